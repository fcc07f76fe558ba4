/*
 * Gives typed access to the add, cancel and done buttons and the address RecyclerView of the
 * dialog_sender_addresses layout. Callers create a binding by inflating that layout or by binding
 * a view already inflated from it. Either way ViewDataBinding builds the concrete binding for the
 * layout id and fills the four final fields through the protected constructor. Overloads without a
 * component take it from DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;

public abstract class DialogSenderAddressesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddAddress;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RecyclerView rvSenderAddresses;

  /**
   * Three parameters share the Button type, so subclasses must keep the add, cancel, done order or
   * the fields would be crossed without any compile error.
   */
  protected DialogSenderAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddAddress, Button buttonCancel, Button buttonDone,
      RecyclerView rvSenderAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddAddress = buttonAddAddress;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.rvSenderAddresses = rvSenderAddresses;
  }

  @NonNull
  public static DialogSenderAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSenderAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSenderAddressesBinding>inflateInternal(inflater, R.layout.dialog_sender_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSenderAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSenderAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, without a parent's layout params.
    return ViewDataBinding.<DialogSenderAddressesBinding>inflateInternal(inflater, R.layout.dialog_sender_addresses, null, false, component);
  }

  public static DialogSenderAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSenderAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding what binding to build for an existing view, and the
    // result is cast to this type.
    return (DialogSenderAddressesBinding)bind(component, view, R.layout.dialog_sender_addresses);
  }
}
