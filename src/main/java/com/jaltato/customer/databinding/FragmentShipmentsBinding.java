/*
 * Gives typed access to the views of the fragment_shipments layout, including the selection
 * controls, the counters, the list and its refresh wrapper, and the included toolbar. The inflate
 * overloads create a new tree and bind wraps an existing one. Each path passes
 * R.layout.fragment_shipments to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds the views and passes them to the protected constructor in a fixed order.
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

public abstract class FragmentShipmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApproveDraftPackages;

  @NonNull
  public final TextView buttonCancelSelection;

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
   * This is the toolbar include's own binding object, not a View, so its children are reached one
   * level deeper.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Arguments follow the alphabetical order of the field names. Because several parameters share
   * the TextView or FrameLayout type, passing them in the wrong order would compile and still put
   * views in the wrong fields.
   */
  protected FragmentShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApproveDraftPackages, TextView buttonCancelSelection,
      FrameLayout buttonDateFilter, FrameLayout buttonPrintSelectedAwbs,
      TextView buttonSelectAllShipments, TextView buttonShowSearchBar,
      FrameLayout buttonShowStatusSelector, LinearLayout containerSelectedItemsControls,
      SwipeRefreshLayout refreshLayoutShipments, RecyclerView rvShipments,
      TextView textSelectedShipmentsCount, TextView textTotalShipmentsCount,
      ToolbarMainBinding toolbarMain) {
    // _localFieldCount sizes the base class's table of observable-field listeners;
    // FragmentShipmentsBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApproveDraftPackages = buttonApproveDraftPackages;
    this.buttonCancelSelection = buttonCancelSelection;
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

  /**
   * Uses the default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller must attach the binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot keep the new tree detached from any hierarchy.
    return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, null, false, component);
  }

  /**
   * Wraps views that were already inflated instead of creating new ones, using the default
   * component.
   */
  public static FragmentShipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_shipments tree, because the layout
    // id decides which subclass the base bind creates.
    return (FragmentShipmentsBinding)bind(component, view, R.layout.fragment_shipments);
  }
}
