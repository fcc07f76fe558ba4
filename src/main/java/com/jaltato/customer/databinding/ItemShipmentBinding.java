/*
 * Gives typed access to the item_shipment layout through fifteen final fields filled by the
 * protected constructor. Four are TextViews, one is an ImageView, and three are LinearLayout
 * containers. Seven are nested ItemPackagePropertyBinding rows, so callers fill those rows through
 * their own binding objects rather than through raw views. A concrete subclass locates every view
 * and passes it in by position. The static inflate methods build R.layout.item_shipment through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil's default.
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

public abstract class ItemShipmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerNumberOfAttempts;

  /**
   * Each ItemPackagePropertyBinding field is a nested binding for one included row. That row's
   * views belong to the nested binding, not to this class.
   */
  @NonNull
  public final ItemPackagePropertyBinding itemDetailComment;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailCreatedDate;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailInvoice;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailLocation;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverPhone;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailShipmentId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textNumberOfAttempts;

  @NonNull
  public final TextView textPackageStatus;

  @NonNull
  public final TextView textPriceAmount;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView textViewOptions;

  @NonNull
  public final LinearLayout viewBackground;

  /**
   * The argument order must match the subclass call, which passes values purely by position.
   * _localFieldCount tells ViewDataBinding how many fields the subclass observes.
   */
  protected ItemShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerNumberOfAttempts, ItemPackagePropertyBinding itemDetailComment,
      ItemPackagePropertyBinding itemDetailCreatedDate, ItemPackagePropertyBinding itemDetailInvoice,
      ItemPackagePropertyBinding itemDetailLocation,
      ItemPackagePropertyBinding itemDetailReceiverName,
      ItemPackagePropertyBinding itemDetailReceiverPhone,
      ItemPackagePropertyBinding itemDetailShipmentId, LinearLayout linearLayout,
      TextView textCodAmount, TextView textNumberOfAttempts, TextView textPackageStatus,
      TextView textPriceAmount, ImageView textViewOptions, LinearLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNumberOfAttempts = containerNumberOfAttempts;
    this.itemDetailComment = itemDetailComment;
    this.itemDetailCreatedDate = itemDetailCreatedDate;
    this.itemDetailInvoice = itemDetailInvoice;
    this.itemDetailLocation = itemDetailLocation;
    this.itemDetailReceiverName = itemDetailReceiverName;
    this.itemDetailReceiverPhone = itemDetailReceiverPhone;
    this.itemDetailShipmentId = itemDetailShipmentId;
    this.linearLayout = linearLayout;
    this.textCodAmount = textCodAmount;
    this.textNumberOfAttempts = textNumberOfAttempts;
    this.textPackageStatus = textPackageStatus;
    this.textPriceAmount = textPriceAmount;
    this.textViewOptions = textViewOptions;
    this.viewBackground = viewBackground;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentBinding>inflateInternal(inflater, R.layout.item_shipment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentBinding>inflateInternal(inflater, R.layout.item_shipment, null, false, component);
  }

  @NonNull
  public static ItemShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_shipment layout id, so view must be the root of that
    // layout.
    return (ItemShipmentBinding)bind(component, view, R.layout.item_shipment);
  }
}
