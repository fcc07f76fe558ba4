/*
 * Gives typed access to the activity_customer_payments layout and exposes its one captured child,
 * the rvPayments RecyclerView. Instances come either from the inflate overloads, which inflate the
 * layout resource, or from bind, which wraps an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component and delegate to the ones that take a
 * component.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.R;

public abstract class ActivityCustomerPaymentsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can keep this reference for the binding's
   * whole lifetime.
   */
  @NonNull
  public final RecyclerView rvPayments;

  /**
   * The subclass passes the RecyclerView it found through the layout's id map, together with a
   * field count of zero.
   */
  protected ActivityCustomerPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayments = rvPayments;
  }

  @NonNull
  public static ActivityCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent is used for layout parameters and receives the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCustomerPaymentsBinding>inflateInternal(inflater, R.layout.activity_customer_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<ActivityCustomerPaymentsBinding>inflateInternal(inflater, R.layout.activity_customer_payments, null, false, component);
  }

  public static ActivityCustomerPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast holds only when the view came from activity_customer_payments, because the static
    // bind chooses the binding class by that layout id.
    return (ActivityCustomerPaymentsBinding)bind(component, view, R.layout.activity_customer_payments);
  }
}
