/*
 * Binds the profile bottom sheet layout to view references without any data variables. The public
 * constructor resolves the tagged views into a nine-slot array, and the private one casts each
 * slot into the superclass fields. The dirty flag then drives a binding pass that updates no
 * views.
 */
package com.jaltato.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltato.customer.R;

public class BottomSheetProfileBindingImpl extends BottomSheetProfileBinding  {

	private final static ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
	 * take 1 through 8 and the size passed below is 9.
	 */
	private final static SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_view_customer_logo, 1);
		sViewsWithIds.put(R.id.text_company_name, 2);
		sViewsWithIds.put(R.id.text_location, 3);
		sViewsWithIds.put(R.id.text_company_mobile, 4);
		sViewsWithIds.put(R.id.button_call_us, 5);
		sViewsWithIds.put(R.id.button_whatsapp, 6);
		sViewsWithIds.put(R.id.jaltato_logo_container, 7);
		sViewsWithIds.put(R.id.text_app_version, 8);
	}

	private final LinearLayout mboundView0;

	/**
	 * Starts with every bit set so the binding counts as pending before the first pass.
	 * invalidateAll only ever sets 0x1, and executeBindings clears it back to 0.
	 */
	private long mDirtyFlags = -1L;
	
	public BottomSheetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	
	private BottomSheetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the superclass parameter order, not slot order: slot 5
		// (button_call_us) goes first and slot 1 (the logo image) goes third.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	/**
	 * No observable fields are registered, since the local field count is 0, so there is never a
	 * change to react to.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
