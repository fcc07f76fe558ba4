package com.jaltato.customer.utils.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.customer.data.model.DropdownItem;

/**
 * The list under a form field that drops down with matching entries. expand opens it tall enough
 * for the given number of rows (at most MAX_VISIBLE_ROWS, the rest scroll); collapse hides it.
 * It also remembers the entry the user picked, which callers read back through getSelectedItem.
 */
public class DropdownListRecyclerView extends RecyclerView {

    private static final int MAX_VISIBLE_ROWS = 4;

    /** Height of one row of item_dropdown. */
    private static final int ROW_HEIGHT_DP = 48;

    @Nullable
    private DropdownItem selectedItem;

    public DropdownListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Callers that only set an adapter still get a vertical list.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Shows the list sized for count rows; a count of zero hides it.
     */
    public void expand(int count) {
        if (count <= 0) {
            collapse();
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            float density = getResources().getDisplayMetrics().density;
            params.height = Math.round(Math.min(count, MAX_VISIBLE_ROWS) * ROW_HEIGHT_DP * density);
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }

    @Nullable
    public DropdownItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(@Nullable DropdownItem selectedItem) {
        this.selectedItem = selectedItem;
    }
}
