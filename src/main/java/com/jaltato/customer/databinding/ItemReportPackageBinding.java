/*
 * Declares the views of the item_report_package layout: six nested ItemPackagePropertyBinding
 * rows, a LinearLayout and three TextViews, plus the static inflate and bind factories. The
 * overloads without a component argument hand DataBindingUtil's default component to the
 * deprecated overloads. Those inflate or bind R.layout.item_report_package and cast the result to
 * this type. The nested rows are complete bindings, so whoever drives this binding reaches each
 * row's own setters and views through these fields.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemReportPackageBinding extends ViewDataBinding {
  /**
   * Each row field is a separate child binding of the included property layout; the concrete
   * subclass decides which included instance lands in which field.
   */
  @NonNull
  public final ItemPackagePropertyBinding itemDetailCod;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailComment;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailLocation;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailReceiverName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailSender;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailShipmentId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textCodAmount;

  @NonNull
  public final TextView textCodTitle;

  @NonNull
  public final TextView textCostAmount;

  /**
   * The six row bindings and four views are stored in constructor order, and _localFieldCount is
   * forwarded unchanged to the base.
   */
  protected ItemReportPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPackagePropertyBinding itemDetailCod, ItemPackagePropertyBinding itemDetailComment,
      ItemPackagePropertyBinding itemDetailLocation, ItemPackagePropertyBinding itemDetailReceiverName,
      ItemPackagePropertyBinding itemDetailSender, ItemPackagePropertyBinding itemDetailShipmentId,
      LinearLayout linearLayout, TextView textCodAmount, TextView textCodTitle,
      TextView textCostAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailCod = itemDetailCod;
    this.itemDetailComment = itemDetailComment;
    this.itemDetailLocation = itemDetailLocation;
    this.itemDetailReceiverName = itemDetailReceiverName;
    this.itemDetailSender = itemDetailSender;
    this.itemDetailShipmentId = itemDetailShipmentId;
    this.linearLayout = linearLayout;
    this.textCodAmount = textCodAmount;
    this.textCodTitle = textCodTitle;
    this.textCostAmount = textCostAmount;
  }

  @NonNull
  public static ItemReportPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new root is
    // added to it.
    return ViewDataBinding.<ItemReportPackageBinding>inflateInternal(inflater, R.layout.item_report_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemReportPackageBinding>inflateInternal(inflater, R.layout.item_report_package, null, false, component);
  }

  @NonNull
  public static ItemReportPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout ID to this type.
    return (ItemReportPackageBinding)bind(component, view, R.layout.item_report_package);
  }
}
