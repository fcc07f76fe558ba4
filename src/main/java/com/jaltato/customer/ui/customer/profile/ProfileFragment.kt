/*
 * Fills the profile screen from the stored login response through showCustomer, and wires two
 * buttons that each build a new dialog on every tap. Both dialogs check their required fields with
 * allFilled before any request; the password dialog also needs isNewPasswordAccepted to pass. The
 * profile save copies the stored login response with the sent values, saves it, and calls
 * showCustomer again, so the stored response stays the single source of what the screen shows. The
 * password save changes nothing stored.
 */
package com.jaltato.customer.ui.customer.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.EditCustomerPasswordRequestBody
import com.jaltato.customer.api.requests.EditCustomerProfileRequestBody
import com.jaltato.customer.databinding.DialogEditPasswordBinding
import com.jaltato.customer.databinding.DialogEditProfileBinding
import com.jaltato.customer.databinding.FragmentProfileBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OutlinedFormEditText

/**
 * The signed-in customer as the stored login response holds them, with dialogs to edit the
 * profile and the password. A saved profile is written back into the stored login response.
 */
class ProfileFragment : JaltaToFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding unwraps it with
     * !!, so reading it outside that span throws a NullPointerException.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached; it
     * is the context given to the Helper message calls.
     */
    private var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment object
        // itself lives on.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbarMain is nullable in this binding, so the toolbar is set up only when the layout
        // has one.
        binding.toolbarMain?.let { initCustomerToolbar(it) }
        Helper.loadCustomerLogo(binding.imageViewCustomerLogo)
        // Needs the binding to exist; the same call runs again after a successful profile save to
        // refresh the texts.
        showCustomer()
        binding.buttonEditProfile.setOnClickListener { showEditProfileDialog() }
        binding.buttonEditPassword.setOnClickListener { showEditPasswordDialog() }
    }

    private fun showCustomer() {
        // The stored login response is read on every call rather than kept, so whatever the save
        // step wrote is what appears.
        val customer = SharedPreferenceWrapper.getLoginResponse().customer
        // Each text falls back to an empty string when the customer or that value is missing.
        binding.textCustomerName.text = customer?.fullName ?: ""
        binding.textBusinessName.text = customer?.businessName ?: ""
        binding.textPhone.text = customer?.phone ?: ""
        binding.textEmail.text = customer?.email ?: ""
        binding.textCustomerAddress.text = customer?.address?.toStringAddress() ?: ""
    }

    /** Marks every empty field red; true when none is empty. */
    private fun allFilled(vararg fields: OutlinedFormEditText): Boolean {
        // forEach visits every field before the result is computed, so all empty fields are marked
        // in one pass rather than stopping at the first, and a filled field is reset to valid.
        fields.forEach { if (it.isEmpty()) it.makeInvalid() else it.makeValid() }
        // With no fields passed, none returns true, so an empty call counts as filled.
        return fields.none { it.isEmpty() }
    }

    private fun showEditProfileDialog() {
        // Pre-fills the dialog from the stored customer; with no customer every field starts empty
        // and the switch off.
        val customer = SharedPreferenceWrapper.getLoginResponse().customer
        val dialogBinding = DialogEditProfileBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.etUserName.setText(customer?.fullName ?: "")
        dialogBinding.etBusinessName.setText(customer?.businessName ?: "")
        dialogBinding.etMobileNumber.setText(customer?.phone ?: "")
        // Comparing with true maps a null flag to an unchecked switch.
        dialogBinding.switchShowSenderAddressInAwb.isChecked = customer?.isShowSenderAddressInReport == true
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonSave.setOnClickListener {
            // Only the name and the mobile number are required; the business name may stay empty.
            if (!allFilled(dialogBinding.etUserName, dialogBinding.etMobileNumber)) {
                Helper.showErrorMessage(mContext, getString(R.string.error_message_fill_all_fields))
                return@setOnClickListener
            }
            // Values are trimmed before sending; a business name of only spaces trims to empty and
            // is sent as null.
            val body = EditCustomerProfileRequestBody(
                fullName = dialogBinding.etUserName.text.trim(),
                phone = dialogBinding.etMobileNumber.text.trim(),
                businessName = dialogBinding.etBusinessName.text.trim().ifEmpty { null },
                isShowSenderAddressInReport = dialogBinding.switchShowSenderAddressInAwb.isChecked,
            )
            // The dialog is dismissed only inside the trailing block, so it stays open while the
            // call is pending.
            request({ ApiAdapter.apiClient.editCustomerProfile(body) }) {
                val loginResponse = SharedPreferenceWrapper.getLoginResponse()
                // copy keeps every other field of the login response and of the customer, changing
                // only the four sent ones; if the stored customer is null it stays null.
                SharedPreferenceWrapper.saveLoginResponse(loginResponse.copy(customer = loginResponse.customer?.copy(
                    fullName = body.fullName, phone = body.phone, businessName = body.businessName,
                    isShowSenderAddressInReport = body.isShowSenderAddressInReport)))
                // Runs after the save so the screen reads the newly stored values.
                showCustomer()
                dialog.dismiss()
                Helper.showSuccessMessage(mContext, getString(R.string.data_saved_successfully))
            }
        }
        // A new dialog is made on each tap, so a cancelled edit leaves no typed text for the next
        // opening.
        dialog.show()
    }

    /** The new password must pass isNewPasswordAccepted. */
    private fun showEditPasswordDialog() {
        val dialogBinding = DialogEditPasswordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonSave.setOnClickListener {
            // All three password fields are required; each empty one is marked before the error
            // message appears.
            if (!allFilled(dialogBinding.etOldPassword, dialogBinding.etNewPassword, dialogBinding.etRepeatedPassword)) {
                Helper.showErrorMessage(mContext, getString(R.string.error_message_fill_all_fields))
                return@setOnClickListener
            }
            // When isNewPasswordAccepted refuses the pair, the handler returns with no request and
            // the dialog stays open.
            if (!isNewPasswordAccepted(dialogBinding.etNewPassword, dialogBinding.etRepeatedPassword)) return@setOnClickListener
            // The passwords are sent as typed, without trimming; the repeated password is only
            // checked, never sent.
            val body = EditCustomerPasswordRequestBody(dialogBinding.etOldPassword.text, dialogBinding.etNewPassword.text)
            request({ ApiAdapter.apiClient.editCustomerPassword(body) }) {
                // A password save changes nothing stored, so the profile view is not refreshed.
                dialog.dismiss()
                Helper.showSuccessMessage(mContext, getString(R.string.data_saved_successfully))
            }
        }
        dialog.show()
    }
}
