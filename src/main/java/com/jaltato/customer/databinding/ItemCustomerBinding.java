/*
 * Abstract view binding for item_customer. It exposes the verify button, the options icon, the
 * name and business-name text views, and three nested ItemPackagePropertyBinding rows for email,
 * location and phone. The constructor only stores the views a subclass hands in. The static
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), and the
 * component-taking forms pass R.layout.item_customer to ViewDataBinding and cast the result.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifyCustomer;

  @NonNull
  public final ItemPackagePropertyBinding itemUserEmail;

  @NonNull
  public final ItemPackagePropertyBinding itemUserLocation;

  @NonNull
  public final ItemPackagePropertyBinding itemUserPhone;

  @NonNull
  public final TextView textBusinessName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView textViewOptions;

  /**
   * The parameter order is not the layout's include order. ItemCustomerBindingImpl passes each row
   * from its own array index, so two swapped arguments would label the wrong row without any
   * error.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonVerifyCustomer, ItemPackagePropertyBinding itemUserEmail,
      ItemPackagePropertyBinding itemUserLocation, ItemPackagePropertyBinding itemUserPhone,
      TextView textBusinessName, TextView textName, ImageView textViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyCustomer = buttonVerifyCustomer;
    this.itemUserEmail = itemUserEmail;
    this.itemUserLocation = itemUserLocation;
    this.itemUserPhone = itemUserPhone;
    this.textBusinessName = textBusinessName;
    this.textName = textName;
    this.textViewOptions = textViewOptions;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is already a child of root when this returns.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, component);
  }

  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_customer.
    return (ItemCustomerBinding)bind(component, view, R.layout.item_customer);
  }
}
