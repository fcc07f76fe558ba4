/*
 * Gives typed access to the six views of the item_sender_address layout: one RadioButton, three
 * TextViews and two ImageViews, each held in a final field that the protected constructor fills. A
 * concrete subclass finds the views and passes them in. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal with R.layout.item_sender_address, and the
 * shorter overloads fill in DataBindingUtil's default component. bind wraps a view that was
 * already inflated from that layout.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemSenderAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEdit;

  @NonNull
  public final RadioButton radioIsSelected;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textName;

  /**
   * Receives views already found in the inflated tree and stores them as given, with no null check
   * here. The binding component, root and count of observed local fields go to ViewDataBinding.
   */
  protected ItemSenderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDelete, ImageView buttonEdit, RadioButton radioIsSelected,
      TextView textAddress, TextView textMobile, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.radioIsSelected = radioIsSelected;
    this.textAddress = textAddress;
    this.textMobile = textMobile;
    this.textName = textName;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemSenderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSenderAddressBinding>inflateInternal(inflater, R.layout.item_sender_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until the caller
   * adds it to one.
   */
  @NonNull
  public static ItemSenderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderAddressBinding>inflateInternal(inflater, R.layout.item_sender_address, null, false, component);
  }

  @NonNull
  public static ItemSenderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_sender_address layout id, so view must be the root of a
    // tree inflated from that layout.
    return (ItemSenderAddressBinding)bind(component, view, R.layout.item_sender_address);
  }
}
