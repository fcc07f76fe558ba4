/*
 * Gives typed access to the six views of an admin shipment row, and creates that binding in one of
 * two ways: by inflating R.layout.item_admin_shipment, or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them in
 * through the protected constructor; this class holds no state beyond those fields.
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

/**
 * Binding for item_admin_shipment, one package in the admin shipments list: barcode, status,
 * receiver, COD amount, the options button and the background that marks a selected row.
 */
public abstract class ItemAdminShipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBarcode;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textPackageStatus;

  @NonNull
  public final TextView textReceiverName;

  @NonNull
  public final ImageView textViewOptions;

  @NonNull
  public final LinearLayout viewBackground;

  /**
   * Four parameters share the TextView type, so the subclass must pass them in exactly this order;
   * swapping two would still compile but fill the wrong field.
   */
  protected ItemAdminShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBarcode,
      TextView textCodAmount,
      TextView textPackageStatus,
      TextView textReceiverName,
      ImageView textViewOptions,
      LinearLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBarcode = textBarcode;
    this.textCodAmount = textCodAmount;
    this.textPackageStatus = textPackageStatus;
    this.textReceiverName = textReceiverName;
    this.textViewOptions = textViewOptions;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ItemAdminShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row; with attachToRoot true the row is also
    // added to root.
    return ViewDataBinding.<ItemAdminShipmentBinding>inflateInternal(inflater, R.layout.item_admin_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdminShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the row's root have nothing to resolve
    // against until the row is added to one.
    return ViewDataBinding.<ItemAdminShipmentBinding>inflateInternal(inflater, R.layout.item_admin_shipment, null, false, component);
  }

  public static ItemAdminShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdminShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_admin_shipment.
    return (ItemAdminShipmentBinding)bind(component, view, R.layout.item_admin_shipment);
  }
}
