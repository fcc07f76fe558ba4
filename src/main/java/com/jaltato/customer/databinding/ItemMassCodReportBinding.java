/*
 * Gives typed access to the seven views of a mass COD report row. It creates the binding either by
 * inflating R.layout.item_mass_cod_report or by attaching to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass finds the
 * views and passes them in through the protected constructor.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_mass_cod_report, one mass COD report of the customer: number, packages count,
 * COD amount, date, status, and the print and confirm buttons.
 */
public abstract class ItemMassCodReportBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPackagesCount;

  @NonNull
  public final TextView textStatus;

  /**
   * The subclass must pass the views in exactly this order. Five are TextViews and two are
   * Buttons, so swapping two of the same type compiles but fills the wrong field.
   */
  protected ItemMassCodReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      Button buttonPrint,
      TextView textCodAmount,
      TextView textDate,
      TextView textName,
      TextView textPackagesCount,
      TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonPrint = buttonPrint;
    this.textCodAmount = textCodAmount;
    this.textDate = textDate;
    this.textName = textName;
    this.textPackagesCount = textPackagesCount;
    this.textStatus = textStatus;
  }

  @NonNull
  public static ItemMassCodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassCodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as well as taking its layout parameters
    // from it.
    return ViewDataBinding.<ItemMassCodReportBinding>inflateInternal(inflater, R.layout.item_mass_cod_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMassCodReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassCodReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the row's root are not applied until the
    // row is added to one.
    return ViewDataBinding.<ItemMassCodReportBinding>inflateInternal(inflater, R.layout.item_mass_cod_report, null, false, component);
  }

  public static ItemMassCodReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMassCodReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mass_cod_report.
    return (ItemMassCodReportBinding)bind(component, view, R.layout.item_mass_cod_report);
  }
}
