/*
 * Builds the item_report_package view from six included property rows placed in two LinearLayouts.
 * On the first binding pass it gives every row an icon, and two rows a visible copy button.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are all passed on to
 * the six rows, so the rows never need to be driven on their own. Row changes reach onFieldChange,
 * which marks one dirty bit per row, and executeBindings then runs each row's pending bindings
 * after its own work. The icon setup runs only when bit 0x40, set by invalidateAll, is present.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class ItemReportPackageBindingImpl extends ItemReportPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 2 are the root and the two containers, 3 to 8 the included rows,
        // and 9 to 12 the views found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Rows included inside the view at slot 1 fill slots 3 to 6 in order. So bindings[3]
        // becomes itemDetailShipmentId, [4] itemDetailCod, [5] itemDetailSender and [6]
        // itemDetailReceiverName.
        sIncludes.setIncludes(1, 
            new String[] {"item_package_property", "item_package_property", "item_package_property", "item_package_property"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_package_property,
                R.layout.item_package_property, R.layout.item_package_property,
                R.layout.item_package_property});
        // The container at slot 2 holds the last two rows: bindings[7] becomes itemDetailLocation
        // and bindings[8] itemDetailComment.
        sIncludes.setIncludes(2, 
            new String[] {"item_package_property", "item_package_property"},
            new int[] {7, 8},
            new int[] {R.layout.item_package_property,
                R.layout.item_package_property});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.text_cost_amount, 10);
        sViewsWithIds.put(R.id.text_cod_amount, 11);
        sViewsWithIds.put(R.id.text_cod_title, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemReportPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReportPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six row cases in onFieldChange. The argument
        // order differs from slot order, because each row is picked by its slot as laid out in the
        // sIncludes setup.
        super(bindingComponent, root, 6
            , (ItemPackagePropertyBinding) bindings[4]
            , (ItemPackagePropertyBinding) bindings[8]
            , (ItemPackagePropertyBinding) bindings[7]
            , (ItemPackagePropertyBinding) bindings[6]
            , (ItemPackagePropertyBinding) bindings[5]
            , (ItemPackagePropertyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Each row is registered as a contained child of this binding. A row's own rebind request
        // is then handled by this binding's pass, which calls executeBindingsOn for every row.
        setContainedBinding(this.itemDetailCod);
        setContainedBinding(this.itemDetailComment);
        setContainedBinding(this.itemDetailLocation);
        setContainedBinding(this.itemDetailReceiverName);
        setContainedBinding(this.itemDetailSender);
        setContainedBinding(this.itemDetailShipmentId);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll dereferences all six rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 queues the icon and copy-button setup. Each row is then invalidated
                // so its own views are redrawn in the same pass.
                mDirtyFlags = 0x40L;
        }
        itemDetailShipmentId.invalidateAll();
        itemDetailCod.invalidateAll();
        itemDetailSender.invalidateAll();
        itemDetailReceiverName.invalidateAll();
        itemDetailLocation.invalidateAll();
        itemDetailComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are clear, the parent still reports pending work while any row has
        // some; the rows are checked in a fixed order that stops at the first hit.
        if (itemDetailShipmentId.hasPendingBindings()) {
            return true;
        }
        if (itemDetailCod.hasPendingBindings()) {
            return true;
        }
        if (itemDetailSender.hasPendingBindings()) {
            return true;
        }
        if (itemDetailReceiverName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailLocation.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row receives the same owner as the parent, so no row is left with a different owner
        // or none.
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailShipmentId.setLifecycleOwner(lifecycleOwner);
        itemDetailCod.setLifecycleOwner(lifecycleOwner);
        itemDetailSender.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverName.setLifecycleOwner(lifecycleOwner);
        itemDetailLocation.setLifecycleOwner(lifecycleOwner);
        itemDetailComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0 to 5 map to rows in this order: Cod, Location, Sender, ShipmentId,
        // Comment, ReceiverName. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailCod((ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailLocation((ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailSender((ItemPackagePropertyBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailShipmentId((ItemPackagePropertyBinding) object, fieldId);
            case 4 :
                return onChangeItemDetailComment((ItemPackagePropertyBinding) object, fieldId);
            case 5 :
                return onChangeItemDetailReceiverName((ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailCod(ItemPackagePropertyBinding ItemDetailCod, int fieldId) {
        // Only BR._all sets bit 0x1; any other field ID leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailLocation(ItemPackagePropertyBinding ItemDetailLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailSender(ItemPackagePropertyBinding ItemDetailSender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailShipmentId(ItemPackagePropertyBinding ItemDetailShipmentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailComment(ItemPackagePropertyBinding ItemDetailComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailReceiverName(ItemPackagePropertyBinding ItemDetailReceiverName, int fieldId) {
        // Bit 0x20 is the highest row bit, and 0x40 stays reserved for the full refresh from
        // invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 0x40, from invalidateAll in the constructor, so every
        // row gets its icon. After a shipment ID row change the flags are 0x8, and 0x8 & 0x40 is
        // 0, so the setup is skipped and only the row passes below run.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the COD and shipment ID rows are given a copy-button value here; the other four
            // rows get no visibility value from this binding.
            this.itemDetailCod.setIsCopyVisible(true);
            // Drawables are loaded through AppCompatResources with the root's context so that
            // vector icons also load on older platform versions.
            this.itemDetailCod.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_cod));
            this.itemDetailComment.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_comment));
            this.itemDetailLocation.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
            this.itemDetailReceiverName.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_receiver));
            this.itemDetailSender.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_sender));
            this.itemDetailShipmentId.setIsCopyVisible(true);
            this.itemDetailShipmentId.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
        }
        // Each row's pending bindings run now, after the setters above, so the icons and
        // visibility just set appear in this same pass rather than a later one.
        executeBindingsOn(itemDetailShipmentId);
        executeBindingsOn(itemDetailCod);
        executeBindingsOn(itemDetailSender);
        executeBindingsOn(itemDetailReceiverName);
        executeBindingsOn(itemDetailLocation);
        executeBindingsOn(itemDetailComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailCod
        flag 1 (0x2L): itemDetailLocation
        flag 2 (0x4L): itemDetailSender
        flag 3 (0x8L): itemDetailShipmentId
        flag 4 (0x10L): itemDetailComment
        flag 5 (0x20L): itemDetailReceiverName
        flag 6 (0x40L): null
    */
}
