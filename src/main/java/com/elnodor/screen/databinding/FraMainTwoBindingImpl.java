/*
 * Binds the layout under a NestedScrollView root: eleven ids map to slots 1 through 11, and the
 * View.OnClickListener variable goes to the two tvLookAll texts and the four radio buttons. Bit
 * 0x1 of mDirtyFlags marks a new listener and 0x2 a full refresh. The setter and invalidateAll set
 * these bits under the lock and call requestRebind; executeBindings clears them and reapplies the
 * listener if either bit is set.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, so ids take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_look_all, 2);
        sViewsWithIds.put(R.id.rv_move, 3);
        sViewsWithIds.put(R.id.tv_look_all2, 4);
        sViewsWithIds.put(R.id.rv_move_high, 5);
        sViewsWithIds.put(R.id.rv_title_select, 6);
        sViewsWithIds.put(R.id.rb_one, 7);
        sViewsWithIds.put(R.id.rb_two, 8);
        sViewsWithIds.put(R.id.rb_three, 9);
        sViewsWithIds.put(R.id.rb_four, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: banner is slot 1, container is slot 11,
        // and rbFour (slot 10) comes before rbOne (slot 7).
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag, then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the listener mask also covers.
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

    /**
     * Sends BR.onClickListener to its setter and returns false for any other id; a value that is
     * not a listener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // OR keeps a pending refresh bit intact alongside the listener bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks about the change before the rebind is scheduled.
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
        // The listener is read before the flags are taken, so the pass applies the value stored at
        // that point.
        View.OnClickListener onClickListener = mOnClickListener;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a new listener gives flags 0x1, and 0x1 & 0x3 = 1, so all six views get it;
        // the banner, the RecyclerViews and the container are never touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLookAll.setOnClickListener(onClickListener);
            this.tvLookAll2.setOnClickListener(onClickListener);
            this.rbOne.setOnClickListener(onClickListener);
            this.rbTwo.setOnClickListener(onClickListener);
            this.rbThree.setOnClickListener(onClickListener);
            this.rbFour.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
