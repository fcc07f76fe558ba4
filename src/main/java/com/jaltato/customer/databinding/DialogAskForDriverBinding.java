/*
 * Holds final, typed references to the driver-request dialog's views. It offers factories to
 * inflate R.layout.dialog_ask_for_driver or bind an existing root. Notes come from a plain
 * EditText, while the vehicle type uses an OutlinedFormEditText. The vehicle type also has a
 * separate View and an included DropdownListComponentBinding for its list. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated variants, which
 * perform the inflation or binding.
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
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

@SuppressWarnings("unchecked")
public abstract class DialogAskForDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final View buttonVehicleTypesDropdown;

  @NonNull
  public final DropdownListComponentBinding dropdownVehicleType;

  /**
   * A plain EditText, unlike etVehicleType, so only the standard EditText methods apply here.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final OutlinedFormEditText etVehicleType;

  /**
   * The subclass must pass the views in this order. Both Buttons share a type, so a swap would
   * compile yet mix up cancel and done.
   */
  protected DialogAskForDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonDone, View buttonVehicleTypesDropdown,
      DropdownListComponentBinding dropdownVehicleType, EditText etNotes,
      OutlinedFormEditText etVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.buttonVehicleTypesDropdown = buttonVehicleTypesDropdown;
    this.dropdownVehicleType = dropdownVehicleType;
    this.etNotes = etNotes;
    this.etVehicleType = etVehicleType;
  }

  @NonNull
  public static DialogAskForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With root null and attachToRoot
    // false, the caller must place the returned root itself.
    return ViewDataBinding.<DialogAskForDriverBinding>inflateInternal(inflater, R.layout.dialog_ask_for_driver, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAskForDriverBinding>inflateInternal(inflater, R.layout.dialog_ask_for_driver, null, false, component);
  }

  public static DialogAskForDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind. The layout id decides which binding class is created
   * for the view.
   */
  @Deprecated
  public static DialogAskForDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAskForDriverBinding)bind(component, view, R.layout.dialog_ask_for_driver);
  }
}
