/*
 * Holds typed handles to the name, phone and role texts and the options image of item_user, plus
 * static factories that inflate that layout or bind a view already inflated from it. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_user, using
 * DataBindingUtil's default component when none is given. No bindable variables are declared, so
 * callers set the view contents directly.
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

/**
 * Binding for item_user, one user in the admin users list: name, role, phone and the options
 * button.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final ImageView textViewOptions;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass its mapped views in this same order.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName,
      TextView textPhone,
      TextView textRole,
      ImageView textViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textPhone = textPhone;
    this.textRole = textRole;
    this.textViewOptions = textViewOptions;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params stay unresolved until the caller attaches the view.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated item_user layout.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
