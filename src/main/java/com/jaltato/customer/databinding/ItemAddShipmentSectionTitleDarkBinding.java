/*
 * Declares the icon and title variables of item_add_shipment_section_title_dark, the
 * dark-background header. Reads are served from protected fields here, and writes go through
 * abstract setters that the concrete subclass implements to queue a rebind. Each factory passes
 * this layout's id to ViewDataBinding, which creates the matching subclass and returns it as this
 * type.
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
 * Binding for item_add_shipment_section_title_dark, the header of a section of the add-shipment forms on a
 * dark background: an icon (itemSrc) and a title (titleText). Both views are private to the Impl.
 */
public abstract class ItemAddShipmentSectionTitleDarkBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mItemSrc;

  /**
   * Same arrangement for the title, under BR.titleText.
   */
  @Bindable
  protected String mTitleText;

  protected ItemAddShipmentSectionTitleDarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which empties the ImageView the next time bindings execute.
   */
  public abstract void setItemSrc(@Nullable Drawable itemSrc);

  /**
   * This is the stored variable, which can be ahead of the ImageView until pending bindings run.
   */
  @Nullable
  public Drawable getItemSrc() {
    return mItemSrc;
  }

  /**
   * A null title shows as empty text once bindings run.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ItemAddShipmentSectionTitleDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShipmentSectionTitleDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the subclass tied to this layout id; its constructor has already
    // queued the first binding pass.
    return ViewDataBinding.<ItemAddShipmentSectionTitleDarkBinding>inflateInternal(inflater, R.layout.item_add_shipment_section_title_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddShipmentSectionTitleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddShipmentSectionTitleDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddShipmentSectionTitleDarkBinding>inflateInternal(inflater, R.layout.item_add_shipment_section_title_dark, null, false, component);
  }

  /**
   * The view must be the root of an item_add_shipment_section_title_dark tree for the layout id to
   * match.
   */
  public static ItemAddShipmentSectionTitleDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddShipmentSectionTitleDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddShipmentSectionTitleDarkBinding)bind(component, view, R.layout.item_add_shipment_section_title_dark);
  }
}
