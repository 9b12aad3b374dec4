/*
 * Finds the film detail layout's eight views with ids, binds the included title bar as its own
 * binding, and gives it the click listener and a fixed title. The setter and invalidateAll mark
 * bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears them, applying
 * the listener for either bit and the title only for the full-rebind bit.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class ActivityViedoMoveBodyBindingImpl extends ActivityViedoMoveBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, so ids take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_move, 1);
        sViewsWithIds.put(R.id.iv_move_photo, 2);
        sViewsWithIds.put(R.id.tv_move_title, 3);
        sViewsWithIds.put(R.id.tv_move_body, 4);
        sViewsWithIds.put(R.id.rb_one, 5);
        sViewsWithIds.put(R.id.rb_two, 6);
        sViewsWithIds.put(R.id.vpg_move_body, 7);
        sViewsWithIds.put(R.id.include_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViedoMoveBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and eight ids, with include_title last at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViedoMoveBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is handed to DataBindingUtil.bind, so includeTitle is a binding for the included
        // layout; the other slots are cast according to their id mapping, for example nvMove from
        // slot 1.
        super(bindingComponent, root, 0
            , (IncludeTitlebarBinding) DataBindingUtil.bind((View) bindings[8])
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; a value that is not a View.OnClickListener throws
        // ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 alone, so only the listener is sent again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener onClickListener = mOnClickListener;
        synchronized(this) {
            // Snapshot and reset under the lock the setter also uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is applied for 0x1 or 0x2, since either leaves a nonzero result when masked
        // with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
        }
        // The title is set only on a full rebind: with flags of 0x1 the mask gives 0 and the
        // earlier title stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitleStr("影视详情");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
