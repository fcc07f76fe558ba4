/*
 * Supplies the concrete views for the password dialog binding, whose root is a FrameLayout, and
 * observes no data. Five ids map to fixed slots, the constructor passes them to the superclass,
 * and a single dirty bit tracks whether a pass is pending.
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
public class DialogEditPasswordBindingImpl extends DialogEditPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 follow the ids; slot 0 is the root, so mapBindings is called with a count of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_old_password, 1);
    sViewsWithIds.put(R.id.et_new_password, 2);
    sViewsWithIds.put(R.id.et_repeated_password, 3);
    sViewsWithIds.put(R.id.button_save, 4);
    sViewsWithIds.put(R.id.button_cancel, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in parameter order: button_cancel in slot 5 comes first to match buttonCancel,
    // and et_old_password in slot 1 comes fourth to match etOldPassword.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[2]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[1]
        , (com.jaltato.customer.utils.customViews.OutlinedFormEditText) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with the one bit and requests a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * Nothing is bound from data, so the pass only clears the flag under the lock that
   * hasPendingBindings also takes.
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
