/*
 * Supplies the concrete views for the profile dialog binding, whose root is a FrameLayout, and
 * observes no data. Six ids map to fixed slots, the constructor forwards them to the superclass,
 * and one dirty bit tracks a pending pass.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

@SuppressWarnings("unchecked")
public class DialogEditProfileBindingImpl extends DialogEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 6 follow the ids and slot 0 is the root, so mapBindings gets a count of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_user_name, 1);
    sViewsWithIds.put(R.id.et_business_name, 2);
    sViewsWithIds.put(R.id.et_mobile_number, 3);
    sViewsWithIds.put(R.id.switch_show_sender_address_in_awb, 4);
    sViewsWithIds.put(R.id.button_save, 5);
    sViewsWithIds.put(R.id.button_cancel, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in parameter order: button_cancel in slot 6 comes first for buttonCancel, and
    // et_user_name in slot 1 comes fifth for etUserName.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[2]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[3]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the only bit and requests a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only between invalidateAll and the next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist, so the pass only clears the flag under the instance lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
