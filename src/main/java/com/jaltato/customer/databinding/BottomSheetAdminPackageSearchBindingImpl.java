/*
 * Binds the admin package-search bottom-sheet layout to its superclass fields. A static table
 * gives each view that has an id a slot. The constructor collects those views into an array, casts
 * each slot to its widget type and passes it up, then marks the binding dirty. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings never touch a
 * view. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * the object's lock.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.R;

public class BottomSheetAdminPackageSearchBindingImpl extends BottomSheetAdminPackageSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.et_global_search, 2);
        sViewsWithIds.put(R.id.text_general_search_cancel, 3);
        sViewsWithIds.put(R.id.et_search_barcode, 4);
        sViewsWithIds.put(R.id.text_package_number_search_cancel, 5);
        sViewsWithIds.put(R.id.image_show_scanner_for_barcode, 6);
        sViewsWithIds.put(R.id.et_search_invoice_number, 7);
        sViewsWithIds.put(R.id.text_invoice_number_search_cancel, 8);
        sViewsWithIds.put(R.id.image_show_scanner_for_invoice, 9);
        sViewsWithIds.put(R.id.et_receiver_phone, 10);
        sViewsWithIds.put(R.id.text_receiver_phone_search_cancel, 11);
        sViewsWithIds.put(R.id.button_done, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetAdminPackageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay above the highest slot in sViewsWithIds (12), because slot 0
        // holds the root. A smaller count would leave a mapped view with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetAdminPackageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: button_done sits in
        // slot 12 but is passed first. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit before this body runs; invalidateAll narrows
        // the flags to bit 0 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because this binding declares no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a rebind pass only resets the flags,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
