/*
 * Builds the sender-address binding by locating the six id-bearing views in an inflated tree and
 * handing them to ItemSenderAddressBinding. Construction runs mapBindings into a seven-slot array,
 * with the root LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 6. It
 * then stores the root tag and marks everything dirty. The layout has no observed fields, so a
 * binding pass only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings share under the instance lock.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class ItemSenderAddressBindingImpl extends ItemSenderAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor's casts rely on
        // these numbers; for example, slot 6 is read as the delete ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_is_selected, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_address, 3);
        sViewsWithIds.put(R.id.text_mobile, 4);
        sViewsWithIds.put(R.id.button_edit, 5);
        sViewsWithIds.put(R.id.button_delete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSenderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSenderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because this layout has no nested bindings to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's plain tag after mapping; setRootTag then stores this binding on the
        // root so later bind lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is enough to make hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
