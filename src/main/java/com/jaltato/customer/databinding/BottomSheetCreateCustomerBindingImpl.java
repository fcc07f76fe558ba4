/*
 * Supplies the concrete binding for the create-customer sheet. It maps the inflated views into a
 * 28-slot array, wraps the three included dropdown views in their own
 * DropdownListComponentBinding, and passes everything to the superclass constructor. It then
 * clears the plain tags of the root and of containerView, attaches itself to the root, and marks
 * itself dirty. The rebind cycle only clears a single flag word, because no variables or observed
 * fields exist.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetCreateCustomerBindingImpl extends BottomSheetCreateCustomerBinding {

    /**
     * sIncludes is null, so mapBindings does not create nested bindings; the constructor does that
     * for the dropdowns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 (root LinearLayout) and 1 (containerView) have no entry in this table, although
        // the constructor reads both from the array.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the root views of the included dropdown layouts, which the constructor
        // wraps in nested bindings.
        sViewsWithIds.put(R.id.dropdown_villages, 2);
        sViewsWithIds.put(R.id.dropdown_pricing_lists, 3);
        sViewsWithIds.put(R.id.dropdown_payment_methods, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.et_business_name, 8);
        sViewsWithIds.put(R.id.et_registration_number, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.et_address, 13);
        sViewsWithIds.put(R.id.et_address_description, 14);
        sViewsWithIds.put(R.id.et_pricing_list, 15);
        sViewsWithIds.put(R.id.pricing_list_dropdown_overlay, 16);
        sViewsWithIds.put(R.id.et_payment_method, 17);
        sViewsWithIds.put(R.id.payment_method_dropdown_overlay, 18);
        sViewsWithIds.put(R.id.et_bank_account, 19);
        sViewsWithIds.put(R.id.switches_container, 20);
        sViewsWithIds.put(R.id.container_switch_allow_login_without_attachment, 21);
        sViewsWithIds.put(R.id.switch_allow_login_without_attachments, 22);
        sViewsWithIds.put(R.id.container_switch_add_draft_pickups, 23);
        sViewsWithIds.put(R.id.switch_add_draft_pickups, 24);
        sViewsWithIds.put(R.id.switch_show_sender_address, 25);
        sViewsWithIds.put(R.id.switch_allow_approving_packages, 26);
        sViewsWithIds.put(R.id.button_done, 27);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCreateCustomerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, that is, the highest listed slot (27, button_done) plus one. A new entry
        // beyond 27 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BottomSheetCreateCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // dropdownPaymentMethods comes from slot 4, dropdownPricingLists from slot 3 and
        // dropdownVillages from slot 2. Each dropdown is wrapped by
        // DropdownListComponentBinding.bind only when its slot is non-null; otherwise null is
        // passed, which is why those fields are @Nullable. containerView is slot 1 and buttonDone
        // is slot 27.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[4] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[2]) : null
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[13]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[14]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[19]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[8]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[10]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[6]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[7]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[11]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[17]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[12]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[15]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        // containerView and the root (next lines) are the two views here with no id-table entry,
        // and both have their plain tags cleared.
        this.containerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the first rebind so executeBindings runs once for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same guard as the other flag methods; all three touch mDirtyFlags under the lock on
        // this.
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; assigning it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flag, because the flag
            // starts at all ones and is then set to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the object is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to the superclass is 0, so no observed field
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag, because this layout has no binding
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
