/*
 * Binds a device row. The constructor maps the root LinearLayout and one TextView by position and
 * schedules a full rebind. setDevice and setIsSelected each set a bit (0x1 and 0x2) and request a
 * rebind. executeBindings copies and clears the flags under the lock, then refreshes the name text
 * and the row's selection look only when their own bits or the full-rebind bit 0x4 are set.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and 1 the untagged bound view, so ids take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the name TextView at 1. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so both the name and the selection
                // look are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id casts its value to the expected type, so an object of another type for these ids
        // throws ClassCastException.
        if (BR.device == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device device) {
        this.mDevice = device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both values are read into locals first, so one pass works on a single snapshot of them.
        org.fourthline.cling.model.meta.Device device = mDevice;
        Boolean isSelected = mIsSelected;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the device bit 0x1 plus 0x4. A null device sets the text to null instead of
        // reaching getDetails.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(device != null ? device.getDetails().getFriendlyName() : null);
        }
        // 0x6 is 0x2 plus 0x4. For example, after setIsSelected(true) alone the flags are 0x2, so
        // only the selected state and background change, to R.color.device_selected. A null value
        // unboxes to false and gives R.color.device_default.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(isSelected));
            this.mboundView0.setBackgroundResource(ViewDataBinding.safeUnbox(isSelected) ? R.color.device_selected : R.color.device_default);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
