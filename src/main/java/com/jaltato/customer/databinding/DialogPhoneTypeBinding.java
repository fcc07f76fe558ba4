/*
 * Gives typed access to six views of the dialog_phone_type layout: two LinearLayout containers,
 * two radio buttons and the done and cancel buttons. A binding is produced by inflating that
 * layout, with or without a parent, or by binding a view already inflated from it. Each route goes
 * through ViewDataBinding, which builds the concrete binding for the layout id and passes the
 * located views to the protected constructor. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class DialogPhoneTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout containerMobile;

  @NonNull
  public final LinearLayout containerTelephone;

  @NonNull
  public final RadioButton radioMobile;

  @NonNull
  public final RadioButton radioTelephone;

  /**
   * Parameters arrive in a fixed order that subclasses must match; each view is stored once in a
   * final field, so swapping two arguments of the same type would silently swap the fields.
   */
  protected DialogPhoneTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonDone, LinearLayout containerMobile,
      LinearLayout containerTelephone, RadioButton radioMobile, RadioButton radioTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.containerMobile = containerMobile;
    this.containerTelephone = containerTelephone;
    this.radioMobile = radioMobile;
    this.radioTelephone = radioTelephone;
  }

  @NonNull
  public static DialogPhoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; when attachToRoot is true the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneTypeBinding>inflateInternal(inflater, R.layout.dialog_phone_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without a parent's layout params.
    return ViewDataBinding.<DialogPhoneTypeBinding>inflateInternal(inflater, R.layout.dialog_phone_type, null, false, component);
  }

  public static DialogPhoneTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding for a view inflated elsewhere; the
    // result is cast to this type.
    return (DialogPhoneTypeBinding)bind(component, view, R.layout.dialog_phone_type);
  }
}
