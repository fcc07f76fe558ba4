/*
 * Gives typed, final references to the views of the create-customer bottom sheet form. The form
 * has OutlinedFormEditText inputs for personal, business, contact, address, password,
 * pricing-list, payment-method and bank details; four SwitchCompat toggles with their containers;
 * overlay views for the pricing-list and payment-method inputs; a title; and a done button. The
 * three dropdowns are nested DropdownListComponentBinding objects rather than plain views, and
 * they may be null. Factories inflate R.layout.bottom_sheet_create_customer or bind an existing
 * view, and the data binding library delivers the views through the protected constructor.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class BottomSheetCreateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  /**
   * Only switchAddDraftPickups and switchAllowLoginWithoutAttachments have their own container
   * field; the other two switches are reachable only through themselves or switchesContainer.
   */
  @NonNull
  public final LinearLayout containerSwitchAddDraftPickups;

  @NonNull
  public final LinearLayout containerSwitchAllowLoginWithoutAttachment;

  @NonNull
  public final LinearLayout containerView;

  /**
   * Unlike the other fields, these three are nullable. The subclass passes null when the included
   * view's slot was not filled, so callers must check before use.
   */
  @Nullable
  public final DropdownListComponentBinding dropdownPaymentMethods;

  @Nullable
  public final DropdownListComponentBinding dropdownPricingLists;

  @Nullable
  public final DropdownListComponentBinding dropdownVillages;

  /**
   * The twelve OutlinedFormEditText fields share one type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final OutlinedFormEditText etAddress;

  @NonNull
  public final OutlinedFormEditText etAddressDescription;

  @NonNull
  public final OutlinedFormEditText etBankAccount;

  @NonNull
  public final OutlinedFormEditText etBusinessName;

  @NonNull
  public final OutlinedFormEditText etEmail;

  @NonNull
  public final OutlinedFormEditText etFirstName;

  @NonNull
  public final OutlinedFormEditText etLastName;

  @NonNull
  public final OutlinedFormEditText etPassword;

  @NonNull
  public final OutlinedFormEditText etPaymentMethod;

  @NonNull
  public final OutlinedFormEditText etPhone;

  @NonNull
  public final OutlinedFormEditText etPricingList;

  @NonNull
  public final OutlinedFormEditText etRegistrationNumber;

  /**
   * Both overlays are typed only as View, so only View members such as click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final View paymentMethodDropdownOverlay;

  @NonNull
  public final View pricingListDropdownOverlay;

  @NonNull
  public final SwitchCompat switchAddDraftPickups;

  @NonNull
  public final SwitchCompat switchAllowApprovingPackages;

  @NonNull
  public final SwitchCompat switchAllowLoginWithoutAttachments;

  @NonNull
  public final SwitchCompat switchShowSenderAddress;

  @NonNull
  public final LinearLayout switchesContainer;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores views the subclass has located, in alphabetical parameter order. Twelve
   * OutlinedFormEditText parameters and four SwitchCompat parameters share types, so a swapped
   * argument compiles and silently attaches the wrong input to a field. The three dropdown
   * arguments are nested bindings, not views, and may be null.
   */
  protected BottomSheetCreateCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, LinearLayout containerSwitchAddDraftPickups,
      LinearLayout containerSwitchAllowLoginWithoutAttachment, LinearLayout containerView,
      DropdownListComponentBinding dropdownPaymentMethods,
      DropdownListComponentBinding dropdownPricingLists,
      DropdownListComponentBinding dropdownVillages, OutlinedFormEditText etAddress,
      OutlinedFormEditText etAddressDescription, OutlinedFormEditText etBankAccount,
      OutlinedFormEditText etBusinessName, OutlinedFormEditText etEmail,
      OutlinedFormEditText etFirstName, OutlinedFormEditText etLastName,
      OutlinedFormEditText etPassword, OutlinedFormEditText etPaymentMethod,
      OutlinedFormEditText etPhone, OutlinedFormEditText etPricingList,
      OutlinedFormEditText etRegistrationNumber, View paymentMethodDropdownOverlay,
      View pricingListDropdownOverlay, SwitchCompat switchAddDraftPickups,
      SwitchCompat switchAllowApprovingPackages, SwitchCompat switchAllowLoginWithoutAttachments,
      SwitchCompat switchShowSenderAddress, LinearLayout switchesContainer, TextView textTitle) {
    // The base class records the component and root view and receives _localFieldCount before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.containerSwitchAddDraftPickups = containerSwitchAddDraftPickups;
    this.containerSwitchAllowLoginWithoutAttachment = containerSwitchAllowLoginWithoutAttachment;
    this.containerView = containerView;
    this.dropdownPaymentMethods = dropdownPaymentMethods;
    this.dropdownPricingLists = dropdownPricingLists;
    this.dropdownVillages = dropdownVillages;
    this.etAddress = etAddress;
    this.etAddressDescription = etAddressDescription;
    this.etBankAccount = etBankAccount;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPaymentMethod = etPaymentMethod;
    this.etPhone = etPhone;
    this.etPricingList = etPricingList;
    this.etRegistrationNumber = etRegistrationNumber;
    this.paymentMethodDropdownOverlay = paymentMethodDropdownOverlay;
    this.pricingListDropdownOverlay = pricingListDropdownOverlay;
    this.switchAddDraftPickups = switchAddDraftPickups;
    this.switchAllowApprovingPackages = switchAllowApprovingPackages;
    this.switchAllowLoginWithoutAttachments = switchAllowLoginWithoutAttachments;
    this.switchShowSenderAddress = switchShowSenderAddress;
    this.switchesContainer = switchesContainer;
    this.textTitle = textTitle;
  }

  @NonNull
  public static BottomSheetCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same value the deprecated overload would
    // receive if a caller passed it by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_create_customer and returns the typed binding. With
    // attachToRoot false, root only contributes layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<BottomSheetCreateCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_customer, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less path: it reaches the deprecated overload below with a null root, so no container
    // layout params apply at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches calling the three-argument inflate with (inflater, null,
    // false).
    return ViewDataBinding.<BottomSheetCreateCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_customer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static BottomSheetCreateCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreateCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast is valid only for a view inflated
    // from bottom_sheet_create_customer.
    return (BottomSheetCreateCustomerBinding)bind(component, view, R.layout.bottom_sheet_create_customer);
  }
}
