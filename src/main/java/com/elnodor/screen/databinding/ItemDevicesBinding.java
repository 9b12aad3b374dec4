/*
 * Declares the two bindable values of a device row: a UPnP device from the Cling library and
 * whether that device is selected. ItemDevicesBindingImpl implements the setters. inflate builds
 * the row from R.layout.item_devices with the default binding component.
 */
package com.elnodor.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.R;
import org.fourthline.cling.model.meta.Device;

/**
 * Binding for R.layout.item_devices: a renderer's friendly name, highlighted when it is the chosen one.
 */
public abstract class ItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected org.fourthline.cling.model.meta.Device mDevice;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable org.fourthline.cling.model.meta.Device device);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  /**
   * Inflates with the app-wide default binding component.
   */
  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater's rules. With a root and attachToRoot false, the root only
    // supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
