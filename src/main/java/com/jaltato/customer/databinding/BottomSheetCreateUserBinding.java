/*
 * Gives typed references to every view in the create-user bottom sheet layout, so callers can
 * reach form fields, dropdowns and switches without looking views up by id. Instances come only
 * from the static inflate and bind methods. Each of these passes R.layout.bottom_sheet_create_user
 * to ViewDataBinding and gets back a concrete subclass such as BottomSheetCreateUserBindingImpl.
 * The constructor only stores the views it is handed; the subclass decides which found view goes
 * into which field. The three dropdown fields hold nested bindings for an included layout, not raw
 * views.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

public abstract class BottomSheetCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final DropdownListComponentBinding dropdownHubs;

  @NonNull
  public final DropdownListComponentBinding dropdownRoles;

  @NonNull
  public final DropdownListComponentBinding dropdownVillages;

  @NonNull
  public final OutlinedFormEditText etAddress;

  @NonNull
  public final OutlinedFormEditText etAddressDescription;

  @NonNull
  public final OutlinedFormEditText etEmail;

  @NonNull
  public final OutlinedFormEditText etFirstName;

  @NonNull
  public final OutlinedFormEditText etHub;

  @NonNull
  public final OutlinedFormEditText etLastName;

  @NonNull
  public final OutlinedFormEditText etPassword;

  @NonNull
  public final OutlinedFormEditText etPhone;

  @NonNull
  public final OutlinedFormEditText etRole;

  @NonNull
  public final View hubDropdownOverlay;

  @NonNull
  public final View roleDropdownOverlay;

  @NonNull
  public final SwitchCompat switchAllowDeliveringPackages;

  @NonNull
  public final SwitchCompat switchAllowPostponingPackages;

  @NonNull
  public final SwitchCompat switchAllowReturningPackages;

  @NonNull
  public final LinearLayout switchesContainer;

  @NonNull
  public final TextView textTitle;

  /**
   * Arguments arrive in alphabetical field order, not in the order the views appear in the layout.
   * _localFieldCount is the number of observable fields the subclass tracks;
   * BottomSheetCreateUserBindingImpl passes 0.
   */
  protected BottomSheetCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, LinearLayout containerView, DropdownListComponentBinding dropdownHubs,
      DropdownListComponentBinding dropdownRoles, DropdownListComponentBinding dropdownVillages,
      OutlinedFormEditText etAddress, OutlinedFormEditText etAddressDescription,
      OutlinedFormEditText etEmail, OutlinedFormEditText etFirstName, OutlinedFormEditText etHub,
      OutlinedFormEditText etLastName, OutlinedFormEditText etPassword,
      OutlinedFormEditText etPhone, OutlinedFormEditText etRole, View hubDropdownOverlay,
      View roleDropdownOverlay, SwitchCompat switchAllowDeliveringPackages,
      SwitchCompat switchAllowPostponingPackages, SwitchCompat switchAllowReturningPackages,
      LinearLayout switchesContainer, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.containerView = containerView;
    this.dropdownHubs = dropdownHubs;
    this.dropdownRoles = dropdownRoles;
    this.dropdownVillages = dropdownVillages;
    this.etAddress = etAddress;
    this.etAddressDescription = etAddressDescription;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHub = etHub;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRole = etRole;
    this.hubDropdownOverlay = hubDropdownOverlay;
    this.roleDropdownOverlay = roleDropdownOverlay;
    this.switchAllowDeliveringPackages = switchAllowDeliveringPackages;
    this.switchAllowPostponingPackages = switchAllowPostponingPackages;
    this.switchAllowReturningPackages = switchAllowReturningPackages;
    this.switchesContainer = switchesContainer;
    this.textTitle = textTitle;
  }

  /**
   * Uses the app-wide default binding component. When root is non-null and attachToRoot is false,
   * LayoutInflater uses root only for layout params, and the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static BottomSheetCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here. The layout id fixed in this call is what
   * ties the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static BottomSheetCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_user, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_create_user instead of inflating a
   * new one.
   */
  public static BottomSheetCreateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the cast narrows it. The layout
    // id tells the framework which binding class to build for view.
    return (BottomSheetCreateUserBinding)bind(component, view, R.layout.bottom_sheet_create_user);
  }
}
