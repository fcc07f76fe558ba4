/*
 * Wires the shipment-tracking bottom sheet's view tree to its binding fields and keeps the
 * included child bindings in step with this one. A static table says which included layouts sit
 * under which container slot and which views are found by id, and mapBindings uses it to fill a
 * 24-slot array that the constructor hands to the base class fields. One long, mDirtyFlags, is
 * shared under the instance lock: each child change handler sets one bit, and invalidateAll sets
 * bit 15. executeBindings takes and clears that word, applies fixed icons and copy-button
 * visibility to the property rows only when bit 15 is set, and then always runs every included
 * child's pending bindings. The layout declares no variables, so setVariable stores nothing.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class BottomSheetShipmentTrackBindingImpl extends BottomSheetShipmentTrackBinding  {

    /**
     * For each container slot, holds the tags, target slot indices and layout resources of the
     * layouts included inside it; mapBindings reads this to know where each include's binding
     * goes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 must match the count passed to mapBindings in the public constructor, because
        // both describe slots 0 to 23 of the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Container slot 1 holds one shape_location_bubble include, mapped to slot 6, which the
        // private constructor passes up as the ShapeLocationBubbleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"shape_location_bubble"},
            new int[] {6},
            new int[] {com.jaltato.customer.R.layout.shape_location_bubble});
        // Container slot 2 holds one icon_circular_package include in slot 7; the constructor
        // keeps that one here as mboundView21 because the base class takes no argument for it.
        sIncludes.setIncludes(2, 
            new String[] {"icon_circular_package"},
            new int[] {7},
            new int[] {com.jaltato.customer.R.layout.icon_circular_package});
        // Container slot 3 holds twelve item_package_property includes in slots 8 to 15 and 18 to
        // 21; slots 16 and 17 are skipped here because they belong to the single includes inside
        // containers 4 and 5 below.
        sIncludes.setIncludes(3, 
            new String[] {"item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property", "item_package_property"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 18, 19, 20, 21},
            new int[] {com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property,
                com.jaltato.customer.R.layout.item_package_property});
        // Containers 4 and 5 are the LinearLayouts passed to the base constructor, each wrapping
        // exactly one property row (slot 16 and slot 17).
        sIncludes.setIncludes(4, 
            new String[] {"item_package_property"},
            new int[] {16},
            new int[] {com.jaltato.customer.R.layout.item_package_property});
        sIncludes.setIncludes(5, 
            new String[] {"item_package_property"},
            new int[] {17},
            new int[] {com.jaltato.customer.R.layout.item_package_property});
        // Views reached by id rather than through an include get the last two slots: 22 becomes
        // the ImageView and 23 the RecyclerView passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_context_menu, 22);
        sViewsWithIds.put(R.id.rv_track_nodes, 23);
    }
    /**
     * Root LinearLayout, slot 0; it and the container layouts in slots 1 to 3 are kept only so
     * their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Because this include has no field in the base class, this class must itself forward
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn to it, as every
     * method below does.
     */
    @NonNull
    private final com.jaltato.customer.databinding.IconCircularPackageBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the inflated root using sIncludes and sViewsWithIds and returns the
     * 24-slot array that the private constructor then reads by index.
     */
    public BottomSheetShipmentTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetShipmentTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields: one for each of the fourteen property rows
        // and the location bubble, matching ids 0 to 14 in onFieldChange; the icon binding in slot
        // 7 gets no id, so its changes never reach onFieldChange.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[22]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[19]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[13]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[12]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[18]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[15]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[14]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[11]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[9]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[10]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[8]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[21]
            , (com.jaltato.customer.databinding.ItemPackagePropertyBinding) bindings[20]
            , (com.jaltato.customer.databinding.ShapeLocationBubbleBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // setContainedBinding makes this binding the container of each include so that an
        // include's own change notification is reported back here and routed through
        // onFieldChange.
        setContainedBinding(this.itemDetailCod);
        // Clearing the tag removes the binding marker that mapBindings read to find this view, so
        // it is not matched again by a later mapping.
        this.itemDetailCodContainer.setTag(null);
        setContainedBinding(this.itemDetailComment);
        setContainedBinding(this.itemDetailCreatedDate);
        setContainedBinding(this.itemDetailDriverPhone);
        setContainedBinding(this.itemDetailInvoice);
        setContainedBinding(this.itemDetailLocation);
        setContainedBinding(this.itemDetailMoney);
        this.itemDetailMoneyContainer.setTag(null);
        setContainedBinding(this.itemDetailPostponedDate);
        setContainedBinding(this.itemDetailReceiverName);
        setContainedBinding(this.itemDetailReceiverPhone);
        setContainedBinding(this.itemDetailSenderName);
        setContainedBinding(this.itemDetailShipmentId);
        setContainedBinding(this.itemPackageContent);
        setContainedBinding(this.itemPrivateNotes);
        setContainedBinding(this.locationBubble);
        // The containers and root are cast from their fixed slots; a layout change that moves them
        // would fail here with a ClassCastException rather than silently binding the wrong view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jaltato.customer.databinding.IconCircularPackageBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Sets bit 15, so the first executeBindings pass applies the fixed icons and copy flags;
        // until then hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Marks the whole binding for a full pass, pushes the same invalidation down to every include,
     * and then requestRebind schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any child bits 0 to 14 already set; executeBindings never
                // reads those bits, and each child is invalidated directly below anyway.
                mDirtyFlags = 0x8000L;
        }
        locationBubble.invalidateAll();
        mboundView21.invalidateAll();
        itemDetailShipmentId.invalidateAll();
        itemDetailReceiverPhone.invalidateAll();
        itemDetailSenderName.invalidateAll();
        itemDetailReceiverName.invalidateAll();
        itemDetailDriverPhone.invalidateAll();
        itemDetailCreatedDate.invalidateAll();
        itemDetailPostponedDate.invalidateAll();
        itemDetailLocation.invalidateAll();
        itemDetailMoney.invalidateAll();
        itemDetailCod.invalidateAll();
        itemDetailInvoice.invalidateAll();
        itemDetailComment.invalidateAll();
        itemPrivateNotes.invalidateAll();
        itemPackageContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if any include still has work; it stops at
     * the first one found, so the order of checks does not change the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor's invalidateAll sets it to 0x8000,
            // so a new binding always reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationBubble.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (itemDetailShipmentId.hasPendingBindings()) {
            return true;
        }
        if (itemDetailReceiverPhone.hasPendingBindings()) {
            return true;
        }
        if (itemDetailSenderName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailReceiverName.hasPendingBindings()) {
            return true;
        }
        if (itemDetailDriverPhone.hasPendingBindings()) {
            return true;
        }
        if (itemDetailCreatedDate.hasPendingBindings()) {
            return true;
        }
        if (itemDetailPostponedDate.hasPendingBindings()) {
            return true;
        }
        if (itemDetailLocation.hasPendingBindings()) {
            return true;
        }
        if (itemDetailMoney.hasPendingBindings()) {
            return true;
        }
        if (itemDetailCod.hasPendingBindings()) {
            return true;
        }
        if (itemDetailInvoice.hasPendingBindings()) {
            return true;
        }
        if (itemDetailComment.hasPendingBindings()) {
            return true;
        }
        if (itemPrivateNotes.hasPendingBindings()) {
            return true;
        }
        if (itemPackageContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Because this layout declares no variables, every id is accepted and nothing is stored or
     * rebound; a caller cannot use the return value to find out whether the id belongs to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Each include gets the same owner as this binding, including the icon binding that only this
     * class can reach, so lifecycle-aware observers in the children start and stop together with
     * the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationBubble.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        itemDetailShipmentId.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverPhone.setLifecycleOwner(lifecycleOwner);
        itemDetailSenderName.setLifecycleOwner(lifecycleOwner);
        itemDetailReceiverName.setLifecycleOwner(lifecycleOwner);
        itemDetailDriverPhone.setLifecycleOwner(lifecycleOwner);
        itemDetailCreatedDate.setLifecycleOwner(lifecycleOwner);
        itemDetailPostponedDate.setLifecycleOwner(lifecycleOwner);
        itemDetailLocation.setLifecycleOwner(lifecycleOwner);
        itemDetailMoney.setLifecycleOwner(lifecycleOwner);
        itemDetailCod.setLifecycleOwner(lifecycleOwner);
        itemDetailInvoice.setLifecycleOwner(lifecycleOwner);
        itemDetailComment.setLifecycleOwner(lifecycleOwner);
        itemPrivateNotes.setLifecycleOwner(lifecycleOwner);
        itemPackageContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id the base class assigned to each child when it was registered (0 to
     * 14); each case casts the child back to its binding type and hands off to a handler that sets
     * that child's own bit. For example, a change reported for id 6 goes to
     * onChangeItemDetailMoney and sets 0x40. Any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailLocation((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 1 :
                return onChangeItemPackageContent((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailPostponedDate((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailCreatedDate((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 4 :
                return onChangeItemDetailDriverPhone((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 5 :
                return onChangeLocationBubble((com.jaltato.customer.databinding.ShapeLocationBubbleBinding) object, fieldId);
            case 6 :
                return onChangeItemDetailMoney((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 7 :
                return onChangeItemDetailShipmentId((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 8 :
                return onChangeItemDetailInvoice((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 9 :
                return onChangeItemDetailComment((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 10 :
                return onChangeItemDetailReceiverPhone((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 11 :
                return onChangeItemDetailCod((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 12 :
                return onChangeItemDetailSenderName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 13 :
                return onChangeItemPrivateNotes((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
            case 14 :
                return onChangeItemDetailReceiverName((com.jaltato.customer.databinding.ItemPackagePropertyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, the whole-binding change an include reports; a
     * specific field id returns false. Returning true tells the base class to request a rebind
     * after the bit has been set.
     */
    private boolean onChangeItemDetailLocation(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPackageContent(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemPackageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailPostponedDate(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailPostponedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailCreatedDate(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailDriverPhone(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailDriverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the location bubble, which has its own binding type but still uses BR._all
     * and its own bit, 0x20.
     */
    private boolean onChangeLocationBubble(com.jaltato.customer.databinding.ShapeLocationBubbleBinding LocationBubble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailMoney(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailShipmentId(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailShipmentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailInvoice(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailComment(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailReceiverPhone(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailReceiverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailCod(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailCod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailSenderName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailSenderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrivateNotes(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemPrivateNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 is the last child bit; bit 15 (0x8000) is kept for the full pass started by
     * invalidateAll, so a new child would need bit 15 moved or a higher bit.
     */
    private boolean onChangeItemDetailReceiverName(com.jaltato.customer.databinding.ItemPackagePropertyBinding ItemDetailReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a change that arrives while views are
     * being updated sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x8000; child bits never enter this block. For example, if only
        // itemDetailMoney reported a change, dirtyFlags is 0x40, the block is skipped, and only
        // the executeBindingsOn calls below run.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Each property row gets a fixed icon drawable, resolved through AppCompatResources
            // from the root view's context, and a copy-button flag; only the shipment id, receiver
            // phone and driver phone rows show the copy button.
            this.itemDetailCod.setIsCopyVisible(false);
            this.itemDetailCod.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_cod));
            this.itemDetailComment.setIsCopyVisible(false);
            this.itemDetailComment.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_comment));
            this.itemDetailCreatedDate.setIsCopyVisible(false);
            this.itemDetailCreatedDate.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_date));
            this.itemDetailDriverPhone.setIsCopyVisible(true);
            this.itemDetailDriverPhone.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_driver));
            this.itemDetailInvoice.setIsCopyVisible(false);
            this.itemDetailInvoice.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_invoice));
            this.itemDetailLocation.setIsCopyVisible(false);
            this.itemDetailLocation.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_location));
            this.itemDetailMoney.setIsCopyVisible(false);
            this.itemDetailMoney.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_money));
            this.itemDetailPostponedDate.setIsCopyVisible(false);
            this.itemDetailPostponedDate.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_postponed_date));
            this.itemDetailReceiverName.setIsCopyVisible(false);
            this.itemDetailReceiverName.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_receiver));
            this.itemDetailReceiverPhone.setIsCopyVisible(true);
            this.itemDetailReceiverPhone.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mobile));
            this.itemDetailSenderName.setIsCopyVisible(false);
            this.itemDetailSenderName.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sender));
            this.itemDetailShipmentId.setIsCopyVisible(true);
            this.itemDetailShipmentId.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
            this.itemPackageContent.setIsCopyVisible(false);
            this.itemPackageContent.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_package_content));
            this.itemPrivateNotes.setIsCopyVisible(false);
            this.itemPrivateNotes.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_private_notes));
        }
        // These calls run on every pass whatever the flags say, in the same order as in
        // invalidateAll, so each include, including the icon binding held only here, brings its
        // own views up to date.
        executeBindingsOn(locationBubble);
        executeBindingsOn(mboundView21);
        executeBindingsOn(itemDetailShipmentId);
        executeBindingsOn(itemDetailReceiverPhone);
        executeBindingsOn(itemDetailSenderName);
        executeBindingsOn(itemDetailReceiverName);
        executeBindingsOn(itemDetailDriverPhone);
        executeBindingsOn(itemDetailCreatedDate);
        executeBindingsOn(itemDetailPostponedDate);
        executeBindingsOn(itemDetailLocation);
        executeBindingsOn(itemDetailMoney);
        executeBindingsOn(itemDetailCod);
        executeBindingsOn(itemDetailInvoice);
        executeBindingsOn(itemDetailComment);
        executeBindingsOn(itemPrivateNotes);
        executeBindingsOn(itemPackageContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailLocation
        flag 1 (0x2L): itemPackageContent
        flag 2 (0x4L): itemDetailPostponedDate
        flag 3 (0x8L): itemDetailCreatedDate
        flag 4 (0x10L): itemDetailDriverPhone
        flag 5 (0x20L): locationBubble
        flag 6 (0x40L): itemDetailMoney
        flag 7 (0x80L): itemDetailShipmentId
        flag 8 (0x100L): itemDetailInvoice
        flag 9 (0x200L): itemDetailComment
        flag 10 (0x400L): itemDetailReceiverPhone
        flag 11 (0x800L): itemDetailCod
        flag 12 (0x1000L): itemDetailSenderName
        flag 13 (0x2000L): itemPrivateNotes
        flag 14 (0x4000L): itemDetailReceiverName
        flag 15 (0x8000L): null
    flag mapping end*/
}
