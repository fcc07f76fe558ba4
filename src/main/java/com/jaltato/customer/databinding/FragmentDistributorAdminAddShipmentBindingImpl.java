/*
 * Fills the abstract shipment-screen binding in one pass over the inflated view tree and keeps the
 * section-header sub-bindings in step with it. The static tables tell mapBindings which slot of a
 * 29-entry array receives each view with an id, each tagged container and each included header.
 * The private constructor then casts those slots into the parent's fields and this class's own
 * references. All state sits in one dirty-flag word: invalidateAll sets it, and executeBindings
 * consumes it to set header icons and titles. Lifecycle, pending-check and execution calls are
 * also forwarded to the five header bindings.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaltato.customer.R;

public class FragmentDistributorAdminAddShipmentBindingImpl extends FragmentDistributorAdminAddShipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are tagged containers. The includes inside container 1 fill slots 9, 11 and
        // 12, the one in container 3 fills slot 10, and the dark header in container 5 fills slot
        // 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"item_add_shipment_section_title", "item_add_shipment_section_title", "item_add_shipment_section_title"},
            new int[] {9, 11, 12},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title, com.jaltato.customer.R.layout.item_add_shipment_section_title, com.jaltato.customer.R.layout.item_add_shipment_section_title});
        sIncludes.setIncludes(3, 
            new String[] {"item_add_shipment_section_title"},
            new int[] {10},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title});
        sIncludes.setIncludes(5, 
            new String[] {"item_add_shipment_section_title_dark"},
            new int[] {13},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title_dark});
        // Maps each view id to its slot in the bindings array. Slots 6 to 8 hold include roots
        // that the constructor wraps, and slots 14 to 28 hold plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.toolbar_add_shipment, 6);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_receiver_address, 7);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_customers, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_add_more_shipments, 14);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_add_other_package, 15);
        sViewsWithIds.put(com.jaltato.customer.R.id.image_view_customer_logo, 16);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_selected_sender_address_name, 17);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_selected_sender_address_address, 18);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_switch_sender, 19);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_pickup_point, 20);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_address_description, 21);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_customer, 22);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_package_cost, 23);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_package_cost, 24);
        sViewsWithIds.put(com.jaltato.customer.R.id.tv_package_cost, 25);
        sViewsWithIds.put(com.jaltato.customer.R.id.rv_package_content, 26);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_notes, 27);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_create_shipment, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Header bindings are named after their container, not their slot. mboundView11, mboundView12
     * and mboundView13 come from slots 9, 11 and 12 inside container 1, mboundView31 from slot 10
     * in container 3, and mboundView51 from slot 13 in container 5.
     */
    @NonNull
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView11;
    @Nullable
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView12;
    @Nullable
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding mboundView51;

    /**
     * mapBindings walks root once and returns 29 entries, one per slot counted in the static
     * tables. A slot whose view is not found stays null.
     */
    public FragmentDistributorAdminAddShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorAdminAddShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then gives the parent its views in the parent's parameter
        // order, which differs from slot order. For example, slot 28 becomes buttonCreateShipment
        // and slot 19 becomes buttonSwitchSender. Dropdown and toolbar slots are wrapped with
        // their own bind only when present; otherwise the parent field is null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , bindings[8] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((View) bindings[8]) : null
            , bindings[7] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((View) bindings[7]) : null
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[21]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[22]
            , (android.widget.EditText) bindings[27]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[23]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , bindings[6] != null ? com.jaltato.customer.databinding.ToolbarAddShipmentBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this container, which
        // leaves the view's tag free for other use. Containers 1 to 5 get the same treatment
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[9];
        // Registers this binding as the container of the header binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[12];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding) bindings[13];
        setContainedBinding(this.mboundView51);
        // Tags the root with this binding so that a later bind on the same view can find it.
        // invalidateAll then schedules the first pass, which sets the headers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. Setting it makes the next
                // executeBindings rewrite every header icon and title.
                mDirtyFlags = 0x1L;
        }
        // The headers are invalidated too, so their own pending work is redone in the same pass.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any header still has dirty state. It checks
            // in a fixed order and stops at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is accepted and nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each header so that they observe the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. An invalidateAll that arrives mid-pass then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // invalidateAll sets 0x1 again, so the headers are rewritten after any later call too,
            // not only on the first pass. A pass with flags 0 goes straight to the child
            // executions. Drawables load through AppCompatResources with the root's context, so
            // vector icons resolve on older platform versions.
            mboundView11.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_shipment_sender_info));
            mboundView11.setTitleText(getRoot().getResources().getString(R.string.title_sender_info));
            mboundView12.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_payment_method));
            mboundView12.setTitleText(getRoot().getResources().getString(R.string.title_distributor_payment));
            mboundView13.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_service));
            mboundView13.setTitleText(getRoot().getResources().getString(R.string.hint_manage_package_content));
            mboundView31.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_shipment_receiver_info));
            mboundView31.setTitleText(getRoot().getResources().getString(R.string.title_receiver_Info));
            mboundView51.setItemSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
            mboundView51.setTitleText(getRoot().getResources().getString(R.string.hint_order_details));
        }
        // The children run after their icon and title were set above, so the values just assigned
        // are applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
