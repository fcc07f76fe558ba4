/*
 * Supplies the concrete views for the package-content dialog binding, whose root is a
 * LinearLayout, and observes no data. A static id table assigns slots, and the constructor passes
 * them to the superclass in parameter order. The dirty flag only records whether a binding pass is
 * pending.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

@SuppressWarnings("unchecked")
public class DialogEditPackageContentBindingImpl extends DialogEditPackageContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts; seven ids take slots 1 to 7 and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_unit, 1);
    sViewsWithIds.put(R.id.et_boxes, 2);
    sViewsWithIds.put(R.id.et_weight, 3);
    // The slot numbers must stay within the size of 8.
    sViewsWithIds.put(R.id.linear_Layout_container, 4);
    sViewsWithIds.put(R.id.et_packages, 5);
    sViewsWithIds.put(R.id.text_view, 6);
    sViewsWithIds.put(R.id.button_edit_content_info, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogEditPackageContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogEditPackageContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed; arguments follow parameter order, not slot order,
    // e.g. et_unit is in slot 1 but is the fourth argument, matching etUnit.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit and requests a pass, which executeBindings completes by clearing it.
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

  /**
   * With no observable fields, no change notification ever leads to a rebind from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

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
