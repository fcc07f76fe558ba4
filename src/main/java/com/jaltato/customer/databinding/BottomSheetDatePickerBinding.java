/*
 * Gives typed references to the date-picker bottom sheet: a calendar, from and to date labels,
 * reset and done controls, and two included legend layouts held as nested bindings. Instances come
 * only from the static inflate and bind methods, which pass R.layout.bottom_sheet_date_picker to
 * ViewDataBinding. The constructor just stores what the concrete subclass supplies.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.jaltato.customer.R;

public abstract class BottomSheetDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  /**
   * Declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView buttonReset;

  /**
   * CalendarView from the com.kizitonwose.calendarview library, not the platform's
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Nested binding for an included legend layout; it is null if the subclass found no view in that
   * slot.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final CalendarPresetLegendBinding legendPreset;

  @NonNull
  public final TextView textDateFrom;

  @NonNull
  public final TextView textDateTo;

  protected BottomSheetDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, TextView buttonReset, CalendarView calendarView,
      CalendarDayLegendBinding legendLayout, CalendarPresetLegendBinding legendPreset,
      TextView textDateFrom, TextView textDateTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
    this.legendPreset = legendPreset;
    this.textDateFrom = textDateFrom;
    this.textDateTo = textDateTo;
  }

  /**
   * Uses the default component and a caller-chosen parent. When attachToRoot is false, the parent
   * supplies only layout params.
   */
  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDatePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_picker, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_date_picker instead of inflating a
   * new one.
   */
  public static BottomSheetDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding to this type, and the layout id selects which binding class
    // is created.
    return (BottomSheetDatePickerBinding)bind(component, view, R.layout.bottom_sheet_date_picker);
  }
}
