/*
 * Concrete binding for item_customer. It maps the inflated views into a 9-slot array, registers
 * the email, phone and location rows as contained bindings, and sets each row's icon and copy
 * visibility on the first pass. mDirtyFlags holds one bit per row (location 0x1, phone 0x2, email
 * 0x4) plus 0x8 for a full invalidate. executeBindings takes and clears these bits under the lock,
 * applies the fixed row settings only when 0x8 is set, and always runs every row's own pending
 * bindings.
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

public class ItemCustomerBindingImpl extends ItemCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container with three item_package_property includes at indices 2, 3 and 4.
        // The private constructor reads index 2 as email, 3 as phone and 4 as location, so that
        // constructor, not this list, decides which row is which.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_package_property", "item_package_property", "item_package_property"},
            new int[] {2, 3, 4},
            new int[] {com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property});
        // Views found by id go to indices 5 to 8, which the constructor reads as the name text,
        // business name, verify button and options icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.text_name, 5);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_business_name, 6);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_verify_customer, 7);
        sViewsWithIds.put(com.jaltato.customer.R.id.textViewOptions, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per nested row. itemUserLocation takes bindings[4] and
        // itemUserPhone takes bindings[3], the reverse of their parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[2]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[4]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Contained rows route their rebind requests through this binding.
        setContainedBinding(this.itemUserEmail);
        setContainedBinding(this.itemUserLocation);
        setContainedBinding(this.itemUserPhone);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets up the first bind with only bit 0x8 set, so the first executeBindings applies the
        // row settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x8 alone, clearing the three per-row
                // bits.
                mDirtyFlags = 0x8L;
        }
        // All three rows are invalidated too, so their own values are rebound on the next pass.
        itemUserEmail.invalidateAll();
        itemUserPhone.invalidateAll();
        itemUserLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A true from this binding's flags or from any of the three rows counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUserEmail.hasPendingBindings()) {
            return true;
        }
        if (itemUserPhone.hasPendingBindings()) {
            return true;
        }
        if (itemUserLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every row so all three observe on the item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemUserEmail.setLifecycleOwner(lifecycleOwner);
        itemUserPhone.setLifecycleOwner(lifecycleOwner);
        itemUserLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run location 0, phone 1, email 2, and each id's flag bit is 1 << id. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserLocation((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemUserPhone((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemUserEmail((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUserLocation(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemUserLocation, int fieldId) {
        // Only BR._all sets the row's bit and returns true; any other field id leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserPhone(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserEmail(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemUserEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x8, so the email and location rows hide their copy
        // control, the phone row shows it, and each row gets its own icon. A later phone change
        // leaves 0x2, and since 0x2 & 0x8 is 0, only the row passes below run.
        if ((dirtyFlags & 0x8L) != 0) {
                this.itemUserEmail.setIsCopyVisible(false);
                this.itemUserEmail.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email));
                this.itemUserLocation.setIsCopyVisible(false);
                this.itemUserLocation.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
                this.itemUserPhone.setIsCopyVisible(true);
                this.itemUserPhone.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mobile));
        }
        // Runs on every pass, whatever bits were set, so each row flushes its own pending values.
        executeBindingsOn(itemUserEmail);
        executeBindingsOn(itemUserPhone);
        executeBindingsOn(itemUserLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemUserLocation
        flag 1 (0x2L): itemUserPhone
        flag 2 (0x4L): itemUserEmail
        flag 3 (0x8L): null
    flag mapping end*/
}
