/*
 * Holds final references to a profile dialog's two buttons, three OutlinedFormEditText inputs and
 * a SwitchCompat, and offers static factories that inflate R.layout.dialog_edit_profile or bind an
 * existing view. The subclass finds the views and hands them to the constructor. All factories
 * reach the data binding library with that layout id.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class DialogEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final OutlinedFormEditText etBusinessName;

  @NonNull
  public final OutlinedFormEditText etMobileNumber;

  @NonNull
  public final OutlinedFormEditText etUserName;

  @NonNull
  public final SwitchCompat switchShowSenderAddressInAwb;

  /**
   * A subclass must keep this order; the three text inputs share one type, so a swap between them
   * would still compile.
   */
  protected DialogEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonSave, OutlinedFormEditText etBusinessName,
      OutlinedFormEditText etMobileNumber, OutlinedFormEditText etUserName,
      SwitchCompat switchShowSenderAddressInAwb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etBusinessName = etBusinessName;
    this.etMobileNumber = etMobileNumber;
    this.etUserName = etUserName;
    this.switchShowSenderAddressInAwb = switchShowSenderAddressInAwb;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditProfileBinding>inflateInternal(inflater, R.layout.dialog_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditProfileBinding>inflateInternal(inflater, R.layout.dialog_edit_profile, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_edit_profile and casts the result to this type.
   */
  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditProfileBinding)bind(component, view, R.layout.dialog_edit_profile);
  }
}
