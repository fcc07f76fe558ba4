/*
 * Gives typed access to the fragment_summary layout: a pie chart with its total, a service-level
 * progress bar and percentage, cod and ad containers, the toolbar, and a set of dashboard rows.
 * Each dashboard row is an included layout, held here as that layout's own binding. There are two
 * binding types, one for entry rows and one for subentry rows. The inflate overloads create the
 * tree and bind wraps an existing one. Both pass R.layout.fragment_summary to ViewDataBinding,
 * which builds the concrete subclass that feeds the protected constructor.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

import lecho.lib.hellocharts.view.PieChartView;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  /**
   * Unlike the FrameLayout date-filter buttons in the reports and shipments bindings, this one is
   * a LinearLayout. Code handling all three can share it only as a View.
   */
  @NonNull
  public final LinearLayout buttonDateFilter;

  /**
   * A PieChartView from the hellocharts library, not a platform widget.
   */
  @NonNull
  public final PieChartView chart;

  @NonNull
  public final LinearLayout containerAds;

  @NonNull
  public final LinearLayout containerCodValues;

  @NonNull
  public final LinearLayout containerFutureCod;

  /**
   * Each ItemDashboardSubentryBinding field is a nested binding for one included subentry row. Its
   * values are set through that binding's own fields, not on this object.
   */
  @NonNull
  public final ItemDashboardSubentryBinding dashItemCancelledShipments;

  /**
   * Each ItemDashboardEntryBinding field wraps one included entry row. This type differs from the
   * subentry binding, so the two kinds of row fields are not interchangeable.
   */
  @NonNull
  public final ItemDashboardEntryBinding dashItemCodAtHand;

  @NonNull
  public final ItemDashboardEntryBinding dashItemCodWithCustomer;

  @NonNull
  public final ItemDashboardEntryBinding dashItemCompletedPackages;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemDeliveredShipments;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemFailedShipments;

  @NonNull
  public final ItemDashboardEntryBinding dashItemFutureCod;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemInProgressShipments;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemPendingShipments;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemPostponedShipments;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemProcessedShipments;

  @NonNull
  public final ItemDashboardEntryBinding dashItemReadyCodToDeliver;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemReturnedShipments;

  /**
   * A platform ProgressBar. Its progress is set by callers, since this binding has no expression
   * that updates it.
   */
  @NonNull
  public final ProgressBar progressBarServiceLevel;

  @NonNull
  public final TextView textAd;

  @NonNull
  public final TextView textChartTotalShipmentsCount;

  @NonNull
  public final TextView textServiceLevelPercentage;

  @NonNull
  public final TextView textTotalShipmentsCount;

  /**
   * The toolbar is likewise a nested binding, reached through ToolbarMainBinding rather than as a
   * view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Takes 23 references in the alphabetical order of the fields. Many share the
   * ItemDashboardEntryBinding, ItemDashboardSubentryBinding or TextView type, so passing them out
   * of order would compile yet put rows and labels in the wrong fields.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonDateFilter, PieChartView chart, LinearLayout containerAds,
      LinearLayout containerCodValues, LinearLayout containerFutureCod,
      ItemDashboardSubentryBinding dashItemCancelledShipments,
      ItemDashboardEntryBinding dashItemCodAtHand,
      ItemDashboardEntryBinding dashItemCodWithCustomer,
      ItemDashboardEntryBinding dashItemCompletedPackages,
      ItemDashboardSubentryBinding dashItemDeliveredShipments,
      ItemDashboardSubentryBinding dashItemFailedShipments,
      ItemDashboardEntryBinding dashItemFutureCod,
      ItemDashboardSubentryBinding dashItemInProgressShipments,
      ItemDashboardSubentryBinding dashItemPendingShipments,
      ItemDashboardSubentryBinding dashItemPostponedShipments,
      ItemDashboardSubentryBinding dashItemProcessedShipments,
      ItemDashboardEntryBinding dashItemReadyCodToDeliver,
      ItemDashboardSubentryBinding dashItemReturnedShipments, ProgressBar progressBarServiceLevel,
      TextView textAd, TextView textChartTotalShipmentsCount,
      TextView textServiceLevelPercentage, TextView textTotalShipmentsCount,
      ToolbarMainBinding toolbarMain) {
    // _localFieldCount tells the base class how many observable-field listener slots to reserve
    // before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDateFilter = buttonDateFilter;
    this.chart = chart;
    this.containerAds = containerAds;
    this.containerCodValues = containerCodValues;
    this.containerFutureCod = containerFutureCod;
    this.dashItemCancelledShipments = dashItemCancelledShipments;
    this.dashItemCodAtHand = dashItemCodAtHand;
    this.dashItemCodWithCustomer = dashItemCodWithCustomer;
    this.dashItemCompletedPackages = dashItemCompletedPackages;
    this.dashItemDeliveredShipments = dashItemDeliveredShipments;
    this.dashItemFailedShipments = dashItemFailedShipments;
    this.dashItemFutureCod = dashItemFutureCod;
    this.dashItemInProgressShipments = dashItemInProgressShipments;
    this.dashItemPendingShipments = dashItemPendingShipments;
    this.dashItemPostponedShipments = dashItemPostponedShipments;
    this.dashItemProcessedShipments = dashItemProcessedShipments;
    this.dashItemReadyCodToDeliver = dashItemReadyCodToDeliver;
    this.dashItemReturnedShipments = dashItemReturnedShipments;
    this.progressBarServiceLevel = progressBarServiceLevel;
    this.textAd = textAd;
    this.textChartTotalShipmentsCount = textChartTotalShipmentsCount;
    this.textServiceLevelPercentage = textServiceLevelPercentage;
    this.textTotalShipmentsCount = textTotalShipmentsCount;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Inflates fragment_summary with the default component from DataBindingUtil, so callers need not
   * provide one.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false build the tree without attaching it or applying any
    // container's layout parameters.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_summary tree rather than inflating another one.
   */
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds only for the root of a
    // fragment_summary tree, because the layout id decides which subclass is created.
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
