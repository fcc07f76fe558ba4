/*
 * Holds final references to a password dialog's two buttons and three OutlinedFormEditText inputs,
 * and offers static factories that inflate R.layout.dialog_edit_password or bind an existing view.
 * The subclass resolves the views and passes them to the constructor. Each factory funnels into
 * the data binding library with the same layout id.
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

public abstract class DialogEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final OutlinedFormEditText etNewPassword;

  @NonNull
  public final OutlinedFormEditText etOldPassword;

  @NonNull
  public final OutlinedFormEditText etRepeatedPassword;

  /**
   * A subclass must keep this argument order; the three inputs share one type, so swapping old and
   * new password views would still compile.
   */
  protected DialogEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonSave, OutlinedFormEditText etNewPassword,
      OutlinedFormEditText etOldPassword, OutlinedFormEditText etRepeatedPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatedPassword = etRepeatedPassword;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_edit_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPasswordBinding>inflateInternal(inflater, R.layout.dialog_edit_password, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_edit_password; the result is cast to this type.
   */
  @NonNull
  public static DialogEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditPasswordBinding)bind(component, view, R.layout.dialog_edit_password);
  }
}
