/*
 * Declares the typed binding for the icon_circular_package layout, with static factories that
 * either inflate that layout or bind an existing view of it. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin,
 * which does the work.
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

public abstract class IconCircularPackageBinding extends ViewDataBinding {
  protected IconCircularPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IconCircularPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconCircularPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<IconCircularPackageBinding>inflateInternal(inflater, R.layout.icon_circular_package, root, attachToRoot, component);
  }

  @NonNull
  public static IconCircularPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconCircularPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<IconCircularPackageBinding>inflateInternal(inflater, R.layout.icon_circular_package, null, false, component);
  }

  public static IconCircularPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconCircularPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of the icon_circular_package layout and narrows the result to this
    // type.
    return (IconCircularPackageBinding)bind(component, view, R.layout.icon_circular_package);
  }
}
