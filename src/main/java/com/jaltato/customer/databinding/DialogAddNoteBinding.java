/*
 * Declares the typed handle for the add-note dialog layout, exposing its cancel and done buttons
 * and its note text field. A subclass looks these views up in the inflated tree and passes them in
 * through the protected constructor. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding using the dialog_add_note layout id.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class DialogAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText etNote;

  /**
   * Receives the three views already found by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks. The view fields are final, so they are assigned exactly
   * once, here.
   */
  protected DialogAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonDone, EditText etNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.etNote = etNote;
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddNoteBinding>inflateInternal(inflater, R.layout.dialog_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent and does not attach, so the dialog's root comes back unattached for the
    // caller to place.
    return ViewDataBinding.<DialogAddNoteBinding>inflateInternal(inflater, R.layout.dialog_add_note, null, false, component);
  }

  public static DialogAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as dialog_add_note and narrows the result to this type.
    return (DialogAddNoteBinding)bind(component, view, R.layout.dialog_add_note);
  }
}
