/*
 * Gives static factories that create the edit_text_jaltato binding, either by inflating the layout
 * or by binding an existing view. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those hand the layout id to ViewDataBinding, which picks the
 * concrete binding class. No views or variables are declared here beyond the root kept by
 * ViewDataBinding.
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

/**
 * Binding for edit_text_jaltato. Nothing inflates this layout; it holds only its root.
 */
public abstract class EditTextJaltatoBinding extends ViewDataBinding {
  protected EditTextJaltatoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EditTextJaltatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextJaltatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the concrete subtype from the layout id, so the result is typed back
    // as this abstract class.
    return ViewDataBinding.<EditTextJaltatoBinding>inflateInternal(inflater, R.layout.edit_text_jaltato, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextJaltatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextJaltatoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form always inflates unattached and with no parent, so the root's layout_ attributes
    // take effect only once it is added to a container.
    return ViewDataBinding.<EditTextJaltatoBinding>inflateInternal(inflater, R.layout.edit_text_jaltato, null, false, component);
  }

  public static EditTextJaltatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextJaltatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the returned ViewDataBinding.
    return (EditTextJaltatoBinding)bind(component, view, R.layout.edit_text_jaltato);
  }
}
