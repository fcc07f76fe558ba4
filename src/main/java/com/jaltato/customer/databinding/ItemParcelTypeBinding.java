/*
 * Declares the view fields of the item_parcel_type layout and the static factories that build
 * them. Each inflate or bind overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated overload, which inflates or binds
 * R.layout.item_parcel_type and casts the result to this type. The six view references are fixed
 * in the constructor, and the concrete subclass decides which inflated view goes into each.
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

public abstract class ItemParcelTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageParcel;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textWidth;

  /**
   * _localFieldCount is forwarded unchanged; the view fields are final and set only here, so the
   * same views stay bound for the binding's whole life.
   */
  protected ItemParcelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageParcel, LinearLayout linearLayoutContainer, TextView textHeight,
      TextView textLength, TextView textType, TextView textWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageParcel = imageParcel;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textHeight = textHeight;
    this.textLength = textLength;
    this.textType = textType;
    this.textWidth = textWidth;
  }

  @NonNull
  public static ItemParcelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root at once; false leaves that to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParcelTypeBinding>inflateInternal(inflater, R.layout.item_parcel_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParcelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParcelTypeBinding>inflateInternal(inflater, R.layout.item_parcel_type, null, false, component);
  }

  @NonNull
  public static ItemParcelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParcelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against R.layout.item_parcel_type and casts the returned binding to this type.
    return (ItemParcelTypeBinding)bind(component, view, R.layout.item_parcel_type);
  }
}
