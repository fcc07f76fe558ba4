/*
 * Concrete binding for the create-user bottom sheet. At construction it walks the inflated view
 * tree once, gathers every id-bearing view into a 22-slot array, and hands each slot, cast to its
 * type, to the parent constructor. The layout has no variables or observable fields, so rebinding
 * tracks a single dirty flag. invalidateAll sets that flag and requests a pass, executeBindings
 * clears it without touching any view, and hasPendingBindings reports it to the framework.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetCreateUserBindingImpl extends BottomSheetCreateUserBinding  {

    /**
     * Null because the included dropdown layouts are not resolved through an include table; the
     * constructor binds them by hand from their slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which mapBindings uses to place the
        // views it finds. Slots 0 and 1 have no entry here, yet the constructor still reads them
        // as the root LinearLayout and containerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_villages, 2);
        sViewsWithIds.put(R.id.dropdown_roles, 3);
        sViewsWithIds.put(R.id.dropdown_hubs, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.et_address_description, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.et_role, 13);
        sViewsWithIds.put(R.id.role_dropdown_overlay, 14);
        sViewsWithIds.put(R.id.et_hub, 15);
        sViewsWithIds.put(R.id.hub_dropdown_overlay, 16);
        sViewsWithIds.put(R.id.switches_container, 17);
        sViewsWithIds.put(R.id.switch_allow_returning_packages, 18);
        sViewsWithIds.put(R.id.switch_allow_postponing_packages, 19);
        sViewsWithIds.put(R.id.switch_allow_delivering_packages, 20);
        sViewsWithIds.put(R.id.button_done, 21);
    }
    /**
     * Root LinearLayout, kept only so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCreateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used (button_done at 21), so the array covers slots
        // 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indices jump around. For
        // example, R.id.et_hub maps to 15, and bindings[15] becomes etHub. For the three
        // dropdowns, the view in slot 4, 3 or 2 is wrapped with DropdownListComponentBinding.bind;
        // if that slot is null, the parent receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[4] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[2]) : null
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[10]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[11]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[8]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[6]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[15]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[7]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[9]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[12]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on containerView and on the root were only needed to locate them; clearing them
        // leaves the tag free for other uses.
        this.containerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later lookup from that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which has no work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, and every method in this class reads or writes it
        // under that lock.
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; any nonzero value means a pass is
                // pending.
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
            return variableSet;
    }

    /**
     * Always false: there are no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
