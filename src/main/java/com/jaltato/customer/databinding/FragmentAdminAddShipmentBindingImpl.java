/*
 * Connects the admin add-shipment layout to typed view fields and fills in its section headers. A
 * static table maps 69 binding slots to view ids and to included header layouts. The constructor
 * walks the inflated tree once with mapBindings and passes each slot, cast to its widget type, to
 * the superclass fields. Five included header bindings are kept as children, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are all forwarded to them. The layout
 * declares no variables, so the only dirty bit is 0x1. That bit makes executeBindings push a fixed
 * icon and title into each header once after construction or invalidation.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The only bindable state is the one-bit dirty flag plus the five nested header bindings. Nothing
 * the caller sets changes what is drawn.
 */
public class FragmentAdminAddShipmentBindingImpl extends FragmentAdminAddShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 7 are the tagged LinearLayouts, 13 to 17 are included headers, and the rest
        // are id-mapped views. The highest slot used is 68, so the size must be at least 69 and
        // must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The three arrays are parallel: index i of each describes the same include. The slot-1
        // container therefore holds three copies of the same title layout, stored in slots 13, 15
        // and 16.
        sIncludes.setIncludes(1, 
            new String[] {"item_add_shipment_section_title", "item_add_shipment_section_title", "item_add_shipment_section_title"},
            new int[] {13, 15, 16},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title,
                com.jaltato.customer.R.layout.item_add_shipment_section_title,
                com.jaltato.customer.R.layout.item_add_shipment_section_title});
        // The slot-3 container holds a single header stored in slot 14, which is why mboundView31
        // reads bindings[14] and not a slot numbered after it.
        sIncludes.setIncludes(3, 
            new String[] {"item_add_shipment_section_title"},
            new int[] {14},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title});
        // Slot 7 uses the dark header variant, stored in slot 17. The constructor casts that slot
        // to ItemAddShipmentSectionTitleDarkBinding, so changing the layout here means changing
        // that cast too.
        sIncludes.setIncludes(7, 
            new String[] {"item_add_shipment_section_title_dark"},
            new int[] {17},
            new int[] {com.jaltato.customer.R.layout.item_add_shipment_section_title_dark});
        // Maps a view id to its slot index. While walking the tree, mapBindings looks up each id
        // it meets and stores the view at that index. Slots 8 to 12 receive plain views that the
        // constructor later wraps in toolbar and dropdown bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.toolbar_add_shipment, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_customers, 9);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_receiver_address, 10);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_shipment_type, 11);
        sViewsWithIds.put(com.jaltato.customer.R.id.dropdown_service_type, 12);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_add_more_shipments, 18);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_add_other_package, 19);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_customer, 20);
        sViewsWithIds.put(com.jaltato.customer.R.id.selector_company, 21);
        sViewsWithIds.put(com.jaltato.customer.R.id.selector_user, 22);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_receiver_name, 23);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_receiver_phone1, 24);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_show_backup_mobile, 25);
        sViewsWithIds.put(com.jaltato.customer.R.id.linear_Layout_backup_mobile_container, 26);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_backup_mobile, 27);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_hide_backup_mobile, 28);
        sViewsWithIds.put(com.jaltato.customer.R.id.linear_Layout_container_company_information, 29);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_receiver_business_name, 30);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_receiver_address, 31);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_receiver_address_description, 32);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_select_location_on_map, 33);
        sViewsWithIds.put(com.jaltato.customer.R.id.image_view_marker, 34);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_shipment_types, 35);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_shipment_types_dropdown, 36);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_cod_edit_text, 37);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_cod_value, 38);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_receiver_pays_cost_switch, 39);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_receiver_pays_cost, 40);
        sViewsWithIds.put(com.jaltato.customer.R.id.stretcher_shipment_types_dropdown, 41);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_swap_values, 42);
        sViewsWithIds.put(com.jaltato.customer.R.id.radio_collect_from_receiver, 43);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_amount_to_collect_from_receiver, 44);
        sViewsWithIds.put(com.jaltato.customer.R.id.radio_pay_receiver, 45);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_amount_to_pay_to_receiver, 46);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_package_cost, 47);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_package_cost, 48);
        sViewsWithIds.put(com.jaltato.customer.R.id.tv_package_cost, 49);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_service_types, 50);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_service_types_dropdown, 51);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_invoice_number, 52);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_expected_delivery_date, 53);
        sViewsWithIds.put(com.jaltato.customer.R.id.expected_delivery_date_overlay, 54);
        sViewsWithIds.put(com.jaltato.customer.R.id.rv_parcel_types, 55);
        sViewsWithIds.put(com.jaltato.customer.R.id.linear_Layout_container, 56);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_increase_shipment_items, 57);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_shipment_items_count, 58);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_decrease_shipment_items, 59);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_view, 60);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_notes, 61);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_package_content, 62);
        sViewsWithIds.put(com.jaltato.customer.R.id.tv_remaining_characters_for_package_content, 63);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_private_notes, 64);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_is_fragile, 65);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_needs_wrapping, 66);
        sViewsWithIds.put(com.jaltato.customer.R.id.switch_contains_hazardous_materials, 67);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_create_shipment, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The field suffixes do not match slot numbers: mboundView11 is slot 13, mboundView12 is slot
     * 15, mboundView13 is slot 16, mboundView31 is slot 14 and mboundView71 is slot 17.
     */
    @Nullable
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
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding mboundView71;

    /**
     * mapBindings makes one pass over root and returns an Object[69] indexed by slot. The private
     * constructor only distributes that array and never searches the tree again.
     */
    public FragmentAdminAddShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentAdminAddShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Arguments follow
        // the superclass parameter order, not slot order: the first is slot 68, the create button,
        // and the dropdown for slot 12 comes before the one for slot 11. Nested bindings for slots
        // 8 to 12 are created only when the view was found; otherwise the field receives null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[68]
            , (android.widget.ImageView) bindings[59]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , bindings[9] != null ? DropdownListComponentBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? DropdownListComponentBinding.bind((android.view.View) bindings[10]) : null
            , bindings[12] != null ? DropdownListComponentBinding.bind((android.view.View) bindings[12]) : null
            , bindings[11] != null ? DropdownListComponentBinding.bind((android.view.View) bindings[11]) : null
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[44]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[46]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[27]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[38]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[20]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[53]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[52]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[62]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[47]
            , (android.widget.EditText) bindings[64]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[31]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[32]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[30]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[23]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[24]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[50]
            , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[35]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[67]
            , (androidx.appcompat.widget.SwitchCompat) bindings[65]
            , (androidx.appcompat.widget.SwitchCompat) bindings[66]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , bindings[8] != null ? ToolbarAddShipmentBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[63]
            );
        // Clearing the tag removes the marker the view carried from the layout. mapBindings used
        // that marker to find the view, and it is no longer needed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[13];
        // Registers this binding as the parent of the included one, so the child's rebinds are run
        // from this binding's executeBindings instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[16];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[14];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding) bindings[17];
        setContainedBinding(this.mboundView71);
        // Stores this binding on the root view, so later lookups by view return this instance
        // instead of creating a new one.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which is what fills the header icons
        // and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag. It also narrows the
                // all-ones initial value to that single bit.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so their own bound views are refreshed on the next
        // pass.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView71.invalidateAll();
        // Schedules a pending pass instead of binding immediately. Several invalidations before
        // the next frame collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag is read under the lock. The children guard their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if any child has work pending, even when this binding's flag is 0. For
        // example, this happens after a child's title was changed directly.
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
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Every id is reported as accepted, and the
        // value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each header, so any lifecycle-aware observation in them follows
        // the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. An invalidation that
        // arrives during this pass then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass after construction or invalidateAll: 0x1 & 0x1 is non-zero,
        // so the headers are filled. A later pass sees 0 and skips the resource lookups.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each header gets a drawable and a string. Slot 13 gets sender info, slot 15
                // payment, slot 16 service and order, slot 14 receiver info, and slot 17 package
                // details. AppCompatResources is used so vector drawables also load on older
                // platform levels.
                this.mboundView11.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.jaltato.customer.R.drawable.ic_add_shipment_sender_info));
                this.mboundView11.setTitleText(getRoot().getResources().getString(com.jaltato.customer.R.string.title_sender_info));
                this.mboundView12.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.jaltato.customer.R.drawable.ic_payment_method));
                this.mboundView12.setTitleText(getRoot().getResources().getString(com.jaltato.customer.R.string.title_payment));
                this.mboundView13.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.jaltato.customer.R.drawable.ic_service));
                this.mboundView13.setTitleText(getRoot().getResources().getString(com.jaltato.customer.R.string.title_service_and_order));
                this.mboundView31.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.jaltato.customer.R.drawable.ic_add_shipment_receiver_info));
                this.mboundView31.setTitleText(getRoot().getResources().getString(com.jaltato.customer.R.string.title_receiver_Info));
                this.mboundView71.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.jaltato.customer.R.drawable.ic_shipment_details_package_id));
                this.mboundView71.setTitleText(getRoot().getResources().getString(com.jaltato.customer.R.string.title_package_details));
        }
        // Children are run on every pass, even when this binding's bit was clear, so their own
        // pending changes still reach the screen.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView71);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
