/*
 * Lists devices reported by discovery and tracks one chosen device. The onDeviceAdded and
 * onDeviceRemoved callbacks skip devices already present or already absent. When called off the
 * main thread, they post the list change to it. A row click stores that device as selected, tells
 * the listener, and rebinds every row. Each row is drawn as selected when its device's UDN string
 * matches the stored device's.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.elnodor.screen.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {

    /**
     * Bound to the main looper, so posted list changes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until a row is clicked or setSelectedDevice is called; it is not cleared when that
     * device is later removed.
     */
    private Device<?, ?, ?> mSelectedDevice;

    private final OnItemSelectedListener mOnItemSelectedListener;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        super(context);
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDevicesBinding itemDevicesBinding = ItemDevicesBinding.inflate(mLayoutInflater, parent, false);
        return new DeviceViewHolder(itemDevicesBinding);
    }

    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A new listener is attached at each bind and replaces the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(view -> {
            // NO_POSITION means the row no longer has an adapter position, such as after removal;
            // such clicks are ignored. Rows above may have come or gone since binding, so the
            // device is read at the row's current position.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(current));
            }
        });
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        deviceViewHolder.getViewDataBinding().setDevice(getItem(position));
        deviceViewHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    /**
     * The listener hears of the choice, with notify true, before notifyDataSetChanged rebinds
     * every row. That rebind moves the selected mark off the previous row.
     */
    public void setSelectedDevice(Device<?, ?, ?> selectedDevice) {
        mSelectedDevice = selectedDevice;
        mOnItemSelectedListener.onItemSelected(selectedDevice, true);
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    private boolean isSelected(int position) {
        Device<?, ?, ?> device = getItem(position);
        if (device != null && mSelectedDevice != null) {
            // Compared by UDN string rather than by reference, so a different Device object
            // carrying the same UDN still counts as selected.
            return device.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
        }
        return false;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Device<?, ?, ?> device, boolean notify);
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
        // Skips a device already in the list, so discovering it again does not add a duplicate
        // row.
        if (!getAllDatas().contains(device)) {
            // List changes are made on the main thread: off it the add is posted, and on it the
            // add runs at once.
            if(Thread.currentThread() != Looper.getMainLooper().getThread()){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addItem(device);
                    }
                });
            }else {
                addItem(device);
            }

        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        // Updates are only logged; the row keeps the Device object it was added with.
        LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
        // A device that is not in the list is ignored.
        if (getAllDatas().contains(device)) {
            if(Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reMoveItem(device);
                    }
                });
            }else{
                reMoveItem(device);
            }

        }
    }
}
