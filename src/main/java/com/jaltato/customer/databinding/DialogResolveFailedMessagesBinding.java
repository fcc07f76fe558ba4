/*
 * Gives typed access to the close button and the message RecyclerView of the
 * dialog_resolve_failed_messages layout. A binding comes from inflating that layout or from
 * binding a view already inflated from it. Each route ends in ViewDataBinding, which creates the
 * concrete binding for the layout id and passes both views to the protected constructor. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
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

public abstract class DialogResolveFailedMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Called by subclasses with views already located in the layout; the fields are final and are
   * set only here.
   */
  protected DialogResolveFailedMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static DialogResolveFailedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolveFailedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResolveFailedMessagesBinding>inflateInternal(inflater, R.layout.dialog_resolve_failed_messages, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolveFailedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolveFailedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back unattached and without a parent's layout params,
    // for the caller to place.
    return ViewDataBinding.<DialogResolveFailedMessagesBinding>inflateInternal(inflater, R.layout.dialog_resolve_failed_messages, null, false, component);
  }

  public static DialogResolveFailedMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResolveFailedMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an existing view; the result
    // is cast to this type.
    return (DialogResolveFailedMessagesBinding)bind(component, view, R.layout.dialog_resolve_failed_messages);
  }
}
