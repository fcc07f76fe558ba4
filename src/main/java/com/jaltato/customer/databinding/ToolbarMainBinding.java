/*
 * Maps the toolbar_main layout to typed fields for the profile image, the barcode input, the
 * notification bell and the options button, implementing ViewBinding. inflate always inflates
 * without attaching, adds the view to the parent itself when asked, and then hands the root to
 * bind. bind looks up the four children by id in a fixed order and builds the object only when
 * every one is found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltato.customer.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBarProfile;

  /**
   * Typed as EditText, so callers can read what the user typed as well as set it.
   */
  @NonNull
  public final EditText etTrackBarcode;

  @NonNull
  public final ImageView imageNotificationBell;

  @NonNull
  public final ImageView buttonOptions;

  private ToolbarMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBarProfile,
      @NonNull EditText etTrackBarcode,
      @NonNull ImageView imageNotificationBell,
      @NonNull ImageView buttonOptions) {
    this.rootView = rootView;
    this.imageBarProfile = imageBarProfile;
    this.etTrackBarcode = etTrackBarcode;
    this.imageNotificationBell = imageNotificationBell;
    this.buttonOptions = buttonOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, as bind expects.
    // The parent, if given, only supplies layout params, and attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always goes through bind, so a view missing from the inflated layout fails here the
    // same way as for a view passed in directly.
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; for
    // example, if image_notification_bell is absent, the search stops there and button_options is
    // never looked up.
    missingId: {
      id = R.id.image_bar_profile;
      ImageView imageBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageBarProfile == null) {
        break missingId;
      }

      id = R.id.et_track_barcode;
      EditText etTrackBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etTrackBarcode == null) {
        break missingId;
      }

      id = R.id.image_notification_bell;
      ImageView imageNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationBell == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageView buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ToolbarMainBinding((LinearLayout) rootView, imageBarProfile, etTrackBarcode, imageNotificationBell, buttonOptions);
    }
    // getResourceName converts the id into a package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
