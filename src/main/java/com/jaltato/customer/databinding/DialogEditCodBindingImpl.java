/*
 * Binds a dialog layout made of a root LinearLayout, a nested LinearLayout holding six included
 * package-property rows, two buttons, an amount input and three text views. Construction maps the
 * inflated view tree into a 15-slot array, hands typed references to the superclass and adopts the
 * six row bindings as children. One long of dirty bits, read and written under the instance lock,
 * records pending work. invalidateAll and the row change callbacks set bits. executeBindings
 * consumes them, sets the row icons when bit 0x40 is present, then runs each row's own bindings.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class DialogEditCodBindingImpl extends DialogEditCodBinding  {

    /**
     * Describes the included layouts: the view in slot 1 contains six copies of
     * item_package_property, which mapBindings places in slots 2 through 7 as
     * ItemPackagePropertyBinding objects; the table is sized to the same 15 slots as the binding
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no binding expression fixed slots 8 to 14, after the root (0), the
     * row container (1) and the six rows (2 to 7); each slot must stay below the count of 15
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.button_cancel, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.linearLayout, 9);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_package_status, 10);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_price_amount, 11);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_cod_amount, 12);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_cod_value, 13);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_send_edit_cod_request, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Fills the slot array by walking the inflated tree from root; the array goes straight to the
     * private constructor because every slot must exist before super can be called.
     */
    public DialogEditCodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogEditCodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one observable slot per included row, matching ids 0 to 5
        // in onFieldChange; each cast must agree with the view at that slot, e.g. button_cancel
        // sits at slot 8 and is cast to Button, or construction throws ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[14]
                , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[13]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[7]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[4]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[6]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[5]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[3]
                , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                );
        // Registering each row as contained routes its rebind requests through this binding, so a
        // change in one row schedules this binding's executeBindings, which then runs every row.
        setContainedBinding(this.itemDetailComment);
        setContainedBinding(this.itemDetailCreatedDate);
        setContainedBinding(this.itemDetailInvoice);
        setContainedBinding(this.itemDetailLocation);
        setContainedBinding(this.itemDetailReceiverName);
        setContainedBinding(this.itemDetailShipmentId);
        // Slots 0 and 1 are the root and the row container; clearing their tags removes the
        // markers mapBindings used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance; the following invalidateAll overwrites the all-ones initial flags with 0x40
        // before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in, since that is the only bit
     * executeBindings tests; each row is invalidated too so its own bindings rerun on the
     * requested pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        itemDetailShipmentId.invalidateAll();
        itemDetailReceiverName.invalidateAll();
        itemDetailCreatedDate.invalidateAll();
        itemDetailLocation.invalidateAll();
        itemDetailInvoice.invalidateAll();
        itemDetailComment.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any row still has work; the rows are checked in
     * the same order executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemDetailShipmentId.hasPendingBindings()) {
            return true;
        }
        if (itemDetailReceiverName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailCreatedDate.hasPendingBindings()) {
            return true;
        }
        if (itemDetailLocation.hasPendingBindings()) {
            return true;
        }
        if (itemDetailInvoice.hasPendingBindings()) {
            return true;
        }
        if (itemDetailComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to the base class and to each of the six rows so they all observe with
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailShipmentId.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverName.setLifecycleOwner(lifecycleOwner);
        itemDetailCreatedDate.setLifecycleOwner(lifecycleOwner);
        itemDetailLocation.setLifecycleOwner(lifecycleOwner);
        itemDetailInvoice.setLifecycleOwner(lifecycleOwner);
        itemDetailComment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id to the row it tracks (0 location, 1 created date, 2
     * shipment id, 3 invoice, 4 comment, 5 receiver name); a true result lets the base class
     * request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailLocation((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailCreatedDate((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailShipmentId((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailInvoice((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 4 :
                return onChangeItemDetailComment((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 5 :
                return onChangeItemDetailReceiverName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailLocation(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailLocation, int fieldId) {
        // Only BR._all (a whole-object change) marks the row dirty; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailCreatedDate(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailShipmentId(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailShipmentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailInvoice(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailComment(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, the highest row bit; the six row bits plus 0x40 for the icons fill bits 0 to
     * 6.
     */
    private boolean onChangeItemDetailReceiverName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a bit set from another thread after the
     * copy survives to the next pass. Example: after a row reports BR._all on field 3 the flags
     * are 0x8; 0x8 & 0x40 is 0, so the icons are not reloaded, but every row still executes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Loads each icon through AppCompatResources with the root view's context; this
                // block runs only after invalidateAll, including the first pass after
                // construction.
                this.itemDetailComment.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_comment));
                this.itemDetailCreatedDate.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_date));
                this.itemDetailInvoice.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_invoice));
                this.itemDetailLocation.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
                this.itemDetailReceiverName.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_receiver));
                this.itemDetailShipmentId.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
        }
        // Runs each row's pending bindings immediately, so all rows are current when this pass
        // returns.
        executeBindingsOn(itemDetailShipmentId);
        executeBindingsOn(itemDetailReceiverName);
        executeBindingsOn(itemDetailCreatedDate);
        executeBindingsOn(itemDetailLocation);
        executeBindingsOn(itemDetailInvoice);
        executeBindingsOn(itemDetailComment);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailLocation
        flag 1 (0x2L): itemDetailCreatedDate
        flag 2 (0x4L): itemDetailShipmentId
        flag 3 (0x8L): itemDetailInvoice
        flag 4 (0x10L): itemDetailComment
        flag 5 (0x20L): itemDetailReceiverName
        flag 6 (0x40L): null
    flag mapping end*/
}
