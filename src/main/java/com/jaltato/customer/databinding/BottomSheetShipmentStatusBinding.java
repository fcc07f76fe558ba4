/*
 * Holds typed, non-null references to the views of the shipment status filter sheet: a done
 * button, a reset text view and one StatusSelector per shipment status plus an "all" selector.
 * Instances come only from the static inflate and bind factories, which pass the
 * bottom_sheet_shipment_status layout id to the data binding runtime. The concrete subclass then
 * fills every field once through the protected constructor. The fields are final, so the
 * references stay fixed for the life of the binding.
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

public abstract class BottomSheetShipmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView buttonReset;

  @NonNull
  public final StatusSelector selectorAll;

  @NonNull
  public final StatusSelector selectorBeingProcessed;

  @NonNull
  public final StatusSelector selectorBrought;

  @NonNull
  public final StatusSelector selectorCancelled;

  @NonNull
  public final StatusSelector selectorCompleted;

  @NonNull
  public final StatusSelector selectorDelivered;

  @NonNull
  public final StatusSelector selectorDraft;

  @NonNull
  public final StatusSelector selectorFailed;

  @NonNull
  public final StatusSelector selectorInProgress;

  @NonNull
  public final StatusSelector selectorPending;

  @NonNull
  public final StatusSelector selectorPostponed;

  @NonNull
  public final StatusSelector selectorReturned;

  @NonNull
  public final StatusSelector selectorReturnedAndReceived;

  @NonNull
  public final StatusSelector selectorSwapped;

  /**
   * The subclass calls this with views already resolved and cast. _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 0.
   */
  protected BottomSheetShipmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, TextView buttonReset, StatusSelector selectorAll,
      StatusSelector selectorBeingProcessed, StatusSelector selectorBrought,
      StatusSelector selectorCancelled, StatusSelector selectorCompleted,
      StatusSelector selectorDelivered, StatusSelector selectorDraft, StatusSelector selectorFailed,
      StatusSelector selectorInProgress, StatusSelector selectorPending,
      StatusSelector selectorPostponed, StatusSelector selectorReturned,
      StatusSelector selectorReturnedAndReceived, StatusSelector selectorSwapped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.selectorAll = selectorAll;
    this.selectorBeingProcessed = selectorBeingProcessed;
    this.selectorBrought = selectorBrought;
    this.selectorCancelled = selectorCancelled;
    this.selectorCompleted = selectorCompleted;
    this.selectorDelivered = selectorDelivered;
    this.selectorDraft = selectorDraft;
    this.selectorFailed = selectorFailed;
    this.selectorInProgress = selectorInProgress;
    this.selectorPending = selectorPending;
    this.selectorPostponed = selectorPostponed;
    this.selectorReturned = selectorReturned;
    this.selectorReturnedAndReceived = selectorReturnedAndReceived;
    this.selectorSwapped = selectorSwapped;
  }

  /**
   * Uses the default binding component and no parent, so the new root view is detached and takes
   * no layout params from a container.
   */
  @NonNull
  public static BottomSheetShipmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself. The component argument stands in for the default component.
   */
  @NonNull
  @Deprecated
  public static BottomSheetShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShipmentStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_shipment_status, null, false, component);
  }

  /**
   * Passes root so the inflated view can take layout params from it. attachToRoot decides whether
   * the new view is also added to root.
   */
  @NonNull
  public static BottomSheetShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetShipmentStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_shipment_status, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_shipment_status instead of inflating a new
   * one. The runtime picks the binding for that layout id, and the result is cast to this type.
   */
  @NonNull
  public static BottomSheetShipmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetShipmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetShipmentStatusBinding)bind(component, view, R.layout.bottom_sheet_shipment_status);
  }
}
