/*
 * Gives typed access to the done button, rating bar and message text of the
 * dialog_receiver_address_book_rating layout. Callers get a binding by inflating that layout or by
 * binding a view already inflated from it. Both routes reach ViewDataBinding, which creates the
 * concrete binding for the layout id and fills the three final fields through the protected
 * constructor. The forms without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class DialogReceiverAddressBookRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textMessage;

  /**
   * Subclasses pass the views they found in this order; the fields are final, so each reference is
   * fixed for the life of the binding.
   */
  protected DialogReceiverAddressBookRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, RatingBar ratingBar, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.ratingBar = ratingBar;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogReceiverAddressBookRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiverAddressBookRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiverAddressBookRatingBinding>inflateInternal(inflater, R.layout.dialog_receiver_address_book_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiverAddressBookRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiverAddressBookRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view without a parent's
    // layout params.
    return ViewDataBinding.<DialogReceiverAddressBookRatingBinding>inflateInternal(inflater, R.layout.dialog_receiver_address_book_rating, null, false, component);
  }

  public static DialogReceiverAddressBookRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiverAddressBookRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for an already inflated view, and
    // the result is cast to this type.
    return (DialogReceiverAddressBookRatingBinding)bind(component, view, R.layout.dialog_receiver_address_book_rating);
  }
}
