/*
 * Concrete binding for the mass-report delivery dialog. mapBindings walks the inflated tree once
 * and places each view in a 17-slot array using the id table; the constructor then casts the slots
 * into the parent's fields. Slot 0 holds a CardView that has no id entry. With no variables or
 * observed fields, the dirty flag only records whether a rebind is scheduled, and a rebind just
 * clears it.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class DialogDeliverMassReportBindingImpl extends DialogDeliverMassReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 16. For example, radio_button_cheque maps to slot 5, which the
    // constructor passes as radioButtonCheque.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_cash_radio_button, 1);
    sViewsWithIds.put(R.id.radio_button_cash, 2);
    sViewsWithIds.put(R.id.text_cash_radio_button, 3);
    sViewsWithIds.put(R.id.container_cheque_radio_button, 4);
    sViewsWithIds.put(R.id.radio_button_cheque, 5);
    sViewsWithIds.put(R.id.text_cheque_radio_button, 6);
    sViewsWithIds.put(R.id.container_bank_transfer_radio_button, 7);
    sViewsWithIds.put(R.id.radio_button_bank_transfer, 8);
    sViewsWithIds.put(R.id.text_bank_transfer_radio_button, 9);
    sViewsWithIds.put(R.id.et_document_number, 10);
    sViewsWithIds.put(R.id.et_delivery_date, 11);
    sViewsWithIds.put(R.id.delivery_date_overlay, 12);
    sViewsWithIds.put(R.id.container_receiver_pays_cost_switch, 13);
    sViewsWithIds.put(R.id.switch_does_print_report, 14);
    sViewsWithIds.put(R.id.button_done, 15);
    sViewsWithIds.put(R.id.button_cancel, 16);
  }
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  public DialogDeliverMassReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the CardView at 0 plus the 16 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogDeliverMassReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. Slot 16 (button_cancel) comes
    // first, then slot 15 (button_done), then slot 7 for the bank transfer container.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[16]
      , (android.widget.Button) bindings[15]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[13]
      , (android.view.View) bindings[12]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[11]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[10]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[5]
      , (androidx.appcompat.widget.SwitchCompat) bindings[14]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the CardView's tag once it has been read into slot 0.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    // Records this binding on the root so a later binding lookup on that view finds it.
    setRootTag(root);
    // Sets the pending flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 1. Only zero counts as having nothing pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that writes it, so a change made on another thread is
    // seen before answering.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for every id and keeps no reference to the value.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire rebind, since there are no values to push into the
        // views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
