/*
 * Provides typed references to the views of the fragment_admin_users layout: a header with a
 * count, search controls, a user type selector, a switch for new requests, a refreshable user list
 * and a button for adding a user. The static inflate and bind overloads resolve the layout by its
 * id through ViewDataBinding. They return the concrete subclass, which assigns each final field
 * once in the protected constructor.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaltato.customer.R;

/**
 * Abstract; instances come from the static factories below rather than direct construction.
 */
public abstract class FragmentAdminUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancelSearch;

  @NonNull
  public final TextView buttonShowSearchBar;

  @NonNull
  public final LinearLayout buttonUserType;

  /**
   * A separate view from switchNewRequests, so changing this container's visibility does not
   * change the switch's checked state.
   */
  @NonNull
  public final LinearLayout containerNewCustomersSwitch;

  @NonNull
  public final LinearLayout containerSearchControls;

  /**
   * The only editable text field among these references.
   */
  @NonNull
  public final EditText etSearchShipments;

  /**
   * Floating action button from the Material Components library.
   */
  @NonNull
  public final FloatingActionButton fabAddUser;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutUsers;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwitchCompat switchNewRequests;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textHeader;

  /**
   * Binding of the included toolbar; its child views are reached through this binding's fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Arguments arrive in field order. Five are TextView or LinearLayout pairs of the same type, so
   * a swap still compiles but leaves fields pointing at the wrong views.
   */
  protected FragmentAdminUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancelSearch, TextView buttonShowSearchBar, LinearLayout buttonUserType,
      LinearLayout containerNewCustomersSwitch, LinearLayout containerSearchControls,
      EditText etSearchShipments, FloatingActionButton fabAddUser,
      SwipeRefreshLayout refreshLayoutUsers, RecyclerView rvUsers, SwitchCompat switchNewRequests,
      TextView textCount, TextView textHeader, ToolbarMainBinding toolbarMain) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonShowSearchBar = buttonShowSearchBar;
    this.buttonUserType = buttonUserType;
    this.containerNewCustomersSwitch = containerNewCustomersSwitch;
    this.containerSearchControls = containerSearchControls;
    this.etSearchShipments = etSearchShipments;
    this.fabAddUser = fabAddUser;
    this.refreshLayoutUsers = refreshLayoutUsers;
    this.rvUsers = rvUsers;
    this.switchNewRequests = switchNewRequests;
    this.textCount = textCount;
    this.textHeader = textHeader;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_admin_users into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentAdminUsersBinding>inflateInternal(inflater, R.layout.fragment_admin_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container for its
    // layout_ attributes to apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminUsersBinding>inflateInternal(inflater, R.layout.fragment_admin_users, null, false, component);
  }

  public static FragmentAdminUsersBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_admin_users inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the subclass registered for this layout id.
    return (FragmentAdminUsersBinding)bind(component, view, R.layout.fragment_admin_users);
  }
}
