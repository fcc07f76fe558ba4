/*
 * Concrete binding for the date-picker bottom sheet. It fills a 9-slot array from the view tree,
 * casts each slot to the parent's field type, and wraps the two included legend views in their own
 * bindings. The layout has no variables, so binding work comes down to setting and clearing one
 * dirty flag.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetDatePickerBindingImpl extends BottomSheetDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no id entry and become the two LinearLayouts held privately. Slots 2
        // to 8 are found by id; for example, calendar_view lands in 7 and is passed on as
        // calendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legendPreset, 2);
        sViewsWithIds.put(R.id.legendLayout, 3);
        sViewsWithIds.put(R.id.text_date_from, 4);
        sViewsWithIds.put(R.id.text_date_to, 5);
        sViewsWithIds.put(R.id.button_reset, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
        sViewsWithIds.put(R.id.button_done, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second LinearLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BottomSheetDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8; the highest slot is button_done at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. legendLayout reads slot 3 and
        // legendPreset reads slot 2, and each is bound only when its slot is non-null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.kizitonwose.calendarview.CalendarView) bindings[7]
            , (bindings[3] != null) ? com.jaltato.customer.databinding.CalendarDayLegendBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.jaltato.customer.databinding.CalendarPresetLegendBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets later lookups from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending flag; requestRebind then schedules the pass that clears it.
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

    /**
     * Always false, because the layout has no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so the pass only clears the flag and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
