/*
 * Declares the typed view references and the click-listener variable for the compress screen;
 * ActivityCompressVideoBindingImpl fills them from the inflated layout and applies the listener.
 * Views are final fields, so the screen reads them directly instead of looking up ids.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for R.layout.activity_compress_video: the preview, its size and resolution, the options and save.
 */
public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMore;

  /**
   * Three radio groups and twelve radio buttons hold the options; which button belongs to which
   * group is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup group01;

  @NonNull
  public final RadioGroup group02;

  @NonNull
  public final RadioGroup group03;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final RadioButton radio03;

  @NonNull
  public final RadioButton radio04;

  @NonNull
  public final RadioButton radio05;

  @NonNull
  public final RadioButton radio06;

  @NonNull
  public final RadioButton radio07;

  @NonNull
  public final RadioButton radio08;

  @NonNull
  public final RadioButton radio09;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes each view already found and cast by the subclass, in field order rather than layout
   * index order; _localFieldCount is the number of observed fields, 0 for this layout's Impl.
   */
  protected ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clMore, RadioGroup group01, RadioGroup group02, RadioGroup group03, ImageView ivPlay, StyledPlayerView playerView, RadioButton radio01, RadioButton radio02, RadioButton radio03, RadioButton radio04, RadioButton radio05, RadioButton radio06, RadioButton radio07, RadioButton radio08, RadioButton radio09, RadioButton radio10, RadioButton radio11, RadioButton radio12, TextView save, TextView tvRatio, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.group01 = group01;
    this.group02 = group02;
    this.group03 = group03;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radio04 = radio04;
    this.radio05 = radio05;
    this.radio06 = radio06;
    this.radio07 = radio07;
    this.radio08 = radio08;
    this.radio09 = radio09;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.save = save;
    this.tvRatio = tvRatio;
    this.tvSize = tvSize;
  }

  /**
   * The Impl stores the listener, marks it dirty and schedules a rebind, which attaches it to
   * ivPlay and save.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
