/*
 * Binds a title bar. The constructor maps four views by position, keeps the root and two untagged
 * TextViews as local fields, and passes the back image to the parent. Each setter stores its
 * value, sets its own bit in mDirtyFlags (title 0x1, right text 0x2, listener 0x4) and requests a
 * rebind. executeBindings copies and clears the flags, then updates only the views whose bits are
 * set, with 0x8 standing for a full rebind.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and 1 to 2 the untagged bound views, so ids take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the back image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set on its own, and every mask in executeBindings includes it, so all
                // three views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Each id is routed to its typed setter. A value of the wrong type for its id fails the
        // cast.
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        }
        else if (BR.titleStrRight == variableId) {
            setTitleStrRight((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false and leave every stored value unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    public void setTitleStrRight(@Nullable String titleStrRight) {
        this.mTitleStrRight = titleStrRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStrRight);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The fields are read before the lock is taken. A value set after this point is applied by
        // the next rebind that its setter schedules.
        String titleStr = mTitleStr;
        String titleStrRight = mTitleStrRight;
        View.OnClickListener onClickListener = mOnClickListener;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the title bit 0x1 plus the full-rebind bit 0x8. For example, after only
        // setTitleStrRight the flags are 0x2, so the title text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(titleStr);
        }
        // 0xa is 0x2 plus 0x8, so the right-hand text changes only when it was set or when
        // everything is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setText(titleStrRight);
        }
        // 0xc is 0x4 plus 0x8. The same listener goes on both the back image and the right-hand
        // text, and a null listener is passed to both.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
