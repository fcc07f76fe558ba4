/*
 * Abstract view binding for the item_cod_customer layout. It holds final references to the
 * layout's print button, its options icon, four text views for totals and cost, and two nested
 * ItemPackagePropertyBinding rows. The constructor fills these once, from views a subclass has
 * already looked up. The static inflate and bind methods are the entry points. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * which asks ViewDataBinding to inflate or bind R.layout.item_cod_customer and casts the result to
 * this type.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemCodCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonPrintPdf;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailCustomerName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailLocation;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textTotalCodWithoutCost;

  @NonNull
  public final TextView textTotalPackagesNumber;

  @NonNull
  public final TextView textTotalReceivedCod;

  @NonNull
  public final ImageView textViewOptions;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed local fields the
   * binding tracks; ItemCodCustomerBindingImpl passes 2, one per nested row binding.
   */
  protected ItemCodCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonPrintPdf, ItemPackagePropertyBinding itemDetailCustomerName,
      ItemPackagePropertyBinding itemDetailLocation, TextView textCost,
      TextView textTotalCodWithoutCost, TextView textTotalPackagesNumber,
      TextView textTotalReceivedCod, ImageView textViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrintPdf = buttonPrintPdf;
    this.itemDetailCustomerName = itemDetailCustomerName;
    this.itemDetailLocation = itemDetailLocation;
    this.textCost = textCost;
    this.textTotalCodWithoutCost = textTotalCodWithoutCost;
    this.textTotalPackagesNumber = textTotalPackagesNumber;
    this.textTotalReceivedCod = textTotalReceivedCod;
    this.textViewOptions = textViewOptions;
  }

  @NonNull
  public static ItemCodCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root before this returns; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCodCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCodCustomerBinding>inflateInternal(inflater, R.layout.item_cod_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCodCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCodCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that no container's layout
    // parameters have been applied to.
    return ViewDataBinding.<ItemCodCustomerBinding>inflateInternal(inflater, R.layout.item_cod_customer, null, false, component);
  }

  public static ItemCodCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCodCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cod_customer; bind resolves the concrete
    // binding for that layout id.
    return (ItemCodCustomerBinding)bind(component, view, R.layout.item_cod_customer);
  }
}
