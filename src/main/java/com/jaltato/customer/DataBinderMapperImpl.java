/*
 * Maps this app's layout resources to their data binding classes for the androidx data binding
 * runtime. A layout resource id is first turned, through INTERNAL_LAYOUT_ID_LOOKUP, into a dense
 * local number from 1 to 71. That number picks one of two helper methods in blocks of 50, and the
 * helper's switch checks the root view's tag string before building the matching binding. Two
 * nested tables, each built on first use, answer the reverse questions: a tag string back to its
 * layout resource id, and a bindable property number to its name. Each layout therefore appears in
 * four places that must agree: a constant, a lookup entry, a helper case with its tag string, and
 * a tag-table entry.
 */
package com.jaltato.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.databinding.ActivityCompanySelectionBindingImpl;
import com.jaltato.customer.databinding.ActivityCustomerPaymentsBindingImpl;
import com.jaltato.customer.databinding.ActivityLocationSelectionMapBindingImpl;
import com.jaltato.customer.databinding.ActivityLoginBindingImpl;
import com.jaltato.customer.databinding.ActivityServerSelectionBindingImpl;
import com.jaltato.customer.databinding.ActivitySignUpBindingImpl;
import com.jaltato.customer.databinding.ActivityWebViewBindingImpl;
import com.jaltato.customer.databinding.BottomSheetAdminPackageSearchBindingImpl;
import com.jaltato.customer.databinding.BottomSheetAdminShipmentStatusBindingImpl;
import com.jaltato.customer.databinding.BottomSheetCreateCustomerBindingImpl;
import com.jaltato.customer.databinding.BottomSheetCreateUserBindingImpl;
import com.jaltato.customer.databinding.BottomSheetDatePickerBindingImpl;
import com.jaltato.customer.databinding.BottomSheetNotificationsBindingImpl;
import com.jaltato.customer.databinding.BottomSheetProfileBindingImpl;
import com.jaltato.customer.databinding.BottomSheetShipmentStatusBindingImpl;
import com.jaltato.customer.databinding.BottomSheetShipmentTrackBindingImpl;
import com.jaltato.customer.databinding.BottomSheetUserTypeBindingImpl;
import com.jaltato.customer.databinding.BottomSheetWasilniExpressProfileBindingImpl;
import com.jaltato.customer.databinding.DialogAddNoteBindingImpl;
import com.jaltato.customer.databinding.DialogAdminChangePackageStatusBindingImpl;
import com.jaltato.customer.databinding.DialogAdminEditPasswordBindingImpl;
import com.jaltato.customer.databinding.DialogAdminPostponePackageBindingImpl;
import com.jaltato.customer.databinding.DialogAskForDriverBindingImpl;
import com.jaltato.customer.databinding.DialogConfirmActionBindingImpl;
import com.jaltato.customer.databinding.DialogCreateAddressBindingImpl;
import com.jaltato.customer.databinding.DialogDeliverMassReportBindingImpl;
import com.jaltato.customer.databinding.DialogEditCodBindingImpl;
import com.jaltato.customer.databinding.DialogEditPackageContentBindingImpl;
import com.jaltato.customer.databinding.DialogEditPasswordBindingImpl;
import com.jaltato.customer.databinding.DialogEditProfileBindingImpl;
import com.jaltato.customer.databinding.DialogForceUpdateBindingImpl;
import com.jaltato.customer.databinding.DialogPackageAttachmentsBindingImpl;
import com.jaltato.customer.databinding.DialogPhoneTypeBindingImpl;
import com.jaltato.customer.databinding.DialogReceiverAddressBookRatingBindingImpl;
import com.jaltato.customer.databinding.DialogResolveFailedMessagesBindingImpl;
import com.jaltato.customer.databinding.DialogResolveFailedShipmentBindingImpl;
import com.jaltato.customer.databinding.DialogSenderAddressesBindingImpl;
import com.jaltato.customer.databinding.EditTextJaltatoBindingImpl;
import com.jaltato.customer.databinding.FragmentAddShipmentBindingImpl;
import com.jaltato.customer.databinding.FragmentAdminAddShipmentBindingImpl;
import com.jaltato.customer.databinding.FragmentAdminReportsBindingImpl;
import com.jaltato.customer.databinding.FragmentAdminShipmentsBindingImpl;
import com.jaltato.customer.databinding.FragmentAdminSummaryBindingImpl;
import com.jaltato.customer.databinding.FragmentAdminUsersBindingImpl;
import com.jaltato.customer.databinding.FragmentDistributorAdminAddShipmentBindingImpl;
import com.jaltato.customer.databinding.FragmentProfileBindingImpl;
import com.jaltato.customer.databinding.FragmentReportsBindingImpl;
import com.jaltato.customer.databinding.FragmentShipmentsBindingImpl;
import com.jaltato.customer.databinding.FragmentSummaryBindingImpl;
import com.jaltato.customer.databinding.IconCircularPackageBindingImpl;
import com.jaltato.customer.databinding.ItemAddShipmentSectionTitleBindingImpl;
import com.jaltato.customer.databinding.ItemAddShipmentSectionTitleDarkBindingImpl;
import com.jaltato.customer.databinding.ItemAdminShipmentBindingImpl;
import com.jaltato.customer.databinding.ItemCodCustomerBindingImpl;
import com.jaltato.customer.databinding.ItemCustomerBindingImpl;
import com.jaltato.customer.databinding.ItemDashboardEntryBindingImpl;
import com.jaltato.customer.databinding.ItemDashboardLargeSubentryBindingImpl;
import com.jaltato.customer.databinding.ItemDashboardSubentryBindingImpl;
import com.jaltato.customer.databinding.ItemDropdownBindingImpl;
import com.jaltato.customer.databinding.ItemMassCodReportBindingImpl;
import com.jaltato.customer.databinding.ItemPackageContentBindingImpl;
import com.jaltato.customer.databinding.ItemPackagePropertyBindingImpl;
import com.jaltato.customer.databinding.ItemParcelTypeBindingImpl;
import com.jaltato.customer.databinding.ItemRadioButtonBindingImpl;
import com.jaltato.customer.databinding.ItemReportPackageBindingImpl;
import com.jaltato.customer.databinding.ItemSenderAddressBindingImpl;
import com.jaltato.customer.databinding.ItemShipmentBindingImpl;
import com.jaltato.customer.databinding.ItemShipmentFailureNoteBindingImpl;
import com.jaltato.customer.databinding.ItemThumbnailBindingImpl;
import com.jaltato.customer.databinding.ItemUserBindingImpl;
import com.jaltato.customer.databinding.ShapeLocationBubbleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance fields. Every instance
 * reads the same static tables and behaves the same, so it does not matter which one the runtime
 * holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 71 with no gaps, in the same order as the lookup entries and the
   * helper cases. Zero is left unused because SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder uses a positive value to tell a known layout from an unknown one. The number
   * also picks the helper: 1 to 50 go to internalGetViewDataBinding0, and 51 and up go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYSELECTION = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERPAYMENTS = 2;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTIONMAP = 3;

  /**
   * Example of the chain: R.layout.activity_login looks up to 4, (4 - 1) / 50 = 0 selects the
   * first helper, and that helper's case 4 accepts the tag "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSERVERSELECTION = 5;

  private static final int LAYOUT_ACTIVITYSIGNUP = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_BOTTOMSHEETADMINPACKAGESEARCH = 8;

  private static final int LAYOUT_BOTTOMSHEETADMINSHIPMENTSTATUS = 9;

  private static final int LAYOUT_BOTTOMSHEETCREATECUSTOMER = 10;

  private static final int LAYOUT_BOTTOMSHEETCREATEUSER = 11;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 12;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATIONS = 13;

  private static final int LAYOUT_BOTTOMSHEETPROFILE = 14;

  private static final int LAYOUT_BOTTOMSHEETSHIPMENTSTATUS = 15;

  private static final int LAYOUT_BOTTOMSHEETSHIPMENTTRACK = 16;

  private static final int LAYOUT_BOTTOMSHEETUSERTYPE = 17;

  private static final int LAYOUT_BOTTOMSHEETWASILNIEXPRESSPROFILE = 18;

  private static final int LAYOUT_DIALOGADDNOTE = 19;

  private static final int LAYOUT_DIALOGADMINCHANGEPACKAGESTATUS = 20;

  private static final int LAYOUT_DIALOGADMINEDITPASSWORD = 21;

  private static final int LAYOUT_DIALOGADMINPOSTPONEPACKAGE = 22;

  private static final int LAYOUT_DIALOGASKFORDRIVER = 23;

  private static final int LAYOUT_DIALOGCONFIRMACTION = 24;

  private static final int LAYOUT_DIALOGCREATEADDRESS = 25;

  private static final int LAYOUT_DIALOGDELIVERMASSREPORT = 26;

  private static final int LAYOUT_DIALOGEDITCOD = 27;

  private static final int LAYOUT_DIALOGEDITPACKAGECONTENT = 28;

  private static final int LAYOUT_DIALOGEDITPASSWORD = 29;

  private static final int LAYOUT_DIALOGEDITPROFILE = 30;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 31;

  private static final int LAYOUT_DIALOGPACKAGEATTACHMENTS = 32;

  private static final int LAYOUT_DIALOGPHONETYPE = 33;

  private static final int LAYOUT_DIALOGRECEIVERADDRESSBOOKRATING = 34;

  private static final int LAYOUT_DIALOGRESOLVEFAILEDMESSAGES = 35;

  private static final int LAYOUT_DIALOGRESOLVEFAILEDSHIPMENT = 36;

  private static final int LAYOUT_DIALOGSENDERADDRESSES = 37;

  private static final int LAYOUT_EDITTEXTJALTATO = 38;

  private static final int LAYOUT_FRAGMENTADDSHIPMENT = 39;

  private static final int LAYOUT_FRAGMENTADMINADDSHIPMENT = 40;

  private static final int LAYOUT_FRAGMENTADMINREPORTS = 41;

  private static final int LAYOUT_FRAGMENTADMINSHIPMENTS = 42;

  private static final int LAYOUT_FRAGMENTADMINSUMMARY = 43;

  private static final int LAYOUT_FRAGMENTADMINUSERS = 44;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINADDSHIPMENT = 45;

  private static final int LAYOUT_FRAGMENTPROFILE = 46;

  private static final int LAYOUT_FRAGMENTREPORTS = 47;

  private static final int LAYOUT_FRAGMENTSHIPMENTS = 48;

  private static final int LAYOUT_FRAGMENTSUMMARY = 49;

  /**
   * Value 50 is the last one that (id - 1) / 50 sends to block 0, since (50 - 1) / 50 = 0. This
   * layout's case must therefore stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ICONCIRCULARPACKAGE = 50;

  /**
   * Value 51 starts the second block, since (51 - 1) / 50 = 1. This constant and every later one
   * must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADDSHIPMENTSECTIONTITLE = 51;

  private static final int LAYOUT_ITEMADDSHIPMENTSECTIONTITLEDARK = 52;

  private static final int LAYOUT_ITEMADMINSHIPMENT = 53;

  private static final int LAYOUT_ITEMCODCUSTOMER = 54;

  private static final int LAYOUT_ITEMCUSTOMER = 55;

  private static final int LAYOUT_ITEMDASHBOARDENTRY = 56;

  private static final int LAYOUT_ITEMDASHBOARDLARGESUBENTRY = 57;

  private static final int LAYOUT_ITEMDASHBOARDSUBENTRY = 58;

  private static final int LAYOUT_ITEMDROPDOWN = 59;

  private static final int LAYOUT_ITEMMASSCODREPORT = 60;

  private static final int LAYOUT_ITEMPACKAGECONTENT = 61;

  private static final int LAYOUT_ITEMPACKAGEPROPERTY = 62;

  private static final int LAYOUT_ITEMPARCELTYPE = 63;

  private static final int LAYOUT_ITEMRADIOBUTTON = 64;

  private static final int LAYOUT_ITEMREPORTPACKAGE = 65;

  private static final int LAYOUT_ITEMSENDERADDRESS = 66;

  private static final int LAYOUT_ITEMSHIPMENT = 67;

  private static final int LAYOUT_ITEMSHIPMENTFAILURENOTE = 68;

  private static final int LAYOUT_ITEMTHUMBNAIL = 69;

  private static final int LAYOUT_ITEMUSER = 70;

  /**
   * The highest local number, 71, which also matches the starting capacities of both layout
   * tables. A constant of 72 would still fall into the second helper, since (72 - 1) / 50 = 1.
   * From 101 on, methodIndex reaches 2, which getDataBinder has no case for, so such a layout
   * would get null.
   */
  private static final int LAYOUT_SHAPELOCATIONBUBBLE = 71;

  /**
   * Turns an R.layout resource id into the local number above. The capacity of 71 equals the
   * number of entries put in the static block, so the array does not have to grow while it is
   * filled. A resource id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read the table.
    // Each entry pairs a layout resource with its constant. A layout left out here is never bound,
    // even if a helper case exists for it, because the lookup returns 0 and getDataBinder falls
    // through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_selection, LAYOUT_ACTIVITYCOMPANYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_payments, LAYOUT_ACTIVITYCUSTOMERPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_selection_map, LAYOUT_ACTIVITYLOCATIONSELECTIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_selection, LAYOUT_ACTIVITYSERVERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_admin_package_search, LAYOUT_BOTTOMSHEETADMINPACKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_admin_shipment_status, LAYOUT_BOTTOMSHEETADMINSHIPMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_customer, LAYOUT_BOTTOMSHEETCREATECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_user, LAYOUT_BOTTOMSHEETCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_picker, LAYOUT_BOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notifications, LAYOUT_BOTTOMSHEETNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile, LAYOUT_BOTTOMSHEETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shipment_status, LAYOUT_BOTTOMSHEETSHIPMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shipment_track, LAYOUT_BOTTOMSHEETSHIPMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_type, LAYOUT_BOTTOMSHEETUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_wasilni_express_profile, LAYOUT_BOTTOMSHEETWASILNIEXPRESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_note, LAYOUT_DIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_change_package_status, LAYOUT_DIALOGADMINCHANGEPACKAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_edit_password, LAYOUT_DIALOGADMINEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_postpone_package, LAYOUT_DIALOGADMINPOSTPONEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_for_driver, LAYOUT_DIALOGASKFORDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_action, LAYOUT_DIALOGCONFIRMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_address, LAYOUT_DIALOGCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deliver_mass_report, LAYOUT_DIALOGDELIVERMASSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_cod, LAYOUT_DIALOGEDITCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_package_content, LAYOUT_DIALOGEDITPACKAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_password, LAYOUT_DIALOGEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_profile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_package_attachments, LAYOUT_DIALOGPACKAGEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_type, LAYOUT_DIALOGPHONETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receiver_address_book_rating, LAYOUT_DIALOGRECEIVERADDRESSBOOKRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resolve_failed_messages, LAYOUT_DIALOGRESOLVEFAILEDMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resolve_failed_shipment, LAYOUT_DIALOGRESOLVEFAILEDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sender_addresses, LAYOUT_DIALOGSENDERADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_jaltato, LAYOUT_EDITTEXTJALTATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_shipment, LAYOUT_FRAGMENTADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_add_shipment, LAYOUT_FRAGMENTADMINADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_reports, LAYOUT_FRAGMENTADMINREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_shipments, LAYOUT_FRAGMENTADMINSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_summary, LAYOUT_FRAGMENTADMINSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_users, LAYOUT_FRAGMENTADMINUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_admin_add_shipment, LAYOUT_FRAGMENTDISTRIBUTORADMINADDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipments, LAYOUT_FRAGMENTSHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_circular_package, LAYOUT_ICONCIRCULARPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_shipment_section_title, LAYOUT_ITEMADDSHIPMENTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_shipment_section_title_dark, LAYOUT_ITEMADDSHIPMENTSECTIONTITLEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admin_shipment, LAYOUT_ITEMADMINSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cod_customer, LAYOUT_ITEMCODCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_entry, LAYOUT_ITEMDASHBOARDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_large_subentry, LAYOUT_ITEMDASHBOARDLARGESUBENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_subentry, LAYOUT_ITEMDASHBOARDSUBENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_cod_report, LAYOUT_ITEMMASSCODREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_content, LAYOUT_ITEMPACKAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_property, LAYOUT_ITEMPACKAGEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parcel_type, LAYOUT_ITEMPARCELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_package, LAYOUT_ITEMREPORTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sender_address, LAYOUT_ITEMSENDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment, LAYOUT_ITEMSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_failure_note, LAYOUT_ITEMSHIPMENTFAILURENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumbnail, LAYOUT_ITEMTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    // Last entry. The table now holds 71 pairs, one per constant, so every local number from 1 to
    // 71 can be reached from a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shape_location_bubble, LAYOUT_SHAPELOCATIONBUBBLE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id becomes a
   * local number through INTERNAL_LAYOUT_ID_LOOKUP, the local number picks a helper by block of
   * 50, and the helper builds the binding after checking the tag. A layout this mapper does not
   * know gives null rather than an exception. A known layout whose root view has a missing or
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 4 (LAYOUT_ACTIVITYLOGIN), and any resource id not
    // put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. The zero from a failed lookup skips straight to the
    // null return without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read from the view that was passed in, and the helpers compare it with the
      // expected string for the layout. The view must therefore be the layout's root as inflated,
      // still carrying its tag.
      final Object tag = view.getTag();
      // A known layout with no tag is a hard error here, before any helper is chosen. As a result,
      // the helpers only ever receive a non-null tag from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: 4 gives (4 - 1) / 50 = 0 and goes to the first helper, 50 gives 49 / 50 = 0,
      // 51 gives 50 / 50 = 1, and 71 gives 70 / 50 = 1. With values capped at 71 only indices 0
      // and 1 occur, and any other index would fall past the switch to the null return.
      switch(methodIndex) {
        case 0: {
          // Handles local numbers 1 through 50, from activity_company_selection to
          // icon_circular_package.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles local numbers 51 through 71, from item_add_shipment_section_title to
          // shape_location_bubble.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any methodIndex without a case. In both situations the
    // caller gets null, not an exception.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It uses the first view's tag for the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below never goes
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, where 0 again means the
    // layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so for any known layout whose first view has a tag, control
      // passes on to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, for unknown layouts and, since the switch above has no cases, for
    // known ones too. The only outcome other than null is the exception thrown for a missing tag.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the tag check done in
   * the helpers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so no null key is ever looked up. Such a
    // call also does not initialize the nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 71-entry map is built on the first call with a non-null tag, not when this mapper loads.
    // Example: "layout/item_user_0" maps to R.layout.item_user, while "layout/item_user_1" or any
    // other string that was never put gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only on the non-null branch, so an unknown tag yields 0 instead of a
    // NullPointerException. This 0 is the same not-found value that the layout lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property number to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so numbers outside 0 to 8 reach
    // the caller as null. The first call also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one relies on, so the data binding runtime can consult them as
   * well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. It is written with its full name because it has the
    // same simple name as this class, and an unqualified DataBinderMapperImpl here would mean this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts the view only if its tag equals
   * the layout's tag string exactly, and otherwise throws IllegalArgumentException quoting the tag
   * it received. A view from the wrong layout therefore fails with an error instead of getting a
   * mismatched binding. The component and view are passed unchanged to the binding's constructor.
   */
  private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases are keyed by the local constants, not by resource ids, so only values already
    // translated by getDataBinder arrive here.
    switch(localizedLayoutId) {
      // Every case below follows the same pattern: compare the tag, construct the binding on a
      // match, throw on a mismatch. The string in each case must stay identical to its key in
      // InnerLayoutIdLookup, so that getLayoutId and this check agree on the tag a layout carries.
      case  LAYOUT_ACTIVITYCOMPANYSELECTION: {
        // The literal is on the left, so equals is called on a known non-null string. A null tag
        // would simply count as a mismatch rather than raise a NullPointerException.
        if ("layout/activity_company_selection_0".equals(tag)) {
          return new ActivityCompanySelectionBindingImpl(component, view);
        }
        // The message names the expected layout and appends the actual tag. The tag can be any
        // object, and string concatenation turns it into text.
        throw new IllegalArgumentException("The tag for activity_company_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERPAYMENTS: {
        if ("layout/activity_customer_payments_0".equals(tag)) {
          return new ActivityCustomerPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSELECTIONMAP: {
        if ("layout/activity_location_selection_map_0".equals(tag)) {
          return new ActivityLocationSelectionMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_selection_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVERSELECTION: {
        if ("layout/activity_server_selection_0".equals(tag)) {
          return new ActivityServerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADMINPACKAGESEARCH: {
        if ("layout/bottom_sheet_admin_package_search_0".equals(tag)) {
          return new BottomSheetAdminPackageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_admin_package_search is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADMINSHIPMENTSTATUS: {
        if ("layout/bottom_sheet_admin_shipment_status_0".equals(tag)) {
          return new BottomSheetAdminShipmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_admin_shipment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCREATECUSTOMER: {
        if ("layout/bottom_sheet_create_customer_0".equals(tag)) {
          return new BottomSheetCreateCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCREATEUSER: {
        if ("layout/bottom_sheet_create_user_0".equals(tag)) {
          return new BottomSheetCreateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_user is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDATEPICKER: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          return new BottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNOTIFICATIONS: {
        if ("layout/bottom_sheet_notifications_0".equals(tag)) {
          return new BottomSheetNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROFILE: {
        if ("layout/bottom_sheet_profile_0".equals(tag)) {
          return new BottomSheetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHIPMENTSTATUS: {
        if ("layout/bottom_sheet_shipment_status_0".equals(tag)) {
          return new BottomSheetShipmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shipment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHIPMENTTRACK: {
        if ("layout/bottom_sheet_shipment_track_0".equals(tag)) {
          return new BottomSheetShipmentTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shipment_track is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSERTYPE: {
        if ("layout/bottom_sheet_user_type_0".equals(tag)) {
          return new BottomSheetUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWASILNIEXPRESSPROFILE: {
        if ("layout/bottom_sheet_wasilni_express_profile_0".equals(tag)) {
          return new BottomSheetWasilniExpressProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_wasilni_express_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDNOTE: {
        if ("layout/dialog_add_note_0".equals(tag)) {
          return new DialogAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADMINCHANGEPACKAGESTATUS: {
        if ("layout/dialog_admin_change_package_status_0".equals(tag)) {
          return new DialogAdminChangePackageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_admin_change_package_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADMINEDITPASSWORD: {
        if ("layout/dialog_admin_edit_password_0".equals(tag)) {
          return new DialogAdminEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_admin_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADMINPOSTPONEPACKAGE: {
        if ("layout/dialog_admin_postpone_package_0".equals(tag)) {
          return new DialogAdminPostponePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_admin_postpone_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASKFORDRIVER: {
        if ("layout/dialog_ask_for_driver_0".equals(tag)) {
          return new DialogAskForDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_for_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMACTION: {
        if ("layout/dialog_confirm_action_0".equals(tag)) {
          return new DialogConfirmActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEADDRESS: {
        if ("layout/dialog_create_address_0".equals(tag)) {
          return new DialogCreateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERMASSREPORT: {
        if ("layout/dialog_deliver_mass_report_0".equals(tag)) {
          return new DialogDeliverMassReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver_mass_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITCOD: {
        if ("layout/dialog_edit_cod_0".equals(tag)) {
          return new DialogEditCodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_cod is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPACKAGECONTENT: {
        if ("layout/dialog_edit_package_content_0".equals(tag)) {
          return new DialogEditPackageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_package_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPASSWORD: {
        if ("layout/dialog_edit_password_0".equals(tag)) {
          return new DialogEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILE: {
        if ("layout/dialog_edit_profile_0".equals(tag)) {
          return new DialogEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKAGEATTACHMENTS: {
        if ("layout/dialog_package_attachments_0".equals(tag)) {
          return new DialogPackageAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONETYPE: {
        if ("layout/dialog_phone_type_0".equals(tag)) {
          return new DialogPhoneTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVERADDRESSBOOKRATING: {
        if ("layout/dialog_receiver_address_book_rating_0".equals(tag)) {
          return new DialogReceiverAddressBookRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receiver_address_book_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESOLVEFAILEDMESSAGES: {
        if ("layout/dialog_resolve_failed_messages_0".equals(tag)) {
          return new DialogResolveFailedMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resolve_failed_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESOLVEFAILEDSHIPMENT: {
        if ("layout/dialog_resolve_failed_shipment_0".equals(tag)) {
          return new DialogResolveFailedShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resolve_failed_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDERADDRESSES: {
        if ("layout/dialog_sender_addresses_0".equals(tag)) {
          return new DialogSenderAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sender_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITTEXTJALTATO: {
        if ("layout/edit_text_jaltato_0".equals(tag)) {
          return new EditTextJaltatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_jaltato is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSHIPMENT: {
        if ("layout/fragment_add_shipment_0".equals(tag)) {
          return new FragmentAddShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINADDSHIPMENT: {
        if ("layout/fragment_admin_add_shipment_0".equals(tag)) {
          return new FragmentAdminAddShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_add_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINREPORTS: {
        if ("layout/fragment_admin_reports_0".equals(tag)) {
          return new FragmentAdminReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINSHIPMENTS: {
        if ("layout/fragment_admin_shipments_0".equals(tag)) {
          return new FragmentAdminShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINSUMMARY: {
        if ("layout/fragment_admin_summary_0".equals(tag)) {
          return new FragmentAdminSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINUSERS: {
        if ("layout/fragment_admin_users_0".equals(tag)) {
          return new FragmentAdminUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTORADMINADDSHIPMENT: {
        if ("layout/fragment_distributor_admin_add_shipment_0".equals(tag)) {
          return new FragmentDistributorAdminAddShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distributor_admin_add_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPMENTS: {
        if ("layout/fragment_shipments_0".equals(tag)) {
          return new FragmentShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      // Local number 50, the last case this helper holds. The next layout in order is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ICONCIRCULARPACKAGE: {
        if ("layout/icon_circular_package_0".equals(tag)) {
          return new IconCircularPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_circular_package is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number outside 1 to 50, which getDataBinder does not send here
    // given its block arithmetic.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 71, with the same tag check and exception as
   * internalGetViewDataBinding0.
   */
  private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only layouts whose (local number - 1) / 50 equals 1 are sent here. A case placed in the
    // wrong helper would never be reached, and its layout would get null.
    switch(localizedLayoutId) {
      // Local number 51, the first of this block. Example: a view tagged
      // "layout/item_add_shipment_section_title_0" yields an
      // ItemAddShipmentSectionTitleBindingImpl. The same view passed with R.layout.item_user
      // reaches case 70 and throws, because its tag does not equal "layout/item_user_0".
      case  LAYOUT_ITEMADDSHIPMENTSECTIONTITLE: {
        if ("layout/item_add_shipment_section_title_0".equals(tag)) {
          return new ItemAddShipmentSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_shipment_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSHIPMENTSECTIONTITLEDARK: {
        if ("layout/item_add_shipment_section_title_dark_0".equals(tag)) {
          return new ItemAddShipmentSectionTitleDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_shipment_section_title_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMINSHIPMENT: {
        if ("layout/item_admin_shipment_0".equals(tag)) {
          return new ItemAdminShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODCUSTOMER: {
        if ("layout/item_cod_customer_0".equals(tag)) {
          return new ItemCodCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cod_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDENTRY: {
        if ("layout/item_dashboard_entry_0".equals(tag)) {
          return new ItemDashboardEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDLARGESUBENTRY: {
        if ("layout/item_dashboard_large_subentry_0".equals(tag)) {
          return new ItemDashboardLargeSubentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_large_subentry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDSUBENTRY: {
        if ("layout/item_dashboard_subentry_0".equals(tag)) {
          return new ItemDashboardSubentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_subentry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWN: {
        if ("layout/item_dropdown_0".equals(tag)) {
          return new ItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSCODREPORT: {
        if ("layout/item_mass_cod_report_0".equals(tag)) {
          return new ItemMassCodReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_cod_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGECONTENT: {
        if ("layout/item_package_content_0".equals(tag)) {
          return new ItemPackageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEPROPERTY: {
        if ("layout/item_package_property_0".equals(tag)) {
          return new ItemPackagePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARCELTYPE: {
        if ("layout/item_parcel_type_0".equals(tag)) {
          return new ItemParcelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parcel_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTON: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTPACKAGE: {
        if ("layout/item_report_package_0".equals(tag)) {
          return new ItemReportPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDERADDRESS: {
        if ("layout/item_sender_address_0".equals(tag)) {
          return new ItemSenderAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENT: {
        if ("layout/item_shipment_0".equals(tag)) {
          return new ItemShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPMENTFAILURENOTE: {
        if ("layout/item_shipment_failure_note_0".equals(tag)) {
          return new ItemShipmentFailureNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_failure_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHUMBNAIL: {
        if ("layout/item_thumbnail_0".equals(tag)) {
          return new ItemThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      // Local number 71, the last layout handled anywhere in this mapper.
      case  LAYOUT_SHAPELOCATIONBUBBLE: {
        if ("layout/shape_location_bubble_0".equals(tag)) {
          return new ShapeLocationBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shape_location_bubble is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for numbers that this block does not contain.
    return null;
  }

  /**
   * Holds the table from property number to name. As a static nested class, it is initialized only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Nine entries with keys 0 through 8 and no gaps, which matches the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 0 maps to "_all", which comes before the named properties. The names after it are in
      // alphabetical order, numbered 1 to 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundSrc");
      sKeys.put(2, "hintText");
      sKeys.put(3, "isCopyVisible");
      sKeys.put(4, "itemSrc");
      sKeys.put(5, "leadingDrawableSrc");
      sKeys.put(6, "textColor");
      sKeys.put(7, "titleText");
      sKeys.put(8, "trailingDrawableSrc");
    }
  }

  /**
   * Holds the table from tag string to resource id, used by getLayoutId. Like InnerBrLookup, it is
   * built on first access rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 71 up to a table of 128 buckets, which at the default load factor of 0.75
     * allows 96 entries. The 71 entries therefore fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is the same tag string that a helper case accepts, mapped to the same resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses. Calling getLayoutId(tag) and then getDataBinder with
      // the result therefore reaches the case that accepts that tag.
      sKeys.put("layout/activity_company_selection_0", com.jaltato.customer.R.layout.activity_company_selection);
      sKeys.put("layout/activity_customer_payments_0", com.jaltato.customer.R.layout.activity_customer_payments);
      sKeys.put("layout/activity_location_selection_map_0", com.jaltato.customer.R.layout.activity_location_selection_map);
      sKeys.put("layout/activity_login_0", com.jaltato.customer.R.layout.activity_login);
      sKeys.put("layout/activity_server_selection_0", com.jaltato.customer.R.layout.activity_server_selection);
      sKeys.put("layout/activity_sign_up_0", com.jaltato.customer.R.layout.activity_sign_up);
      sKeys.put("layout/activity_web_view_0", com.jaltato.customer.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_admin_package_search_0", com.jaltato.customer.R.layout.bottom_sheet_admin_package_search);
      sKeys.put("layout/bottom_sheet_admin_shipment_status_0", com.jaltato.customer.R.layout.bottom_sheet_admin_shipment_status);
      sKeys.put("layout/bottom_sheet_create_customer_0", com.jaltato.customer.R.layout.bottom_sheet_create_customer);
      sKeys.put("layout/bottom_sheet_create_user_0", com.jaltato.customer.R.layout.bottom_sheet_create_user);
      sKeys.put("layout/bottom_sheet_date_picker_0", com.jaltato.customer.R.layout.bottom_sheet_date_picker);
      sKeys.put("layout/bottom_sheet_notifications_0", com.jaltato.customer.R.layout.bottom_sheet_notifications);
      sKeys.put("layout/bottom_sheet_profile_0", com.jaltato.customer.R.layout.bottom_sheet_profile);
      sKeys.put("layout/bottom_sheet_shipment_status_0", com.jaltato.customer.R.layout.bottom_sheet_shipment_status);
      sKeys.put("layout/bottom_sheet_shipment_track_0", com.jaltato.customer.R.layout.bottom_sheet_shipment_track);
      sKeys.put("layout/bottom_sheet_user_type_0", com.jaltato.customer.R.layout.bottom_sheet_user_type);
      sKeys.put("layout/bottom_sheet_wasilni_express_profile_0", com.jaltato.customer.R.layout.bottom_sheet_wasilni_express_profile);
      sKeys.put("layout/dialog_add_note_0", com.jaltato.customer.R.layout.dialog_add_note);
      sKeys.put("layout/dialog_admin_change_package_status_0", com.jaltato.customer.R.layout.dialog_admin_change_package_status);
      sKeys.put("layout/dialog_admin_edit_password_0", com.jaltato.customer.R.layout.dialog_admin_edit_password);
      sKeys.put("layout/dialog_admin_postpone_package_0", com.jaltato.customer.R.layout.dialog_admin_postpone_package);
      sKeys.put("layout/dialog_ask_for_driver_0", com.jaltato.customer.R.layout.dialog_ask_for_driver);
      sKeys.put("layout/dialog_confirm_action_0", com.jaltato.customer.R.layout.dialog_confirm_action);
      sKeys.put("layout/dialog_create_address_0", com.jaltato.customer.R.layout.dialog_create_address);
      sKeys.put("layout/dialog_deliver_mass_report_0", com.jaltato.customer.R.layout.dialog_deliver_mass_report);
      sKeys.put("layout/dialog_edit_cod_0", com.jaltato.customer.R.layout.dialog_edit_cod);
      sKeys.put("layout/dialog_edit_package_content_0", com.jaltato.customer.R.layout.dialog_edit_package_content);
      sKeys.put("layout/dialog_edit_password_0", com.jaltato.customer.R.layout.dialog_edit_password);
      sKeys.put("layout/dialog_edit_profile_0", com.jaltato.customer.R.layout.dialog_edit_profile);
      sKeys.put("layout/dialog_force_update_0", com.jaltato.customer.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_package_attachments_0", com.jaltato.customer.R.layout.dialog_package_attachments);
      sKeys.put("layout/dialog_phone_type_0", com.jaltato.customer.R.layout.dialog_phone_type);
      sKeys.put("layout/dialog_receiver_address_book_rating_0", com.jaltato.customer.R.layout.dialog_receiver_address_book_rating);
      sKeys.put("layout/dialog_resolve_failed_messages_0", com.jaltato.customer.R.layout.dialog_resolve_failed_messages);
      sKeys.put("layout/dialog_resolve_failed_shipment_0", com.jaltato.customer.R.layout.dialog_resolve_failed_shipment);
      sKeys.put("layout/dialog_sender_addresses_0", com.jaltato.customer.R.layout.dialog_sender_addresses);
      sKeys.put("layout/edit_text_jaltato_0", com.jaltato.customer.R.layout.edit_text_jaltato);
      sKeys.put("layout/fragment_add_shipment_0", com.jaltato.customer.R.layout.fragment_add_shipment);
      sKeys.put("layout/fragment_admin_add_shipment_0", com.jaltato.customer.R.layout.fragment_admin_add_shipment);
      sKeys.put("layout/fragment_admin_reports_0", com.jaltato.customer.R.layout.fragment_admin_reports);
      sKeys.put("layout/fragment_admin_shipments_0", com.jaltato.customer.R.layout.fragment_admin_shipments);
      sKeys.put("layout/fragment_admin_summary_0", com.jaltato.customer.R.layout.fragment_admin_summary);
      sKeys.put("layout/fragment_admin_users_0", com.jaltato.customer.R.layout.fragment_admin_users);
      sKeys.put("layout/fragment_distributor_admin_add_shipment_0", com.jaltato.customer.R.layout.fragment_distributor_admin_add_shipment);
      sKeys.put("layout/fragment_profile_0", com.jaltato.customer.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reports_0", com.jaltato.customer.R.layout.fragment_reports);
      sKeys.put("layout/fragment_shipments_0", com.jaltato.customer.R.layout.fragment_shipments);
      sKeys.put("layout/fragment_summary_0", com.jaltato.customer.R.layout.fragment_summary);
      sKeys.put("layout/icon_circular_package_0", com.jaltato.customer.R.layout.icon_circular_package);
      sKeys.put("layout/item_add_shipment_section_title_0", com.jaltato.customer.R.layout.item_add_shipment_section_title);
      sKeys.put("layout/item_add_shipment_section_title_dark_0", com.jaltato.customer.R.layout.item_add_shipment_section_title_dark);
      sKeys.put("layout/item_admin_shipment_0", com.jaltato.customer.R.layout.item_admin_shipment);
      sKeys.put("layout/item_cod_customer_0", com.jaltato.customer.R.layout.item_cod_customer);
      sKeys.put("layout/item_customer_0", com.jaltato.customer.R.layout.item_customer);
      sKeys.put("layout/item_dashboard_entry_0", com.jaltato.customer.R.layout.item_dashboard_entry);
      sKeys.put("layout/item_dashboard_large_subentry_0", com.jaltato.customer.R.layout.item_dashboard_large_subentry);
      sKeys.put("layout/item_dashboard_subentry_0", com.jaltato.customer.R.layout.item_dashboard_subentry);
      sKeys.put("layout/item_dropdown_0", com.jaltato.customer.R.layout.item_dropdown);
      sKeys.put("layout/item_mass_cod_report_0", com.jaltato.customer.R.layout.item_mass_cod_report);
      sKeys.put("layout/item_package_content_0", com.jaltato.customer.R.layout.item_package_content);
      sKeys.put("layout/item_package_property_0", com.jaltato.customer.R.layout.item_package_property);
      sKeys.put("layout/item_parcel_type_0", com.jaltato.customer.R.layout.item_parcel_type);
      sKeys.put("layout/item_radio_button_0", com.jaltato.customer.R.layout.item_radio_button);
      sKeys.put("layout/item_report_package_0", com.jaltato.customer.R.layout.item_report_package);
      sKeys.put("layout/item_sender_address_0", com.jaltato.customer.R.layout.item_sender_address);
      sKeys.put("layout/item_shipment_0", com.jaltato.customer.R.layout.item_shipment);
      sKeys.put("layout/item_shipment_failure_note_0", com.jaltato.customer.R.layout.item_shipment_failure_note);
      sKeys.put("layout/item_thumbnail_0", com.jaltato.customer.R.layout.item_thumbnail);
      sKeys.put("layout/item_user_0", com.jaltato.customer.R.layout.item_user);
      // Last of the 71 entries. All keys are distinct strings, so no put overwrites an earlier
      // one.
      sKeys.put("layout/shape_location_bubble_0", com.jaltato.customer.R.layout.shape_location_bubble);
    }
  }
}
