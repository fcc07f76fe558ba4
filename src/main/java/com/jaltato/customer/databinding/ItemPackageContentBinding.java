/*
 * Gives typed access to a content entry's name text and delete image. It builds the binding either
 * by inflating R.layout.item_package_content or by attaching to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them
 * end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_package_content, one entry of a package's content list: its name and a
 * delete button.
 */
public abstract class ItemPackageContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final TextView textName;

  /**
   * The subclass passes the image before the text, matching this parameter order.
   */
  protected ItemPackageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDelete,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.textName = textName;
  }

  @NonNull
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the entry is added to root as well as taking its layout parameters
    // from it.
    return ViewDataBinding.<ItemPackageContentBinding>inflateInternal(inflater, R.layout.item_package_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_ attributes on the entry's root are dropped until the entry is
    // added to one.
    return ViewDataBinding.<ItemPackageContentBinding>inflateInternal(inflater, R.layout.item_package_content, null, false, component);
  }

  public static ItemPackageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_package_content.
    return (ItemPackageContentBinding)bind(component, view, R.layout.item_package_content);
  }
}
