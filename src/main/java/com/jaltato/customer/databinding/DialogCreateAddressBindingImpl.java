/*
 * Concrete binding for the create-address dialog. It finds the layout's views in one pass, hands
 * them to the abstract parent, and keeps a dirty-flag word that tracks whether a rebind is
 * pending. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills. Slots 0 and 1 hold the outer frame and inner linear layout, which have no
 * entry in the table. Because this binding holds no variables or observed fields, a rebind only
 * clears the flags.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class DialogCreateAddressBindingImpl extends DialogCreateAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indexes the private constructor casts. For example,
    // R.id.et_email goes to slot 8, which becomes etEmail.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dropdown_addresses, 2);
    sViewsWithIds.put(R.id.et_sender_name, 3);
    sViewsWithIds.put(R.id.et_business_name, 4);
    sViewsWithIds.put(R.id.et_address, 5);
    sViewsWithIds.put(R.id.et_address_description, 6);
    sViewsWithIds.put(R.id.et_mobile_number, 7);
    sViewsWithIds.put(R.id.et_email, 8);
    sViewsWithIds.put(R.id.button_done, 9);
    sViewsWithIds.put(R.id.button_cancel, 10);
  }
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final android.widget.LinearLayout containerLayout;

  public DialogCreateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 covers slots 0 through 10; a slot index at or above it would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogCreateAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which matches
    // onFieldChange returning false. Slot 2 is wrapped as a DropdownListComponentBinding, or
    // passed as null when mapBindings found no view there.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[9]
      , (bindings[2] != null) ? DropdownListComponentBinding.bind((android.view.View) bindings[2]) : null
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[5]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[6]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[4]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[8]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[7]
      , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[3]
      );
    // Clears the tag of the frame taken from slot 0 once it has been mapped; the container from
    // slot 1 gets the same treatment next.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Stores this binding on the root view, so a later binding lookup on that root returns this
    // instance instead of mapping again.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 replaces the all-ones starting value. Any nonzero value means a rebind is
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variable id and returns true without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so clearing the flags is the whole update. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
