/*
 * Wires the admin change-package-status dialog to the fields of its superclass. The dialog is a
 * ScrollView holding status, driver, hub and shelf dropdowns, several switches, a date field,
 * hub/driver radio buttons, a rejection-reasons list, a notes field and done/cancel buttons. A
 * static table gives 42 ids slots 1 to 42, and mapBindings collects the views into a 43-slot
 * array. The constructor then casts each slot to its widget type and wraps each dropdown view in a
 * DropdownListComponentBinding. There are no variables or observed fields, so the binding cycle
 * only sets and clears mDirtyFlags under the object's lock.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.R;

public class DialogAdminChangePackageStatusBindingImpl extends DialogAdminChangePackageStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id and its index in the bindings array. The dropdown ids occupy
        // slots 4, 6, 10, 14, 33 and 35, and the constructor wraps those slots as
        // DropdownListComponentBinding instead of casting them to a widget.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.et_status, 2);
        sViewsWithIds.put(R.id.status_dropdown_overlay, 3);
        sViewsWithIds.put(R.id.dropdown_statuses, 4);
        sViewsWithIds.put(R.id.et_driver, 5);
        sViewsWithIds.put(R.id.dropdown_drivers, 6);
        sViewsWithIds.put(R.id.container_et_hub_dropdown, 7);
        sViewsWithIds.put(R.id.et_hub, 8);
        sViewsWithIds.put(R.id.hub_dropdown_overlay, 9);
        sViewsWithIds.put(R.id.dropdown_hubs, 10);
        sViewsWithIds.put(R.id.container_et_shelf, 11);
        sViewsWithIds.put(R.id.et_shelf, 12);
        sViewsWithIds.put(R.id.shelf_dropdown_overlay, 13);
        sViewsWithIds.put(R.id.dropdown_shelves, 14);
        sViewsWithIds.put(R.id.container_switch_is_shipment_failed, 15);
        sViewsWithIds.put(R.id.switch_is_shipment_failed, 16);
        sViewsWithIds.put(R.id.et_number_of_attempts, 17);
        sViewsWithIds.put(R.id.container_date_picker, 18);
        sViewsWithIds.put(R.id.et_date, 19);
        sViewsWithIds.put(R.id.date_overlay, 20);
        sViewsWithIds.put(R.id.container_switch_delivered_to_sender, 21);
        sViewsWithIds.put(R.id.switch_delivered_to_sender, 22);
        sViewsWithIds.put(R.id.container_switch_receiver_pays_cost, 23);
        sViewsWithIds.put(R.id.switch_receiver_pays_cost, 24);
        sViewsWithIds.put(R.id.container_hub_driver_radio_buttons, 25);
        sViewsWithIds.put(R.id.linear_layout_hub, 26);
        sViewsWithIds.put(R.id.radio_button_hub, 27);
        sViewsWithIds.put(R.id.linear_layout_driver, 28);
        sViewsWithIds.put(R.id.radio_button_driver, 29);
        sViewsWithIds.put(R.id.container_et_hub_radio_group, 30);
        sViewsWithIds.put(R.id.et_hub_radio_group, 31);
        sViewsWithIds.put(R.id.radio_hub_dropdown_overlay, 32);
        sViewsWithIds.put(R.id.dropdown_hubs_radio, 33);
        sViewsWithIds.put(R.id.et_driver_radio_group, 34);
        sViewsWithIds.put(R.id.dropdown_drivers_radio, 35);
        sViewsWithIds.put(R.id.container_reasons_list, 36);
        sViewsWithIds.put(R.id.text_reasons_title, 37);
        sViewsWithIds.put(R.id.container_rv_reasons_list, 38);
        sViewsWithIds.put(R.id.rv_rejection_reasons, 39);
        sViewsWithIds.put(R.id.et_failure_reason_notes, 40);
        sViewsWithIds.put(R.id.button_done, 41);
        sViewsWithIds.put(R.id.button_cancel, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogAdminChangePackageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 = root slot 0 plus 42 mapped slots. The count must stay above the highest slot (42)
        // when ids are added, or the new view gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogAdminChangePackageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: cancel (slot 42) comes
        // first and done (slot 41) second. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException. A dropdown slot that mapBindings left null gives
        // a null binding rather than a call to bind with null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[41]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (bindings[6] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[35] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[35]) : null
            , (bindings[10] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[33] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[33]) : null
            , (bindings[14] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[14]) : null
            , (bindings[4] != null) ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[4]) : null
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[19]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[5]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[34]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[40]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[8]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[31]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[17]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[12]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.view.View) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[37]
            );
        // The root ScrollView at slot 0 is kept in a private field rather than passed up. Its tag
        // is cleared, then setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags are set with the single bit 0, because any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, since
            // a 64-bit long write is not guaranteed atomic without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are
        // registered and there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression results are written into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
