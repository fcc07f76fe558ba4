/*
 * Abstract view binding for item_dashboard_large_subentry, with title and value text views and one
 * bindable input, the title string. setTitleText is left to the subclass, which stores the string
 * in mTitleText, and getTitleText reads it back. The static inflate and bind overloads resolve the
 * default component and load or bind R.layout.item_dashboard_large_subentry through
 * ViewDataBinding.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemDashboardLargeSubentryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * This field is null until a subclass setter stores a title.
   */
  @Bindable
  protected String mTitleText;

  /**
   * The constructor stores only the two text views; the title value arrives later through
   * setTitleText.
   */
  protected ItemDashboardLargeSubentryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * getTitleText reads mTitleText, so an implementation must store the value there.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemDashboardLargeSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardLargeSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root already holds the inflated entry when this returns.
    return ViewDataBinding.<ItemDashboardLargeSubentryBinding>inflateInternal(inflater, R.layout.item_dashboard_large_subentry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardLargeSubentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardLargeSubentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without container layout parameters.
    return ViewDataBinding.<ItemDashboardLargeSubentryBinding>inflateInternal(inflater, R.layout.item_dashboard_large_subentry, null, false, component);
  }

  public static ItemDashboardLargeSubentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardLargeSubentryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_dashboard_large_subentry.
    return (ItemDashboardLargeSubentryBinding)bind(component, view, R.layout.item_dashboard_large_subentry);
  }
}
