/*
 * Exposes the password-edit dialog's two buttons and two OutlinedFormEditText fields as final,
 * typed references. Static factories either inflate R.layout.dialog_admin_edit_password or wrap a
 * root that was already inflated. The shorter inflate and bind forms add DataBindingUtil's default
 * component and delegate to the deprecated forms that take an explicit component. Instances come
 * from a concrete subclass that finds the views and passes them to the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogAdminEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final OutlinedFormEditText etNewPassword;

  @NonNull
  public final OutlinedFormEditText etRepeatedPassword;

  /**
   * Arguments are assigned in declaration order. The two buttons share a type, and so do the two
   * text fields, so a swapped argument would compile yet bind cancel to save or new password to
   * repeated password.
   */
  protected DialogAdminEditPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonSave,
      OutlinedFormEditText etNewPassword, OutlinedFormEditText etRepeatedPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etNewPassword = etNewPassword;
    this.etRepeatedPassword = etRepeatedPassword;
  }

  @NonNull
  public static DialogAdminEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With attachToRoot false, a
    // non-null root still supplies layout params for the top-level view.
    return ViewDataBinding.<DialogAdminEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_admin_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdminEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_admin_edit_password, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_admin_edit_password.
   */
  public static DialogAdminEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminEditPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAdminEditPasswordBinding)bind(component, view, R.layout.dialog_admin_edit_password);
  }
}
