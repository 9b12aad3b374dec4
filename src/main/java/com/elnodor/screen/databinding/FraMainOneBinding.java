/*
 * Declares the layout's views: three image controls, a connect button and its text, a history
 * block with an empty-state image and text, a clear control and a FrameLayout container. Two
 * variables are held here, a shared click listener and a Wi-Fi SSID string. Both are set through
 * abstract setters, which the subclass implements by storing the value and scheduling a rebind.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fra_main_one: the Wi-Fi name, the cast buttons, the device and the history.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btDlnaConnect;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivScreenAudio;

  @NonNull
  public final ImageView ivScreenImg;

  @NonNull
  public final ImageView ivScreenVideo;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * This view gets the shared listener; tvDlnaConnect, tvNodata and the other views here do not.
   */
  @NonNull
  public final TextView tvClears;

  @NonNull
  public final TextView tvDlnaConnect;

  @NonNull
  public final TextView tvNodata;

  /**
   * Shared by five views in the subclass's binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Shown in an untagged TextView that only the subclass holds; null is passed straight to
   * setText.
   */
  @Bindable
  protected String mWifiSSID;

  /**
   * Views arrive already cast, in this parameter order.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDlnaConnect, FrameLayout container5, ImageView ivNodata, ImageView ivScreenAudio, ImageView ivScreenImg, ImageView ivScreenVideo, LinearLayout layoutHistory, TextView tvClears, TextView tvDlnaConnect, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDlnaConnect = btDlnaConnect;
    this.container5 = container5;
    this.ivNodata = ivNodata;
    this.ivScreenAudio = ivScreenAudio;
    this.ivScreenImg = ivScreenImg;
    this.ivScreenVideo = ivScreenVideo;
    this.layoutHistory = layoutHistory;
    this.tvClears = tvClears;
    this.tvDlnaConnect = tvDlnaConnect;
    this.tvNodata = tvNodata;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Setting only the SSID rebinds the text without reassigning any click listener.
   */
  public abstract void setWifiSSID(@Nullable String wifiSSID);
}
