/*
 * Builds the shipment-item binding by locating the layout's views and seven included property
 * rows, setting icons on those rows, and keeping the rows' rebinding in step with its own.
 * mapBindings fills an 18-slot array: slots 0 to 2 hold the root and two row containers, 3 to 9
 * the included bindings, and 10 to 17 the id-bearing views. mDirtyFlags, guarded by the instance
 * lock, records which row reported a change (bits 0x1 to 0x40) plus the full-rebind bit 0x80 that
 * invalidateAll sets. executeBindings clears the flags and sets each row's icon and copy option
 * only when 0x80 was set. It then runs each row's own pending bindings.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class ItemShipmentBindingImpl extends ItemShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count. setIncludes records which slots inside a given parent slot are
        // filled by included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Parent slot 1 holds four item_package_property rows at slots 3 to 6. The constructor
        // reads 3 as shipment id, 4 as receiver phone, 5 as receiver name and 6 as created date.
        sIncludes.setIncludes(1, 
            new String[] {"item_package_property", "item_package_property", "item_package_property", "item_package_property"},
            new int[] {3, 4, 5, 6},
            new int[] {com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property});
        // Parent slot 2 holds the other three rows at slots 7 to 9, which the constructor reads as
        // location, invoice and comment.
        sIncludes.setIncludes(2, 
            new String[] {"item_package_property", "item_package_property", "item_package_property"},
            new int[] {7, 8, 9},
            new int[] {com.jaltato.customer.R.layout.item_package_property, com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 10 to 17, after the includes, so no slot number is used
        // twice.
        sViewsWithIds.put(R.id.view_background, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.text_package_status, 12);
        sViewsWithIds.put(R.id.text_price_amount, 13);
        sViewsWithIds.put(R.id.text_cod_amount, 14);
        sViewsWithIds.put(R.id.container_number_of_attempts, 15);
        sViewsWithIds.put(R.id.text_number_of_attempts, 16);
        sViewsWithIds.put(R.id.textViewOptions, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per included row; their ids 0 to 6 are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[15]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[9]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[6]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[8]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[7]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[5]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[4]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Registering each row as contained ties it to this parent, so a rebind request from the
        // row is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.itemDetailComment);
        setContainedBinding(this.itemDetailCreatedDate);
        setContainedBinding(this.itemDetailInvoice);
        setContainedBinding(this.itemDetailLocation);
        setContainedBinding(this.itemDetailReceiverName);
        setContainedBinding(this.itemDetailReceiverPhone);
        setContainedBinding(this.itemDetailShipmentId);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first binding pass applies the row icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers every row bit. On
                // construction this also replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The rows are invalidated too, so each one reapplies its own views on the next pass.
        itemDetailShipmentId.invalidateAll();
        itemDetailReceiverPhone.invalidateAll();
        itemDetailReceiverName.invalidateAll();
        itemDetailCreatedDate.invalidateAll();
        itemDetailLocation.invalidateAll();
        itemDetailInvoice.invalidateAll();
        itemDetailComment.invalidateAll();
        // Called after the flag is set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each row in turn; any row with pending work makes the
        // whole item count as pending.
        if (itemDetailShipmentId.hasPendingBindings()) {
            return true;
        }
        if (itemDetailReceiverPhone.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each row so that any lifecycle-aware observation inside them
        // follows the same owner as this item.
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailShipmentId.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverPhone.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverName.setLifecycleOwner(lifecycleOwner);
        itemDetailCreatedDate.setLifecycleOwner(lifecycleOwner);
        itemDetailLocation.setLifecycleOwner(lifecycleOwner);
        itemDetailInvoice.setLifecycleOwner(lifecycleOwner);
        itemDetailComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping below, not the field declaration order. For
        // example, id 1 is the location row and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailReceiverPhone((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailLocation((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailCreatedDate((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailShipmentId((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 4 :
                return onChangeItemDetailInvoice((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 5 :
                return onChangeItemDetailComment((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 6 :
                return onChangeItemDetailReceiverName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailReceiverPhone(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailReceiverPhone, int fieldId) {
        // Only a whole-binding change (BR._all) marks the row dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailLocation(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailCreatedDate(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailShipmentId(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailShipmentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailInvoice(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailComment(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailReceiverName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, then applied outside it. A change that
            // arrives during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit enters this block; a row bit such as 0x2 leaves the icons
        // untouched. For example, right after construction dirtyFlags is 0x80, so seven icons and
        // two copy flags are applied once.
        if ((dirtyFlags & 0x80L) != 0) {
            // Each icon is loaded with the root view's context through AppCompatResources, which
            // also supports vector drawables on older platform versions.
            this.itemDetailComment.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_comment));
            this.itemDetailCreatedDate.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_date));
            this.itemDetailInvoice.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_invoice));
            this.itemDetailLocation.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
            this.itemDetailReceiverName.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_receiver));
            // Only the receiver phone and shipment id rows get the copy option set here; the other
            // five rows are not touched.
            this.itemDetailReceiverPhone.setIsCopyVisible(true);
            this.itemDetailReceiverPhone.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mobile));
            this.itemDetailShipmentId.setIsCopyVisible(true);
            this.itemDetailShipmentId.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
        }
        // The rows are run on every pass whatever the flags say, and a row with nothing pending
        // does no work.
        executeBindingsOn(itemDetailShipmentId);
        executeBindingsOn(itemDetailReceiverPhone);
        executeBindingsOn(itemDetailReceiverName);
        executeBindingsOn(itemDetailCreatedDate);
        executeBindingsOn(itemDetailLocation);
        executeBindingsOn(itemDetailInvoice);
        executeBindingsOn(itemDetailComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailReceiverPhone
        flag 1 (0x2L): itemDetailLocation
        flag 2 (0x4L): itemDetailCreatedDate
        flag 3 (0x8L): itemDetailShipmentId
        flag 4 (0x10L): itemDetailInvoice
        flag 5 (0x20L): itemDetailComment
        flag 6 (0x40L): itemDetailReceiverName
        flag 7 (0x80L): null
    flag mapping end*/
}
