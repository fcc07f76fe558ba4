/*
 * Gives access to the root of shape_location_bubble through static factories that inflate that
 * layout or bind a view already inflated from it. It has no child view handles and no variables.
 * Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.shape_location_bubble, using DataBindingUtil's default component when none is given.
 * Callers reach the view through getRoot.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for shape_location_bubble, the dot that marks the current step in the shipment track
 * sheet. Only the root is used.
 */
public abstract class ShapeLocationBubbleBinding extends ViewDataBinding {
  /**
   * Passes on only the component, the root and the count of observed fields; the subclass passes a
   * count of 0.
   */
  protected ShapeLocationBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShapeLocationBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeLocationBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the view is not added to it.
    return ViewDataBinding.<ShapeLocationBubbleBinding>inflateInternal(inflater, R.layout.shape_location_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ShapeLocationBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeLocationBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the XML layout params are not resolved until the caller attaches the view.
    return ViewDataBinding.<ShapeLocationBubbleBinding>inflateInternal(inflater, R.layout.shape_location_bubble, null, false, component);
  }

  public static ShapeLocationBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeLocationBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated shape_location_bubble layout.
    return (ShapeLocationBubbleBinding)bind(component, view, R.layout.shape_location_bubble);
  }
}
