/*
 * Pushes three bound values into the large dashboard tile. Each setter stores its value, ORs its
 * own bit into mDirtyFlags, notifies observers of the BR id and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, then updates only the views whose mask meets a
 * set bit. setVariable routes the generic BR-id path to the same setters, so both entry points
 * behave alike.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;

/**
 * Concrete binding for item_dashboard_entry, a large dashboard tile: the root is drawn with
 * backgroundSrc, the title (binding_1) shows titleText, and title and value (binding_2) are drawn
 * in textColor. invalidateAll sets 0x8, which every mask in executeBindings includes.
 */
public class ItemDashboardEntryBindingImpl extends ItemDashboardEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDashboardEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two tagged text views at 1 and 2. No ids are looked
        // up, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDashboardEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags that mapBindings used to find the title and value views, leaving
        // each view's plain tag free.
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.backgroundSrc == variableId) {
            setBackgroundSrc((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.textColor == variableId) {
            // The value is cast to Integer and then unboxed. A null textColor therefore throws
            // NullPointerException, and a value of any other type throws ClassCastException.
            setTextColor((java.lang.Integer) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // ORing keeps the bits from earlier setters, so several changes made before the rebind
            // runs are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setBackgroundSrc(@Nullable android.graphics.drawable.Drawable BackgroundSrc) {
        this.mBackgroundSrc = BackgroundSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundSrc);
        super.requestRebind();
    }
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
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
            // Reading and zeroing happen in one synchronized block, so a setter that runs
            // afterwards sets its bit again and is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.graphics.drawable.Drawable backgroundSrc = mBackgroundSrc;
        int textColor = mTextColor;
        // Example: if only setBackgroundSrc ran since the last pass, the flags are 0x2. Then
        // 0x2&0x9 and 0x2&0xc are 0 while 0x2&0xa is 2, so only the background is set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundSrc);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Title and value change colour together, because both read textColor under the same
            // mask.
            this.textTitle.setTextColor(textColor);
            this.textValue.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): backgroundSrc
        flag 2 (0x4L): textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
