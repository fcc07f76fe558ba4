/*
 * Wires a LinearLayout root and four included item_package_property rows to the abstract
 * ItemShipmentFailureNoteBinding, and forwards invalidation, pending checks and the lifecycle
 * owner to each row binding. A 64-bit dirty mask tracks the work: bits 0 to 3 are set when a row
 * reports a whole-object change, and bit 4 is set by invalidateAll. executeBindings takes a copy
 * of the mask and clears it under the lock. It sets the four row icons only when bit 4 was set,
 * then always flushes every row. The layout has no variables of its own, so setVariable stores
 * nothing.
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

/**
 * Concrete binding for item_shipment_failure_note, one failure note of a shipment: four
 * item_package_property rows included directly under the root (date, driver, author, comment).
 * The first pass gives each row its icon; the rows' copy buttons stay hidden.
 */
public class ItemShipmentFailureNoteBindingImpl extends ItemShipmentFailureNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root and indices 1 to 4 hold the included rows; mapBindings
        // below is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All four includes hang off the view at index 0 (the root); each row's binding is placed
        // at the bindings index listed in the int array.
        sIncludes.setIncludes(0, 
            new String[] {"item_package_property", "item_package_property", "item_package_property", "item_package_property"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property});
        // No view is looked up by id; the root and the rows are all reached through sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShipmentFailureNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShipmentFailureNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the rows in the order 3, 4, 2, 1, so which include ends
        // up in which field depends on that constructor's parameter order. A local field count of
        // 4 matches onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[3]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[4]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[2]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[1]
            );
        // Marking each row as contained routes its rebind requests up to this binding, so rows are
        // refreshed from executeBindings instead of on their own schedule.
        setContainedBinding(this.itemDetailAuthor);
        setContainedBinding(this.itemDetailComment);
        setContainedBinding(this.itemDetailDriverName);
        setContainedBinding(this.itemDetailNoteDate);
        // The root's inflation tag is cleared, and setRootTag then tags the root with this binding
        // so that a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 4 set, so the first executeBindings assigns the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones starting value with 0x10,
                // and the rows are invalidated separately on the next lines.
                mDirtyFlags = 0x10L;
        }
        itemDetailAuthor.invalidateAll();
        itemDetailComment.invalidateAll();
        itemDetailDriverName.invalidateAll();
        itemDetailNoteDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any row still has work. The rows are checked after the lock is
        // released, and the first row that reports work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemDetailAuthor.hasPendingBindings()) {
            return true;
        }
        if (itemDetailComment.hasPendingBindings()) {
            return true;
        }
        if (itemDetailDriverName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailNoteDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id, known or not, returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so observables inside the rows follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailAuthor.setLifecycleOwner(lifecycleOwner);
        itemDetailComment.setLifecycleOwner(lifecycleOwner);
        itemDetailDriverName.setLifecycleOwner(lifecycleOwner);
        itemDetailNoteDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot id falls through to false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailAuthor((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailComment((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailDriverName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailNoteDate((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailAuthor(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailAuthor, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one property of the row
        // returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailComment(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailDriverName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailNoteDate(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailNoteDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the mask is copied and cleared under the lock, a change flagged while this body
        // runs stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so the icons are loaded on the first pass and after
        // each explicit invalidation, but not when only a row reported a change.
        if ((dirtyFlags & 0x10L) != 0) {
                // AppCompatResources is used so that vector icons also load on older API levels.
                this.itemDetailNoteDate.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_date));
                this.itemDetailDriverName.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_driver));
                this.itemDetailAuthor.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_sender));
                this.itemDetailComment.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_comment));
        }
        // Runs on every pass, whatever the mask held: each row decides from its own dirty state
        // what to update, and the icons just set are applied to its views here.
        executeBindingsOn(itemDetailAuthor);
        executeBindingsOn(itemDetailComment);
        executeBindingsOn(itemDetailDriverName);
        executeBindingsOn(itemDetailNoteDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailAuthor
        flag 1 (0x2L): itemDetailComment
        flag 2 (0x4L): itemDetailDriverName
        flag 3 (0x8L): itemDetailNoteDate
        flag 4 (0x10L): null
    flag mapping end*/
}
