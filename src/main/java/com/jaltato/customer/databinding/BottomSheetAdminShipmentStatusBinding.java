/*
 * Gives typed, final references to every view in the admin shipment-status bottom sheet: a done
 * Button, a reset TextView, and 22 StatusSelector views (one per shipment status, plus an "all"
 * selector). Callers get an instance from one of the inflate or bind factories. Each factory ends
 * in the data binding library, which builds the concrete binding for
 * R.layout.bottom_sheet_admin_shipment_status and passes the located views into the protected
 * constructor. Apart from these references the class keeps no state, so each field points at the
 * same view for the whole life of the binding.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.StatusSelector;

public abstract class BottomSheetAdminShipmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  /**
   * buttonReset is typed as a TextView, not a Button, so only TextView members are reachable
   * through it without a cast.
   */
  @NonNull
  public final TextView buttonReset;

  /**
   * The StatusSelector fields are in alphabetical order, and the constructor parameters follow the
   * same order.
   */
  @NonNull
  public final StatusSelector selectorAcceptedByDriverAndPendingPickup;

  @NonNull
  public final StatusSelector selectorAll;

  @NonNull
  public final StatusSelector selectorApprovedByCustomerCareAndWaitingForDispatcher;

  @NonNull
  public final StatusSelector selectorAssignedToDriverAndPendingApproval;

  @NonNull
  public final StatusSelector selectorBrought;

  @NonNull
  public final StatusSelector selectorCancelled;

  @NonNull
  public final StatusSelector selectorCompleted;

  @NonNull
  public final StatusSelector selectorDelayed;

  @NonNull
  public final StatusSelector selectorDeliveredToRecipient;

  @NonNull
  public final StatusSelector selectorDraft;

  @NonNull
  public final StatusSelector selectorFailed;

  @NonNull
  public final StatusSelector selectorMovedToShelfAndOutOfHandlerCustody;

  @NonNull
  public final StatusSelector selectorOpenedIssueAndWaitingForManagement;

  @NonNull
  public final StatusSelector selectorPartiallyDelivered;

  @NonNull
  public final StatusSelector selectorPendingCustomerCareApproval;

  @NonNull
  public final StatusSelector selectorPostponedDelivery;

  @NonNull
  public final StatusSelector selectorRejectedByDriverAndPendingMangement;

  @NonNull
  public final StatusSelector selectorReturnedByRecipient;

  @NonNull
  public final StatusSelector selectorScannedByDriverAndInCar;

  @NonNull
  public final StatusSelector selectorScannedByHandlerAndUnloaded;

  @NonNull
  public final StatusSelector selectorSwapped;

  @NonNull
  public final StatusSelector selectorTransferredOut;

  /**
   * Stores views that the subclass has already located. The parameters are positional and 22 of
   * them share the StatusSelector type, so two swapped arguments still compile and silently attach
   * a selector to the wrong status field. _localFieldCount tells the base class how many
   * observable fields to watch; the only caller passes 0.
   */
  protected BottomSheetAdminShipmentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, TextView buttonReset,
      StatusSelector selectorAcceptedByDriverAndPendingPickup, StatusSelector selectorAll,
      StatusSelector selectorApprovedByCustomerCareAndWaitingForDispatcher,
      StatusSelector selectorAssignedToDriverAndPendingApproval, StatusSelector selectorBrought,
      StatusSelector selectorCancelled, StatusSelector selectorCompleted,
      StatusSelector selectorDelayed, StatusSelector selectorDeliveredToRecipient,
      StatusSelector selectorDraft, StatusSelector selectorFailed,
      StatusSelector selectorMovedToShelfAndOutOfHandlerCustody,
      StatusSelector selectorOpenedIssueAndWaitingForManagement,
      StatusSelector selectorPartiallyDelivered, StatusSelector selectorPendingCustomerCareApproval,
      StatusSelector selectorPostponedDelivery,
      StatusSelector selectorRejectedByDriverAndPendingMangement,
      StatusSelector selectorReturnedByRecipient, StatusSelector selectorScannedByDriverAndInCar,
      StatusSelector selectorScannedByHandlerAndUnloaded, StatusSelector selectorSwapped,
      StatusSelector selectorTransferredOut) {
    // The base class records the binding component and the root view before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.selectorAcceptedByDriverAndPendingPickup = selectorAcceptedByDriverAndPendingPickup;
    this.selectorAll = selectorAll;
    this.selectorApprovedByCustomerCareAndWaitingForDispatcher = selectorApprovedByCustomerCareAndWaitingForDispatcher;
    this.selectorAssignedToDriverAndPendingApproval = selectorAssignedToDriverAndPendingApproval;
    this.selectorBrought = selectorBrought;
    this.selectorCancelled = selectorCancelled;
    this.selectorCompleted = selectorCompleted;
    this.selectorDelayed = selectorDelayed;
    this.selectorDeliveredToRecipient = selectorDeliveredToRecipient;
    this.selectorDraft = selectorDraft;
    this.selectorFailed = selectorFailed;
    this.selectorMovedToShelfAndOutOfHandlerCustody = selectorMovedToShelfAndOutOfHandlerCustody;
    this.selectorOpenedIssueAndWaitingForManagement = selectorOpenedIssueAndWaitingForManagement;
    this.selectorPartiallyDelivered = selectorPartiallyDelivered;
    this.selectorPendingCustomerCareApproval = selectorPendingCustomerCareApproval;
    this.selectorPostponedDelivery = selectorPostponedDelivery;
    this.selectorRejectedByDriverAndPendingMangement = selectorRejectedByDriverAndPendingMangement;
    this.selectorReturnedByRecipient = selectorReturnedByRecipient;
    this.selectorScannedByDriverAndInCar = selectorScannedByDriverAndInCar;
    this.selectorScannedByHandlerAndUnloaded = selectorScannedByHandlerAndUnloaded;
    this.selectorSwapped = selectorSwapped;
    this.selectorTransferredOut = selectorTransferredOut;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, whatever was
   * last set there (null if nothing was).
   */
  @NonNull
  public static BottomSheetAdminShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes the component explicitly. inflateInternal inflates the layout and
   * returns the binding typed by the generic argument. With attachToRoot true the new view is
   * added to root; with false, root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static BottomSheetAdminShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAdminShipmentStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_admin_shipment_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the sheet's root view gets no layout params from a container until
   * it is placed in one.
   */
  @NonNull
  public static BottomSheetAdminShipmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAdminShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same inflation as the first overload called
    // with (inflater, null, false).
    return ViewDataBinding.<BottomSheetAdminShipmentStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_admin_shipment_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static BottomSheetAdminShipmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAdminShipmentStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast holds only when the
    // view came from bottom_sheet_admin_shipment_status.
    return (BottomSheetAdminShipmentStatusBinding)bind(component, view, R.layout.bottom_sheet_admin_shipment_status);
  }
}
