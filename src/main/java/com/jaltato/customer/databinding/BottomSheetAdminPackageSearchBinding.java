/*
 * Gives typed access to the bottom_sheet_admin_package_search layout and exposes twelve captured
 * views. These are one Button, one LinearLayout, four EditTexts, two ImageViews and four
 * TextViews. The inflate overloads inflate that layout resource and bind wraps an existing view,
 * and the overloads without a component argument add DataBindingUtil's default component and
 * forward to the overloads that take one. Each view reference is a final field set only in the
 * constructor, so it stays fixed for the binding's lifetime.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

/**
 * Abstract, so the view references come from a subclass that supplies them through the protected
 * constructor.
 */
public abstract class BottomSheetAdminPackageSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout containerView;

  /**
   * The four EditText fields are separate references; nothing in this class links one field to
   * another.
   */
  @NonNull
  public final EditText etGlobalSearch;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final EditText etSearchBarcode;

  @NonNull
  public final EditText etSearchInvoiceNumber;

  /**
   * The two ImageView fields are held only as references here; any click handling is attached by
   * whatever code uses the binding.
   */
  @NonNull
  public final ImageView imageShowScannerForBarcode;

  @NonNull
  public final ImageView imageShowScannerForInvoice;

  /**
   * The four cancel TextViews are plain references; this class sets no text or listeners on them.
   */
  @NonNull
  public final TextView textGeneralSearchCancel;

  @NonNull
  public final TextView textInvoiceNumberSearchCancel;

  @NonNull
  public final TextView textPackageNumberSearchCancel;

  @NonNull
  public final TextView textReceiverPhoneSearchCancel;

  /**
   * Parameters follow the field declaration order exactly, and a subclass that passes views in a
   * different order would put the wrong widgets in the fields.
   */
  protected BottomSheetAdminPackageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, LinearLayout containerView, EditText etGlobalSearch,
      EditText etReceiverPhone, EditText etSearchBarcode, EditText etSearchInvoiceNumber,
      ImageView imageShowScannerForBarcode, ImageView imageShowScannerForInvoice,
      TextView textGeneralSearchCancel, TextView textInvoiceNumberSearchCancel,
      TextView textPackageNumberSearchCancel, TextView textReceiverPhoneSearchCancel) {
    // The base class gets the root view and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the final field of the same name, and these are
    // the only writes these fields ever receive.
    this.buttonDone = buttonDone;
    this.containerView = containerView;
    this.etGlobalSearch = etGlobalSearch;
    this.etReceiverPhone = etReceiverPhone;
    this.etSearchBarcode = etSearchBarcode;
    this.etSearchInvoiceNumber = etSearchInvoiceNumber;
    this.imageShowScannerForBarcode = imageShowScannerForBarcode;
    this.imageShowScannerForInvoice = imageShowScannerForInvoice;
    this.textGeneralSearchCancel = textGeneralSearchCancel;
    this.textInvoiceNumberSearchCancel = textInvoiceNumberSearchCancel;
    this.textPackageNumberSearchCancel = textPackageNumberSearchCancel;
    this.textReceiverPhoneSearchCancel = textReceiverPhoneSearchCancel;
  }

  @NonNull
  public static BottomSheetAdminPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAdminPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<BottomSheetAdminPackageSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_admin_package_search, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAdminPackageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAdminPackageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller gets a detached tree and must add the
    // root to a container itself.
    return ViewDataBinding.<BottomSheetAdminPackageSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_admin_package_search, null, false, component);
  }

  public static BottomSheetAdminPackageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAdminPackageSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_admin_package_search,
    // because bind chooses the binding class by that layout id.
    return (BottomSheetAdminPackageSearchBinding)bind(component, view, R.layout.bottom_sheet_admin_package_search);
  }
}
