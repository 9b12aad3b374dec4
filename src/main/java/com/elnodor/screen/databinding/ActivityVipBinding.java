/*
 * Holds a typed reference to the layout's one RecyclerView, so screen code can reach it without a
 * view lookup; a subclass finds the view and passes it up through the constructor.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip: the product list.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Takes the already cast view and stores it.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
