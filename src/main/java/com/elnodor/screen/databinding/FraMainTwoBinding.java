/*
 * Declares the layout's views: a Banner, three RecyclerViews, the two tvLookAll texts, four
 * RadioButtons and a FrameLayout, plus a click-listener variable. The subclass finds each view by
 * id and passes it in. Screen code fills the banner and the lists, and the listener set through
 * setOnClickListener reaches the tvLookAll texts and the radio buttons.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Binding for R.layout.fra_main_two: the film banner, rows, genre chips and type buttons.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  /**
   * A com.youth.banner view; the binding only holds it and never sets its data.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  /**
   * One handler serves all four radio buttons, so it has to tell them apart by view or by id.
   */
  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView rvMove;

  @NonNull
  public final RecyclerView rvMoveHigh;

  @NonNull
  public final RecyclerView rvTitleSelect;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookAll2;

  /**
   * Null is allowed, and it clears the listener from all six views on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout container, RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo, RecyclerView rvMove, RecyclerView rvMoveHigh, RecyclerView rvTitleSelect, TextView tvLookAll, TextView tvLookAll2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rvMove = rvMove;
    this.rvMoveHigh = rvMoveHigh;
    this.rvTitleSelect = rvTitleSelect;
    this.tvLookAll = tvLookAll;
    this.tvLookAll2 = tvLookAll2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
