/*
 * Exposes the film detail screen's title bar binding, cover image, scroll view, title and body
 * text, two page buttons and pager, plus a click-listener variable that
 * ActivityViedoMoveBodyBindingImpl hands to the title bar.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.activity_viedo_move_body: a film's cover, title, info lines and its two pages.
 */
public abstract class ActivityViedoMoveBodyBinding extends ViewDataBinding {
  /**
   * A binding for the included title bar rather than a view; the Impl sets its listener and its
   * title.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ImageView ivMovePhoto;

  @NonNull
  public final NestedScrollView nvMove;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvMoveBody;

  @NonNull
  public final TextView tvMoveTitle;

  @NonNull
  public final ViewPager2 vpgMoveBody;

  /**
   * Bindable, so a change is reported under BR.onClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views from the Impl already cast and in field order.
   */
  protected ActivityViedoMoveBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitle, ImageView ivMovePhoto, NestedScrollView nvMove, RadioButton rbOne, RadioButton rbTwo, TextView tvMoveBody, TextView tvMoveTitle, ViewPager2 vpgMoveBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivMovePhoto = ivMovePhoto;
    this.nvMove = nvMove;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tvMoveBody = tvMoveBody;
    this.tvMoveTitle = tvMoveTitle;
    this.vpgMoveBody = vpgMoveBody;
  }

  /**
   * The Impl stores it, marks bit 0x1 and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
