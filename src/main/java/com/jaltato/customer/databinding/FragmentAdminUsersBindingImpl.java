/*
 * Concrete binding for fragment_admin_users. It maps the 13 id'd views plus the root into a
 * 14-slot array once, then passes them to the superclass in its constructor's parameter order. No
 * variables or expressions are bound, so a rebind only clears the dirty flag. invalidateAll sets
 * the flag and schedules that rebind, and hasPendingBindings reports whether the flag is still
 * set. Every method reads and writes mDirtyFlags inside synchronized(this).
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.R;

public class FragmentAdminUsersBindingImpl extends FragmentAdminUsersBinding  {

    /**
     * Null: the toolbar include is located through its id in sViewsWithIds rather than through
     * this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because bindings[0] always holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.text_header, 2);
        sViewsWithIds.put(R.id.text_count, 3);
        sViewsWithIds.put(R.id.button_show_search_bar, 4);
        sViewsWithIds.put(R.id.button_user_type, 5);
        sViewsWithIds.put(R.id.container_new_customers_switch, 6);
        sViewsWithIds.put(R.id.switch_new_requests, 7);
        sViewsWithIds.put(R.id.container_search_controls, 8);
        sViewsWithIds.put(R.id.et_search_shipments, 9);
        sViewsWithIds.put(R.id.button_cancel_search, 10);
        sViewsWithIds.put(R.id.refresh_layout_users, 11);
        sViewsWithIds.put(R.id.rv_users, 12);
        sViewsWithIds.put(R.id.fab_add_user, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdminUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus 13 ids. For example, R.id.et_search_shipments maps to 9, so
        // bindings[9] becomes etSearchShipments, and R.id.fab_add_user maps to 13, which becomes
        // fabAddUser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdminUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing observable is bound; slot 1 is wrapped with
        // ToolbarMainBinding.bind so the field holds a nested binding, not the raw toolbar view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? com.jaltato.customer.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root so lookups from that view
        // return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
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
            // Nothing to evaluate, so resetting the flag completes the pass and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
