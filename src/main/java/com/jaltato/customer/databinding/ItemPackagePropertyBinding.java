/*
 * Declares the view handles and two bindable variables for the item_package_property layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.item_package_property, and uses DataBindingUtil's default component unless one is
 * passed in. The variable setters are abstract, so storing and applying a value is left to a
 * concrete subclass. The getters only read back the protected fields that subclass fills.
 */
package com.jaltato.customer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_package_property, one detail row of a shipment card: an icon (itemSrc), the
 * text and a copy button shown only when isCopyVisible is true. The including layouts set both
 * variables; the Kotlin code fills textItem and listens on buttonCopy.
 */
public abstract class ItemPackagePropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonCopy;

  @NonNull
  public final TextView textItem;

  /**
   * Boxed Boolean, so null is a separate state from false; getIsCopyVisible returns whatever was
   * stored, including null.
   */
  @Bindable
  protected Boolean mIsCopyVisible;

  @Bindable
  protected Drawable mItemSrc;

  protected ItemPackagePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCopy,
      TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.textItem = textItem;
  }

  /**
   * Abstract: writing mIsCopyVisible and pushing the value into the views is the job of the
   * concrete subclass, not this class.
   */
  public abstract void setIsCopyVisible(@Nullable Boolean isCopyVisible);

  @Nullable
  public Boolean getIsCopyVisible() {
    return mIsCopyVisible;
  }

  public abstract void setItemSrc(@Nullable Drawable itemSrc);

  @Nullable
  public Drawable getItemSrc() {
    return mItemSrc;
  }

  @NonNull
  public static ItemPackagePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is still used to build layout params for the
    // inflated view; the view is just not added to root.
    return ViewDataBinding.<ItemPackagePropertyBinding>inflateInternal(inflater, R.layout.item_package_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackagePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagePropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ItemPackagePropertyBinding>inflateInternal(inflater, R.layout.item_package_property, null, false, component);
  }

  public static ItemPackagePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackagePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast holds only when the
    // view is really the root of an item_package_property layout.
    return (ItemPackagePropertyBinding)bind(component, view, R.layout.item_package_property);
  }
}
