/*
 * Binds the user-type bottom sheet's views to the base class fields. A static table gives each
 * view with an id its own slot from 1 to 8, and mapBindings fills a 9-slot array from the inflated
 * root that the constructor passes up by index. The layout has no includes, variables or observed
 * fields, so the dirty flag only records that a first pass is due and executeBindings simply
 * clears it.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.R;

public class BottomSheetUserTypeBindingImpl extends BottomSheetUserTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and only uses sViewsWithIds.
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the id'd views start at 1; mapBindings is given 9 so
        // that slots 0 to 8 all exist.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.linear_layout_customer, 2);
        sViewsWithIds.put(R.id.radio_button_customer, 3);
        sViewsWithIds.put(R.id.text_customer_radio_button, 4);
        sViewsWithIds.put(R.id.linear_layout_user, 5);
        sViewsWithIds.put(R.id.radio_button_user, 6);
        sViewsWithIds.put(R.id.text_employee_radio_button, 7);
        sViewsWithIds.put(R.id.button_done, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetUserTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetUserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no child or observable is registered, which is why the
        // onFieldChange switch below is empty and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit; requestRebind schedules executeBindings rather than running it
     * now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts as all ones, and the constructor sets it to 0x1; only executeBindings
     * clears it, so this stays true until the first pass runs.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flag under the lock; the layout binds no expressions, so no views are
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
