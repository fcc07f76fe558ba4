/*
 * Gives typed access to the cancel button, done button and notes EditText of the
 * dialog_resolve_failed_shipment layout. A binding is obtained by inflating that layout, with or
 * without a parent, or by binding a view already inflated from it. Every path goes through
 * ViewDataBinding, which builds the concrete binding for the layout id and hands the views to the
 * protected constructor. The component-free overloads use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class DialogResolveFailedShipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText etNotes;

  /**
   * Subclasses must pass the two buttons in this order; both are Button, so a swapped pair would
   * compile and silently exchange the fields.
   */
  protected DialogResolveFailedShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonDone, EditText etNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.etNotes = etNotes;
  }

  @NonNull
  public static DialogResolveFailedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolveFailedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResolveFailedShipmentBinding>inflateInternal(inflater, R.layout.dialog_resolve_failed_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolveFailedShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolveFailedShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout params until the
    // caller places it.
    return ViewDataBinding.<DialogResolveFailedShipmentBinding>inflateInternal(inflater, R.layout.dialog_resolve_failed_shipment, null, false, component);
  }

  public static DialogResolveFailedShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResolveFailedShipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding for this layout id on a view inflated elsewhere, and the
    // result is cast to this type.
    return (DialogResolveFailedShipmentBinding)bind(component, view, R.layout.dialog_resolve_failed_shipment);
  }
}
