/*
 * Gives typed access to the three views of the notifications bottom sheet: an unread-count label,
 * a mark-all-as-read control and the list RecyclerView. All static inflate and bind overloads
 * route to ViewDataBinding with R.layout.bottom_sheet_notifications. The constructor stores the
 * views the concrete subclass found and nothing else.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;

public abstract class BottomSheetNotificationsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView buttonMarkAllAsRead;

  /**
   * Nothing in this binding sets an adapter or a layout manager on the list; callers must do that
   * after inflating.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView textUnreadNotificationsCount;

  protected BottomSheetNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonMarkAllAsRead, RecyclerView rvNotifications,
      TextView textUnreadNotificationsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMarkAllAsRead = buttonMarkAllAsRead;
    this.rvNotifications = rvNotifications;
    this.textUnreadNotificationsCount = textUnreadNotificationsCount;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params.
   */
  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNotificationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attachment.
   */
  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNotificationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; nothing new is inflated.
   */
  public static BottomSheetNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A narrowing cast; the layout id picks the binding class.
    return (BottomSheetNotificationsBinding)bind(component, view, R.layout.bottom_sheet_notifications);
  }
}
