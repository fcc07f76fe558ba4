/*
 * Copies the icon and title variables into the ImageView and TextView of the section-title layout,
 * batching updates through a word of dirty bits. executeBindings takes a snapshot of the bits and
 * clears them under the lock, then writes only the views whose bits were set. setVariable maps the
 * generic BR ids onto the same typed setters.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;

/**
 * Concrete binding for item_add_shipment_section_title: the icon (binding_1) shows itemSrc and the
 * title (binding_2) shows titleText. Each setter sets its dirty bit; invalidateAll sets 0x4, which
 * both masks in executeBindings include.
 */
public class ItemAddShipmentSectionTitleBindingImpl extends ItemAddShipmentSectionTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddShipmentSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, and the views tagged binding_1 and binding_2 at
        // 1 and 2. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddShipmentSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is an observable, so onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings writes both views, even while
        // both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id falls to the else branch and returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.itemSrc == variableId) {
            setItemSrc((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSrc(@Nullable android.graphics.drawable.Drawable ItemSrc) {
        this.mItemSrc = ItemSrc;
        // Only the flag update is locked. A concurrent executeBindings reads whichever field value
        // is current when it runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told of the change before requestRebind schedules
        // the view update.
        notifyPropertyChanged(BR.itemSrc);
        super.requestRebind();
    }
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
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
            // The snapshot and the clear happen in one locked step. A setter that runs while the
            // views are being written sets a fresh bit and triggers another pass, so its change is
            // kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemSrc = mItemSrc;
        java.lang.String titleText = mTitleText;
        // 0x5 is itemSrc (0x1) plus the invalidate bit (0x4). For example, after only setTitleText
        // the flags are 0x2: 0x2 & 0x5 is 0, so the icon is left alone, and 0x2 & 0x6 is 2, so the
        // title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSrc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter skips setText when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSrc
        flag 1 (0x2L): titleText
        flag 2 (0x4L): null
    flag mapping end*/
}
