/*
 * Concrete binding for fragment_admin_shipments. Its constructor walks the inflated tree once,
 * collects the id'd views into a 14-slot array, and passes them to the superclass in its parameter
 * order. The layout binds no variables or expressions, so the rebind cycle has no work to do.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings only clears the
 * mark, and hasPendingBindings reports whether it is still set. mDirtyFlags is the only mutable
 * state and is read and written under the instance lock in every method.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.R;

public class FragmentAdminShipmentsBindingImpl extends FragmentAdminShipmentsBinding  {

    /**
     * Null because no included layout is resolved through this table; the toolbar is found by its
     * id in sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.text_total_shipments_count, 2);
        sViewsWithIds.put(R.id.button_show_search_bar, 3);
        sViewsWithIds.put(R.id.button_show_status_selector, 4);
        sViewsWithIds.put(R.id.button_date_filter, 5);
        sViewsWithIds.put(R.id.container_selected_items_controls, 6);
        sViewsWithIds.put(R.id.text_selected_shipments_count, 7);
        sViewsWithIds.put(R.id.button_select_all_shipments, 8);
        sViewsWithIds.put(R.id.button_cancel_selection, 9);
        sViewsWithIds.put(R.id.button_change_status, 10);
        sViewsWithIds.put(R.id.button_print_selected_awbs, 11);
        sViewsWithIds.put(R.id.refresh_layout_shipments, 12);
        sViewsWithIds.put(R.id.rv_shipments, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdminShipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 ids above. For example, R.id.rv_shipments maps to 13, so
        // bindings[13] becomes rvShipments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdminShipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound; the view found in
        // slot 1 is wrapped with ToolbarMainBinding.bind rather than passed as a raw View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
            , bindings[1] != null ? com.jaltato.customer.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root so that later lookups from
        // the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there with a single bit; any nonzero value counts as a
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it inline.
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
            // With no expressions to evaluate, clearing the flag is the whole update, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
