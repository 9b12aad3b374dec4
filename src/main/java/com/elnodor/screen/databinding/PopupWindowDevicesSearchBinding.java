/*
 * Wraps one inflated popup_window_devices_search layout and exposes its search button, image
 * button, device RecyclerView and title as fields, with no bound variables. Every inflate overload
 * ends in inflateInternal with that layout. The overloads that take no component argument fill in
 * the default binding component, and the ones that accept a component are marked deprecated. bind
 * attaches to a view tree that already exists instead of inflating a new one.
 */
package com.elnodor.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.screen.R;

public abstract class PopupWindowDevicesSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final AppCompatImageButton ivFault;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected PopupWindowDevicesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSearch, AppCompatImageButton ivFault,
      RecyclerView rvDevices, AppCompatTextView tvTitle) {
    // The local field count is how many observable fields the implementation may register on, and
    // it is passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.ivFault = ivFault;
    this.rvDevices = rvDevices;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the popup's root view gets no parent layout parameters.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, null, false, component);
  }

  public static PopupWindowDevicesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowDevicesSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a popup_window_devices_search layout, and the result
    // is cast to this type.
    return (PopupWindowDevicesSearchBinding)bind(component, view, R.layout.popup_window_devices_search);
  }
}
