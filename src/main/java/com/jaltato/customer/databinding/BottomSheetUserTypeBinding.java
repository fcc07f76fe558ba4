/*
 * Declares the user-type bottom sheet's binding: eight views exposed as final fields, all set once
 * by the constructor from whatever a concrete subclass maps. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with the bottom_sheet_user_type layout and
 * cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class BottomSheetUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout linearLayoutCustomer;

  @NonNull
  public final LinearLayout linearLayoutUser;

  @NonNull
  public final RadioButton radioButtonCustomer;

  @NonNull
  public final RadioButton radioButtonUser;

  @NonNull
  public final TextView textCustomerRadioButton;

  @NonNull
  public final TextView textEmployeeRadioButton;

  @NonNull
  public final TextView textTitle;

  /**
   * The local field count goes unchanged to ViewDataBinding; the concrete subclass passes 0, as
   * this layout observes nothing.
   */
  protected BottomSheetUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, LinearLayout linearLayoutCustomer, LinearLayout linearLayoutUser,
      RadioButton radioButtonCustomer, RadioButton radioButtonUser, TextView textCustomerRadioButton,
      TextView textEmployeeRadioButton, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.linearLayoutCustomer = linearLayoutCustomer;
    this.linearLayoutUser = linearLayoutUser;
    this.radioButtonCustomer = radioButtonCustomer;
    this.radioButtonUser = radioButtonUser;
    this.textCustomerRadioButton = textCustomerRadioButton;
    this.textEmployeeRadioButton = textEmployeeRadioButton;
    this.textTitle = textTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null, in which
   * case nothing is attached.
   */
  @NonNull
  public static BottomSheetUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUserTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUserTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_type, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_user_type layout; the result is cast to this type.
   */
  public static BottomSheetUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetUserTypeBinding)bind(component, view, R.layout.bottom_sheet_user_type);
  }
}
