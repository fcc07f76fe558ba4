/*
 * Sends an address-book edit through the API client, then switches to the main thread to hide the
 * wait dialog and either dismiss the given dialog or show an error.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun editSenderAddressRequest(
    body: CreateAddressBookRequestBody,
    addressBookId: Long,
    fragment: AddShipmentFragment,
    dialog: AlertDialog,
) {
    try {
        val addressBookResponse = ApiAdapter.apiClient.editAddressBook(body, addressBookId)

        withContext(Dispatchers.Main) {
            EditSenderAddressHideWaitDialog(fragment).run()
        }

        // A successful status with a null body is handled as an error, not as success.
        if (addressBookResponse.isSuccessful && addressBookResponse.body() != null) {
            withContext(Dispatchers.Main) {
                EditSenderAddressDismissDialog(dialog, fragment).run()
            }
        } else {
            try {
                // A missing or non-JSON error body throws here, so the inner catch shows the
                // general error instead.
                val jObjError = JSONObject(addressBookResponse.errorBody()!!.string())
                withContext(Dispatchers.Main) {
                    EditSenderAddressShowApiError(fragment, jObjError).run()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    EditSenderAddressShowGeneralError(fragment).run()
                }
            }

        }
    } catch (e: Exception) {
        // Network or parsing failures land here, possibly before the wait dialog was hidden, so it
        // is hidden again.
        withContext(Dispatchers.Main) {
            fragment.editSenderAddressHideWaitDialog()
        }

        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {
            fragment.editSenderAddressShowError(e)
        }
    }
}
