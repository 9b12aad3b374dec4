/*
 * Exposes the layout's price and pay TextViews as final fields, so screen code can set the price
 * text and handle the pay tap; a subclass supplies both views.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_vip_pay: the price and the pay button.
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views arrive already cast, tvPay before tvPrice.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }
}
