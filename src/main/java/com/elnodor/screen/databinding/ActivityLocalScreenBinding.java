/*
 * Exposes the local media screen's back icon, grid, hint and empty-state views, plus a
 * click-listener variable that ActivityLocalScreenBindingImpl applies to the back icon.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_local_screen: the media grid and its empty state.
 */
public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNodata;

  /**
   * Bindable, so changes are announced under BR.onClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive from the Impl constructor already cast and in field order.
   */
  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftBack, ImageView ivNodata, RecyclerView rvLocal, TextView tvHint, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
  }

  /**
   * Implemented by the Impl, which marks bit 0x1 dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
