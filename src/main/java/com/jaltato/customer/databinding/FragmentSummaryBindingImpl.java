/*
 * Binds the summary screen's view tree. The constructor locates 30 slots of views and nested
 * bindings through a fixed slot table and hands them to the superclass, of which thirteen are
 * included dashboard item bindings. The long mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings, the onChange handlers and executeBindings: the first three set or read its
 * bits under the object lock, and executeBindings takes and clears them. When bit 0x2000 is set,
 * executeBindings pushes fixed titles, text colors and, for the five entry items, background
 * drawables into the nested bindings. It then runs each nested binding's own pending work.
 * Lifecycle owners, invalidation and pending-binding checks are forwarded to all thirteen nested
 * bindings.
 */
package com.jaltato.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.customer.BR;
import com.jaltato.customer.R;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding  {

    /**
     * For each host slot, records which included layouts sit inside it and which binding slots
     * their bindings fill. It is passed to mapBindings so that those includes come back as nested
     * binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views located by id. For example, the view with id chart
     * lands in slot 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count, 0 to 29, and must equal the count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1 hosts two item_dashboard_entry includes whose bindings go to slots 8 and 9. The
        // three arrays in each call are parallel, so their lengths must match.
        sIncludes.setIncludes(1, 
            new String[] {"item_dashboard_entry", "item_dashboard_entry"},
            new int[] {8, 9},
            new int[] {R.layout.item_dashboard_entry, R.layout.item_dashboard_entry});
        sIncludes.setIncludes(2, 
            new String[] {"item_dashboard_entry", "item_dashboard_entry"},
            new int[] {10, 11},
            new int[] {R.layout.item_dashboard_entry, R.layout.item_dashboard_entry});
        sIncludes.setIncludes(3, 
            new String[] {"item_dashboard_entry"},
            new int[] {12},
            new int[] {R.layout.item_dashboard_entry});
        // Slot 4 hosts three item_dashboard_subentry includes that fill slots 13, 14 and 15.
        // Across the six calls, entries fill slots 8 to 12 and subentries fill slots 13 to 20.
        sIncludes.setIncludes(4, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {13, 14, 15},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry,
                R.layout.item_dashboard_subentry});
        sIncludes.setIncludes(5, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {16, 17},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry});
        sIncludes.setIncludes(6, 
            new String[] {"item_dashboard_subentry", "item_dashboard_subentry", "item_dashboard_subentry"},
            new int[] {18, 19, 20},
            new int[] {R.layout.item_dashboard_subentry, R.layout.item_dashboard_subentry,
                R.layout.item_dashboard_subentry});
        // Slot 7 is found by id but has no sIncludes entry, so the private constructor binds it
        // itself through ToolbarMainBinding.bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 7);
        // Slots 21 to 29 are views passed straight to the superclass constructor, such as the
        // progress bar in slot 26 and the pie chart in slot 28.
        sViewsWithIds.put(R.id.text_total_shipments_count, 21);
        sViewsWithIds.put(R.id.button_date_filter, 22);
        sViewsWithIds.put(R.id.container_ads, 23);
        sViewsWithIds.put(R.id.text_ad, 24);
        sViewsWithIds.put(R.id.container_cod_values, 25);
        sViewsWithIds.put(R.id.progress_bar_service_level, 26);
        sViewsWithIds.put(R.id.text_service_level_percentage, 27);
        sViewsWithIds.put(R.id.chart, 28);
        sViewsWithIds.put(R.id.text_chart_total_shipments_count, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 above is the root layout in slot 0. This field and the next four hold the host
     * layouts of slots 1 and 3 to 6. Slot 2 goes to the superclass instead of a private field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks root once and returns the 30-slot array, which the private constructor
     * unpacks. sIncludes and sViewsWithIds must describe the layout that root was inflated from.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array: it casts each slot to its view or binding type, links the thirteen
     * nested bindings to this one, clears view tags and ends by marking everything dirty.
     */
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observed fields, matching cases 0 to 12 in onFieldChange and
        // dirty bits 0 to 12. The remaining arguments are picked by slot, so their order must
        // match the superclass constructor's parameters. Slot 7 yields a null toolbar binding when
        // no view with that id was found.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[22]
            , (lecho.lib.hellocharts.view.PieChartView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[20]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[10]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[9]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[12]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[14]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[18]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[8]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[15]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[13]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[19]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[16]
            , (com.jaltato.customer.databinding.ItemDashboardEntryBinding) bindings[11]
            , (com.jaltato.customer.databinding.ItemDashboardSubentryBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (bindings[7] != null) ? ToolbarMainBinding.bind((android.view.View) bindings[7]) : null
            );
        // Slot 2's layout is cleared the same way as the private host layouts below.
        this.containerFutureCod.setTag(null);
        // Registers each included binding as contained in this binding. The same thirteen are
        // later walked by invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        setContainedBinding(this.dashItemCancelledShipments);
        setContainedBinding(this.dashItemCodAtHand);
        setContainedBinding(this.dashItemCodWithCustomer);
        setContainedBinding(this.dashItemCompletedPackages);
        setContainedBinding(this.dashItemDeliveredShipments);
        setContainedBinding(this.dashItemFailedShipments);
        setContainedBinding(this.dashItemFutureCod);
        setContainedBinding(this.dashItemInProgressShipments);
        setContainedBinding(this.dashItemPendingShipments);
        setContainedBinding(this.dashItemPostponedShipments);
        setContainedBinding(this.dashItemProcessedShipments);
        setContainedBinding(this.dashItemReadyCodToDeliver);
        setContainedBinding(this.dashItemReturnedShipments);
        // Tags are cleared on the root and on each host layout once mapBindings has located them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x2000 and requests a rebind, so the fixed titles and colors are applied on the
        // first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any pending bits 0 to 12 are replaced by 0x2000, the
     * bit executeBindings tests. Each nested binding is invalidated too, so its own bindings
     * rerun. Example: flags 0x8 become 0x2000, and the next pass reapplies all thirteen titles.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the onChange handlers and with the
        // snapshot in executeBindings. The nested calls below run outside it.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        dashItemFutureCod.invalidateAll();
        dashItemCodWithCustomer.invalidateAll();
        dashItemCodAtHand.invalidateAll();
        dashItemReadyCodToDeliver.invalidateAll();
        dashItemCompletedPackages.invalidateAll();
        dashItemPendingShipments.invalidateAll();
        dashItemDeliveredShipments.invalidateAll();
        dashItemInProgressShipments.invalidateAll();
        dashItemProcessedShipments.invalidateAll();
        dashItemReturnedShipments.invalidateAll();
        dashItemFailedShipments.invalidateAll();
        dashItemPostponedShipments.invalidateAll();
        dashItemCancelledShipments.invalidateAll();
        // Called last, after every nested binding has been invalidated, so one rebind covers the
        // whole tree.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any nested binding has pending work, and
     * stops at the first true. Own flags are read under the lock and the nested bindings are asked
     * outside it. Example: flags 0 with only dashItemCancelledShipments pending returns true at
     * the thirteenth check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashItemFutureCod.hasPendingBindings()) {
            return true;
        }
        if (dashItemCodWithCustomer.hasPendingBindings()) {
            return true;
        }
        if (dashItemCodAtHand.hasPendingBindings()) {
            return true;
        }
        if (dashItemReadyCodToDeliver.hasPendingBindings()) {
            return true;
        }
        if (dashItemCompletedPackages.hasPendingBindings()) {
            return true;
        }
        if (dashItemPendingShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemDeliveredShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemInProgressShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemProcessedShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemReturnedShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemFailedShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemPostponedShipments.hasPendingBindings()) {
            return true;
        }
        if (dashItemCancelledShipments.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags are zero and none of the thirteen nested bindings reports
        // pending work.
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner, which may be null, to the base class and then to each of the thirteen
     * nested bindings, so they all share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashItemFutureCod.setLifecycleOwner(lifecycleOwner);
        dashItemCodWithCustomer.setLifecycleOwner(lifecycleOwner);
        dashItemCodAtHand.setLifecycleOwner(lifecycleOwner);
        dashItemReadyCodToDeliver.setLifecycleOwner(lifecycleOwner);
        dashItemCompletedPackages.setLifecycleOwner(lifecycleOwner);
        dashItemPendingShipments.setLifecycleOwner(lifecycleOwner);
        dashItemDeliveredShipments.setLifecycleOwner(lifecycleOwner);
        dashItemInProgressShipments.setLifecycleOwner(lifecycleOwner);
        dashItemProcessedShipments.setLifecycleOwner(lifecycleOwner);
        dashItemReturnedShipments.setLifecycleOwner(lifecycleOwner);
        dashItemFailedShipments.setLifecycleOwner(lifecycleOwner);
        dashItemPostponedShipments.setLifecycleOwner(lifecycleOwner);
        dashItemCancelledShipments.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in observed local field 0 to 12 to the handler for that nested binding. The
     * ids follow the flag mapping at the end of the class, not the order of the constructor
     * arguments. The cast must match the field: ids 3, 7, 9, 10 and 11 are entry bindings and the
     * rest are subentries. Example: id 3 casts to ItemDashboardEntryBinding and sets bit 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashItemReturnedShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 1 :
                return onChangeDashItemInProgressShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 2 :
                return onChangeDashItemProcessedShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 3 :
                return onChangeDashItemCompletedPackages((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 4 :
                return onChangeDashItemCancelledShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 5 :
                return onChangeDashItemPostponedShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 6 :
                return onChangeDashItemDeliveredShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 7 :
                return onChangeDashItemCodWithCustomer((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 8 :
                return onChangeDashItemPendingShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
            case 9 :
                return onChangeDashItemReadyCodToDeliver((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 10 :
                return onChangeDashItemFutureCod((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 11 :
                return onChangeDashItemCodAtHand((com.jaltato.customer.databinding.ItemDashboardEntryBinding) object, fieldId);
            case 12 :
                return onChangeDashItemFailedShipments((com.jaltato.customer.databinding.ItemDashboardSubentryBinding) object, fieldId);
        }
        // Ids outside 0 to 12 set no bit and report no change.
        return false;
    }
    /**
     * Each handler acts only when fieldId equals BR._all. It then sets its own bit under the lock
     * and returns true; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeDashItemReturnedShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemReturnedShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x2 (flag 1).
     */
    private boolean onChangeDashItemInProgressShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemInProgressShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x4 (flag 2).
     */
    private boolean onChangeDashItemProcessedShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemProcessedShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x8 (flag 3), for an entry binding.
     */
    private boolean onChangeDashItemCompletedPackages(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemCompletedPackages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x10 (flag 4).
     */
    private boolean onChangeDashItemCancelledShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemCancelledShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashItemPostponedShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemPostponedShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x40 (flag 6).
     */
    private boolean onChangeDashItemDeliveredShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemDeliveredShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashItemCodWithCustomer(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemCodWithCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashItemPendingShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemPendingShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x200 (flag 9), for an entry binding.
     */
    private boolean onChangeDashItemReadyCodToDeliver(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemReadyCodToDeliver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashItemFutureCod(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemFutureCod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashItemCodAtHand(com.jaltato.customer.databinding.ItemDashboardEntryBinding DashItemCodAtHand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, bit 0x1000 (flag 12), the highest bit the handlers set; 0x2000 comes only from
     * invalidateAll.
     */
    private boolean onChangeDashItemFailedShipments(com.jaltato.customer.databinding.ItemDashboardSubentryBinding DashItemFailedShipments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step. A change arriving while views are being
     * set then marks a fresh bit for the next pass instead of being wiped. Only bit 0x2000 selects
     * the fixed setters; the nested bindings are executed on every pass, whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2000, so this block runs. A snapshot of
        // only 0x8 from onChangeDashItemCompletedPackages skips it.
        if ((dirtyFlags & 0x2000L) != 0) {
                // Colors and strings are resolved through the root view's resources each time this
                // block runs, not cached.
                this.dashItemCancelledShipments.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardBrown));
                this.dashItemCancelledShipments.setTitleText(getRoot().getResources().getString(R.string.title_cancelled_shipments));
                // Only the five entry bindings get a background: left for CodAtHand and FutureCod,
                // right for CodWithCustomer and ReadyCodToDeliver, and center for
                // CompletedPackages. The eight subentries get only a text color and a title.
                this.dashItemCodAtHand.setBackgroundSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_left));
                this.dashItemCodAtHand.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardCream));
                this.dashItemCodAtHand.setTitleText(getRoot().getResources().getString(R.string.title_cod_at_hand));
                this.dashItemCodWithCustomer.setBackgroundSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_right));
                this.dashItemCodWithCustomer.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardCream));
                this.dashItemCodWithCustomer.setTitleText(getRoot().getResources().getString(R.string.title_cod_with_customer));
                this.dashItemCompletedPackages.setBackgroundSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_center));
                this.dashItemCompletedPackages.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardCream));
                this.dashItemCompletedPackages.setTitleText(getRoot().getResources().getString(R.string.title_completed_packages));
                this.dashItemDeliveredShipments.setTextColor(getColorFromResource(getRoot(), R.color.deliveredGreen));
                this.dashItemDeliveredShipments.setTitleText(getRoot().getResources().getString(R.string.title_delivered));
                this.dashItemFailedShipments.setTextColor(getColorFromResource(getRoot(), R.color.selectedBottomBarItemTint));
                this.dashItemFailedShipments.setTitleText(getRoot().getResources().getString(R.string.title_failed));
                this.dashItemFutureCod.setBackgroundSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_left));
                this.dashItemFutureCod.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardCream));
                this.dashItemFutureCod.setTitleText(getRoot().getResources().getString(R.string.title_future_cod));
                this.dashItemInProgressShipments.setTextColor(getColorFromResource(getRoot(), R.color.borderCircularProfile));
                this.dashItemInProgressShipments.setTitleText(getRoot().getResources().getString(R.string.title_in_progress));
                this.dashItemPendingShipments.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardTurquoise));
                this.dashItemPendingShipments.setTitleText(getRoot().getResources().getString(R.string.title_pending_shipments));
                this.dashItemPostponedShipments.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardBlack));
                this.dashItemPostponedShipments.setTitleText(getRoot().getResources().getString(R.string.title_postponed));
                this.dashItemProcessedShipments.setTextColor(getColorFromResource(getRoot(), R.color.fontCornflowerBlue));
                this.dashItemProcessedShipments.setTitleText(getRoot().getResources().getString(R.string.title_processed));
                this.dashItemReadyCodToDeliver.setBackgroundSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.background_dashboard_item_right));
                this.dashItemReadyCodToDeliver.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardCream));
                this.dashItemReadyCodToDeliver.setTitleText(getRoot().getResources().getString(R.string.title_ready_cod_to_deliver));
                this.dashItemReturnedShipments.setTextColor(getColorFromResource(getRoot(), R.color.fontDashboardViolet));
                this.dashItemReturnedShipments.setTitleText(getRoot().getResources().getString(R.string.title_returned_shipments));
        }
        // Runs each nested binding's pending bindings after the setters above, so the new titles
        // and colors reach their views in this same pass.
        executeBindingsOn(dashItemFutureCod);
        executeBindingsOn(dashItemCodWithCustomer);
        executeBindingsOn(dashItemCodAtHand);
        executeBindingsOn(dashItemReadyCodToDeliver);
        executeBindingsOn(dashItemCompletedPackages);
        executeBindingsOn(dashItemPendingShipments);
        executeBindingsOn(dashItemDeliveredShipments);
        executeBindingsOn(dashItemInProgressShipments);
        executeBindingsOn(dashItemProcessedShipments);
        executeBindingsOn(dashItemReturnedShipments);
        executeBindingsOn(dashItemFailedShipments);
        executeBindingsOn(dashItemPostponedShipments);
        executeBindingsOn(dashItemCancelledShipments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashItemReturnedShipments
        flag 1 (0x2L): dashItemInProgressShipments
        flag 2 (0x4L): dashItemProcessedShipments
        flag 3 (0x8L): dashItemCompletedPackages
        flag 4 (0x10L): dashItemCancelledShipments
        flag 5 (0x20L): dashItemPostponedShipments
        flag 6 (0x40L): dashItemDeliveredShipments
        flag 7 (0x80L): dashItemCodWithCustomer
        flag 8 (0x100L): dashItemPendingShipments
        flag 9 (0x200L): dashItemReadyCodToDeliver
        flag 10 (0x400L): dashItemFutureCod
        flag 11 (0x800L): dashItemCodAtHand
        flag 12 (0x1000L): dashItemFailedShipments
        flag 13 (0x2000L): null
    flag mapping end*/
}
