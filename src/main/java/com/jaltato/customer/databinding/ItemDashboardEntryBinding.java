/*
 * Abstract view binding for item_dashboard_entry, with title and value text views and three
 * bindable inputs: a title string, a background drawable and an int text color. The setters are
 * abstract, and the getters here only read back the protected fields, so an implementation must
 * store each value in its field for the getter to return it. The static inflate and bind methods
 * default the component and target R.layout.item_dashboard_entry through ViewDataBinding.
 */
package com.jaltato.customer.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ItemDashboardEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * getTitleText returns this field, which is null until a value is stored.
   */
  @Bindable
  protected String mTitleText;

  /**
   * getBackgroundSrc returns this field, which is null until a drawable is stored.
   */
  @Bindable
  protected Drawable mBackgroundSrc;

  /**
   * As an int, it reads 0 until setTextColor stores a value, so "never set" and "set to 0" look
   * the same.
   */
  @Bindable
  protected int mTextColor;

  protected ItemDashboardEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * getTitleText reads mTitleText, so an implementation has to write the value there for the
   * getter to see it.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * An implementation must write mBackgroundSrc, because getBackgroundSrc only returns that field.
   */
  public abstract void setBackgroundSrc(@Nullable Drawable backgroundSrc);

  @Nullable
  public Drawable getBackgroundSrc() {
    return mBackgroundSrc;
  }

  /**
   * An implementation must write mTextColor, because getTextColor only returns that field.
   */
  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ItemDashboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardEntryBinding>inflateInternal(inflater, R.layout.item_dashboard_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view unattached.
    return ViewDataBinding.<ItemDashboardEntryBinding>inflateInternal(inflater, R.layout.item_dashboard_entry, null, false, component);
  }

  public static ItemDashboardEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dashboard_entry.
    return (ItemDashboardEntryBinding)bind(component, view, R.layout.item_dashboard_entry);
  }
}
