/*
 * Binds two inputs onto a LinearLayout row: a Boolean that shows or hides buttonCopy, and a
 * Drawable shown in mboundView1. The row's text view is found by ID. Each setter stores its value,
 * sets a dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set. invalidateAll, called from the constructor, sets the one bit that makes both views update
 * on the first pass.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class ItemPackagePropertyBindingImpl extends ItemPackagePropertyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only text_item is looked up by ID, and it fills slot 3, which the constructor hands to
        // the base class as its TextView.
        sViewsWithIds.put(R.id.text_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPackagePropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the icon ImageView, 2 the ImageView passed as
        // buttonCopy, and 3 the TextView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPackagePropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonCopy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because both masks checked in
                // executeBindings, 0x5 and 0x6, include it.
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
        // Any ID other than isCopyVisible or itemSrc returns false, telling the caller this
        // binding has no such variable; a value of the wrong type fails the cast.
        if (BR.isCopyVisible == variableId) {
            setIsCopyVisible((java.lang.Boolean) variable);
        }
        else if (BR.itemSrc == variableId) {
            setItemSrc((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCopyVisible(@Nullable java.lang.Boolean IsCopyVisible) {
        this.mIsCopyVisible = IsCopyVisible;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings update only buttonCopy's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCopyVisible);
        super.requestRebind();
    }
    public void setItemSrc(@Nullable android.graphics.drawable.Drawable ItemSrc) {
        this.mItemSrc = ItemSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemSrc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCopyVisible = mIsCopyVisible;
        android.graphics.drawable.Drawable itemSrc = mItemSrc;
        int isCopyVisibleViewVISIBLEViewGONE = 0;
        // After setItemSrc alone the bits are 0x2: 0x2 & 0x5 is 0, so visibility is left as it is,
        // while 0x2 & 0x6 is 2, so only the drawable is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean unboxes to false here, so buttonCopy becomes GONE instead of the
            // unboxing throwing.
            boolean safeUnboxIsCopyVisible = androidx.databinding.ViewDataBinding.safeUnbox(isCopyVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsCopyVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            isCopyVisibleViewVISIBLEViewGONE = (safeUnboxIsCopyVisible)? android.view.View.VISIBLE: android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonCopy.setVisibility(isCopyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCopyVisible
        flag 1 (0x2L): itemSrc
        flag 2 (0x4L): null
        flag 3 (0x8L): isCopyVisible false -> View.GONE
        flag 4 (0x10L): isCopyVisible true -> View.VISIBLE
    */
}
