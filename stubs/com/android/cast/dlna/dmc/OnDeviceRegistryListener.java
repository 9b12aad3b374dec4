package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

/** Stand-in for the DLNA library's registry listener. */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceUpdated(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
