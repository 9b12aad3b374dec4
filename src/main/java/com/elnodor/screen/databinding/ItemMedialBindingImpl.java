/*
 * Links a FileEntity to one item_medial row. The entity's showManage flag sets whether an overlay
 * image is VISIBLE or GONE, and its selected flag picks the selected or default mipmap for that
 * image. Changes arrive either through setFileEntity or through the entity's two ObservableFields,
 * which onFieldChange tells apart by local ids 0 and 1. Each path ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits under the object lock, and it
 * re-reads and applies only the properties whose bits are set. The bits are 0x1 for showManage,
 * 0x2 for selected, 0x4 for the entity and 0x8 for everything.
 */
package com.elnodor.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnodor.screen.BR;
import com.elnodor.screen.R;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array: slots 2 to 4 fill the public fields,
        // and slots 0 and 1 hold the root and the image that the expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemMedialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array that mapBindings fills from the view tree, one slot
        // per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observable fields this binding can register on: showManage uses local id 0
        // and selected uses local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views, so the tags are left unset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance rather than binding again.
        setRootTag(root);
        // Marks everything dirty so the first pass applies both visibility and image, even before
        // any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, in executeBindings, so both properties
                // are re-read on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fileEntity id is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.fileEntity == variableId) {
            // A value that is not a FileEntity throws ClassCastException here.
            setFileEntity((com.elnodor.screen.entitys.FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileEntity(@Nullable com.elnodor.screen.entitys.FileEntity FileEntity) {
        // The entity is stored before its dirty bit is set, so the pass started by the rebind
        // request reads the new value.
        this.mFileEntity = FileEntity;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new entity makes both showManage and selected be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // mFileEntity is @Bindable, so observers of this binding's fileEntity property are told it
        // changed.
        notifyPropertyChanged(BR.fileEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        // _all is the whole-value change an ObservableField sends on set; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is the showManage bit and belongs only to mask 0xd, so the image is not
                    // touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is the selected bit and belongs only to mask 0xe, so visibility is not
                    // touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntityShowManage = null;
        int androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageViewVISIBLEViewGONE = 0;
        java.lang.Boolean fileEntityShowManageGet = null;
        java.lang.Boolean fileEntitySelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntitySelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = false;
        int mipmapItemSelectedMipmapItemDefault = 0;
        // The entity is read outside the lock. If setFileEntity runs during this pass, it still
        // sets its bit after the clear below, so the next pass picks up the new entity.
        com.elnodor.screen.entitys.FileEntity fileEntity = mFileEntity;

        synchronized(this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock that setters use, so a bit set after this
            // point waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        // 0xf covers the four input bits; the higher bits 0x10 to 0x80 are only ever added within
        // this pass.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is showManage (0x1) plus entity (0x4) plus all (0x8). For example, a
                // setFileEntity call (0x4) enters here, but a change to selected alone (0x2) does
                // not.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read fileEntity.showManage.get()
                        fileEntityShowManage = (fileEntity != null) ? fileEntity.showManage : null;

                        // Points observation slot 0 at the current entity's showManage and drops
                        // any field from the previous entity; a null entity leaves the slot
                        // unregistered.
                        updateRegistration(0, fileEntityShowManage);
                        fileEntityShowManageGet = (fileEntityShowManage != null) ? fileEntityShowManage.get() : null;
                        // safeUnbox turns a null Boolean, from a null entity or a null field
                        // value, into false, so the image becomes GONE.
                        androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntityShowManageGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.showManage.get())
                        androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is selected (0x2) plus entity (0x4) plus all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        // read fileEntity.selected
                        fileEntitySelected = (fileEntity != null) ? fileEntity.selected : null;

                        // Points observation slot 1 at the current entity's selected field in the
                        // same way; a null entity unregisters it.
                        updateRegistration(1, fileEntitySelected);
                        fileEntitySelectedGet = (fileEntitySelected != null) ? fileEntitySelected.get() : null;
                        // A null entity or value unboxes to false, so the default mipmap is shown.
                        androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntitySelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.selected.get())
                        mipmapItemSelectedMipmapItemDefault = ((androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet) ? (com.elnodor.screen.R.mipmap.item_selected) : (com.elnodor.screen.R.mipmap.item_default));
                }
        }
        // Views are set only for properties that were recomputed in this pass. A selected-only
        // change therefore leaves visibility alone, and the variables still hold their defaults
        // for anything skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the image on mboundView1, not on ivMedia.
            this.mboundView1.setImageResource(mipmapItemSelectedMipmapItemDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
