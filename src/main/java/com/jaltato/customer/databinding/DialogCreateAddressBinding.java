/*
 * Holds typed references to the views of the dialog_create_address layout: two buttons, a nested
 * dropdown binding and seven OutlinedFormEditText inputs. Callers get an instance only through the
 * static inflate or bind factories. These factories hand the layout id to ViewDataBinding and
 * receive a concrete subclass whose constructor fills every final field. The fields are set once
 * and never reassigned, so callers read them directly to attach listeners and collect the entered
 * text.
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

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class DialogCreateAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final DropdownListComponentBinding dropdownAddresses;

  @NonNull
  public final OutlinedFormEditText etAddress;

  @NonNull
  public final OutlinedFormEditText etAddressDescription;

  @NonNull
  public final OutlinedFormEditText etBusinessName;

  @NonNull
  public final OutlinedFormEditText etEmail;

  @NonNull
  public final OutlinedFormEditText etMobileNumber;

  @NonNull
  public final OutlinedFormEditText etSenderName;

  /**
   * Only subclasses call this. The view arguments arrive already located in the inflated tree and
   * are stored unchanged after the base class records the component, root and local field count.
   */
  protected DialogCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonDone, DropdownListComponentBinding dropdownAddresses,
      OutlinedFormEditText etAddress, OutlinedFormEditText etAddressDescription,
      OutlinedFormEditText etBusinessName, OutlinedFormEditText etEmail,
      OutlinedFormEditText etMobileNumber, OutlinedFormEditText etSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.dropdownAddresses = dropdownAddresses;
    this.etAddress = etAddress;
    this.etAddressDescription = etAddressDescription;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etSenderName = etSenderName;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static DialogCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateAddressBinding>inflateInternal(inflater, R.layout.dialog_create_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DialogCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateAddressBinding>inflateInternal(inflater, R.layout.dialog_create_address, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one, using the default
   * component.
   */
  @NonNull
  public static DialogCreateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the dialog_create_address layout id along with the view. The cast relies on the
    // binding produced for that id being a DialogCreateAddressBinding.
    return (DialogCreateAddressBinding)bind(component, view, R.layout.dialog_create_address);
  }
}
