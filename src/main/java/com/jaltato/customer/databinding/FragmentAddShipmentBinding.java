/*
 * Gives typed, final references to the views of the add-shipment screen layout, plus nested
 * binding objects for its included dropdowns and toolbar. Instances come only from the static
 * inflate and bind factories. These hand R.layout.fragment_add_shipment to ViewDataBinding
 * together with a binding component, and fetch the default component from DataBindingUtil when the
 * caller passes none. The protected constructor receives every view already located and stores
 * each one in its field, so the fields never change after construction. Callers reach the views
 * through these fields rather than looking them up by id.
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
 * Abstract, so it cannot be created with new; instances are obtained through the inflate and bind
 * factories at the end of the class. ViewDataBinding keeps the root view and the binding component
 * handed to the constructor.
 */
public abstract class FragmentAddShipmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonCaptureImage;

  @NonNull
  public final Button buttonCreateShipment;

  @NonNull
  public final ImageView buttonDecreaseShipmentItems;

  /**
   * Declared as plain View, so only View methods such as setVisibility and setOnClickListener are
   * available without a cast. The same holds for the other View-typed fields, such as the dropdown
   * buttons and the two selectors.
   */
  @NonNull
  public final View buttonHideBackupMobile;

  @NonNull
  public final ImageView buttonIncreaseShipmentItems;

  @NonNull
  public final LinearLayout buttonLoadImage;

  @NonNull
  public final LinearLayout buttonSelectLocationOnMap;

  @NonNull
  public final View buttonServiceTypesDropdown;

  @NonNull
  public final View buttonShipmentTypesDropdown;

  @NonNull
  public final View buttonShowBackupMobile;

  @NonNull
  public final ImageView buttonSwitchSender;

  @NonNull
  public final LinearLayout containerAddMoreShipments;

  @NonNull
  public final FrameLayout containerCodEditText;

  @NonNull
  public final LinearLayout containerPackageContent;

  @NonNull
  public final LinearLayout containerPackageCost;

  @NonNull
  public final LinearLayout containerReceiverPaysCostSwitch;

  @NonNull
  public final LinearLayout containerSwapValues;

  @NonNull
  public final LinearLayout containerThumbnails;

  /**
   * Holds a nested binding object rather than a view, and the dropdown's own views are reached
   * through its fields. The other four DropdownListComponentBinding fields work the same way.
   */
  @NonNull
  public final DropdownListComponentBinding dropdownAddressBooks;

  @NonNull
  public final DropdownListComponentBinding dropdownPhoneAddressBooks;

  @NonNull
  public final DropdownListComponentBinding dropdownReceiverAddress;

  @NonNull
  public final DropdownListComponentBinding dropdownServiceType;

  @NonNull
  public final DropdownListComponentBinding dropdownShipmentType;

  /**
   * Typed as the app's OutlinedFormEditText, unlike etNotes, etPackageContent and etPrivateNotes,
   * which are plain EditText fields. Code that needs methods specific to OutlinedFormEditText can
   * only use them on fields of that type.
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
  public final OutlinedFormEditText etInvoiceNumber;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPackageContent;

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
  public final ImageView imageViewCustomerLogo;

  @NonNull
  public final ImageView imageViewMarker;

  @NonNull
  public final LinearLayout linearLayoutBackupMobileContainer;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutContainerCompanyInformation;

  @NonNull
  public final RadioButton radioCollectFromReceiver;

  @NonNull
  public final RadioButton radioPayReceiver;

  @NonNull
  public final RecyclerView rvParcelTypes;

  @NonNull
  public final RecyclerView rvThumbnails;

  @NonNull
  public final View selectorCompany;

  @NonNull
  public final View selectorUser;

  @NonNull
  public final View stretcherShipmentTypesDropdown;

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
  public final TextView textPackageContentHint;

  @NonNull
  public final TextView textSelectedSenderAddressAddress;

  @NonNull
  public final TextView textSelectedSenderAddressName;

  @NonNull
  public final TextView textShipmentItemsCount;

  @NonNull
  public final TextView textView;

  /**
   * The toolbar is also a nested binding, so its views are reached as toolbarAddShipment's fields,
   * not directly on this object.
   */
  @NonNull
  public final ToolbarAddShipmentBinding toolbarAddShipment;

  @NonNull
  public final TextView tvPackageCost;

  @NonNull
  public final TextView tvRemainingCharactersForPackageContent;

  /**
   * Parameters after _localFieldCount follow the same alphabetical order as the fields, and each
   * one is stored unchanged. Because many share a type, reordering them would compile yet silently
   * swap views. For example, exchanging the first and sixth arguments, both LinearLayout, would
   * make buttonCaptureImage point at the load-image view.
   */
  protected FragmentAddShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonCaptureImage, Button buttonCreateShipment,
      ImageView buttonDecreaseShipmentItems, View buttonHideBackupMobile,
      ImageView buttonIncreaseShipmentItems, LinearLayout buttonLoadImage,
      LinearLayout buttonSelectLocationOnMap, View buttonServiceTypesDropdown,
      View buttonShipmentTypesDropdown, View buttonShowBackupMobile, ImageView buttonSwitchSender,
      LinearLayout containerAddMoreShipments, FrameLayout containerCodEditText,
      LinearLayout containerPackageContent, LinearLayout containerPackageCost,
      LinearLayout containerReceiverPaysCostSwitch, LinearLayout containerSwapValues,
      LinearLayout containerThumbnails, DropdownListComponentBinding dropdownAddressBooks,
      DropdownListComponentBinding dropdownPhoneAddressBooks,
      DropdownListComponentBinding dropdownReceiverAddress,
      DropdownListComponentBinding dropdownServiceType,
      DropdownListComponentBinding dropdownShipmentType,
      OutlinedFormEditText etAmountToCollectFromReceiver,
      OutlinedFormEditText etAmountToPayToReceiver, OutlinedFormEditText etBackupMobile,
      OutlinedFormEditText etCodValue, OutlinedFormEditText etInvoiceNumber, EditText etNotes,
      EditText etPackageContent, EditText etPrivateNotes, OutlinedFormEditText etReceiverAddress,
      OutlinedFormEditText etReceiverAddressDescription,
      OutlinedFormEditText etReceiverBusinessName, OutlinedFormEditText etReceiverName,
      OutlinedFormEditText etReceiverPhone1, OutlinedFormEditText etServiceTypes,
      OutlinedFormEditText etShipmentTypes, ImageView imageViewCustomerLogo,
      ImageView imageViewMarker, LinearLayout linearLayoutBackupMobileContainer,
      LinearLayout linearLayoutContainer, LinearLayout linearLayoutContainerCompanyInformation,
      RadioButton radioCollectFromReceiver, RadioButton radioPayReceiver,
      RecyclerView rvParcelTypes, RecyclerView rvThumbnails, View selectorCompany,
      View selectorUser, View stretcherShipmentTypesDropdown, SwitchCompat switchAddOtherPackage,
      SwitchCompat switchContainsHazardousMaterials, SwitchCompat switchIsFragile,
      SwitchCompat switchNeedsWrapping, SwitchCompat switchReceiverPaysCost,
      TextView textPackageContentHint, TextView textSelectedSenderAddressAddress,
      TextView textSelectedSenderAddressName, TextView textShipmentItemsCount, TextView textView,
      ToolbarAddShipmentBinding toolbarAddShipment, TextView tvPackageCost,
      TextView tvRemainingCharactersForPackageContent) {
    // Java requires the superclass call before any field is assigned. The component, root view and
    // local field count are passed to ViewDataBinding without being read here.
    super(_bindingComponent, _root, _localFieldCount);
    // There is one assignment per field. Since every field is final, leaving one out here would
    // stop the class from compiling.
    this.buttonCaptureImage = buttonCaptureImage;
    this.buttonCreateShipment = buttonCreateShipment;
    this.buttonDecreaseShipmentItems = buttonDecreaseShipmentItems;
    this.buttonHideBackupMobile = buttonHideBackupMobile;
    this.buttonIncreaseShipmentItems = buttonIncreaseShipmentItems;
    this.buttonLoadImage = buttonLoadImage;
    this.buttonSelectLocationOnMap = buttonSelectLocationOnMap;
    this.buttonServiceTypesDropdown = buttonServiceTypesDropdown;
    this.buttonShipmentTypesDropdown = buttonShipmentTypesDropdown;
    this.buttonShowBackupMobile = buttonShowBackupMobile;
    this.buttonSwitchSender = buttonSwitchSender;
    this.containerAddMoreShipments = containerAddMoreShipments;
    this.containerCodEditText = containerCodEditText;
    this.containerPackageContent = containerPackageContent;
    this.containerPackageCost = containerPackageCost;
    this.containerReceiverPaysCostSwitch = containerReceiverPaysCostSwitch;
    this.containerSwapValues = containerSwapValues;
    this.containerThumbnails = containerThumbnails;
    this.dropdownAddressBooks = dropdownAddressBooks;
    this.dropdownPhoneAddressBooks = dropdownPhoneAddressBooks;
    this.dropdownReceiverAddress = dropdownReceiverAddress;
    this.dropdownServiceType = dropdownServiceType;
    this.dropdownShipmentType = dropdownShipmentType;
    this.etAmountToCollectFromReceiver = etAmountToCollectFromReceiver;
    this.etAmountToPayToReceiver = etAmountToPayToReceiver;
    this.etBackupMobile = etBackupMobile;
    this.etCodValue = etCodValue;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etNotes = etNotes;
    this.etPackageContent = etPackageContent;
    this.etPrivateNotes = etPrivateNotes;
    this.etReceiverAddress = etReceiverAddress;
    this.etReceiverAddressDescription = etReceiverAddressDescription;
    this.etReceiverBusinessName = etReceiverBusinessName;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone1 = etReceiverPhone1;
    this.etServiceTypes = etServiceTypes;
    this.etShipmentTypes = etShipmentTypes;
    this.imageViewCustomerLogo = imageViewCustomerLogo;
    this.imageViewMarker = imageViewMarker;
    this.linearLayoutBackupMobileContainer = linearLayoutBackupMobileContainer;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutContainerCompanyInformation = linearLayoutContainerCompanyInformation;
    this.radioCollectFromReceiver = radioCollectFromReceiver;
    this.radioPayReceiver = radioPayReceiver;
    this.rvParcelTypes = rvParcelTypes;
    this.rvThumbnails = rvThumbnails;
    this.selectorCompany = selectorCompany;
    this.selectorUser = selectorUser;
    this.stretcherShipmentTypesDropdown = stretcherShipmentTypesDropdown;
    this.switchAddOtherPackage = switchAddOtherPackage;
    this.switchContainsHazardousMaterials = switchContainsHazardousMaterials;
    this.switchIsFragile = switchIsFragile;
    this.switchNeedsWrapping = switchNeedsWrapping;
    this.switchReceiverPaysCost = switchReceiverPaysCost;
    this.textPackageContentHint = textPackageContentHint;
    this.textSelectedSenderAddressAddress = textSelectedSenderAddressAddress;
    this.textSelectedSenderAddressName = textSelectedSenderAddressName;
    this.textShipmentItemsCount = textShipmentItemsCount;
    this.textView = textView;
    this.toolbarAddShipment = toolbarAddShipment;
    this.tvPackageCost = tvPackageCost;
    this.tvRemainingCharactersForPackageContent = tvRemainingCharactersForPackageContent;
  }

  /**
   * Inflates the layout and creates its binding in one step, using the default component. With
   * attachToRoot true the new root view is added to root. With false, a non-null root only
   * supplies layout parameters for the new root view, and the caller attaches it later.
   */
  @NonNull
  public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. The @Nullable component parameter means a null
    // default component is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, which supplies the default component itself. An
   * explicit DataBindingComponent lets one call use a different set of binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, matching the type argument passed to
    // inflateInternal.
    return ViewDataBinding.<FragmentAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_add_shipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached. The root element's layout_ attributes
   * have no parent to create layout parameters from and are not applied until the caller attaches
   * getRoot() somewhere.
   */
  @NonNull
  public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload with the default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same parentless inflation as the overload above.
    return ViewDataBinding.<FragmentAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_add_shipment, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from fragment_add_shipment instead of
   * inflating a new one. It uses the default component.
   */
  @NonNull
  public static FragmentAddShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding. The layout
    // id tells it which layout the given view was inflated from.
    return (FragmentAddShipmentBinding)bind(component, view, R.layout.fragment_add_shipment);
  }
}
