/*
 * Exposes the confirm dialog's message TextView and its confirm and cancel buttons as final, typed
 * references. Factories inflate R.layout.dialog_confirm_action or bind a root that was already
 * inflated. The forms without a component supply DataBindingUtil's default component before
 * delegating to the deprecated forms. A concrete subclass locates the three views and passes them
 * to the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class DialogConfirmActionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textMessage;

  /**
   * The two Button parameters share a type, so the subclass must pass cancel first and confirm
   * second.
   */
  protected DialogConfirmActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonConfirm, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmActionBinding>inflateInternal(inflater, R.layout.dialog_confirm_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<DialogConfirmActionBinding>inflateInternal(inflater, R.layout.dialog_confirm_action, null, false, component);
  }

  public static DialogConfirmActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_confirm_action, or the binding
    // found for it will not be this type.
    return (DialogConfirmActionBinding)bind(component, view, R.layout.dialog_confirm_action);
  }
}
