/*
 * Supplies the concrete binding for the admin shipment-status sheet. It finds each view of the
 * inflated layout, passes the views to the superclass constructor, and runs the rebind cycle,
 * which has no expressions to evaluate. The static id table feeds mapBindings in the public
 * constructor, and the private constructor unpacks the resulting array by slot. One dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. With no variables and no observed
 * fields, setVariable and onFieldChange never change state.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetAdminShipmentStatusBindingImpl extends BottomSheetAdminShipmentStatusBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this sheet.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 24;
        // slot 0 belongs to the root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_reset, 1);
        sViewsWithIds.put(R.id.selector_all, 2);
        sViewsWithIds.put(R.id.selector_delivered_to_recipient, 3);
        sViewsWithIds.put(R.id.selector_postponed_delivery, 4);
        sViewsWithIds.put(R.id.selector_pending_customer_care_approval, 5);
        sViewsWithIds.put(R.id.selector_returned_by_recipient, 6);
        sViewsWithIds.put(R.id.selector_delayed, 7);
        sViewsWithIds.put(R.id.selector_cancelled, 8);
        sViewsWithIds.put(R.id.selector_completed, 9);
        sViewsWithIds.put(R.id.selector_failed, 10);
        sViewsWithIds.put(R.id.selector_draft, 11);
        sViewsWithIds.put(R.id.selector_assigned_to_driver_and_pending_approval, 12);
        sViewsWithIds.put(R.id.selector_rejected_by_driver_and_pending_mangement, 13);
        sViewsWithIds.put(R.id.selector_accepted_by_driver_and_pending_pickup, 14);
        sViewsWithIds.put(R.id.selector_scanned_by_driver_and_in_car, 15);
        sViewsWithIds.put(R.id.selector_scanned_by_handler_and_unloaded, 16);
        sViewsWithIds.put(R.id.selector_moved_to_shelf_and_out_of_handler_custody, 17);
        sViewsWithIds.put(R.id.selector_approved_by_customer_care_and_waiting_for_dispatcher, 18);
        sViewsWithIds.put(R.id.selector_opened_issue_and_waiting_for_management, 19);
        sViewsWithIds.put(R.id.selector_transferred_out, 20);
        sViewsWithIds.put(R.id.selector_partially_delivered, 21);
        sViewsWithIds.put(R.id.selector_brought, 22);
        sViewsWithIds.put(R.id.selector_swapped, 23);
        sViewsWithIds.put(R.id.button_done, 24);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetAdminShipmentStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 25-element array, putting each view
        // with a listed id at its slot. The count is the highest slot (24, button_done) plus one.
        // If a new entry gets a higher slot, this count must grow or the slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BottomSheetAdminShipmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical by field), not slot order.
        // For example, buttonDone takes slot 24, buttonReset slot 1, and
        // selectorAcceptedByDriverAndPendingPickup slot 14. A cast throws ClassCastException if
        // the view at that id is of another type. The 0 is the local field count: nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[14]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[2]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[18]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[12]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[22]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[8]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[9]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[7]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[3]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[11]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[10]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[17]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[19]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[21]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[5]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[4]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[13]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[6]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[15]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[16]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[23]
            , (com.jaltato.customer.utils.customViews.StatusSelector) bindings[20]
            );
        // Slot 0 holds the root LinearLayout. It is kept privately because the superclass exposes
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag. The binding itself is attached on the next line
        // through setRootTag, so DataBindingUtil.getBinding(root) returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so executeBindings runs once for
        // the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
        synchronized(this) {
                // Assigns rather than ORs the flag. Bit 0 is the only flag this binding uses, so
                // 0x1 means the whole binding is dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling never runs while the
        // lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending. The flag starts as all ones and
            // becomes 0x1 in the constructor, so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the passed object is dropped and true is returned
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field exists whose change could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
