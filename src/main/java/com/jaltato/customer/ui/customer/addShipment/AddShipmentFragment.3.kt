package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import android.view.View
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.api.requests.GetPackageCostRequestBody
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.api.responses.LoginResponse
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AddShipmentFragment : JaltaToFragment(), View.OnClickListener, OnDropDownItemClickListener,
    OnAddressBookEditClick, OnShipmentItemDeleteClick, BarcodeScanListener, ParcelTypeListListener,
    ConfirmationDialogActionListener,
    ThumbnailsListListener {
    /**
     * This holds the sender chosen for the shipment. updateSelectedSenderAddressBook sets it
     * together with the sender views.
     */
    var selectedAddressBook: AddressBook? = null
    private var selectedReceiverAddressBook: AddressBook? = null

    var packageToEdit: Package? = null

    private val loginResponse: LoginResponse? = SharedPreferenceWrapper.loginResponse
    /**
     * Both values are read from SharedPreferenceWrapper once, when the fragment is created. Later
     * changes to the stored values are not seen through these fields.
     */
    private var customerInfo: GetCustomerInfoResponse? = SharedPreferenceWrapper.customerInfo

    fun updateSelectedSenderAddressBook(addressBook: AddressBook) {
        selectedAddressBook = addressBook
        // The name line reads "fullName - businessName" when a business name exists, for example
        // "Ann Lee - Lee Foods". Otherwise it shows only fullName.
        getBinding().textSelectedSenderAddressAddress.text = addressBook.address.toString()
        if (!addressBook.businessName.isNullOrEmpty()) {
            getBinding().textSelectedSenderAddressName.text =
                "${addressBook.fullName} - ${addressBook.businessName}"
        } else {
            getBinding().textSelectedSenderAddressName.text = addressBook.fullName
        }
    }

    // The receiver form button is only shown when the customer has the black list enabled
    private fun setSelectedReceiverAddressBook(addressBook: AddressBook) {
        selectedReceiverAddressBook = addressBook
        if (customerInfo?.isBlackListEnabled == true) {
            getBinding().etReceiverName.formButton.visibility = View.VISIBLE
        }
    }

    /**
     * The form button is hidden whenever the receiver selection is cleared, whatever the black
     * list setting, so it only reappears after a new selection.
     */
    private fun resetSelectedReceiverAddressBook() {
        selectedReceiverAddressBook = null
        getBinding().etReceiverName.formButton.visibility = View.GONE
    }

    private fun getParcelTypes() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.getParcelTypes()
                    // The wait dialog is dismissed and the list is shown as soon as any response
                    // arrives. The views are then set again below, depending on whether the
                    // response is empty, full or an error.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        getBinding().rvParcelTypes.visibility = View.VISIBLE
                        getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                        getBinding().layoutError.root.visibility = View.GONE
                    }
                    if (res.isSuccessful && res.body() != null) {
                        val finalRes = res.body()
                        if (packageToEdit != null && packageToEdit!!.parcelTypeID != 0L) {
                            // The matching type is flagged and handed to the adapter before
                            // initList runs below, so when editing, the package's saved parcel
                            // type shows up already selected. A parcelTypeID of 0 is treated as
                            // "no type chosen", and the search is skipped.
                            for (i in finalRes!!.parcelTypes.indices) {
                                if (finalRes.parcelTypes[i].id == packageToEdit!!.parcelTypeID) {
                                    finalRes.parcelTypes[i].selected = true
                                    (getBinding().rvParcelTypes.adapter as ParcelTypeListAdapter).setSelectedItem(
                                        finalRes.parcelTypes[i]
                                    )
                                }
                            }
                        }
                        withContext(Dispatchers.Main) {
                            // An empty list hides the whole parcel type container and shows only
                            // the empty text. A list with items fills the adapter and shows the
                            // container.
                            if (finalRes!!.parcelTypes.isEmpty()) {
                                getBinding().rvParcelTypes.visibility = View.GONE
                                getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                                getBinding().layoutError.root.visibility = View.GONE
                                getBinding().tvEmpty.visibility = View.VISIBLE
                                getBinding().containerParcelType.visibility = View.GONE
                            } else {
                                getBinding().rvParcelTypes.visibility = View.VISIBLE
                                getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                                getBinding().layoutError.root.visibility = View.GONE
                                getBinding().tvEmpty.visibility = View.GONE
                                getBinding().containerParcelType.visibility = View.VISIBLE
                                (getBinding().rvParcelTypes.adapter as ParcelTypeListAdapter).initList(
                                    finalRes.parcelTypes
                                )
                            }
                        }
                    } else {
                        // A failed response is expected to carry a JSON error body. If that body
                        // is missing or is not valid JSON, the catch below shows the generic
                        // server error text in its place.
                        try {
                            val error = JSONObject(res.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                getBinding().rvParcelTypes.visibility = View.GONE
                                getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                                getBinding().layoutError.root.visibility = View.VISIBLE
                                getBinding().tvEmpty.visibility = View.GONE
                                // In both error branches the container stays visible, so the error
                                // layout inside it can be seen.
                                getBinding().containerParcelType.visibility = View.VISIBLE
                                getBinding().layoutError.tvError.text =
                                    Helper.getErrorTextFromJson(requireContext(), error, false)
                            }
                        } catch (ex: Exception) {
                            withContext(Dispatchers.Main) {
                                getBinding().rvParcelTypes.visibility = View.GONE
                                getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                                getBinding().layoutError.root.visibility = View.VISIBLE
                                getBinding().tvEmpty.visibility = View.GONE
                                getBinding().containerParcelType.visibility = View.VISIBLE
                                getBinding().layoutError.tvError.text =
                                    getString(com.jaltato.customer.R.string.error_view_server_error)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // The wait dialog is hidden before anything else happens, so a thrown
                    // exception never leaves it on screen. The error views are set after the
                    // exception is logged.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    Helper.logException(
                        ex,
                        Throwable().stackTraceToString()
                    )
                    withContext(Dispatchers.Main) {
                        getBinding().rvParcelTypes.visibility = View.GONE
                        getBinding().layoutLoadingParcelTypes.root.visibility = View.GONE
                        getBinding().layoutError.root.visibility = View.VISIBLE
                        getBinding().tvEmpty.visibility = View.GONE
                        getBinding().containerParcelType.visibility = View.VISIBLE
                        getBinding().layoutError.tvError.text =
                            Helper.handleViewsException(requireContext(), ex, false)
                    }
                }
            }
        } else {
            // Without a connection no request is sent. The dialog opened above is closed right
            // away and only a message is shown.
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }


    private fun searchReceiverBooks(searchPhrase: String, tag: DropdownTag){
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    getBinding().etReceiverName.setLoading(true)
                    // The search is scoped to the logged-in customer's id and uses the typed
                    // phrase as the name filter.
                    val res = ApiAdapter.apiClient.searchReceiverAddressBook(CreateAddressBookRequestBody(customerId = loginResponse!!.customer!!.id, name = searchPhrase))
                    val finalRes = res.body()

                    withContext(Dispatchers.Main) {
                        getBinding().etReceiverName.setLoading(false)
                        if (res.isSuccessful && res.body() != null) {
                            (getBinding().etReceiverName.slDropDown.adapter as DropDownRecyclerViewAdapter).setTag(tag)
                            getBinding().etReceiverName.showDropDown(finalRes!!)
                        } else {
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), Helper.getErrorTextFromJson(requireContext(), error, true))
                        }
                    }

                } catch (ex: Exception) {
                    Helper.logAndShowExceptionMessage(requireContext(), ex)
                    withContext(Dispatchers.Main) {
                        getBinding().etReceiverName.setLoading(false)
                    }
                }
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }

    private fun searchVillages(searchPhrase: String, tag: DropdownTag){
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    getBinding().etReceiverVillage.setLoading(true)
                    val res = ApiAdapter.apiClient.searchVillages(GetVillagesFilter(searchPhrase))
                    val finalRes = res.body()

                    withContext(Dispatchers.Main) {
                        getBinding().etReceiverVillage.setLoading(false)
                        if (res.isSuccessful && res.body() != null) {
                            (getBinding().etReceiverVillage.slDropDown.adapter as DropDownRecyclerViewAdapter).setTag(tag)
                            getBinding().etReceiverVillage.showDropDown(finalRes!!.villages)
                        } else {
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), Helper.getErrorTextFromJson(requireContext(), error, true))
                        }
                    }

                } catch (ex: Exception) {
                    Helper.logAndShowExceptionMessage(requireContext(), ex)
                    withContext(Dispatchers.Main) {
                        getBinding().etReceiverVillage.setLoading(false)
                    }
                }
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }



    private fun createSenderAddress(requestBody: CreateAddressBookRequestBody, dialog: AlertDialog) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.createSenderAddressBook(requestBody)
                    withContext(Dispatchers.Main) {
                        if (res.isSuccessful && res.body() != null) {
                            // Only a successful save closes the form dialog and reloads the sender
                            // list. On failure the dialog stays open, so the user can correct the
                            // input and retry.
                            Helper.showSuccessMessage(requireContext(), getStringForFragment(com.jaltato.customer.R.string.success_sender_added))
                            dialog.dismiss()
                            getSenders()
                        }else{
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), Helper.getErrorTextFromJson(requireContext(), error, true))
                        }

                    }
                } catch (ex: Exception) {
                    Helper.logAndShowExceptionMessage(requireContext(), ex)
                } finally {
                    // The finally block closes the wait dialog on success, on an error response
                    // and on an exception alike.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                }
            }
        }else{
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }

    private fun editSenderAddress(requestBody: CreateAddressBookRequestBody, addressBookId: Long, dialog: AlertDialog) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.editSenderAddressBook(addressBookId, requestBody)
                    withContext(Dispatchers.Main) {
                        if (res.isSuccessful && res.body() != null) {
                            // This mirrors createSenderAddress. The dialog is dismissed only on
                            // success, and the senders are fetched again so the edited entry
                            // appears.
                            Helper.showSuccessMessage(requireContext(), getStringForFragment(com.jaltato.customer.R.string.success_sender_updated))
                            dialog.dismiss()
                            getSenders()
                        }else{
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), Helper.getErrorTextFromJson(requireContext(), error, true))
                        }

                    }
                } catch (ex: Exception) {
                    Helper.logAndShowExceptionMessage(requireContext(), ex)
                } finally {
                    // The finally block guarantees the wait dialog is closed whatever the outcome.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                }
            }
        }else{
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }

    private fun getDefaultAddressBook() {
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.getDefaultAddressBook()
                    val finalRes = res.body()!!
                    if (res.isSuccessful && res.body() != null) {
                        withContext(Dispatchers.Main) {
                            // The default address is shown on the screen first. After that, the
                            // cached login response is brought up to date.
                            Helper.showDefaultAddressOnViews(finalRes, this@AddShipmentFragment)
                        }

                        //update default account address info
                        val newLoginResponse = SharedPreferenceWrapper.loginResponse
                        // The stored login response is overwritten with the default address book
                        // data, so later reads of SharedPreferenceWrapper.loginResponse see the
                        // current address, name and phone. phone1 becomes the customer phone.
                        newLoginResponse.customer?.address = finalRes.address
                        newLoginResponse.customer?.fullName = finalRes.fullName
                        // A null business name is stored as an empty string.
                        newLoginResponse.customer?.businessName = finalRes.businessName ?: ""
                        newLoginResponse.customer?.phone = finalRes.phone1
                        SharedPreferenceWrapper.saveLoginResponse(newLoginResponse)
                    }
                } catch (ex: Exception) {
                    // Any failure here, including a missing body, is logged and shown as a
                    // message. The cached login response is left unchanged.
                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(
                            requireContext(), Helper.handleViewsException(
                                requireContext(), ex
                            )
                        )
                    }
                }
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }
    private fun getPackageCost(financeItemRequestBody: GetPackageCostRequestBody) {
        if(Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                val res = ApiAdapter.apiClient.getPackageCost(financeItemRequestBody)
                val finalRes = res.body()

                withContext(Dispatchers.Main) {
                    if (res.isSuccessful && res.body() != null) {
                        getBinding().containerPackageCost.visibility = View.VISIBLE
                        // The cost container becomes visible only once a cost has been received.
                        getBinding().tvPackageCost.text = finalRes?.packageCost
                    } else if ((!res.isSuccessful || res.body() == null) && res.errorBody() != null) {
                        val error = JSONObject(res.errorBody()!!.string())
                        // A message is shown only when the error JSON has an errorMessage key.
                        // Other error bodies leave the screen without a message, and the cost
                        // container keeps its previous visibility.
                        if (error.has("errorMessage")) {
                            Helper.showErrorMessage(
                                requireContext(),
                                Helper.getErrorTextFromJson(requireContext(), error, true)
                            )
                        }
                    }
                }
            }

        }else{
            // Offline, the cost container is hidden, so an old cost is not left on screen as if it
            // were current.
            getBinding().containerPackageCost.visibility = View.GONE
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(com.jaltato.customer.R.string.error_check_internet_connection)
            )
        }
    }
}
