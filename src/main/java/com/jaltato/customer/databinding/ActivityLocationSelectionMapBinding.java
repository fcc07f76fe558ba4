/*
 * Gives typed access to the activity_location_selection_map layout and exposes two captured views:
 * the buttonDone Button and the mapContainer FrameLayout. The inflate overloads inflate the layout
 * resource, and bind wraps a view that already exists. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ActivityLocationSelectionMapBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor, so they never change after
   * the binding is built.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Parameters come in field order, buttonDone first and then mapContainer, and that order does
   * not follow the slot numbers the subclass uses.
   */
  protected ActivityLocationSelectionMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static ActivityLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLocationSelectionMapBinding>inflateInternal(inflater, R.layout.activity_location_selection_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree for the caller to place.
    return ViewDataBinding.<ActivityLocationSelectionMapBinding>inflateInternal(inflater, R.layout.activity_location_selection_map, null, false, component);
  }

  public static ActivityLocationSelectionMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectionMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from activity_location_selection_map, because bind
    // finds the binding class from that layout id.
    return (ActivityLocationSelectionMapBinding)bind(component, view, R.layout.activity_location_selection_map);
  }
}
