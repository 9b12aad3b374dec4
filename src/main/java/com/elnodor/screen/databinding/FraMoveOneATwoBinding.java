/*
 * Declares the view fields and the one bindable click listener for a layout with two TextViews and
 * two RecyclerViews. FraMoveOneATwoBindingImpl fills these fields from the inflated view tree in
 * its constructor and implements the listener setter.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_move_one_a_two: the actors or recommendations row and the episode list.
 */
public abstract class FraMoveOneATwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMoveBody;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvShow;

  /**
   * Holds the listener last passed to setOnClickListener. It is the only bindable value here, so
   * BR.onClickListener is the only variable id this binding accepts.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMoveOneATwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView rvMoveBody, TextView textView2, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvMoveBody = rvMoveBody;
    this.textView2 = textView2;
    this.tvShow = tvShow;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
