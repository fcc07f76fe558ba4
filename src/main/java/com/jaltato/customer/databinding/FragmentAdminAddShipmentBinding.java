/*
 * Declares typed handles to the views of fragment_admin_add_shipment and the static factories that
 * create its binding. The factories either inflate the layout or bind an existing root, always
 * through ViewDataBinding with the layout id. The concrete subclass then fills every field through
 * the protected constructor. Fields are final and set once there, so they stay fixed for the life
 * of the binding. The dropdown and toolbar fields are nested bindings, and their own views are
 * reached through them.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

/**
 * Binding for fragment_admin_add_shipment, the admin's form for creating a shipment for a customer.
 * Each public field is a view or view-binding include of that layout. The section titles are
 * included data-bound layouts held by the Impl only.
 */
public abstract class FragmentAdminAddShipmentBinding extends ViewDataBinding {
  /**
   * Only exposes the button; nothing in this class sets a click listener, so callers must attach
   * one.
   */
  @NonNull
  public final Button buttonCreateShipment;

  /**
   * Typed ImageView despite the button prefix, so clicks go through View listeners, not Button
   * APIs; the same holds for the increase control.
   */
  @NonNull
  public final ImageView buttonDecreaseShipmentItems;

  /**
   * Typed only as View, so any widget-specific call needs a cast to the layout's actual class. The
   * same applies to the other fields declared as View.
   */
  @NonNull
  public final View buttonHideBackupMobile;

  @NonNull
  public final ImageView buttonIncreaseShipmentItems;

  /**
   * A LinearLayout acting as a tap target; a listener on it receives taps on its children unless a
   * child handles them itself.
   */
  @NonNull
  public final LinearLayout buttonSelectLocationOnMap;

  @NonNull
  public final View buttonServiceTypesDropdown;

  @NonNull
  public final View buttonShipmentTypesDropdown;

  @NonNull
  public final View buttonShowBackupMobile;

  @NonNull
  public final LinearLayout containerAddMoreShipments;

  @NonNull
  public final FrameLayout containerCodEditText;

  @NonNull
  public final LinearLayout containerPackageCost;

  @NonNull
  public final LinearLayout containerReceiverPaysCostSwitch;

  @NonNull
  public final LinearLayout containerSwapValues;

  /**
   * Nested view binding for a dropdown_list_component include, with its list reached as
   * dropdownCustomers.rvDropdownList. The list is never null here, because that binding's bind
   * throws when the list is missing.
   */
  @NonNull
  public final DropdownListComponentBinding dropdownCustomers;

  /**
   * Each dropdown field is a separate instance of the same include, with its own list and root.
   */
  @NonNull
  public final DropdownListComponentBinding dropdownReceiverAddress;

  @NonNull
  public final DropdownListComponentBinding dropdownServiceType;

  @NonNull
  public final DropdownListComponentBinding dropdownShipmentType;

  /**
   * The OutlinedFormEditText fields are custom views from the app's customViews package, whose API
   * is defined there rather than here.
   */
  @NonNull
  public final OutlinedFormEditText etAmountToCollectFromReceiver;

  @NonNull
  public final OutlinedFormEditText etAmountToPayToReceiver;

  @NonNull
  public final OutlinedFormEditText etBackupMobile;

  @NonNull
  public final OutlinedFormEditText etCodValue;

  @NonNull
  public final OutlinedFormEditText etCustomer;

  @NonNull
  public final OutlinedFormEditText etExpectedDeliveryDate;

  @NonNull
  public final OutlinedFormEditText etInvoiceNumber;

  /**
   * A plain EditText, unlike the outlined form fields around it, so OutlinedFormEditText methods
   * are not available on it; the same goes for etPackageContent and etPrivateNotes.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPackageContent;

  @NonNull
  public final OutlinedFormEditText etPackageCost;

  @NonNull
  public final EditText etPrivateNotes;

  @NonNull
  public final OutlinedFormEditText etReceiverAddress;

  @NonNull
  public final OutlinedFormEditText etReceiverAddressDescription;

  @NonNull
  public final OutlinedFormEditText etReceiverBusinessName;

  @NonNull
  public final OutlinedFormEditText etReceiverName;

  @NonNull
  public final OutlinedFormEditText etReceiverPhone1;

  @NonNull
  public final OutlinedFormEditText etServiceTypes;

  @NonNull
  public final OutlinedFormEditText etShipmentTypes;

  @NonNull
  public final View expectedDeliveryDateOverlay;

  @NonNull
  public final ImageView imageViewMarker;

  @NonNull
  public final LinearLayout linearLayoutBackupMobileContainer;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutContainerCompanyInformation;

  /**
   * The two radio buttons are separate fields. This class exposes no RadioGroup, so code that
   * needs their combined state reads each button's isChecked.
   */
  @NonNull
  public final RadioButton radioCollectFromReceiver;

  @NonNull
  public final RadioButton radioPayReceiver;

  /**
   * No adapter is set here, and a RecyclerView shows no items until one is attached.
   */
  @NonNull
  public final RecyclerView rvParcelTypes;

  @NonNull
  public final View selectorCompany;

  @NonNull
  public final View selectorUser;

  @NonNull
  public final View stretcherShipmentTypesDropdown;

  /**
   * The SwitchCompat fields report their state through isChecked, and change listeners must be
   * attached by the caller.
   */
  @NonNull
  public final SwitchCompat switchAddOtherPackage;

  @NonNull
  public final SwitchCompat switchContainsHazardousMaterials;

  @NonNull
  public final SwitchCompat switchIsFragile;

  @NonNull
  public final SwitchCompat switchNeedsWrapping;

  @NonNull
  public final SwitchCompat switchReceiverPaysCost;

  @NonNull
  public final TextView textShipmentItemsCount;

  @NonNull
  public final TextView textView;

  /**
   * Binding for the included toolbar; its views are reached through this field, not directly on
   * this class.
   */
  @NonNull
  public final ToolbarAddShipmentBinding toolbarAddShipment;

  @NonNull
  public final TextView tvPackageCost;

  @NonNull
  public final TextView tvRemainingCharactersForPackageContent;

  /**
   * Parameters follow field order, which is alphabetical by field name, and the concrete subclass
   * passes them by position. Reordering or inserting one here therefore needs the same change at
   * that call site. _localFieldCount is the number of observable slots that ViewDataBinding
   * reserves for this binding.
   */
  protected FragmentAdminAddShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateShipment,
      ImageView buttonDecreaseShipmentItems,
      View buttonHideBackupMobile,
      ImageView buttonIncreaseShipmentItems,
      LinearLayout buttonSelectLocationOnMap,
      View buttonServiceTypesDropdown,
      View buttonShipmentTypesDropdown,
      View buttonShowBackupMobile,
      LinearLayout containerAddMoreShipments,
      FrameLayout containerCodEditText,
      LinearLayout containerPackageCost,
      LinearLayout containerReceiverPaysCostSwitch,
      LinearLayout containerSwapValues,
      DropdownListComponentBinding dropdownCustomers,
      DropdownListComponentBinding dropdownReceiverAddress,
      DropdownListComponentBinding dropdownServiceType,
      DropdownListComponentBinding dropdownShipmentType,
      OutlinedFormEditText etAmountToCollectFromReceiver,
      OutlinedFormEditText etAmountToPayToReceiver,
      OutlinedFormEditText etBackupMobile,
      OutlinedFormEditText etCodValue,
      OutlinedFormEditText etCustomer,
      OutlinedFormEditText etExpectedDeliveryDate,
      OutlinedFormEditText etInvoiceNumber,
      EditText etNotes,
      EditText etPackageContent,
      OutlinedFormEditText etPackageCost,
      EditText etPrivateNotes,
      OutlinedFormEditText etReceiverAddress,
      OutlinedFormEditText etReceiverAddressDescription,
      OutlinedFormEditText etReceiverBusinessName,
      OutlinedFormEditText etReceiverName,
      OutlinedFormEditText etReceiverPhone1,
      OutlinedFormEditText etServiceTypes,
      OutlinedFormEditText etShipmentTypes,
      View expectedDeliveryDateOverlay,
      ImageView imageViewMarker,
      LinearLayout linearLayoutBackupMobileContainer,
      LinearLayout linearLayoutContainer,
      LinearLayout linearLayoutContainerCompanyInformation,
      RadioButton radioCollectFromReceiver,
      RadioButton radioPayReceiver,
      RecyclerView rvParcelTypes,
      View selectorCompany,
      View selectorUser,
      View stretcherShipmentTypesDropdown,
      SwitchCompat switchAddOtherPackage,
      SwitchCompat switchContainsHazardousMaterials,
      SwitchCompat switchIsFragile,
      SwitchCompat switchNeedsWrapping,
      SwitchCompat switchReceiverPaysCost,
      TextView textShipmentItemsCount,
      TextView textView,
      ToolbarAddShipmentBinding toolbarAddShipment,
      TextView tvPackageCost,
      TextView tvRemainingCharactersForPackageContent) {
    // The base constructor must run before any field is assigned; it records the root and the
    // binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateShipment = buttonCreateShipment;
    this.buttonDecreaseShipmentItems = buttonDecreaseShipmentItems;
    this.buttonHideBackupMobile = buttonHideBackupMobile;
    this.buttonIncreaseShipmentItems = buttonIncreaseShipmentItems;
    this.buttonSelectLocationOnMap = buttonSelectLocationOnMap;
    this.buttonServiceTypesDropdown = buttonServiceTypesDropdown;
    this.buttonShipmentTypesDropdown = buttonShipmentTypesDropdown;
    this.buttonShowBackupMobile = buttonShowBackupMobile;
    this.containerAddMoreShipments = containerAddMoreShipments;
    this.containerCodEditText = containerCodEditText;
    this.containerPackageCost = containerPackageCost;
    this.containerReceiverPaysCostSwitch = containerReceiverPaysCostSwitch;
    this.containerSwapValues = containerSwapValues;
    this.dropdownCustomers = dropdownCustomers;
    this.dropdownReceiverAddress = dropdownReceiverAddress;
    this.dropdownServiceType = dropdownServiceType;
    this.dropdownShipmentType = dropdownShipmentType;
    this.etAmountToCollectFromReceiver = etAmountToCollectFromReceiver;
    this.etAmountToPayToReceiver = etAmountToPayToReceiver;
    this.etBackupMobile = etBackupMobile;
    this.etCodValue = etCodValue;
    this.etCustomer = etCustomer;
    this.etExpectedDeliveryDate = etExpectedDeliveryDate;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etNotes = etNotes;
    this.etPackageContent = etPackageContent;
    this.etPackageCost = etPackageCost;
    this.etPrivateNotes = etPrivateNotes;
    this.etReceiverAddress = etReceiverAddress;
    this.etReceiverAddressDescription = etReceiverAddressDescription;
    this.etReceiverBusinessName = etReceiverBusinessName;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone1 = etReceiverPhone1;
    this.etServiceTypes = etServiceTypes;
    this.etShipmentTypes = etShipmentTypes;
    this.expectedDeliveryDateOverlay = expectedDeliveryDateOverlay;
    this.imageViewMarker = imageViewMarker;
    this.linearLayoutBackupMobileContainer = linearLayoutBackupMobileContainer;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutContainerCompanyInformation = linearLayoutContainerCompanyInformation;
    this.radioCollectFromReceiver = radioCollectFromReceiver;
    this.radioPayReceiver = radioPayReceiver;
    this.rvParcelTypes = rvParcelTypes;
    this.selectorCompany = selectorCompany;
    this.selectorUser = selectorUser;
    this.stretcherShipmentTypesDropdown = stretcherShipmentTypesDropdown;
    this.switchAddOtherPackage = switchAddOtherPackage;
    this.switchContainsHazardousMaterials = switchContainsHazardousMaterials;
    this.switchIsFragile = switchIsFragile;
    this.switchNeedsWrapping = switchNeedsWrapping;
    this.switchReceiverPaysCost = switchReceiverPaysCost;
    this.textShipmentItemsCount = textShipmentItemsCount;
    this.textView = textView;
    this.toolbarAddShipment = toolbarAddShipment;
    this.tvPackageCost = tvPackageCost;
    this.tvRemainingCharactersForPackageContent = tvRemainingCharactersForPackageContent;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
   */
  @NonNull
  public static FragmentAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. In either case a non-null root
    // supplies the layout params for the inflated view.
    return ViewDataBinding.<FragmentAdminAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_admin_add_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<FragmentAdminAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_admin_add_shipment, null, false, component);
  }

  /**
   * Expects the root of a tree that has already been inflated from fragment_admin_add_shipment.
   */
  public static FragmentAdminAddShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminAddShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the cast narrows the returned
    // ViewDataBinding.
    return (FragmentAdminAddShipmentBinding)bind(component, view, R.layout.fragment_admin_add_shipment);
  }
}
