/*
 * Exposes the views of the fragment_reports layout as typed fields, so callers reach them without
 * looking them up by id. A caller gets an instance from an inflate overload, which builds a new
 * view tree, or from bind, which wraps a tree that already exists. Both paths pass
 * R.layout.fragment_reports to ViewDataBinding, which creates the concrete subclass. That subclass
 * walks the tree and passes each view it finds to the protected constructor. Every field is final,
 * so one binding refers to one view tree for its whole life.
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

public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancelSearch;

  @NonNull
  public final FrameLayout buttonDateFilter;

  @NonNull
  public final ImageView buttonLeftArrow;

  @NonNull
  public final FrameLayout buttonPrintExcel;

  @NonNull
  public final FrameLayout buttonPrintPdf;

  @NonNull
  public final ImageView buttonRightArrow;

  @NonNull
  public final TextView buttonShowSearchBar;

  @NonNull
  public final LinearLayout containerCodSumValues;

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
  public final TextView textCodSum;

  @NonNull
  public final TextView textCostSum;

  @NonNull
  public final TextView textReportTypeHeader;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in
   * exactly this order. Two TextViews passed in swapped positions would still compile but would
   * end up in the wrong fields.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancelSearch, FrameLayout buttonDateFilter, ImageView buttonLeftArrow,
      FrameLayout buttonPrintExcel, FrameLayout buttonPrintPdf, ImageView buttonRightArrow,
      TextView buttonShowSearchBar, LinearLayout containerCodSumValues,
      LinearLayout containerSearchControls, DotsIndicator dotsIndicator, EditText etSearchReports,
      SwipeRefreshLayout refreshLayoutReports, RecyclerView rvReportPackages, TextView textCodSum,
      TextView textCostSum, TextView textReportTypeHeader, ToolbarMainBinding toolbarMain) {
    // _localFieldCount tells the base class how many observable-field listener slots to reserve;
    // FragmentReportsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonDateFilter = buttonDateFilter;
    this.buttonLeftArrow = buttonLeftArrow;
    this.buttonPrintExcel = buttonPrintExcel;
    this.buttonPrintPdf = buttonPrintPdf;
    this.buttonRightArrow = buttonRightArrow;
    this.buttonShowSearchBar = buttonShowSearchBar;
    this.containerCodSumValues = containerCodSumValues;
    this.containerSearchControls = containerSearchControls;
    this.dotsIndicator = dotsIndicator;
    this.etSearchReports = etSearchReports;
    this.refreshLayoutReports = refreshLayoutReports;
    this.rvReportPackages = rvReportPackages;
    this.textCodSum = textCodSum;
    this.textCostSum = textCostSum;
    this.textReportTypeHeader = textReportTypeHeader;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Uses the default component registered through DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only provides layout parameters for the inflated root view unless attachToRoot is
    // true, in which case the new tree is also added to it.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree stays detached, and the caller must add the
    // binding's root to a hierarchy itself.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_reports tree instead of inflating a new one, again with the
   * default component.
   */
  public static FragmentReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the layout id picks which subclass it
    // creates. The cast therefore holds only when view is the root of a fragment_reports tree.
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
