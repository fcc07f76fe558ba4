/*
 * Builds the profile binding by finding its nine views with ids, plus the root container, in one
 * mapBindings pass over a 10-slot array, then handing them to the parent's fields. The layout
 * binds no expressions, so the dirty flag only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root container, and slots 1 to 9 follow this id table. There are no
        // includes, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.toolbar_main, 1);
        sViewsWithIds.put(com.jaltato.customer.R.id.image_view_customer_logo, 2);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_business_name, 3);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_customer_address, 4);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_customer_name, 5);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_email, 6);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_phone, 7);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_edit_profile, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_edit_password, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 9 becomes
        // buttonEditPassword and slot 8 becomes buttonEditProfile. The toolbar slot is wrapped
        // only when found; otherwise toolbarMain is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , bindings[1] != null ? com.jaltato.customer.databinding.ToolbarMainBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until executeBindings clears the flag, since there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only resets the flag, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
