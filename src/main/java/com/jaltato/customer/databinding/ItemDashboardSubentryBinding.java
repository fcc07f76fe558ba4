/*
 * Declares the small tile's three views and two bound values, title text and text colour; the
 * concrete binding implements their setters. The getters return whatever those setters last
 * stored, or the Java defaults, null and 0, before any call. Creation runs through inflate and
 * bind overloads that each end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_dashboard_subentry.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_dashboard_subentry, a small dashboard tile: a count (textValue) in the tile's
 * colour (textColor), its title (titleText) and a corner mark (imageCorner) that the admin
 * dashboard tints.
 */
public abstract class ItemDashboardSubentryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCorner;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @Bindable
  protected String mTitleText;

  /**
   * Stays 0 until setTextColor is called, yet the first bind still applies it to textValue; as an
   * ARGB int, 0 is fully transparent.
   */
  @Bindable
  protected int mTextColor;

  protected ItemDashboardSubentryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCorner,
      TextView textTitle,
      TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCorner = imageCorner;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * The implementation also marks the title dirty and schedules a rebind, so the view updates on
   * the next pass rather than at once.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ItemDashboardSubentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSubentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tile is added to root as well as taking its layout parameters
    // from it.
    return ViewDataBinding.<ItemDashboardSubentryBinding>inflateInternal(inflater, R.layout.item_dashboard_subentry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardSubentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSubentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the tile's root are not resolved until it
    // is added to one.
    return ViewDataBinding.<ItemDashboardSubentryBinding>inflateInternal(inflater, R.layout.item_dashboard_subentry, null, false, component);
  }

  public static ItemDashboardSubentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardSubentryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_dashboard_subentry.
    return (ItemDashboardSubentryBinding)bind(component, view, R.layout.item_dashboard_subentry);
  }
}
