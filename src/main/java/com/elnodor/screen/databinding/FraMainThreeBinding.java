/*
 * Declares the layout's views: three tool images, a delete control, an empty-state image, a
 * RecyclerView grid and a FrameLayout. It also holds a click-listener variable, which the subclass
 * applies to the four controls; screen code fills the list and toggles the empty image.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_three: the video tools and the saved-video grid.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Never given the listener; only screen code changes it.
   */
  @NonNull
  public final ImageView ivIsNull;

  @NonNull
  public final ImageView ivTwoFun1;

  @NonNull
  public final ImageView ivTwoFun2;

  @NonNull
  public final ImageView ivTwoFun3;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * Set through setOnClickListener. ivIsNull, rvPhotoList and container never receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already cast by the subclass, in this parameter order.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivDeleteHistory, ImageView ivIsNull, ImageView ivTwoFun1, ImageView ivTwoFun2, ImageView ivTwoFun3, RecyclerView rvPhotoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivIsNull = ivIsNull;
    this.ivTwoFun1 = ivTwoFun1;
    this.ivTwoFun2 = ivTwoFun2;
    this.ivTwoFun3 = ivTwoFun3;
    this.rvPhotoList = rvPhotoList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
