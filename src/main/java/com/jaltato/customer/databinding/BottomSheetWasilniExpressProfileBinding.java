/*
 * Gives typed entry points for the express-profile bottom-sheet layout. The inflate overloads
 * build a new view tree for that layout, and the bind overloads attach to an existing one; all of
 * them go through ViewDataBinding with the bottom_sheet_wasilni_express_profile layout id. The
 * class declares no view fields, so callers get only the root and the binding lifecycle.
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

public abstract class BottomSheetWasilniExpressProfileBinding extends ViewDataBinding {
  protected BottomSheetWasilniExpressProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetWasilniExpressProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWasilniExpressProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it also supplies layout params for the inflated view; attachToRoot
    // decides whether the new view is added to it.
    return ViewDataBinding.<BottomSheetWasilniExpressProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_wasilni_express_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWasilniExpressProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWasilniExpressProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BottomSheetWasilniExpressProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_wasilni_express_profile, null, false, component);
  }

  public static BottomSheetWasilniExpressProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWasilniExpressProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as this layout id, and the cast narrows the general ViewDataBinding result to
    // this type.
    return (BottomSheetWasilniExpressProfileBinding)bind(component, view, R.layout.bottom_sheet_wasilni_express_profile);
  }
}
