/*
 * Gives typed access to the activity_server_selection layout, which exposes no named child views.
 * A caller inflates the layout through an inflate overload or wraps an existing view through bind.
 * The overloads without a component argument pass DataBindingUtil's default component and delegate
 * to the overloads that take one.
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

public abstract class ActivityServerSelectionBinding extends ViewDataBinding {
  /**
   * The field count passed up is zero in the only subclass shown, because no fields are observed.
   */
  protected ActivityServerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityServerSelectionBinding>inflateInternal(inflater, R.layout.activity_server_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the tree unattached, so the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityServerSelectionBinding>inflateInternal(inflater, R.layout.activity_server_selection, null, false, component);
  }

  public static ActivityServerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_server_selection, since bind looks up the
    // binding class by that layout id.
    return (ActivityServerSelectionBinding)bind(component, view, R.layout.activity_server_selection);
  }
}
