/*
 * Concrete binding for the reports layout. It maps 13 view ids to slots 1 to 13, with slot 0 as
 * the root LinearLayout, and passes them to the superclass fields. The layout has no variables or
 * includes, so the dirty flag only records that an invalidation happened, and executeBindings just
 * clears it.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAdminReportsBindingImpl extends FragmentAdminReportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are used. The toolbar in slot 1 is wrapped with ToolbarMainBinding.bind
        // in the constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltato.customer.R.id.toolbar_main, 1);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_total_reports_count, 2);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_show_search_bar, 3);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_date_filter, 4);
        sViewsWithIds.put(com.jaltato.customer.R.id.container_search_controls, 5);
        sViewsWithIds.put(com.jaltato.customer.R.id.et_search_reports, 6);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_cancel_search, 7);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_left_arrow, 8);
        sViewsWithIds.put(com.jaltato.customer.R.id.text_report_type_header, 9);
        sViewsWithIds.put(com.jaltato.customer.R.id.dots_indicator, 10);
        sViewsWithIds.put(com.jaltato.customer.R.id.button_right_arrow, 11);
        sViewsWithIds.put(com.jaltato.customer.R.id.refresh_layout_reports, 12);
        sViewsWithIds.put(com.jaltato.customer.R.id.rv_report_packages, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdminReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the 13 id-mapped slots plus slot 0 for the root, and it must cover the
        // highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdminReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example,
        // buttonCancelSearch comes first and is slot 7, and the toolbar comes last and is slot 1,
        // wrapped only when found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mazenrashed.dotsindicator.DotsIndicator) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? ToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag the root carried from the layout, which mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes would need
                // separate tracking.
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
        // There are no child bindings, so the own flag alone decides whether work is pending.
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
            // There is nothing to write into the views. Clearing the flag makes hasPendingBindings
            // return false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
