/*
 * Gives typed references to the profile bottom sheet's views: company name, mobile, location and
 * app-version labels, a customer logo image, a call-us container, an image button and a second
 * logo container. Callers get an instance through the inflate or bind overloads, which all end in
 * ViewDataBinding with R.layout.bottom_sheet_profile. The constructor only stores the views its
 * concrete subclass supplies, and every field is final, so the references never change afterwards.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class BottomSheetProfileBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, not a Button, so Button-specific methods are not available on it.
   */
  @NonNull
  public final LinearLayout buttonCallUs;

  /**
   * Declared as an ImageView, not a Button.
   */
  @NonNull
  public final ImageView buttonWhatsapp;

  @NonNull
  public final ImageView imageViewCustomerLogo;

  @NonNull
  public final LinearLayout jaltatoLogoContainer;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textCompanyMobile;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textLocation;

  /**
   * Parameters come in alphabetical field order. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected BottomSheetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonCallUs, ImageView buttonWhatsapp, ImageView imageViewCustomerLogo,
      LinearLayout jaltatoLogoContainer, TextView textAppVersion, TextView textCompanyMobile,
      TextView textCompanyName, TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCallUs = buttonCallUs;
    this.buttonWhatsapp = buttonWhatsapp;
    this.imageViewCustomerLogo = imageViewCustomerLogo;
    this.jaltatoLogoContainer = jaltatoLogoContainer;
    this.textAppVersion = textAppVersion;
    this.textCompanyMobile = textCompanyMobile;
    this.textCompanyName = textCompanyName;
    this.textLocation = textLocation;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent provides only layout params.
   */
  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_profile instead of inflating again.
   */
  public static BottomSheetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result, and the layout id selects this binding class.
    return (BottomSheetProfileBinding)bind(component, view, R.layout.bottom_sheet_profile);
  }
}
