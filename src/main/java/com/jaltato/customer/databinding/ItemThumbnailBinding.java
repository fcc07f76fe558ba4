/*
 * Holds typed handles to the thumbnail image and the delete button of item_thumbnail, and offers
 * static factories that inflate that layout or bind a view already inflated from it. All inflate
 * and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_thumbnail, using DataBindingUtil's default component when none is given. No
 * bindable variables are declared, so the object only gives access to the two views.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_thumbnail, one attached image: the picture and its delete button.
 */
public abstract class ItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView imageThumbnail;

  /**
   * The subclass supplies both views after it maps the inflated tree; this constructor only stores
   * them.
   */
  protected ItemThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDelete,
      ImageView imageThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.imageThumbnail = imageThumbnail;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the new view but does not
    // receive it as a child.
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so layout params from the XML root are not resolved until the caller adds
    // the view to a container.
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, null, false, component);
  }

  public static ItemThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_thumbnail layout.
    return (ItemThumbnailBinding)bind(component, view, R.layout.item_thumbnail);
  }
}
