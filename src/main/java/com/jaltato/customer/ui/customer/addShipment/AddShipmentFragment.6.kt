package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.RxTextView
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.DialogCreateAddressBinding
import com.jaltato.customer.databinding.DialogSenderAddressesBinding
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AddShipmentFragment : JaltaToFragment(), View.OnClickListener,
    OnDropDownItemClickListener, OnAddressBookEditClick, OnShipmentItemDeleteClick,
    BarcodeScanListener, ParcelTypeListListener, ConfirmationDialogActionListener,
    ThumbnailsListListener {

    private val customerInfo = SharedPreferenceWrapper.getCustomerInfo()
    var selectedAddressBook: AddressBook? = null
    private var selectedAddressBookForEdit: AddressBook? = null
    private var addressesList = listOf<DropdownItem>()
    lateinit var createAddressBinding: DialogCreateAddressBinding

    fun showSenderAddressesDialog() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.apiClient.getSenderAddressBooks()

                    // The wait dialog is hidden before the body is checked, so it closes on both
                    // the success and the error branch.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    if (response.isSuccessful && response.body() != null) {
                        // The safe cast leaves addresses null when the body is not an ArrayList,
                        // and then no dialog is shown and no error is reported.
                        val addresses = response.body()!! as? ArrayList<AddressBook>
                        withContext(Dispatchers.Main) {
                            if (addresses != null) {
                                constructSenderAddressesDialog(addresses)
                            }
                        }
                    } else {
                        try {
                            // The error body is parsed as JSON to read "developerMessage". A
                            // missing body or non-JSON text throws and falls through to the
                            // generic server error.
                            val errResponse = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    errResponse.optString("developerMessage")
                                )
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    getStringForFragment(R.string.error_server_error)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The wait dialog is hidden again here, since a throw before the success-path
                    // hide would otherwise leave it showing.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    // A fresh Throwable records the stack at this point; the exception's own trace
                    // is kept separately in e.
                    Helper.logException(e, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(
                            requireContext(),
                            e.message ?: getStringForFragment(R.string.error_server_error)
                        )
                    }
                }
            }
        } else {
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }

    fun constructSenderAddressesDialog(addressBooksList: ArrayList<AddressBook>) {
        val dialogBuilder = AlertDialog.Builder(requireContext(), 0)

        val inflater = LayoutInflater.from(context)
        val dialogView = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_sender_addresses,
            null,
            false
        ) as DialogSenderAddressesBinding
        dialogBuilder.setView(dialogView.root)
        val dialog = dialogBuilder.create()

        dialogView.rvSenderAddresses.layoutManager = LinearLayoutManager(activity)
        dialogView.rvSenderAddresses.adapter =
            SenderAddressesListAdapter(addressBooksList, this, dialog)

        dialogView.buttonCancel.setOnClickListener { dialog.dismiss() }

        dialogView.buttonDone.setOnClickListener {
            // Done is accepted only once the adapter has a selected item. Otherwise the dialog
            // stays open and a toast asks for a selection.
            if ((dialogView.rvSenderAddresses.adapter as SenderAddressesListAdapter).selectedItem != null) {
                this.selectedAddressBook =
                    (dialogView.rvSenderAddresses.adapter as SenderAddressesListAdapter).selectedItem
                dialog.dismiss()
                // The dialog is dismissed before the selection is applied, and the non-null
                // assertion holds because selectedItem was just checked.
                updateSelectedSenderAddressBook(this.selectedAddressBook!!)
            } else {
                Toast.makeText(this.requireContext(), "please select an item", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dialogView.buttonAddAddress.setOnClickListener {
            dialog.dismiss()
            // Clearing the edit target makes the create dialog open empty, as a new address,
            // rather than prefilled from an earlier edit.
            this.selectedAddressBookForEdit = null
            showCreateAddressDialog()
        }

        // The add-address button is hidden for the "MEMBER" role. Those users can only choose from
        // the existing addresses.
        if (customerInfo?.role == "MEMBER") {
            dialogView.buttonAddAddress.visibility = View.GONE
        }

        // Outside taps are ignored so the dialog closes only through Cancel or Done.
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }

    private fun showCreateAddressDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext(), 0)

        val inflater = LayoutInflater.from(context)
        val dialogView = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_create_address,
            null,
            false
        ) as DialogCreateAddressBinding
        dialogBuilder.setView(dialogView.root)
        val dialog = dialogBuilder.create()

        /*
            if we selected address from customer addresses list dialog then we will do edit and fill
            address data from selected address object
         */
        dialogView.dropdownAddresses.rvDropdownList.layoutManager = LinearLayoutManager(requireContext())
        // The dropdown is filled from addressesList as it is when the dialog opens; later changes
        // need the adapter to be updated.
        dialogView.dropdownAddresses.rvDropdownList.adapter = DropdownListAdapter(addressesList, this, DropdownTag.CREATE_ADDRESS_DIALOG)
        if (selectedAddressBookForEdit != null) {
            dialogView.etSenderName.editText!!.setText(selectedAddressBookForEdit!!.fullName)
            if (selectedAddressBookForEdit!!.businessName != null && selectedAddressBookForEdit!!.businessName!!.isNotEmpty()) {
                dialogView.etBusinessName.editText!!.setText(selectedAddressBookForEdit!!.businessName)
            }
            dialogView.etAddressDescription.editText!!.setText(selectedAddressBookForEdit!!.address?.addressLine1)
            dialogView.etMobileNumber.editText!!.setText(selectedAddressBookForEdit!!.phone1)
            if (selectedAddressBookForEdit!!.email != null && selectedAddressBookForEdit!!.email!!.isNotEmpty()) {
                dialogView.etEmail.editText!!.setText(selectedAddressBookForEdit!!.email)
            }
            // Every village, city and region field and its ID must be non-null on the address
            // being edited, or these assertions throw.
            dialogView.dropdownAddresses.rvDropdownList.setSelectedItem(
                Village(selectedAddressBookForEdit!!.address?.village!!, selectedAddressBookForEdit!!.address?.villageID!!, selectedAddressBookForEdit!!.address?.city!! ,
                    selectedAddressBookForEdit!!.address?.cityID!!, selectedAddressBookForEdit!!.address?.region!!, selectedAddressBookForEdit!!.address?.regionID!! )
            )
            // The address text is set from the selected village's string form. That text change
            // also reaches the debounced query subscription below once it is attached.
            dialogView.etAddress.editText!!.setText("${dialogView.dropdownAddresses.rvDropdownList.selectedItem}")
        }

        // Cancel goes back to the sender addresses dialog, which reloads the list from the server.
        dialogView.buttonCancel.setOnClickListener {
            dialog.dismiss()
            showSenderAddressesDialog()
        }

        dialogView.buttonDone.setOnClickListener {
           onCreateAddressDone(this, dialogView, dialog, it)
        }

        // Text changes are debounced by 500 ms, so a query runs only after typing pauses. The
        // subscription is not disposed here, so it lives as long as the view emits.
        RxTextView.textChanges(dialogView.etAddress.editText!!)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { onAddressQueryChanged(dialogView, this, it) }, { onAddressQueryError(it) }
            )

        // The binding is kept in a field for code that handles this dialog after it is built.
        // Until this dialog has been shown once, reading it throws because it is lateinit.
        createAddressBinding = dialogView

        dialog.setOnDismissListener { onCreateAddressDismiss(this, it) }

        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }
}
