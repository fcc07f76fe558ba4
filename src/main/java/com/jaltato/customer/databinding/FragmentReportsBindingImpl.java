/*
 * Concrete binding for fragment_reports. A static table gives each view id a slot number. The
 * public constructor has mapBindings walk the tree once and fill an array of 18 slots, and the
 * private constructor casts each slot into a field of FragmentReportsBinding. The layout declares
 * no variables and no observable fields, so the dirty flag only records whether a rebind is still
 * pending, and executeBindings has no view to update.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class FragmentReportsBindingImpl extends FragmentReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings treats toolbar_main as an ordinary view with an id,
        // and the nested toolbar binding is built separately from its slot.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout. The highest slot is 17,
        // which is why mapBindings is asked for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.button_date_filter, 2);
        sViewsWithIds.put(R.id.button_show_search_bar, 3);
        sViewsWithIds.put(R.id.button_print_pdf, 4);
        sViewsWithIds.put(R.id.button_print_excel, 5);
        sViewsWithIds.put(R.id.container_search_controls, 6);
        sViewsWithIds.put(R.id.et_search_reports, 7);
        sViewsWithIds.put(R.id.button_cancel_search, 8);
        sViewsWithIds.put(R.id.button_left_arrow, 9);
        sViewsWithIds.put(R.id.text_report_type_header, 10);
        sViewsWithIds.put(R.id.dots_indicator, 11);
        sViewsWithIds.put(R.id.button_right_arrow, 12);
        sViewsWithIds.put(R.id.container_cod_sum_values, 13);
        sViewsWithIds.put(R.id.text_cost_sum, 14);
        sViewsWithIds.put(R.id.text_cod_sum, 15);
        sViewsWithIds.put(R.id.refresh_layout_reports, 16);
        sViewsWithIds.put(R.id.rv_report_packages, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the super call to come first, so the slot array cannot be built in a local
        // variable beforehand. It is built inside this delegating call and handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its id received in the table. For example, buttonCancelSearch
        // is the first view parameter and gets slot 8, the slot assigned to
        // R.id.button_cancel_search. If slot 1 is empty, toolbarMain receives null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mazenrashed.dotsindicator.DotsIndicator) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (bindings[1] != null) ? com.jaltato.customer.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the root carried from the layout. setRootTag then
        // stores this binding on root, so a later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work, since no view depends on a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
