/*
 * Gives typed access to the item_shipment_failure_note layout, which consists of four included
 * ItemPackagePropertyBinding rows: itemDetailAuthor, itemDetailComment, itemDetailDriverName and
 * itemDetailNoteDate. Callers fill each row through its nested binding rather than through raw
 * views. The protected constructor stores the rows as a subclass passes them. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view of it. The shorter overloads use DataBindingUtil's default component.
 */
package com.jaltato.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public abstract class ItemShipmentFailureNoteBinding extends ViewDataBinding {
  @NonNull
  public final ItemPackagePropertyBinding itemDetailAuthor;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailComment;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailDriverName;

  @NonNull
  public final ItemPackagePropertyBinding itemDetailNoteDate;

  /**
   * The rows are stored without checks in the order they are passed. _localFieldCount tells
   * ViewDataBinding how many fields the subclass observes.
   */
  protected ItemShipmentFailureNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPackagePropertyBinding itemDetailAuthor,
      ItemPackagePropertyBinding itemDetailComment,
      ItemPackagePropertyBinding itemDetailDriverName,
      ItemPackagePropertyBinding itemDetailNoteDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailAuthor = itemDetailAuthor;
    this.itemDetailComment = itemDetailComment;
    this.itemDetailDriverName = itemDetailDriverName;
    this.itemDetailNoteDate = itemDetailNoteDate;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ItemShipmentFailureNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentFailureNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentFailureNoteBinding>inflateInternal(inflater, R.layout.item_shipment_failure_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemShipmentFailureNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentFailureNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentFailureNoteBinding>inflateInternal(inflater, R.layout.item_shipment_failure_note, null, false, component);
  }

  @NonNull
  public static ItemShipmentFailureNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentFailureNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_shipment_failure_note, because the binding is looked up by
    // that layout id.
    return (ItemShipmentFailureNoteBinding)bind(component, view, R.layout.item_shipment_failure_note);
  }
}
