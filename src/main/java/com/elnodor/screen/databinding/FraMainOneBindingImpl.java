/*
 * Binds the layout's two variables to its views: one View.OnClickListener goes to five controls,
 * and the Wi-Fi SSID string goes to an untagged TextView. mDirtyFlags uses bit 0x1 for the
 * listener, 0x2 for the SSID and 0x4 for a full refresh. Setters and invalidateAll set these bits
 * under the lock and call requestRebind; executeBindings takes and clears them and applies only
 * the groups whose mask matches.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and 1 the untagged bound view, so ids take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_screenImg, 2);
        sViewsWithIds.put(R.id.iv_screenVideo, 3);
        sViewsWithIds.put(R.id.iv_screenAudio, 4);
        sViewsWithIds.put(R.id.bt_dlnaConnect, 5);
        sViewsWithIds.put(R.id.tv_dlna_connect, 6);
        sViewsWithIds.put(R.id.layout_history, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
        sViewsWithIds.put(R.id.tv_nodata, 9);
        sViewsWithIds.put(R.id.tv_clears, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the untagged TextView at 1, and the ten ids at 2 through
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: btDlnaConnect comes first and gets slot
        // 5, and container5 gets slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Slot 1 is located by its binding tag rather than by an id, so it stays private here;
        // once it is found, its tag is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own stands for everything, and both masks below include it.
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

    /**
     * Sends BR.onClickListener and BR.wifiSSID to their setters and returns false for any other
     * id; a value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.wifiSSID == variableId) {
            setWifiSSID((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setWifiSSID(@Nullable String wifiSSID) {
        this.mWifiSSID = wifiSSID;
        synchronized(this) {
            // Each setter ORs in its own bit, so setting both before the next frame gives 0x3 and
            // one pass updates both groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wifiSSID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both variables are copied into locals once, so the views get one consistent pair of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener onClickListener = mOnClickListener;
        String wifiSSID = mWifiSSID;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 matches the listener bit or the refresh bit. With flags 0x2 from setWifiSSID alone,
        // 0x2 & 0x5 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivScreenImg.setOnClickListener(onClickListener);
            this.ivScreenVideo.setOnClickListener(onClickListener);
            this.ivScreenAudio.setOnClickListener(onClickListener);
            this.btDlnaConnect.setOnClickListener(onClickListener);
            this.tvClears.setOnClickListener(onClickListener);
        }
        // 0x6 matches the SSID bit or the refresh bit. After construction the flags are 0x4, so
        // the text is set, to null if no SSID has been given yet.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(wifiSSID);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
