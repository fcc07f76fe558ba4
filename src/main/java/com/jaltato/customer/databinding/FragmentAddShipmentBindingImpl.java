/*
 * Binds the add-shipment fragment's inflated view tree to typed fields and fills five included
 * section headers with an icon and a title. Two static tables give each included layout and each
 * view found by id a slot in a 75-entry array. The public constructor fills that array once
 * through mapBindings; the private one hands most slots to the superclass and keeps the container
 * layouts and included header bindings. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, controls when the header drawables and strings are written. Lifecycle owner and
 * pending-binding checks are passed on to every included header binding.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class FragmentAddShipmentBindingImpl extends FragmentAddShipmentBinding {

  /**
   * Lists, per container slot, which included layouts sit inside it and which slots their bindings
   * occupy; mapBindings reads it to bind those includes while walking the tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view resource id to its slot in the bindings array, so views without binding tags are
   * still placed; slots 0 to 6 and the include slots 13 to 17 are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1, the only bit
   * executeBindings tests; every read and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * Root layout at slot 0; it and the other container layouts below are kept here because the
   * superclass constructor does not receive them.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;

  static {
    // 75 slots: the highest slot used is 74, plus one; the constructor passes the same count to
    // mapBindings, so both must change together.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
    // The three arrays are parallel: the i-th tag name, slot and layout belong together, so
    // container slot 1 holds three header includes in slots 13, 15 and 16.
    sIncludes.setIncludes(1, 
            new String[] {"item_add_shipment_section_title", "item_add_shipment_section_title", "item_add_shipment_section_title"},
            new int[] {13, 15, 16}, 
            new int[] {R.layout.item_add_shipment_section_title, R.layout.item_add_shipment_section_title, R.layout.item_add_shipment_section_title});
    sIncludes.setIncludes(2, 
            new String[] {"item_add_shipment_section_title"},
            new int[] {14}, 
            new int[] {R.layout.item_add_shipment_section_title});
    // Container slot 6 uses the dark header layout, which is why mboundView61 is typed as the dark
    // binding unlike the other four headers.
    sIncludes.setIncludes(6, 
            new String[] {"item_add_shipment_section_title_dark"},
            new int[] {17}, 
            new int[] {R.layout.item_add_shipment_section_title_dark});
    // Slots 7 to 12 hold root views of nested layouts; the constructor binds slot 7 as the toolbar
    // and slots 8 to 12 as dropdown components.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_add_shipment, 7);
    sViewsWithIds.put(R.id.dropdown_address_books, 8);
    sViewsWithIds.put(R.id.dropdown_phone_address_books, 9);
    sViewsWithIds.put(R.id.dropdown_receiver_address, 10);
    sViewsWithIds.put(R.id.dropdown_shipment_type, 11);
    sViewsWithIds.put(R.id.dropdown_service_type, 12);
    sViewsWithIds.put(R.id.container_add_more_shipments, 18);
    sViewsWithIds.put(R.id.switch_add_other_package, 19);
    sViewsWithIds.put(R.id.image_view_customer_logo, 20);
    sViewsWithIds.put(R.id.text_selected_sender_address_name, 21);
    sViewsWithIds.put(R.id.text_selected_sender_address_address, 22);
    sViewsWithIds.put(R.id.button_switch_sender, 23);
    sViewsWithIds.put(R.id.selector_company, 24);
    sViewsWithIds.put(R.id.selector_user, 25);
    sViewsWithIds.put(R.id.et_receiver_name, 26);
    sViewsWithIds.put(R.id.et_receiver_phone1, 27);
    sViewsWithIds.put(R.id.button_show_backup_mobile, 28);
    sViewsWithIds.put(R.id.linear_Layout_backup_mobile_container, 29);
    sViewsWithIds.put(R.id.et_backup_mobile, 30);
    sViewsWithIds.put(R.id.button_hide_backup_mobile, 31);
    sViewsWithIds.put(R.id.linear_Layout_container_company_information, 32);
    sViewsWithIds.put(R.id.et_receiver_business_name, 33);
    sViewsWithIds.put(R.id.et_receiver_address, 34);
    sViewsWithIds.put(R.id.et_receiver_address_description, 35);
    sViewsWithIds.put(R.id.button_select_location_on_map, 36);
    sViewsWithIds.put(R.id.image_view_marker, 37);
    sViewsWithIds.put(R.id.et_shipment_types, 38);
    sViewsWithIds.put(R.id.button_shipment_types_dropdown, 39);
    sViewsWithIds.put(R.id.container_cod_edit_text, 40);
    sViewsWithIds.put(R.id.et_cod_value, 41);
    sViewsWithIds.put(R.id.container_receiver_pays_cost_switch, 42);
    sViewsWithIds.put(R.id.switch_receiver_pays_cost, 43);
    sViewsWithIds.put(R.id.stretcher_shipment_types_dropdown, 44);
    sViewsWithIds.put(R.id.container_swap_values, 45);
    sViewsWithIds.put(R.id.radio_collect_from_receiver, 46);
    sViewsWithIds.put(R.id.et_amount_to_collect_from_receiver, 47);
    sViewsWithIds.put(R.id.radio_pay_receiver, 48);
    sViewsWithIds.put(R.id.et_amount_to_pay_to_receiver, 49);
    sViewsWithIds.put(R.id.container_package_cost, 50);
    sViewsWithIds.put(R.id.tv_package_cost, 51);
    sViewsWithIds.put(R.id.et_service_types, 52);
    sViewsWithIds.put(R.id.button_service_types_dropdown, 53);
    sViewsWithIds.put(R.id.et_invoice_number, 54);
    sViewsWithIds.put(R.id.rv_parcel_types, 55);
    sViewsWithIds.put(R.id.linear_Layout_container, 56);
    sViewsWithIds.put(R.id.button_increase_shipment_items, 57);
    sViewsWithIds.put(R.id.text_shipment_items_count, 58);
    sViewsWithIds.put(R.id.button_decrease_shipment_items, 59);
    sViewsWithIds.put(R.id.text_view, 60);
    sViewsWithIds.put(R.id.et_notes, 61);
    sViewsWithIds.put(R.id.container_package_content, 62);
    sViewsWithIds.put(R.id.et_package_content, 63);
    sViewsWithIds.put(R.id.tv_remaining_characters_for_package_content, 64);
    sViewsWithIds.put(R.id.text_package_content_hint, 65);
    sViewsWithIds.put(R.id.et_private_notes, 66);
    sViewsWithIds.put(R.id.button_capture_image, 67);
    sViewsWithIds.put(R.id.button_load_image, 68);
    sViewsWithIds.put(R.id.container_thumbnails, 69);
    sViewsWithIds.put(R.id.rv_thumbnails, 70);
    sViewsWithIds.put(R.id.switch_is_fragile, 71);
    sViewsWithIds.put(R.id.switch_needs_wrapping, 72);
    sViewsWithIds.put(R.id.switch_contains_hazardous_materials, 73);
    sViewsWithIds.put(R.id.button_create_shipment, 74);
  }
  /**
   * Header binding in slot 13, inside container 1; executeBindings gives it the sender-info icon
   * and title.
   */
  @NonNull
  private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView11;
  /**
   * Header binding in slot 15, inside container 1; it receives the payment icon and title.
   */
  @NonNull
  private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView12;
  /**
   * Header binding in slot 16, inside container 1; it receives the service-and-order icon and
   * title.
   */
  @NonNull
  private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView13;
  /**
   * Header binding in slot 14, inside container 2; it receives the receiver-info icon and title.
   */
  @NonNull
  private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding mboundView21;
  /**
   * Dark header binding in slot 17, inside container 6; it receives the package-details icon and
   * title.
   */
  @NonNull
  private final com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding mboundView61;

  /**
   * mapBindings walks the root's view tree a single time and returns the 75-slot array that the
   * private constructor unpacks.
   */
  public FragmentAddShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type in the order of the superclass constructor's parameters, not
   * slot order; for example slot 12 is passed before slot 11. The 0 passed first is the number of
   * observed local fields. The nested-layout slots are null-checked, so a missing view gives a
   * null field instead of a failed bind.
   */
  private FragmentAddShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[67]
      , (android.widget.Button) bindings[74]
      , (android.widget.ImageView) bindings[59]
      , (android.view.View) bindings[31]
      , (android.widget.ImageView) bindings[57]
      , (android.widget.LinearLayout) bindings[68]
      , (android.widget.LinearLayout) bindings[36]
      , (android.view.View) bindings[53]
      , (android.view.View) bindings[39]
      , (android.view.View) bindings[28]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.FrameLayout) bindings[40]
      , (android.widget.LinearLayout) bindings[62]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.LinearLayout) bindings[42]
      , (android.widget.LinearLayout) bindings[45]
      , (android.widget.LinearLayout) bindings[69]
      , bindings[8] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[8]) : null
      , bindings[9] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[9]) : null
      , bindings[10] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[10]) : null
      , bindings[12] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[12]) : null
      , bindings[11] != null ? com.jaltato.customer.databinding.DropdownListComponentBinding.bind((android.view.View) bindings[11]) : null
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[47]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[49]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[30]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[41]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[54]
      , (android.widget.EditText) bindings[61]
      , (android.widget.EditText) bindings[63]
      , (android.widget.EditText) bindings[66]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[34]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[35]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[33]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[26]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[27]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[52]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[38]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[56]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.RadioButton) bindings[46]
      , (android.widget.RadioButton) bindings[48]
      , (androidx.recyclerview.widget.RecyclerView) bindings[55]
      , (androidx.recyclerview.widget.RecyclerView) bindings[70]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[44]
      , (androidx.appcompat.widget.SwitchCompat) bindings[19]
      , (androidx.appcompat.widget.SwitchCompat) bindings[73]
      , (androidx.appcompat.widget.SwitchCompat) bindings[71]
      , (androidx.appcompat.widget.SwitchCompat) bindings[72]
      , (androidx.appcompat.widget.SwitchCompat) bindings[43]
      , (android.widget.TextView) bindings[65]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[58]
      , (android.widget.TextView) bindings[60]
      , bindings[7] != null ? com.jaltato.customer.databinding.ToolbarAddShipmentBinding.bind((android.view.View) bindings[7]) : null
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[64]
      );
    // Clearing the tag removes the binding marker tag mapBindings used, leaving the view's tag
    // free for other use.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registering the header as a contained binding makes its rebind requests go through this
    // parent binding.
    this.mboundView11 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[13];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[15];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[16];
    setContainedBinding(this.mboundView13);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBinding) bindings[14];
    setContainedBinding(this.mboundView21);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView61 = (com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBinding) bindings[17];
    setContainedBinding(this.mboundView61);
    // Stores this binding on the root view so it can be found again from the root, for example
    // through DataBindingUtil.getBinding.
    setRootTag(root);
    // Sets the dirty bit so the first executeBindings pass writes every header's icon and title.
    invalidateAll();
  }

  /**
   * Sets this binding's bit before invalidating the headers and then schedules one rebind, so the
   * scheduled pass sees the bit as set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView11.invalidateAll();
    mboundView21.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView61.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding's own flags are nonzero or if any header has pending work,
   * stopping at the first header that does; false only when all six report nothing pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView61.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Passes the same owner to every included header, so their bindings follow the same lifecycle as
   * this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView61.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Copies the flags and clears them under the lock, so an invalidateAll that arrives during this
   * pass sets a fresh bit for the next pass instead of being wiped. With dirtyFlags 0x1 the
   * headers get new icons and titles; with 0 those writes are skipped, but the headers' own
   * bindings still run below.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Every value written here is a fixed resource, so the single bit is enough: it is set
        // only by invalidateAll and nothing else changes these values.
        if ((dirtyFlags & 0x1L) != 0) {
                // Drawables are loaded through AppCompatResources with the root's context so
                // vector icons also load on older API levels; strings come from the same root's
                // resources.
                this.mboundView11.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_shipment_sender_info));
                this.mboundView11.setTitleText(getRoot().getResources().getString(R.string.title_sender_info));
                this.mboundView12.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_payment_method));
                this.mboundView12.setTitleText(getRoot().getResources().getString(R.string.title_payment));
                this.mboundView13.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_service));
                this.mboundView13.setTitleText(getRoot().getResources().getString(R.string.title_service_and_order));
                this.mboundView21.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_shipment_receiver_info));
                this.mboundView21.setTitleText(getRoot().getResources().getString(R.string.title_receiver_Info));
                this.mboundView61.setItemSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shipment_details_package_id));
                this.mboundView61.setTitleText(getRoot().getResources().getString(R.string.title_package_details));
        }
        // Runs after the setters above so the headers' own bindings apply the new icon and title
        // to their views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView61);
  }
}
