/*
 * Holds final references to the views of a dialog layout with one button, four text inputs, a
 * container and a label, and offers static factories that inflate that layout or bind an existing
 * view to it. A subclass supplies the concrete views by slot. Every factory ends in the data
 * binding library with R.layout.dialog_edit_package_content, so that layout id is what ties the
 * factories to this type.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class DialogEditPackageContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonEditContentInfo;

  @NonNull
  public final AppCompatEditText etBoxes;

  @NonNull
  public final AppCompatEditText etPackages;

  @NonNull
  public final AppCompatEditText etUnit;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textView;

  /**
   * Assigns each reference exactly once; a subclass must pass them in this parameter order, and
   * since four of them are AppCompatEditText, a swapped argument would still compile.
   */
  protected DialogEditPackageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonEditContentInfo, AppCompatEditText etBoxes,
      AppCompatEditText etPackages, AppCompatEditText etUnit, AppCompatEditText etWeight,
      LinearLayout linearLayoutContainer, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditContentInfo = buttonEditContentInfo;
    this.etBoxes = etBoxes;
    this.etPackages = etPackages;
    this.etUnit = etUnit;
    this.etWeight = etWeight;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textView = textView;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static DialogEditPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPackageContentBinding>inflateInternal(inflater, R.layout.dialog_edit_package_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static DialogEditPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPackageContentBinding>inflateInternal(inflater, R.layout.dialog_edit_package_content, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_edit_package_content and casts the result to this
   * type.
   */
  @NonNull
  public static DialogEditPackageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPackageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEditPackageContentBinding)bind(component, view, R.layout.dialog_edit_package_content);
  }
}
