/*
 * Holds final, typed references to the postpone dialog's views. These are two buttons and a
 * CardView container, plus a date overlay and a drivers dropdown kept as its own
 * DropdownListComponentBinding. There are also three OutlinedFormEditText fields for driver, notes
 * and postpone date. Static factories either inflate R.layout.dialog_admin_postpone_package or
 * bind an existing root. The forms without a component pass DataBindingUtil's default component to
 * the deprecated forms. The protected constructor is reached only through a concrete subclass that
 * locates the views.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.OutlinedFormEditText;

@SuppressWarnings("unchecked")
public abstract class DialogAdminPostponePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CardView containerView;

  /**
   * Typed as a plain View, so only generic View methods such as visibility and click listeners
   * apply.
   */
  @NonNull
  public final View deliveryDateOverlay;

  /**
   * Binding of an included layout. Its inner views are reached through this binding, not through
   * fields of this class.
   */
  @NonNull
  public final DropdownListComponentBinding dropdownDrivers;

  @NonNull
  public final OutlinedFormEditText etDriver;

  @NonNull
  public final OutlinedFormEditText etNotes;

  @NonNull
  public final OutlinedFormEditText etPostponeDate;

  /**
   * Stores the arguments by position. Three OutlinedFormEditText parameters sit side by side, so
   * their order must match etDriver, etNotes and etPostponeDate exactly, or the fields silently
   * point at the wrong inputs.
   */
  protected DialogAdminPostponePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonDone, CardView containerView,
      View deliveryDateOverlay, DropdownListComponentBinding dropdownDrivers,
      OutlinedFormEditText etDriver, OutlinedFormEditText etNotes,
      OutlinedFormEditText etPostponeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.containerView = containerView;
    this.deliveryDateOverlay = deliveryDateOverlay;
    this.dropdownDrivers = dropdownDrivers;
    this.etDriver = etDriver;
    this.etNotes = etNotes;
    this.etPostponeDate = etPostponeDate;
  }

  @NonNull
  public static DialogAdminPostponePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminPostponePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With root null, the top-level layout
    // params are not resolved against any parent.
    return ViewDataBinding.<DialogAdminPostponePackageBinding>inflateInternal(inflater, R.layout.dialog_admin_postpone_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminPostponePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminPostponePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdminPostponePackageBinding>inflateInternal(inflater, R.layout.dialog_admin_postpone_package, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_admin_postpone_package.
   */
  public static DialogAdminPostponePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminPostponePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is this class or a subclass of
    // it.
    return (DialogAdminPostponePackageBinding)bind(component, view, R.layout.dialog_admin_postpone_package);
  }
}
