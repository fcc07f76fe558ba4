/*
 * Declares the typed handle for the profile layout. It holds final references to the layout's
 * image, text and button views, plus a nested toolbar binding. The static inflate and bind
 * factories all go through ViewDataBinding with the fragment_profile layout, so callers receive
 * whatever concrete subclass the library supplies. Each field is set once in the constructor.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEditPassword;

  @NonNull
  public final ImageView buttonEditProfile;

  @NonNull
  public final ImageView imageViewCustomerLogo;

  @NonNull
  public final TextView textBusinessName;

  @NonNull
  public final TextView textCustomerAddress;

  @NonNull
  public final TextView textCustomerName;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  /**
   * Null when the toolbar's included view is missing from the hierarchy, because the subclass
   * wraps it with ToolbarMainBinding.bind only when the view is present.
   */
  @Nullable
  public final ToolbarMainBinding toolbarMain;

  /**
   * Arguments are assigned once, by parameter order. The concrete subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonEditPassword, ImageView buttonEditProfile, ImageView imageViewCustomerLogo,
      TextView textBusinessName, TextView textCustomerAddress, TextView textCustomerName,
      TextView textEmail, TextView textPhone, ToolbarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditPassword = buttonEditPassword;
    this.buttonEditProfile = buttonEditProfile;
    this.imageViewCustomerLogo = imageViewCustomerLogo;
    this.textBusinessName = textBusinessName;
    this.textCustomerAddress = textCustomerAddress;
    this.textCustomerName = textCustomerName;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on to the binding, and null is accepted.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_profile layout, because the library looks up
    // the binding by this layout id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
