/*
 * Holds typed references to the views of the dialog_edit_cod layout. These are an
 * OutlinedFormEditText for the value, three text views, a linear layout, send-request and cancel
 * buttons, and six nested ItemPackagePropertyBinding objects for detail rows. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, which creates the concrete binding and
 * runs its constructor to fill the final fields. Each detail row is reached through its own
 * binding's fields rather than as a single view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class DialogEditCodBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSendEditCodRequest;

  @NonNull
  public final OutlinedFormEditText etCodValue;

  /**
   * The six detail rows share one binding type, so they are told apart only by the field that
   * holds them.
   */
  @NonNull
  public final ItemPackagePropertyBinding itemDetailComment;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailCreatedDate;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailInvoice;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailLocation;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailShipmentId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textPackageStatus;

  @NonNull
  public final TextView textPriceAmount;

  /**
   * Stores each argument as given after the base class records the binding component, root view
   * and local field count. Nothing is checked for null here.
   */
  protected DialogEditCodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonSendEditCodRequest, OutlinedFormEditText etCodValue,
      ItemPackagePropertyBinding itemDetailComment,
      ItemPackagePropertyBinding itemDetailCreatedDate,
      ItemPackagePropertyBinding itemDetailInvoice,
      ItemPackagePropertyBinding itemDetailLocation,
      ItemPackagePropertyBinding itemDetailReceiverName,
      ItemPackagePropertyBinding itemDetailShipmentId, LinearLayout linearLayout,
      TextView textCodAmount, TextView textPackageStatus, TextView textPriceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSendEditCodRequest = buttonSendEditCodRequest;
    this.etCodValue = etCodValue;
    this.itemDetailComment = itemDetailComment;
    this.itemDetailCreatedDate = itemDetailCreatedDate;
    this.itemDetailInvoice = itemDetailInvoice;
    this.itemDetailLocation = itemDetailLocation;
    this.itemDetailReceiverName = itemDetailReceiverName;
    this.itemDetailShipmentId = itemDetailShipmentId;
    this.linearLayout = linearLayout;
    this.textCodAmount = textCodAmount;
    this.textPackageStatus = textPackageStatus;
    this.textPriceAmount = textPriceAmount;
  }

  /**
   * Uses the default component. Passing attachToRoot true adds the inflated tree to root; passing
   * false uses root only for layout parameters.
   */
  @NonNull
  public static DialogEditCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It forwards the caller's component together with the dialog_edit_cod layout
   * id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogEditCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditCodBinding>inflateInternal(inflater, R.layout.dialog_edit_cod, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view detached for the caller to place.
   */
  @NonNull
  public static DialogEditCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It uses a null parent and false for attaching, so no container is involved.
   */
  @Deprecated
  @NonNull
  public static DialogEditCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditCodBinding>inflateInternal(inflater, R.layout.dialog_edit_cod, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component instead of inflating a new one.
   */
  @NonNull
  public static DialogEditCodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditCodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for dialog_edit_cod being a DialogEditCodBinding.
    return (DialogEditCodBinding)bind(component, view, R.layout.dialog_edit_cod);
  }
}
