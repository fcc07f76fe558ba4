/*
 * Concrete binding for item_cod_customer. It maps the inflated view tree into an index array,
 * wires the two nested item_package_property rows, and gives them fixed icons on the first pass.
 * All rebind state is in mDirtyFlags: invalidateAll sets bit 0x4, and a change reported by either
 * nested row sets 0x1 or 0x2. executeBindings takes and clears these flags under the lock. Only
 * bit 0x4 re-applies the icons and the hidden copy controls, but every pass forwards to
 * executeBindingsOn for both rows so their own pending work runs.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class ItemCodCustomerBindingImpl extends ItemCodCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the array length given to mapBindings. The include entry says the
        // view at index 1 contains two item_package_property includes stored at indices 2 and 3,
        // which the private constructor casts to itemDetailCustomerName and itemDetailLocation.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_package_property", "item_package_property"},
            new int[] {2, 3},
            new int[] {com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property});
        // Views found by id are stored at fixed indices 4 to 9, and the private constructor reads
        // those same indices, so moving an entry here means moving its cast there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.button_print_pdf, 4);
        sViewsWithIds.put(com.jaltato.customer.R.id.textViewOptions, 5);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_total_cod_without_cost, 6);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_cost, 7);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_total_received_cod, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_total_packages_number, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemCodCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-slot array according to sIncludes and
        // sViewsWithIds before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCodCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[2]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // A contained binding routes its rebind requests through this binding, so a change in
        // either row is executed as part of this item's pass.
        setContainedBinding(this.itemDetailCustomerName);
        setContainedBinding(this.itemDetailLocation);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the row container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets up the first bind, leaving flags at 0x4 so that the first executeBindings applies
        // the row icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value with only bit 0x4,
                // the bit that makes executeBindings re-apply the fixed row settings.
                mDirtyFlags = 0x4L;
        }
        // Each row is also invalidated so its own values are pushed again on the next pass.
        itemDetailCustomerName.invalidateAll();
        itemDetailLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a true from either nested row also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemDetailCustomerName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes both rows use the same lifecycle owner as this item.
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailCustomerName.setLifecycleOwner(lifecycleOwner);
        itemDetailLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the customer-name row and 1 is the location row, matching flag bits 0x1
        // and 0x2. Any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailCustomerName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailLocation((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailCustomerName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailCustomerName, int fieldId) {
        // Only BR._all marks the row dirty and returns true; any other field id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set during this pass for the next
            // one instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x4, so both rows get their copy control hidden
        // and their icon set. A later row change leaves 0x1, and since 0x1 & 0x4 is 0, only the
        // nested passes below run.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemDetailCustomerName.setIsCopyVisible(false);
                this.itemDetailCustomerName.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_receiver));
                this.itemDetailLocation.setIsCopyVisible(false);
                this.itemDetailLocation.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
        }
        // These run on every pass, so each row applies its own pending values even when this
        // binding had no dirty bits.
        executeBindingsOn(itemDetailCustomerName);
        executeBindingsOn(itemDetailLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailCustomerName
        flag 1 (0x2L): itemDetailLocation
        flag 2 (0x4L): null
    flag mapping end*/
}
