/*
 * Holds final, typed references to the views of the package-status dialog layout, plus static
 * factories that produce the binding. The inflate factories build the tree from
 * R.layout.dialog_admin_change_package_status. The bind factories wrap a tree that already exists.
 * The forms without a component argument pass DataBindingUtil's default component on to the
 * deprecated forms, which do the real work. The class is abstract and its constructor protected,
 * so a concrete subclass must locate the views and supply them. Once built, the set of views
 * cannot change. The nested dropdowns are held as separate DropdownListComponentBinding objects,
 * not as raw views.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

@SuppressWarnings("unchecked")
public abstract class DialogAdminChangePackageStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final FrameLayout containerDatePicker;

  @NonNull
  public final FrameLayout containerEtHubDropdown;

  @NonNull
  public final FrameLayout containerEtHubRadioGroup;

  @NonNull
  public final FrameLayout containerEtShelf;

  @NonNull
  public final LinearLayout containerHubDriverRadioButtons;

  @NonNull
  public final LinearLayout containerReasonsList;

  @NonNull
  public final RelativeLayout containerRvReasonsList;

  @NonNull
  public final LinearLayout containerSwitchDeliveredToSender;

  @NonNull
  public final LinearLayout containerSwitchIsShipmentFailed;

  @NonNull
  public final LinearLayout containerSwitchReceiverPaysCost;

  @NonNull
  public final LinearLayout containerView;

  /**
   * Typed as a plain View, so callers get only generic View methods such as visibility and click
   * listeners. The same holds for hubDropdownOverlay, radioHubDropdownOverlay,
   * shelfDropdownOverlay and statusDropdownOverlay.
   */
  @NonNull
  public final View dateOverlay;

  /**
   * This and the other five dropdown fields are bindings of an included layout. Their inner views
   * are reached through each binding's own fields rather than through fields of this class.
   */
  @NonNull
  public final DropdownListComponentBinding dropdownDrivers;

  @NonNull
  public final DropdownListComponentBinding dropdownDriversRadio;

  @NonNull
  public final DropdownListComponentBinding dropdownHubs;

  @NonNull
  public final DropdownListComponentBinding dropdownHubsRadio;

  @NonNull
  public final DropdownListComponentBinding dropdownShelves;

  @NonNull
  public final DropdownListComponentBinding dropdownStatuses;

  @NonNull
  public final OutlinedFormEditText etDate;

  @NonNull
  public final OutlinedFormEditText etDriver;

  @NonNull
  public final OutlinedFormEditText etDriverRadioGroup;

  @NonNull
  public final OutlinedFormEditText etFailureReasonNotes;

  @NonNull
  public final OutlinedFormEditText etHub;

  @NonNull
  public final OutlinedFormEditText etHubRadioGroup;

  @NonNull
  public final OutlinedFormEditText etNumberOfAttempts;

  @NonNull
  public final OutlinedFormEditText etShelf;

  @NonNull
  public final OutlinedFormEditText etStatus;

  @NonNull
  public final View hubDropdownOverlay;

  @NonNull
  public final LinearLayout linearLayoutDriver;

  @NonNull
  public final LinearLayout linearLayoutHub;

  @NonNull
  public final RadioButton radioButtonDriver;

  @NonNull
  public final RadioButton radioButtonHub;

  @NonNull
  public final View radioHubDropdownOverlay;

  /**
   * Nothing here configures this list. The caller must set an adapter and a layout manager before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvRejectionReasons;

  @NonNull
  public final View shelfDropdownOverlay;

  @NonNull
  public final View statusDropdownOverlay;

  @NonNull
  public final SwitchCompat switchDeliveredToSender;

  @NonNull
  public final SwitchCompat switchIsShipmentFailed;

  @NonNull
  public final SwitchCompat switchReceiverPaysCost;

  @NonNull
  public final TextView textReasonsTitle;

  /**
   * The constructor stores its arguments by position. Many parameters share a type: six
   * DropdownListComponentBinding, nine OutlinedFormEditText and three SwitchCompat. A subclass
   * that passes them in the wrong order would still compile but would wire the wrong views to
   * these fields. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogAdminChangePackageStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonDone,
      FrameLayout containerDatePicker, FrameLayout containerEtHubDropdown,
      FrameLayout containerEtHubRadioGroup, FrameLayout containerEtShelf,
      LinearLayout containerHubDriverRadioButtons, LinearLayout containerReasonsList,
      RelativeLayout containerRvReasonsList, LinearLayout containerSwitchDeliveredToSender,
      LinearLayout containerSwitchIsShipmentFailed, LinearLayout containerSwitchReceiverPaysCost,
      LinearLayout containerView, View dateOverlay, DropdownListComponentBinding dropdownDrivers,
      DropdownListComponentBinding dropdownDriversRadio, DropdownListComponentBinding dropdownHubs,
      DropdownListComponentBinding dropdownHubsRadio,
      DropdownListComponentBinding dropdownShelves,
      DropdownListComponentBinding dropdownStatuses, OutlinedFormEditText etDate,
      OutlinedFormEditText etDriver, OutlinedFormEditText etDriverRadioGroup,
      OutlinedFormEditText etFailureReasonNotes, OutlinedFormEditText etHub,
      OutlinedFormEditText etHubRadioGroup, OutlinedFormEditText etNumberOfAttempts,
      OutlinedFormEditText etShelf, OutlinedFormEditText etStatus, View hubDropdownOverlay,
      LinearLayout linearLayoutDriver, LinearLayout linearLayoutHub,
      RadioButton radioButtonDriver, RadioButton radioButtonHub, View radioHubDropdownOverlay,
      RecyclerView rvRejectionReasons, View shelfDropdownOverlay, View statusDropdownOverlay,
      SwitchCompat switchDeliveredToSender, SwitchCompat switchIsShipmentFailed,
      SwitchCompat switchReceiverPaysCost, TextView textReasonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.containerDatePicker = containerDatePicker;
    this.containerEtHubDropdown = containerEtHubDropdown;
    this.containerEtHubRadioGroup = containerEtHubRadioGroup;
    this.containerEtShelf = containerEtShelf;
    this.containerHubDriverRadioButtons = containerHubDriverRadioButtons;
    this.containerReasonsList = containerReasonsList;
    this.containerRvReasonsList = containerRvReasonsList;
    this.containerSwitchDeliveredToSender = containerSwitchDeliveredToSender;
    this.containerSwitchIsShipmentFailed = containerSwitchIsShipmentFailed;
    this.containerSwitchReceiverPaysCost = containerSwitchReceiverPaysCost;
    this.containerView = containerView;
    this.dateOverlay = dateOverlay;
    this.dropdownDrivers = dropdownDrivers;
    this.dropdownDriversRadio = dropdownDriversRadio;
    this.dropdownHubs = dropdownHubs;
    this.dropdownHubsRadio = dropdownHubsRadio;
    this.dropdownShelves = dropdownShelves;
    this.dropdownStatuses = dropdownStatuses;
    this.etDate = etDate;
    this.etDriver = etDriver;
    this.etDriverRadioGroup = etDriverRadioGroup;
    this.etFailureReasonNotes = etFailureReasonNotes;
    this.etHub = etHub;
    this.etHubRadioGroup = etHubRadioGroup;
    this.etNumberOfAttempts = etNumberOfAttempts;
    this.etShelf = etShelf;
    this.etStatus = etStatus;
    this.hubDropdownOverlay = hubDropdownOverlay;
    this.linearLayoutDriver = linearLayoutDriver;
    this.linearLayoutHub = linearLayoutHub;
    this.radioButtonDriver = radioButtonDriver;
    this.radioButtonHub = radioButtonHub;
    this.radioHubDropdownOverlay = radioHubDropdownOverlay;
    this.rvRejectionReasons = rvRejectionReasons;
    this.shelfDropdownOverlay = shelfDropdownOverlay;
    this.statusDropdownOverlay = statusDropdownOverlay;
    this.switchDeliveredToSender = switchDeliveredToSender;
    this.switchIsShipmentFailed = switchIsShipmentFailed;
    this.switchReceiverPaysCost = switchReceiverPaysCost;
    this.textReasonsTitle = textReasonsTitle;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogAdminChangePackageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminChangePackageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil. With attachToRoot true, the new tree is added to root.
    // With attachToRoot false, a non-null root only supplies layout params for the top-level view.
    // With root null, those params are not resolved against any parent.
    return ViewDataBinding.<DialogAdminChangePackageStatusBinding>inflateInternal(inflater, R.layout.dialog_admin_change_package_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that will place the returned root view
   * themselves.
   */
  @NonNull
  public static DialogAdminChangePackageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminChangePackageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<DialogAdminChangePackageStatusBinding>inflateInternal(inflater, R.layout.dialog_admin_change_package_status, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_admin_change_package_status, so that
   * the binding created for that layout id matches this type.
   */
  public static DialogAdminChangePackageStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminChangePackageStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast assumes that the binding
    // created for that id is this class or a subclass of it.
    return (DialogAdminChangePackageStatusBinding)bind(component, view, R.layout.dialog_admin_change_package_status);
  }
}
