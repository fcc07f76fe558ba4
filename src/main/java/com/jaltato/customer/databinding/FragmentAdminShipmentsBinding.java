/*
 * Gives fragment code typed references to the views of the fragment_admin_shipments layout, so it
 * can reach them without looking each one up by id. It also provides the entry points that create
 * or attach a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind overload ends in ViewDataBinding.bind. Both return the concrete
 * subclass, which fills the final fields through the protected constructor. The fields are
 * assigned once during construction and never change, so holding the binding keeps every
 * referenced view reachable.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltato.customer.R;

/**
 * Abstract, so callers get instances from the static factories below, which return the concrete
 * subclass built for this layout.
 */
public abstract class FragmentAdminShipmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancelSelection;

  @NonNull
  public final TextView buttonChangeStatus;

  @NonNull
  public final FrameLayout buttonDateFilter;

  @NonNull
  public final FrameLayout buttonPrintSelectedAwbs;

  @NonNull
  public final TextView buttonSelectAllShipments;

  @NonNull
  public final TextView buttonShowSearchBar;

  @NonNull
  public final FrameLayout buttonShowStatusSelector;

  @NonNull
  public final LinearLayout containerSelectedItemsControls;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutShipments;

  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final TextView textSelectedShipmentsCount;

  @NonNull
  public final TextView textTotalShipmentsCount;

  /**
   * Binding of the included toolbar layout; the toolbar's own child views are reached through this
   * binding's fields, not directly from this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Receives views that the subclass has already located, in this exact parameter order. Several
   * arguments share a type, such as the six TextViews, so swapping two of them still compiles but
   * points fields at the wrong views.
   */
  protected FragmentAdminShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancelSelection, TextView buttonChangeStatus, FrameLayout buttonDateFilter,
      FrameLayout buttonPrintSelectedAwbs, TextView buttonSelectAllShipments,
      TextView buttonShowSearchBar, FrameLayout buttonShowStatusSelector,
      LinearLayout containerSelectedItemsControls, SwipeRefreshLayout refreshLayoutShipments,
      RecyclerView rvShipments, TextView textSelectedShipmentsCount,
      TextView textTotalShipmentsCount, ToolbarMainBinding toolbarMain) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelSelection = buttonCancelSelection;
    this.buttonChangeStatus = buttonChangeStatus;
    this.buttonDateFilter = buttonDateFilter;
    this.buttonPrintSelectedAwbs = buttonPrintSelectedAwbs;
    this.buttonSelectAllShipments = buttonSelectAllShipments;
    this.buttonShowSearchBar = buttonShowSearchBar;
    this.buttonShowStatusSelector = buttonShowStatusSelector;
    this.containerSelectedItemsControls = containerSelectedItemsControls;
    this.refreshLayoutShipments = refreshLayoutShipments;
    this.rvShipments = rvShipments;
    this.textSelectedShipmentsCount = textSelectedShipmentsCount;
    this.textTotalShipmentsCount = textTotalShipmentsCount;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static FragmentAdminShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding class registered for R.layout.fragment_admin_shipments, inflates into
    // root, and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentAdminShipmentsBinding>inflateInternal(inflater, R.layout.fragment_admin_shipments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminShipmentsBinding>inflateInternal(inflater, R.layout.fragment_admin_shipments, null, false, component);
  }

  public static FragmentAdminShipmentsBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_admin_shipments inflation for the lookup
    // by layout id to produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the subclass registered for this layout id.
    return (FragmentAdminShipmentsBinding)bind(component, view, R.layout.fragment_admin_shipments);
  }
}
