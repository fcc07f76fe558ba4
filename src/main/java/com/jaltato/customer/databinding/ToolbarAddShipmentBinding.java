/*
 * Maps the toolbar_add_shipment layout to typed fields for its profile image, its header text and
 * its cancel text, implementing ViewBinding. inflate always inflates without attaching, adds the
 * view to the parent itself when asked, and then calls bind. bind looks up each child by id in a
 * fixed order and builds the object only if all three views are found. The first missing id stops
 * the search and is named, by resource name, in a NullPointerException.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltato.customer.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToolbarAddShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBarProfile;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView buttonCancel;

  private ToolbarAddShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBarProfile,
      @NonNull TextView textHeader,
      @NonNull TextView buttonCancel) {
    this.rootView = rootView;
    this.imageBarProfile = imageBarProfile;
    this.textHeader = textHeader;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind expects. A non-null parent still supplies layout params, and attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_add_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAddShipmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break, id names the view that was missing.
    missingId: {
      id = R.id.image_bar_profile;
      ImageView imageBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageBarProfile == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ToolbarAddShipmentBinding((LinearLayout) rootView, imageBarProfile, textHeader, buttonCancel);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
