package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.DeleteImageRequestBody
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.databinding.DialogCreateAddressBinding
import com.jaltato.customer.databinding.DialogPhoneTypeBinding
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.PhoneType
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Handles the add-shipment screen and implements several listener interfaces so its child views
 * and dialogs can call back into it.
 */
class AddShipmentFragment : JaltaToFragment(), View.OnClickListener,
    OnDropDownItemClickListener,
    OnAddressBookEditClick, OnShipmentItemDeleteClick, BarcodeScanListener,
    ParcelTypeListListener,
    ConfirmationDialogActionListener, ThumbnailsListListener {

    private var isCompanyReceiver = false
    private var selectedPhoneType: PhoneType = PhoneType.MOBILE

    private var loadedImagesList = ArrayList<LoadedImage>()
    /**
     * Deletes a loaded image on the server, then drops it from the local list at the same position
     * only if the server accepts it.
     */
    private fun callDeleteAttachmentImage(position: Int) {
        showWaitDialog()

        // With no connection the call is not attempted and the wait dialog shown just above is
        // closed again.
        if (!Helper.isInternetAvailable(requireContext())) {
            hideWaitDialog()
            Helper.showErrorMessage(
                context,
                getString(R.string.error_check_internet_connection)
            )
            return
        }

        // The list is read and later shrunk by position, so the position must still point at the
        // same image when the request is built and when removal runs on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.getApiClient().deleteAttachmentImage(
                    DeleteImageRequestBody(
                        loadedImagesList.get(position).imageUrl
                    )
                )

                withContext(Dispatchers.Main)
                {
                    hideWaitDialog()
                }
                // A success needs both a successful status and a non-null body; anything else goes
                // to the error branch, which reads the server's "message" field.
                if (response?.isSuccessful == true && response.body() != null) {

                    withContext(Dispatchers.Main) {
                        // Removal runs on the main thread, the same thread that builds and reads
                        // the list elsewhere in the fragment.
                        loadedImagesList.removeAt(position)
                    }

                } else {
                    try {
                        val jObjError = JSONObject(response?.errorBody()!!.string())
                        withContext(Dispatchers.Main) {
                            Helper.showErrorMessage(
                                context,
                                jObjError.optString("message")
                            )
                        }

                    } catch (e: Exception) {
                        // Reached when the error body is absent or not JSON; the wait dialog is
                        // only hidden again, no message is shown.
                        withContext(Dispatchers.Main) {
                            hideWaitDialog()
                        }

                    }

                }

            } catch (e: Exception) {
                // This runs on the IO dispatcher, unlike the other hideWaitDialog calls, which
                // switch to the main thread first.
                hideWaitDialog()

                Helper.logException(
                    e,
                    Throwable().stackTraceToString()
                )
                withContext(Dispatchers.Main) {
                    Helper.showErrorMessage(context, e.message)
                }

            }
        }

    }

    private fun showPhoneTypeDialog() {
        // Declared before creation so the button listeners below can dismiss the dialog they
        // belong to.
        lateinit var dialog: AlertDialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), 0)

        val dialogBinding =
            DataBindingUtil.inflate<DialogPhoneTypeBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_phone_type,
                null,
                false
            )
        builder.setView(dialogBinding.root)

        dialog = builder.create()

        // Preselects the radio that matches the current phone type; any other type leaves both
        // radios unchecked.
        when (selectedPhoneType) {
            PhoneType.MOBILE -> {
                dialogBinding.radioMobile.isChecked = true
                dialogBinding.radioTelephone.isChecked = false
            }
            PhoneType.TELEPHONE -> {
                dialogBinding.radioMobile.isChecked = false
                dialogBinding.radioTelephone.isChecked = true
            }
            else -> {}
        }

        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.buttonDone.setOnClickListener {
            // If neither radio is checked, the selected type stays as it was and the dialog still
            // closes.
            if (dialogBinding.radioMobile.isChecked)
                makeMobileTypeSelected()
            else if (dialogBinding.radioTelephone.isChecked)
                makeTelephoneTypeSelected()

            dialog.dismiss()

        }
        dialogBinding.containerMobile.setOnClickListener {
            dialogBinding.radioMobile.isChecked = true
        }
        dialogBinding.containerTelephone.setOnClickListener {
            dialogBinding.radioTelephone.isChecked = true
        }
        // The two radios are not in a shared group, so each one clears the other when checked to
        // keep the choice exclusive.
        dialogBinding.radioMobile.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.radioTelephone.isChecked = false
            }
        }
        dialogBinding.radioTelephone.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.radioMobile.isChecked = false
            }
        }

        // Only the two buttons close the dialog; a tap outside does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * Checks every field rather than stopping at the first error, so all invalid fields are marked
     * at once.
     */
    private fun validateInput(addAddressBinding: DialogCreateAddressBinding): Boolean {
        var flag = true
        if (addAddressBinding.etSenderName.editText.text.isEmpty()) {
            addAddressBinding.etSenderName.makeInvalid()
            flag = false
        } else {
            addAddressBinding.etSenderName.makeValid()
        }

        // The address counts as valid only once an item is picked from the dropdown; typed text
        // alone is not enough.
        if (addAddressBinding.dropdownAddresses.rvDropdownList.getSelectedItem() == null) {
            addAddressBinding.etAddress.makeInvalid()
            flag = false
        } else {
            addAddressBinding.etAddress.makeValid()
        }

        if (addAddressBinding.etMobileNumber.editText.text.isEmpty()) {
            addAddressBinding.etMobileNumber.makeInvalid()
            flag = false
        } else {
            addAddressBinding.etMobileNumber.makeValid()
        }

        if (addAddressBinding.etAddressDescription.editText.text.isEmpty()) {
            addAddressBinding.etAddressDescription.makeInvalid()
            flag = false
        } else {
            addAddressBinding.etAddressDescription.makeValid()
        }
        return flag
    }

    private fun incrementShipmentItems() {
        // Assumes the count label always holds an integer; other text makes toInt throw.
        binding.textShipmentItemsCount.text.toString().toInt()
            .plus(1)
            .toString().also { binding.textShipmentItemsCount.text = it }
    }

    private fun decrementShipmentItems(fromDialog: Boolean = false) {
        // The count never goes below 1; a decrement from 1 is ignored, for example 1 stays 1 while
        // 3 becomes 2.
        if (binding.textShipmentItemsCount.text.toString().toInt()
                .minus(1) > 0
        ) {
            binding.textShipmentItemsCount.text.toString().toInt()
                .minus(1)
                .toString().also { binding.textShipmentItemsCount.text = it }
        }
    }

    private fun showBackupMobileField() {
        // The visibility check makes repeat taps do nothing once the backup field is shown.
        if (binding.linearLayoutBackupMobileContainer.visibility != View.VISIBLE) {
            binding.linearLayoutBackupMobileContainer.visibility = View.VISIBLE
            binding.buttonShowBackupMobile.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_add_phone_disabled
                )
        }

    }

    private fun handleOnCompanySelectorClick() {
        binding.selectorCompany.setBackgroundResource(R.drawable.ic_company_left_selected)
        binding.selectorUser.setBackgroundResource(R.drawable.ic_user_right_unselected)
        binding.linearLayoutContainerCompanyInformation.visibility = View.VISIBLE
        // The company information section is shown and the receiver is flagged as a company.
        isCompanyReceiver = true
    }
}
