/*
 * Binds the admin summary screen: it maps the inflated view tree into eighteen included dashboard
 * item bindings, a toolbar binding and a set of plain views, then fills each item with its fixed
 * title, and for some items a text color and a background drawable. Construction builds a 36-slot
 * array from the two static tables, hands it to the superclass, registers each item binding as
 * contained and schedules a first bind. Change notices from items arrive through onFieldChange and
 * set one bit each in mDirtyFlags, the single lock-guarded state shared by invalidateAll,
 * hasPendingBindings and executeBindings. executeBindings consumes those bits, writes the fixed
 * resources only when bit 18 is set, and then runs every item's pending bindings.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Holds no layout variables of its own; every value reaches the screen through the included item
 * bindings, reached here as superclass fields such as dashItemDelivered, and through the plain
 * views passed to the superclass constructor.
 */
public class FragmentAdminSummaryBindingImpl extends FragmentAdminSummaryBinding  {

    /**
     * Describes, per parent slot, which layouts are included inside it: slots 1 to 8 are the
     * LinearLayouts that wrap the item rows, and slots 10 to 27 receive the child bindings created
     * for those includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so the
     * superclass constructor can receive those views directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 must match the count passed to mapBindings and cover the highest slot used,
        // which is 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Each call lists, for one parent slot, the include names, the target slots and the
        // layouts to inflate, in matching order; here parent slot 1 holds two entry rows written
        // to slots 10 and 11.
        sIncludes.setIncludes(1, 
            new String[] {"item_dashboard_entry", "item_dashboard_entry"},
            new int[] {10, 11},
            new int[] {R.layout.item_dashboard_entry, R.layout.item_dashboard_entry});
        sIncludes.setIncludes(2, 
            new String[] {"item_dashboard_entry", "item_dashboard_entry"},
            new int[] {12, 13},
            new int[] {R.layout.item_dashboard_entry, R.layout.item_dashboard_entry});
        // The subentry rows spread over parents 3, 4 and 5 take slots 14 to 21 in sequence, three,
        // two and three at a time.
        sIncludes.setIncludes(3, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {14, 15, 16},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry});
        sIncludes.setIncludes(4, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {17, 18},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry});
        sIncludes.setIncludes(5, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {19, 20, 21},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry});
        // Parents 6, 7 and 8 each hold two large subentry rows, together filling slots 22 to 27.
        sIncludes.setIncludes(6, 
            new String[] {"item_dashboard_large_subentry", "item_dashboard_large_subentry"},
            new int[] {22, 23},
            new int[] {R.layout.item_dashboard_large_subentry, R.layout.item_dashboard_large_subentry});
        sIncludes.setIncludes(7, 
            new String[] {"item_dashboard_large_subentry", "item_dashboard_large_subentry"},
            new int[] {24, 25},
            new int[] {R.layout.item_dashboard_large_subentry, R.layout.item_dashboard_large_subentry});
        sIncludes.setIncludes(8, 
            new String[] {"item_dashboard_large_subentry", "item_dashboard_large_subentry"},
            new int[] {26, 27},
            new int[] {R.layout.item_dashboard_large_subentry, R.layout.item_dashboard_large_subentry});
        // Slots 28 to 35 start right after the last include slot, so no index is used twice across
        // the two tables.
        sViewsWithIds = new SparseIntArray();
        // The toolbar gets slot 9, between the wrapper slots and the include slots; the
        // constructor wraps that view in a ToolbarMainBinding instead of passing the view itself,
        // or passes null if the slot is empty.
        sViewsWithIds.put(R.id.toolbar_main, 9);
        sViewsWithIds.put(R.id.text_total_shipments_count, 28);
        sViewsWithIds.put(R.id.button_date_filter, 29);
        sViewsWithIds.put(R.id.container_cod_values, 30);
        sViewsWithIds.put(R.id.progress_bar_service_level, 31);
        sViewsWithIds.put(R.id.text_service_level_percentage, 32);
        sViewsWithIds.put(R.id.container_bottom_cod_values, 33);
        // The constructor casts slot 34 to PieChartView, so the view with this id must be of that
        // type.
        sViewsWithIds.put(R.id.chart, 34);
        sViewsWithIds.put(R.id.text_chart_total_shipments_count, 35);
    }
    /**
     * Wrapper layouts at slots 0 to 8: slot 0 is the root and 1 to 8 are the parents named in
     * sIncludes; they are referenced only in the constructor, where their tags are cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the root view and uses both static tables to fill a 36-element array with
     * views and included bindings, which the private constructor then unpacks by slot.
     */
    public FragmentAdminSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the layout puts a view or binding of that exact type at that slot,
     * so moving or retyping a view in the layout fails here with a ClassCastException.
     */
    private FragmentAdminSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the count of observed local fields and must equal the number of item bindings,
        // matching the local field ids 0 to 17 handled in onFieldChange.
        super(bindingComponent, root, 18
            , (LinearLayout) bindings[29]
            , (PieChartView) bindings[34]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[30]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[20]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[14]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[27]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[25]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[15]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[16]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[19]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[12]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[13]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[26]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[24]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[10]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[11]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[21]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[17]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[22]
            , (com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) bindings[23]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[18]
            , (ProgressBar) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[28]
            , bindings[9] != null ? ToolbarMainBinding.bind((View) bindings[9]) : null
            );
        // Marks each item binding as contained by this one, so rebind requests from an item are
        // forwarded to this parent, which runs the item's bindings from its own executeBindings.
        setContainedBinding(this.dashItemBroughtPackages);
        setContainedBinding(this.dashItemCancelledPackages);
        setContainedBinding(this.dashItemCustomersCount);
        setContainedBinding(this.dashItemCustomersDueCod);
        setContainedBinding(this.dashItemDelivered);
        setContainedBinding(this.dashItemInCarPackages);
        setContainedBinding(this.dashItemInCarReturned);
        setContainedBinding(this.dashItemInHubPackagesCod);
        setContainedBinding(this.dashItemInHubPackagesCount);
        setContainedBinding(this.dashItemNewCustomersCount);
        setContainedBinding(this.dashItemPackagesCostSum);
        setContainedBinding(this.dashItemPackagesToDeliverCod);
        setContainedBinding(this.dashItemPackagesToDeliverCount);
        setContainedBinding(this.dashItemPendingPickup);
        setContainedBinding(this.dashItemPostponedPackages);
        setContainedBinding(this.dashItemTotalDriverCarriedCod);
        setContainedBinding(this.dashItemTotalPackagesCod);
        setContainedBinding(this.dashItemUncompletedPackages);
        // Clearing the tag removes the marker the layout used to let mapBindings find this view,
        // leaving the tag free for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first bind; invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with bit 18 alone, so the first executeBindings writes every fixed title,
        // color and background.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and every item. The flags are assigned rather than
     * OR-ed because bit 18 alone already triggers every write in executeBindings, and item bits
     * would only lead to executeBindingsOn calls that run on every pass anyway.
     */
    @Override
    public void invalidateAll() {
        // Flag writes take the instance lock, the same lock used by executeBindings and every
        // onChange handler, so a bit set from another thread is not lost between read and clear.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Each item is invalidated as well, so its own bindings rerun even though this parent's
        // pass only pushes titles, colors and backgrounds into it.
        dashItemPackagesToDeliverCod.invalidateAll();
        dashItemPackagesToDeliverCount.invalidateAll();
        dashItemInHubPackagesCod.invalidateAll();
        dashItemInHubPackagesCount.invalidateAll();
        dashItemCancelledPackages.invalidateAll();
        dashItemDelivered.invalidateAll();
        dashItemInCarPackages.invalidateAll();
        dashItemPostponedPackages.invalidateAll();
        dashItemUncompletedPackages.invalidateAll();
        dashItemInCarReturned.invalidateAll();
        dashItemBroughtPackages.invalidateAll();
        dashItemPendingPickup.invalidateAll();
        dashItemTotalDriverCarriedCod.invalidateAll();
        dashItemTotalPackagesCod.invalidateAll();
        dashItemPackagesCostSum.invalidateAll();
        dashItemCustomersDueCod.invalidateAll();
        dashItemNewCustomersCount.invalidateAll();
        dashItemCustomersCount.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it now;
        // several calls before that frame lead to a single pass.
        requestRebind();
    }

    /**
     * Answers true as soon as this binding or any item has unbound work, checking its own flags
     * first and then the items in the order they are bound, stopping at the first hit. Example:
     * with flags at zero and only dashItemDelivered pending, the answer is true after six item
     * checks.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the item checks run outside it, so this
        // binding's lock is not held while each item takes its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashItemPackagesToDeliverCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemPackagesToDeliverCount.hasPendingBindings()) {
            return true;
        }
        if (dashItemInHubPackagesCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemInHubPackagesCount.hasPendingBindings()) {
            return true;
        }
        if (dashItemCancelledPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemDelivered.hasPendingBindings()) {
            return true;
        }
        if (dashItemInCarPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemPostponedPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemUncompletedPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemInCarReturned.hasPendingBindings()) {
            return true;
        }
        if (dashItemBroughtPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemPendingPickup.hasPendingBindings()) {
            return true;
        }
        if (dashItemTotalDriverCarriedCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemTotalPackagesCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemPackagesCostSum.hasPendingBindings()) {
            return true;
        }
        if (dashItemCustomersDueCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemNewCustomersCount.hasPendingBindings()) {
            return true;
        }
        if (dashItemCustomersCount.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all 18 items report nothing pending.
        return false;
    }
    /**
     * Sets the owner here and then passes the same owner, null included, down to all 18 items, so
     * each item observes with the same lifecycle as this screen; an item left out of this list
     * would keep no owner from here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashItemPackagesToDeliverCod.setLifecycleOwner(lifecycleOwner);
        dashItemPackagesToDeliverCount.setLifecycleOwner(lifecycleOwner);
        dashItemInHubPackagesCod.setLifecycleOwner(lifecycleOwner);
        dashItemInHubPackagesCount.setLifecycleOwner(lifecycleOwner);
        dashItemCancelledPackages.setLifecycleOwner(lifecycleOwner);
        dashItemDelivered.setLifecycleOwner(lifecycleOwner);
        dashItemInCarPackages.setLifecycleOwner(lifecycleOwner);
        dashItemPostponedPackages.setLifecycleOwner(lifecycleOwner);
        dashItemUncompletedPackages.setLifecycleOwner(lifecycleOwner);
        dashItemInCarReturned.setLifecycleOwner(lifecycleOwner);
        dashItemBroughtPackages.setLifecycleOwner(lifecycleOwner);
        dashItemPendingPickup.setLifecycleOwner(lifecycleOwner);
        dashItemTotalDriverCarriedCod.setLifecycleOwner(lifecycleOwner);
        dashItemTotalPackagesCod.setLifecycleOwner(lifecycleOwner);
        dashItemPackagesCostSum.setLifecycleOwner(lifecycleOwner);
        dashItemCustomersDueCod.setLifecycleOwner(lifecycleOwner);
        dashItemNewCustomersCount.setLifecycleOwner(lifecycleOwner);
        dashItemCustomersCount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by local field id to the handler for the item that owns it. The bit
     * index each handler sets equals its id, for example id 3 goes to the dashItemInHubPackagesCod
     * handler and sets 0x8. Any id outside 0 to 17 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The id order here follows the flag mapping kept with mDirtyFlags, not the order of
            // the constructor arguments, so ids have to be matched by item name.
            case 0 :
                return onChangeDashItemPostponedPackages((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 1 :
                return onChangeDashItemTotalDriverCarriedCod((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 2 :
                return onChangeDashItemPackagesCostSum((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 3 :
                return onChangeDashItemInHubPackagesCod((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 4 :
                return onChangeDashItemNewCustomersCount((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 5 :
                return onChangeDashItemCustomersDueCod((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 6 :
                return onChangeDashItemDelivered((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 7 :
                return onChangeDashItemTotalPackagesCod((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 8 :
                return onChangeDashItemInCarPackages((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 9 :
                return onChangeDashItemUncompletedPackages((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 10 :
                return onChangeDashItemInCarReturned((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 11 :
                return onChangeDashItemCustomersCount((com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding) object, fieldId);
            case 12 :
                return onChangeDashItemPackagesToDeliverCount((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 13 :
                return onChangeDashItemPackagesToDeliverCod((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 14 :
                return onChangeDashItemCancelledPackages((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 15 :
                return onChangeDashItemPendingPickup((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 16 :
                return onChangeDashItemBroughtPackages((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 17 :
                return onChangeDashItemInHubPackagesCount((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the whole item changed, reported as BR._all; a notice about any single
     * property returns false and leaves the flags as they are. The other seventeen handlers follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeDashItemPostponedPackages(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemPostponedPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // The OR keeps bits already set by other items until executeBindings clears them
                // all at once.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1, 0x2; returning true tells the caller that the notice marked this binding dirty.
     */
    private boolean onChangeDashItemTotalDriverCarriedCod(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemTotalDriverCarriedCod, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemPackagesCostSum(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemPackagesCostSum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3, 0x8; unlike the subentry handlers around it, this one receives an entry row binding.
     */
    private boolean onChangeDashItemInHubPackagesCod(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemInHubPackagesCod, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4, 0x10, for a large subentry row.
     */
    private boolean onChangeDashItemNewCustomersCount(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemNewCustomersCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemCustomersDueCod(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemCustomersDueCod, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6, 0x40; this bit alone in executeBindings skips the resource block and only runs the
     * items.
     */
    private boolean onChangeDashItemDelivered(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemDelivered, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemTotalPackagesCod(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemTotalPackagesCod, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemInCarPackages(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemInCarPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemUncompletedPackages(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemUncompletedPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemInCarReturned(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemInCarReturned, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11, 0x800, for a large subentry row.
     */
    private boolean onChangeDashItemCustomersCount(com.jaltato.customer.databinding.ItemDashboardLargeSubentryBinding DashItemCustomersCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemPackagesToDeliverCount(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemPackagesToDeliverCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemPackagesToDeliverCod(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemPackagesToDeliverCod, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14, 0x4000, for a subentry row.
     */
    private boolean onChangeDashItemCancelledPackages(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemCancelledPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemPendingPickup(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemPendingPickup, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDashItemBroughtPackages(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemBroughtPackages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Highest item bit, 17 or 0x20000; bit 18 just above it is left to invalidateAll and no
     * handler sets it.
     */
    private boolean onChangeDashItemInHubPackagesCount(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemInHubPackagesCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one bind pass: snapshot and clear the flags, write the fixed resources if bit 18 is
     * set, then run every item's pending bindings. Item bits 0 to 17 are cleared here but never
     * tested, so a pass caused only by an item change, say dirtyFlags 0x40, gives 0x40 & 0x40000 =
     * 0, skips the resource block and just runs the items.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives while views are being
        // written sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 18 is set only by invalidateAll, including the call at the end of the constructor,
        // so these writes happen on the first pass and after each full invalidation, not on item
        // changes.
        if ((dirtyFlags & 0x40000L) != 0) {
                // Subentry rows get a status color and a title; getColorFromResource resolves the
                // color id through the root view's context.
                this.dashItemBroughtPackages.setTextColor(getColorFromResource(getRoot(), R.color.status_out_for_delivery));
                this.dashItemBroughtPackages.setTitleText(getRoot().getResources().getString(R.string.brought_packages));
                this.dashItemCancelledPackages.setTextColor(getColorFromResource(getRoot(), R.color.status_pending_pickup));
                this.dashItemCancelledPackages.setTitleText(getRoot().getResources().getString(R.string.cancelled_packages));
                // Large subentry rows such as this one get only a title; no color or background is
                // set for them here.
                this.dashItemCustomersCount.setTitleText(getRoot().getResources().getString(R.string.customers_number));
                this.dashItemCustomersDueCod.setTitleText(getRoot().getResources().getString(R.string.customers_due_cod));
                this.dashItemDelivered.setTextColor(getColorFromResource(getRoot(), R.color.status_delivered));
                this.dashItemDelivered.setTitleText(getRoot().getResources().getString(R.string.title_delivered));
                this.dashItemInCarPackages.setTextColor(getColorFromResource(getRoot(), R.color.status_submitted));
                this.dashItemInCarPackages.setTitleText(getRoot().getResources().getString(R.string.in_car_packages));
                this.dashItemInCarReturned.setTextColor(getColorFromResource(getRoot(), R.color.status_ready_for_dispatch));
                this.dashItemInCarReturned.setTitleText(getRoot().getResources().getString(R.string.in_car_returned_packages));
                // The four entry rows each get a background drawable and white text, with the COD
                // rows taking the left background and the count rows the right one;
                // AppCompatResources loads the drawable through the root's context.
                this.dashItemInHubPackagesCod.setBackgroundSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_left));
                this.dashItemInHubPackagesCod.setTextColor(getColorFromResource(getRoot(), android.R.color.white));
                this.dashItemInHubPackagesCod.setTitleText(getRoot().getResources().getString(R.string.in_hub_packages_cod));
                this.dashItemInHubPackagesCount.setBackgroundSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_right));
                this.dashItemInHubPackagesCount.setTextColor(getColorFromResource(getRoot(), android.R.color.white));
                this.dashItemInHubPackagesCount.setTitleText(getRoot().getResources().getString(R.string.in_hub_packages_count));
                this.dashItemNewCustomersCount.setTitleText(getRoot().getResources().getString(R.string.new_customers_number));
                // This item's field name and the string it is titled with differ, so search by
                // resource id when changing this title.
                this.dashItemPackagesCostSum.setTitleText(getRoot().getResources().getString(R.string.delivery_profit));
                this.dashItemPackagesToDeliverCod.setBackgroundSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_left));
                this.dashItemPackagesToDeliverCod.setTextColor(getColorFromResource(getRoot(), android.R.color.white));
                this.dashItemPackagesToDeliverCod.setTitleText(getRoot().getResources().getString(R.string.packages_to_deliver_cod));
                this.dashItemPackagesToDeliverCount.setBackgroundSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_right));
                this.dashItemPackagesToDeliverCount.setTextColor(getColorFromResource(getRoot(), android.R.color.white));
                this.dashItemPackagesToDeliverCount.setTitleText(getRoot().getResources().getString(R.string.packages_to_deliver_count));
                this.dashItemPendingPickup.setTextColor(getColorFromResource(getRoot(), R.color.status_pending_return));
                this.dashItemPendingPickup.setTitleText(getRoot().getResources().getString(R.string.pending_pickup));
                this.dashItemPostponedPackages.setTextColor(getColorFromResource(getRoot(), R.color.status_in_hub));
                this.dashItemPostponedPackages.setTitleText(getRoot().getResources().getString(R.string.postponed_packages));
                this.dashItemTotalDriverCarriedCod.setTitleText(getRoot().getResources().getString(R.string.total_driver_carried_cod));
                this.dashItemTotalPackagesCod.setTitleText(getRoot().getResources().getString(R.string.total_packages_cod));
                this.dashItemUncompletedPackages.setTextColor(getColorFromResource(getRoot(), R.color.status_failed));
                this.dashItemUncompletedPackages.setTitleText(getRoot().getResources().getString(R.string.uncompleted_packages));
        }
        // Items run after the resource writes, so a title or color set above is applied in this
        // same pass rather than a later frame; an item with nothing pending returns right away.
        executeBindingsOn(dashItemPackagesToDeliverCod);
        executeBindingsOn(dashItemPackagesToDeliverCount);
        executeBindingsOn(dashItemInHubPackagesCod);
        executeBindingsOn(dashItemInHubPackagesCount);
        executeBindingsOn(dashItemCancelledPackages);
        executeBindingsOn(dashItemDelivered);
        executeBindingsOn(dashItemInCarPackages);
        executeBindingsOn(dashItemPostponedPackages);
        executeBindingsOn(dashItemUncompletedPackages);
        executeBindingsOn(dashItemInCarReturned);
        executeBindingsOn(dashItemBroughtPackages);
        executeBindingsOn(dashItemPendingPickup);
        executeBindingsOn(dashItemTotalDriverCarriedCod);
        executeBindingsOn(dashItemTotalPackagesCod);
        executeBindingsOn(dashItemPackagesCostSum);
        executeBindingsOn(dashItemCustomersDueCod);
        executeBindingsOn(dashItemNewCustomersCount);
        executeBindingsOn(dashItemCustomersCount);
    }

    /**
     * No variables are bound here, so the id and value are ignored and true is returned for every
     * call; nothing is stored or scheduled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashItemPostponedPackages
        flag 1 (0x2L): dashItemTotalDriverCarriedCod
        flag 2 (0x4L): dashItemPackagesCostSum
        flag 3 (0x8L): dashItemInHubPackagesCod
        flag 4 (0x10L): dashItemNewCustomersCount
        flag 5 (0x20L): dashItemCustomersDueCod
        flag 6 (0x40L): dashItemDelivered
        flag 7 (0x80L): dashItemTotalPackagesCod
        flag 8 (0x100L): dashItemInCarPackages
        flag 9 (0x200L): dashItemUncompletedPackages
        flag 10 (0x400L): dashItemInCarReturned
        flag 11 (0x800L): dashItemCustomersCount
        flag 12 (0x1000L): dashItemPackagesToDeliverCount
        flag 13 (0x2000L): dashItemPackagesToDeliverCod
        flag 14 (0x4000L): dashItemCancelledPackages
        flag 15 (0x8000L): dashItemPendingPickup
        flag 16 (0x10000L): dashItemBroughtPackages
        flag 17 (0x20000L): dashItemInHubPackagesCount
        flag 18 (0x40000L): null
    flag mapping end*/
}
