/*
 * Declares the two bindable variables of item_add_shipment_section_title, the icon drawable and
 * the title string. Getters are defined here, while the abstract setters are left to the concrete
 * subclass, which schedules the view update. Static factories inflate or bind the layout through
 * ViewDataBinding using its layout id, so callers receive this abstract type and set variables
 * through it.
 */
package com.jaltato.customer.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Binding for item_add_shipment_section_title, the header of a section of the add-shipment forms on the
 * light background: an icon (itemSrc) and a title (titleText). Both views are private to the Impl.
 */
public abstract class ItemAddShipmentSectionTitleBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mItemSrc;

  @Bindable
  protected String mTitleText;

  protected ItemAddShipmentSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; once bindings run, it clears the icon through
   * ImageViewBindingAdapter.setImageDrawable.
   */
  public abstract void setItemSrc(@Nullable Drawable itemSrc);

  /**
   * Returns the last value set, not what the ImageView currently shows; the two differ until
   * pending bindings execute.
   */
  @Nullable
  public Drawable getItemSrc() {
    return mItemSrc;
  }

  /**
   * A null title appears as empty text once bindings run.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemAddShipmentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShipmentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass chosen from the layout id calls invalidateAll in its constructor, so
    // the returned binding already has a rebind pending.
    return ViewDataBinding.<ItemAddShipmentSectionTitleBinding>inflateInternal(inflater, R.layout.item_add_shipment_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddShipmentSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShipmentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddShipmentSectionTitleBinding>inflateInternal(inflater, R.layout.item_add_shipment_section_title, null, false, component);
  }

  public static ItemAddShipmentSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddShipmentSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddShipmentSectionTitleBinding)bind(component, view, R.layout.item_add_shipment_section_title);
  }
}
