/*
 * Applies the small tile's title and colour. Each setter stores its value, ORs a bit into
 * mDirtyFlags, notifies the BR id and requests a rebind. executeBindings then updates only the
 * views whose mask meets a set bit. The corner image has no binding expression; it is only located
 * by id to fill the base class field. setVariable forwards the generic BR-id path to the same
 * setters.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

/**
 * Concrete binding for item_dashboard_subentry: the title (binding_1) shows titleText and the
 * value (binding_2) is drawn in textColor; the corner image is found by id. invalidateAll sets
 * 0x4, which both masks in executeBindings include.
 */
public class ItemDashboardSubentryBindingImpl extends ItemDashboardSubentryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The corner image takes slot 3, after the root at 0 and the two tagged text views at 1
        // and 2, which is why mapBindings below is asked for 4 slots.
        sViewsWithIds.put(R.id.image_corner, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDashboardSubentryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardSubentryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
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
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            // Unboxing the Integer means a null textColor throws NullPointerException, and a value
            // of another type throws ClassCastException.
            setTextColor((java.lang.Integer) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // ORing lets a title change and a colour change made before the next pass be applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // A setter that runs after this synchronized read-and-clear sets its bit again and
            // gets another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        int textColor = mTextColor;
        // Example: after setTextColor alone, the flags are 0x2. Since 0x2&0x5 is 0, the title is
        // left alone; since 0x2&0x6 is 2, the colour is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only textValue is recoloured; this binding never changes textTitle's colour.
            this.textValue.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
}
