/*
 * Builds the status filter sheet binding from an inflated view. The static id table places each of
 * the sixteen tagged views in its own slot of a seventeen-slot array, and the private constructor
 * casts those slots into the superclass fields. A single dirty flag tracks whether a binding pass
 * is due, and that pass only clears the flag.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetShipmentStatusBindingImpl extends BottomSheetShipmentStatusBinding  {

	private final static ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slot numbers follow the order of this table, not alphabetical order. Slot 0 is kept for the
	 * root LinearLayout, which is why mapBindings is given 17.
	 */
	private final static SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.button_reset, 1);
		sViewsWithIds.put(R.id.selector_all, 2);
		sViewsWithIds.put(R.id.selector_delivered, 3);
		sViewsWithIds.put(R.id.selector_in_progress, 4);
		sViewsWithIds.put(R.id.selector_postponed, 5);
		sViewsWithIds.put(R.id.selector_returned, 6);
		sViewsWithIds.put(R.id.selector_cancelled, 7);
		sViewsWithIds.put(R.id.selector_being_processed, 8);
		sViewsWithIds.put(R.id.selector_pending, 9);
		sViewsWithIds.put(R.id.selector_failed, 10);
		sViewsWithIds.put(R.id.selector_returned_and_received, 11);
		sViewsWithIds.put(R.id.selector_draft, 12);
		sViewsWithIds.put(R.id.selector_brought, 13);
		sViewsWithIds.put(R.id.selector_swapped, 14);
		sViewsWithIds.put(R.id.selector_completed, 15);
		sViewsWithIds.put(R.id.button_done, 16);
	}

	private final LinearLayout mboundView0;

	/**
	 * -1L marks everything dirty until the first executeBindings, so hasPendingBindings returns
	 * true right after construction.
	 */
	private long mDirtyFlags = -1L;
	
	public BottomSheetShipmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	
	private BottomSheetShipmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameters, so each slot is picked by its id. For
		// example, button_done is slot 16 but goes first, and selector_all is slot 2 and goes
		// third.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[16]
			, (android.widget.TextView) bindings[1]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[2]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[8]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[13]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[7]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[15]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[3]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[12]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[10]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[4]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[9]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[5]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[6]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[11]
			, (com.jaltato.customer.utils.customViews.StatusSelector) bindings[14]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's layout tag now that the views are mapped. setRootTag then stores this
		// binding on the root so a later bind on that view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Sets the single dirty bit and asks the runtime to schedule a rebind. The lock keeps this
	 * write consistent with hasPendingBindings and executeBindings running on other threads.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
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

	/**
	 * Returns true for any id and keeps nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		
		return variableSet;
	}

	/**
	 * Only clears the flag under the lock. No view is updated here.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
