/*
 * Declares the typed handle for the shipment-creation layout. It holds one final reference per
 * view that has an id, plus nested bindings for the two dropdowns and the toolbar. Its static
 * factories either inflate that layout or attach to an already inflated view. Every factory goes
 * through ViewDataBinding.inflateInternal or bind with the same layout resource, so the data
 * binding library, not the caller, supplies the concrete subclass that fills the fields. The
 * fields are assigned once in the constructor and never change afterwards.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract so that the data binding library can supply the concrete subclass. Instances come only
 * from the inflate and bind factories below.
 */
public abstract class FragmentDistributorAdminAddShipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateShipment;

  @NonNull
  public final ImageView buttonSwitchSender;

  @NonNull
  public final LinearLayout containerAddMoreShipments;

  @NonNull
  public final LinearLayout containerPackageCost;

  /**
   * Null when the view for this include is absent from the inflated hierarchy, because the
   * subclass wraps it in a DropdownListComponentBinding only when the view exists. The same holds
   * for dropdownReceiverAddress and toolbarAddShipment.
   */
  @Nullable
  public final DropdownListComponentBinding dropdownCustomers;

  @Nullable
  public final DropdownListComponentBinding dropdownReceiverAddress;

  @NonNull
  public final OutlinedFormEditText etAddressDescription;

  @NonNull
  public final OutlinedFormEditText etCustomer;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final OutlinedFormEditText etPackageCost;

  @NonNull
  public final OutlinedFormEditText etPickupPoint;

  @NonNull
  public final ImageView imageViewCustomerLogo;

  @NonNull
  public final RecyclerView rvPackageContent;

  @NonNull
  public final SwitchCompat switchAddOtherPackage;

  @NonNull
  public final TextView textSelectedSenderAddressAddress;

  @NonNull
  public final TextView textSelectedSenderAddressName;

  @Nullable
  public final ToolbarAddShipmentBinding toolbarAddShipment;

  @NonNull
  public final TextView tvPackageCost;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. Arguments are stored by name, so the subclass must pass its views in
   * exactly this parameter sequence.
   */
  protected FragmentDistributorAdminAddShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCreateShipment, ImageView buttonSwitchSender,
      LinearLayout containerAddMoreShipments, LinearLayout containerPackageCost,
      DropdownListComponentBinding dropdownCustomers,
      DropdownListComponentBinding dropdownReceiverAddress,
      OutlinedFormEditText etAddressDescription, OutlinedFormEditText etCustomer, EditText etNotes,
      OutlinedFormEditText etPackageCost, OutlinedFormEditText etPickupPoint,
      ImageView imageViewCustomerLogo, RecyclerView rvPackageContent,
      SwitchCompat switchAddOtherPackage, TextView textSelectedSenderAddressAddress,
      TextView textSelectedSenderAddressName, ToolbarAddShipmentBinding toolbarAddShipment,
      TextView tvPackageCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateShipment = buttonCreateShipment;
    this.buttonSwitchSender = buttonSwitchSender;
    this.containerAddMoreShipments = containerAddMoreShipments;
    this.containerPackageCost = containerPackageCost;
    this.dropdownCustomers = dropdownCustomers;
    this.dropdownReceiverAddress = dropdownReceiverAddress;
    this.etAddressDescription = etAddressDescription;
    this.etCustomer = etCustomer;
    this.etNotes = etNotes;
    this.etPackageCost = etPackageCost;
    this.etPickupPoint = etPickupPoint;
    this.imageViewCustomerLogo = imageViewCustomerLogo;
    this.rvPackageContent = rvPackageContent;
    this.switchAddOtherPackage = switchAddOtherPackage;
    this.textSelectedSenderAddressAddress = textSelectedSenderAddressAddress;
    this.textSelectedSenderAddressName = textSelectedSenderAddressName;
    this.toolbarAddShipment = toolbarAddShipment;
    this.tvPackageCost = tvPackageCost;
  }

  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentDistributorAdminAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_distributor_admin_add_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDistributorAdminAddShipmentBinding>inflateInternal(inflater, R.layout.fragment_distributor_admin_add_shipment, null, false, component);
  }

  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistributorAdminAddShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds for this layout id, so view must be the root of an
    // inflated fragment_distributor_admin_add_shipment layout.
    return (FragmentDistributorAdminAddShipmentBinding)bind(component, view, R.layout.fragment_distributor_admin_add_shipment);
  }
}
