/*
 * Gives typed access to the close button and the RecyclerView of the dialog_package_attachments
 * layout. The binding is obtained either by inflating that layout or by binding a view already
 * inflated from it. Every path ends in ViewDataBinding, which creates the concrete binding for the
 * layout id and hands the found views to the protected constructor. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;

public abstract class DialogPackageAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Only subclasses call this; it stores views already located in the layout, so callers reach
   * them without findViewById, and the final fields never change afterwards.
   */
  protected DialogPackageAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, RecyclerView rvAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.rvAttachments = rvAttachments;
  }

  @NonNull
  public static DialogPackageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still applies the parent's layout params to the new
    // view; with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPackageAttachmentsBinding>inflateInternal(inflater, R.layout.dialog_package_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPackageAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPackageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets neither a parent's layout params nor attachment;
    // the caller places it, for instance as a dialog's content.
    return ViewDataBinding.<DialogPackageAttachmentsBinding>inflateInternal(inflater, R.layout.dialog_package_attachments, null, false, component);
  }

  public static DialogPackageAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackageAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this existing view, and the
    // result is cast to this type.
    return (DialogPackageAttachmentsBinding)bind(component, view, R.layout.dialog_package_attachments);
  }
}
