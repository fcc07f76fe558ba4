/*
 * Holds typed references to the views of the dialog_deliver_mass_report layout. These are three
 * radio options (cash, cheque, bank transfer), each with a container, a radio button and a label;
 * two OutlinedFormEditText inputs; a plain View named deliveryDateOverlay; a SwitchCompat with a
 * container; and done and cancel buttons. Instances come only from the static inflate and bind
 * factories. These factories pass the layout id to ViewDataBinding and return the concrete
 * subclass whose constructor fills each final field. Callers then read the fields directly to
 * attach listeners, check which option is selected and take the entered values.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class DialogDeliverMassReportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  /**
   * The containers, radio buttons and labels come in parallel sets of three, one per option. Code
   * that handles one option usually needs the matching member of each set.
   */
  @NonNull
  public final LinearLayout containerBankTransferRadioButton;

  @NonNull
  public final LinearLayout containerCashRadioButton;

  @NonNull
  public final LinearLayout containerChequeRadioButton;

  @NonNull
  public final LinearLayout containerReceiverPaysCostSwitch;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View deliveryDateOverlay;

  @NonNull
  public final OutlinedFormEditText etDeliveryDate;

  @NonNull
  public final OutlinedFormEditText etDocumentNumber;

  @NonNull
  public final RadioButton radioButtonBankTransfer;

  @NonNull
  public final RadioButton radioButtonCash;

  @NonNull
  public final RadioButton radioButtonCheque;

  /**
   * Typed as the AppCompat SwitchCompat, so its state is read and set through isChecked and
   * setChecked.
   */
  @NonNull
  public final SwitchCompat switchDoesPrintReport;

  @NonNull
  public final TextView textBankTransferRadioButton;

  @NonNull
  public final TextView textCashRadioButton;

  @NonNull
  public final TextView textChequeRadioButton;

  /**
   * Sixteen view references follow the three base arguments. Subclasses must pass them in exactly
   * this order, because they are matched by position, not by name.
   */
  protected DialogDeliverMassReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonDone,
      LinearLayout containerBankTransferRadioButton, LinearLayout containerCashRadioButton,
      LinearLayout containerChequeRadioButton, LinearLayout containerReceiverPaysCostSwitch,
      View deliveryDateOverlay, OutlinedFormEditText etDeliveryDate,
      OutlinedFormEditText etDocumentNumber, RadioButton radioButtonBankTransfer,
      RadioButton radioButtonCash, RadioButton radioButtonCheque, SwitchCompat switchDoesPrintReport,
      TextView textBankTransferRadioButton, TextView textCashRadioButton,
      TextView textChequeRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.containerBankTransferRadioButton = containerBankTransferRadioButton;
    this.containerCashRadioButton = containerCashRadioButton;
    this.containerChequeRadioButton = containerChequeRadioButton;
    this.containerReceiverPaysCostSwitch = containerReceiverPaysCostSwitch;
    this.deliveryDateOverlay = deliveryDateOverlay;
    this.etDeliveryDate = etDeliveryDate;
    this.etDocumentNumber = etDocumentNumber;
    this.radioButtonBankTransfer = radioButtonBankTransfer;
    this.radioButtonCash = radioButtonCash;
    this.radioButtonCheque = radioButtonCheque;
    this.switchDoesPrintReport = switchDoesPrintReport;
    this.textBankTransferRadioButton = textBankTransferRadioButton;
    this.textCashRadioButton = textCashRadioButton;
    this.textChequeRadioButton = textChequeRadioButton;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree joins root;
   * with false, root only provides layout parameters.
   */
  @NonNull
  public static DialogDeliverMassReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It names the layout id and forwards to inflateInternal with the caller's
   * component.
   */
  @Deprecated
  @NonNull
  public static DialogDeliverMassReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliverMassReportBinding>inflateInternal(inflater, R.layout.dialog_deliver_mass_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached until the caller adds it
   * somewhere, such as a dialog.
   */
  @NonNull
  public static DialogDeliverMassReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes a null parent and false for attaching, so no container takes part
   * in inflation.
   */
  @Deprecated
  @NonNull
  public static DialogDeliverMassReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliverMassReportBinding>inflateInternal(inflater, R.layout.dialog_deliver_mass_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from elsewhere instead of creating a new one, using the default
   * component.
   */
  @NonNull
  public static DialogDeliverMassReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverMassReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding produced for dialog_deliver_mass_report being a
    // DialogDeliverMassReportBinding.
    return (DialogDeliverMassReportBinding)bind(component, view, R.layout.dialog_deliver_mass_report);
  }
}
