/*
 * Concrete binding for fragment_shipments. A static table assigns each view id a slot, mapBindings
 * fills a 14-slot array in one walk of the tree, and the private constructor casts those slots
 * into the fields of FragmentShipmentsBinding. The layout has no variables or observable fields,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class FragmentShipmentsBindingImpl extends FragmentShipmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, toolbar_main is collected as a plain view, and its nested binding
        // is created from its slot in the constructor.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout. Ids fill slots 1 to 13, so the array passed to
        // mapBindings needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.text_total_shipments_count, 2);
        sViewsWithIds.put(R.id.button_show_search_bar, 3);
        sViewsWithIds.put(R.id.button_show_status_selector, 4);
        sViewsWithIds.put(R.id.button_date_filter, 5);
        sViewsWithIds.put(R.id.container_selected_items_controls, 6);
        sViewsWithIds.put(R.id.text_selected_shipments_count, 7);
        sViewsWithIds.put(R.id.button_select_all_shipments, 8);
        sViewsWithIds.put(R.id.button_cancel_selection, 9);
        sViewsWithIds.put(R.id.button_approve_draft_packages, 10);
        sViewsWithIds.put(R.id.button_print_selected_awbs, 11);
        sViewsWithIds.put(R.id.refresh_layout_shipments, 12);
        sViewsWithIds.put(R.id.rv_shipments, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to be built inside this delegating call, because the super call must
        // come first and leaves no place for a local variable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order and slot order differ. For example, textTotalShipmentsCount is the
        // second-to-last view parameter but reads slot 2. An empty slot 1 leaves toolbarMain null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (bindings[1] != null) ? com.jaltato.customer.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag from the root. setRootTag then records this binding on
        // root, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout is tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings has
            // not yet run since the last invalidation.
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
        // Nothing is observed, so a field change can never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a binding expression, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
