/*
 * Holds typed references to the views of the fragment_admin_summary dashboard layout. These
 * include a date filter, a pie chart with its total, a service level bar and percentage, and many
 * repeated dashboard rows. Most rows come from included layouts, so their fields are nested
 * bindings of three kinds: entry, subentry and large subentry. The child views of each row are
 * reached through those nested bindings. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed on this layout id and return the concrete subclass, which sets every
 * final field once through the protected constructor.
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

/**
 * Abstract; instances come from the static factories below, which return the subclass registered
 * for fragment_admin_summary.
 */
public abstract class FragmentAdminSummaryBinding extends ViewDataBinding {
  /**
   * A LinearLayout here, whereas the shipments binding declares a FrameLayout with the same name,
   * so click or style helpers shared by both screens must accept a plain View.
   */
  @NonNull
  public final LinearLayout buttonDateFilter;

  /**
   * Chart view from the hellocharts library; this binding declares no variables, so the caller
   * must supply the chart data after inflation.
   */
  @NonNull
  public final PieChartView chart;

  /**
   * Separate from containerCodValues, so showing or hiding one group of values leaves the other
   * group as it is.
   */
  @NonNull
  public final LinearLayout containerBottomCodValues;

  @NonNull
  public final LinearLayout containerCodValues;

  /**
   * One of eight rows sharing ItemDashboardSubentryBinding, so each exposes the same child views;
   * which figure a row holds is known only from its field name and the layout.
   */
  @NonNull
  public final ItemDashboardSubentryBinding dashItemBroughtPackages;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemCancelledPackages;

  /**
   * One of six rows using ItemDashboardLargeSubentryBinding, a different type from the plain
   * subentry rows, so a helper that fills rows needs an overload or separate code for each type.
   */
  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemCustomersCount;

  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemCustomersDueCod;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemDelivered;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemInCarPackages;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemInCarReturned;

  /**
   * One of four rows using ItemDashboardEntryBinding, the third row type in this layout.
   */
  @NonNull
  public final ItemDashboardEntryBinding dashItemInHubPackagesCod;

  @NonNull
  public final ItemDashboardEntryBinding dashItemInHubPackagesCount;

  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemNewCustomersCount;

  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemPackagesCostSum;

  @NonNull
  public final ItemDashboardEntryBinding dashItemPackagesToDeliverCod;

  @NonNull
  public final ItemDashboardEntryBinding dashItemPackagesToDeliverCount;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemPendingPickup;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemPostponedPackages;

  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemTotalDriverCarriedCod;

  @NonNull
  public final ItemDashboardLargeSubentryBinding dashItemTotalPackagesCod;

  @NonNull
  public final ItemDashboardSubentryBinding dashItemUncompletedPackages;

  /**
   * Paired with textServiceLevelPercentage; the bar and the text are separate views, so setting
   * one does not update the other.
   */
  @NonNull
  public final ProgressBar progressBarServiceLevel;

  /**
   * A different view from textTotalShipmentsCount; both show a total, but each must be set on its
   * own.
   */
  @NonNull
  public final TextView textChartTotalShipmentsCount;

  @NonNull
  public final TextView textServiceLevelPercentage;

  @NonNull
  public final TextView textTotalShipmentsCount;

  /**
   * Binding of the included toolbar; its child views are reached through this binding's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Parameters follow the field order exactly. There are eight ItemDashboardSubentryBinding, six
   * ItemDashboardLargeSubentryBinding and four ItemDashboardEntryBinding arguments, so a swapped
   * argument of the same type compiles but assigns the wrong row.
   */
  protected FragmentAdminSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonDateFilter, PieChartView chart,
      LinearLayout containerBottomCodValues, LinearLayout containerCodValues,
      ItemDashboardSubentryBinding dashItemBroughtPackages,
      ItemDashboardSubentryBinding dashItemCancelledPackages,
      ItemDashboardLargeSubentryBinding dashItemCustomersCount,
      ItemDashboardLargeSubentryBinding dashItemCustomersDueCod,
      ItemDashboardSubentryBinding dashItemDelivered,
      ItemDashboardSubentryBinding dashItemInCarPackages,
      ItemDashboardSubentryBinding dashItemInCarReturned,
      ItemDashboardEntryBinding dashItemInHubPackagesCod,
      ItemDashboardEntryBinding dashItemInHubPackagesCount,
      ItemDashboardLargeSubentryBinding dashItemNewCustomersCount,
      ItemDashboardLargeSubentryBinding dashItemPackagesCostSum,
      ItemDashboardEntryBinding dashItemPackagesToDeliverCod,
      ItemDashboardEntryBinding dashItemPackagesToDeliverCount,
      ItemDashboardSubentryBinding dashItemPendingPickup,
      ItemDashboardSubentryBinding dashItemPostponedPackages,
      ItemDashboardLargeSubentryBinding dashItemTotalDriverCarriedCod,
      ItemDashboardLargeSubentryBinding dashItemTotalPackagesCod,
      ItemDashboardSubentryBinding dashItemUncompletedPackages, ProgressBar progressBarServiceLevel,
      TextView textChartTotalShipmentsCount, TextView textServiceLevelPercentage,
      TextView textTotalShipmentsCount, ToolbarMainBinding toolbarMain) {
    // _localFieldCount sets how many observable fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDateFilter = buttonDateFilter;
    this.chart = chart;
    this.containerBottomCodValues = containerBottomCodValues;
    this.containerCodValues = containerCodValues;
    this.dashItemBroughtPackages = dashItemBroughtPackages;
    this.dashItemCancelledPackages = dashItemCancelledPackages;
    this.dashItemCustomersCount = dashItemCustomersCount;
    this.dashItemCustomersDueCod = dashItemCustomersDueCod;
    this.dashItemDelivered = dashItemDelivered;
    this.dashItemInCarPackages = dashItemInCarPackages;
    this.dashItemInCarReturned = dashItemInCarReturned;
    this.dashItemInHubPackagesCod = dashItemInHubPackagesCod;
    this.dashItemInHubPackagesCount = dashItemInHubPackagesCount;
    this.dashItemNewCustomersCount = dashItemNewCustomersCount;
    this.dashItemPackagesCostSum = dashItemPackagesCostSum;
    this.dashItemPackagesToDeliverCod = dashItemPackagesToDeliverCod;
    this.dashItemPackagesToDeliverCount = dashItemPackagesToDeliverCount;
    this.dashItemPendingPickup = dashItemPendingPickup;
    this.dashItemPostponedPackages = dashItemPostponedPackages;
    this.dashItemTotalDriverCarriedCod = dashItemTotalDriverCarriedCod;
    this.dashItemTotalPackagesCod = dashItemTotalPackagesCod;
    this.dashItemUncompletedPackages = dashItemUncompletedPackages;
    this.progressBarServiceLevel = progressBarServiceLevel;
    this.textChartTotalShipmentsCount = textChartTotalShipmentsCount;
    this.textServiceLevelPercentage = textServiceLevelPercentage;
    this.textTotalShipmentsCount = textTotalShipmentsCount;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static FragmentAdminSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_admin_summary into root, attaching only when attachToRoot is
    // true, and returns the registered subclass.
    return ViewDataBinding.<FragmentAdminSummaryBinding>inflateInternal(inflater, R.layout.fragment_admin_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, so the root's layout_ attributes
    // take effect only once the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller owns the returned root and must add it to the
    // hierarchy itself.
    return ViewDataBinding.<FragmentAdminSummaryBinding>inflateInternal(inflater, R.layout.fragment_admin_summary, null, false, component);
  }

  public static FragmentAdminSummaryBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_admin_summary inflation, or the layout id lookup
    // will not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the subclass registered for this layout id.
    return (FragmentAdminSummaryBinding)bind(component, view, R.layout.fragment_admin_summary);
  }
}
