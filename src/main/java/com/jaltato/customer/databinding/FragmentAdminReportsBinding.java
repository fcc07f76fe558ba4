/*
 * Typed access to the reports layout, with each id'd view exposed as a public final field. The
 * fields are set once by the protected constructor, which the concrete binding calls with the
 * views it found. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with the fragment_admin_reports layout id. The forms without a component argument supply
 * the default DataBindingComponent. toolbarMain may be null; the other fields are marked non-null.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltato.customer.R;
import com.mazenrashed.dotsindicator.DotsIndicator;

/**
 * Abstract so callers stay independent of the concrete class. The factories let the data binding
 * library create the implementation that matches the layout.
 */
public abstract class FragmentAdminReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancelSearch;

  @NonNull
  public final FrameLayout buttonDateFilter;

  @NonNull
  public final ImageView buttonLeftArrow;

  @NonNull
  public final ImageView buttonRightArrow;

  @NonNull
  public final TextView buttonShowSearchBar;

  @NonNull
  public final LinearLayout containerSearchControls;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText etSearchReports;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutReports;

  @NonNull
  public final RecyclerView rvReportPackages;

  @NonNull
  public final TextView textReportTypeHeader;

  @NonNull
  public final TextView textTotalReportsCount;

  /**
   * Null when the toolbar view was not present in the inflated tree, so callers must check it
   * before use.
   */
  @Nullable
  public final ToolbarMainBinding toolbarMain;

  /**
   * The parameter order is the contract with the implementation. Many parameters share a type,
   * such as the four TextViews, so a reorder made here but not in the implementation would compile
   * and silently swap views.
   */
  protected FragmentAdminReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancelSearch, FrameLayout buttonDateFilter, ImageView buttonLeftArrow,
      ImageView buttonRightArrow, TextView buttonShowSearchBar, LinearLayout containerSearchControls,
      DotsIndicator dotsIndicator, EditText etSearchReports, SwipeRefreshLayout refreshLayoutReports,
      RecyclerView rvReportPackages, TextView textReportTypeHeader, TextView textTotalReportsCount,
      ToolbarMainBinding toolbarMain) {
    // _localFieldCount is the number of observable fields the base class tracks. It is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonDateFilter = buttonDateFilter;
    this.buttonLeftArrow = buttonLeftArrow;
    this.buttonRightArrow = buttonRightArrow;
    this.buttonShowSearchBar = buttonShowSearchBar;
    this.containerSearchControls = containerSearchControls;
    this.dotsIndicator = dotsIndicator;
    this.etSearchReports = etSearchReports;
    this.refreshLayoutReports = refreshLayoutReports;
    this.rvReportPackages = rvReportPackages;
    this.textReportTypeHeader = textReportTypeHeader;
    this.textTotalReportsCount = textTotalReportsCount;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static FragmentAdminReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the non-deprecated form behaves the same as passing
    // that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding for the inflated
    // layout is returned either way.
    return ViewDataBinding.<FragmentAdminReportsBinding>inflateInternal(inflater, R.layout.fragment_admin_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentAdminReportsBinding>inflateInternal(inflater, R.layout.fragment_admin_reports, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one created by a fragment, which should
   * not be inflated a second time.
   */
  public static FragmentAdminReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // cast to this type.
    return (FragmentAdminReportsBinding)bind(component, view, R.layout.fragment_admin_reports);
  }
}
