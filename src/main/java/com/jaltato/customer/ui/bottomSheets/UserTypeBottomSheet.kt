/*
 * Lets the user choose between customer and company user, starting from the isCompanyUser value
 * given to the constructor. Clicks on either row or on its radio button all go through select,
 * which keeps the two radio buttons opposite. Done reads the company-user radio button and passes
 * its state to the callback, then dismisses.
 */
package com.jaltato.customer.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltato.customer.R
import com.jaltato.customer.databinding.BottomSheetUserTypeBinding

/**
 * Asks who is signing in: a customer, or a company user (employee). Done reports the choice.
 */
class UserTypeBottomSheet(
    private val isCompanyUser: Boolean = false,
    private val onUserTypeSelected: ((isCompanyUser: Boolean) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetUserTypeBinding? = null
    /**
     * Throws if read outside the view's lifetime, between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restore), the sheet has no onUserTypeSelected to
        // answer to.
        if (onUserTypeSelected == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_user_type, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The constructor's value is the starting choice, set before any click listener exists.
        select(isCompanyUser)
        binding.linearLayoutCustomer.setOnClickListener { select(false) }
        // Routing the radio button through select also unchecks the other button; a bare tap on
        // the radio button would only check itself.
        binding.radioButtonCustomer.setOnClickListener { select(false) }
        binding.linearLayoutUser.setOnClickListener { select(true) }
        binding.radioButtonUser.setOnClickListener { select(true) }
        binding.buttonDone.setOnClickListener {
            // The choice is not kept in a field; the radio button's checked state is its only
            // record.
            onUserTypeSelected?.invoke(binding.radioButtonUser.isChecked)
            dismiss()
        }
    }

    /**
     * Both buttons are set on every call, so exactly one of them is checked.
     */
    private fun select(companyUser: Boolean) {
        binding.radioButtonUser.isChecked = companyUser
        binding.radioButtonCustomer.isChecked = !companyUser
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
