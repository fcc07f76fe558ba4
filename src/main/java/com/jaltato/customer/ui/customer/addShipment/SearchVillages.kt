/*
 * Requests villages matching a search phrase and passes the body to the dropdown chosen by the
 * tag, switching to Dispatchers.Main for every UI call. A failed response shows the server's
 * error, or a general error if that body is absent or not JSON. A thrown exception hides the wait
 * dialog, is logged, and is then shown to the user.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddShipmentFragment.searchVillages(searchPhrase: String, tag: DropdownTag) {
    loadVillages(searchPhrase, tag)
}

private suspend fun AddShipmentFragment.loadVillages(
    searchPhrase: String,
    tag: DropdownTag
) {
    try {
        val response =
            ApiAdapter.apiClient.getVillages(search = searchPhrase)
        if (response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.Main) {
                updateVillagesDropdown(
                    tag, response.body()!!
                )
            }
        } else {
            try {
                // The inner catch covers a null error body or an unparsable JSON body.
                val jObjError = JSONObject(response.errorBody()!!.string())
                withContext(Dispatchers.Main) {
                    showVillageError(jObjError)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showGeneralVillageError()
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            hideVillagesWaitDialog()
        }
        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {
            showVillageException(e)
        }
    }
}
