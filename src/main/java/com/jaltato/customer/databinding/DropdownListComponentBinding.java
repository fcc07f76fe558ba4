/*
 * Wraps a dropdown_list_component view tree in a typed holder that exposes its root FrameLayout
 * and the DropdownListRecyclerView inside it. Both inflate overloads end in bind, which looks the
 * list up by id and either builds the holder or throws when the list is absent.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltato.customer.R;
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for dropdown_list_component, the suggestion list included under a form field.
 * The data-bound layouts find the include by its id and call bind on it.
 */
public final class DropdownListComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropdownListRecyclerView rvDropdownList;

  private DropdownListComponentBinding(@NonNull FrameLayout rootView,
      @NonNull DropdownListRecyclerView rvDropdownList) {
    this.rootView = rootView;
    this.rvDropdownList = rvDropdownList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always gets the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dropdown_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below. A
    // successful lookup returns from inside the block, so the code after it runs only when the
    // view is missing.
    missingId: {
      id = R.id.rv_dropdown_list;
      DropdownListRecyclerView rvDropdownList = ViewBindings.findChildViewById(rootView, id);
      if (rvDropdownList == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new DropdownListComponentBinding((FrameLayout) rootView, rvDropdownList);
    }
    // id still holds the id that failed, so the message names that resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
