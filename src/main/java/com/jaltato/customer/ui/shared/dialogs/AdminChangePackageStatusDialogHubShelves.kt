/*
 * Loads the shelves of one hub through the admin API and reports the outcome to the change-status
 * dialog. On success the body's list is stored in the dialog before the loaded callback runs on
 * the main thread. An unsuccessful response goes to the error callback with its parsed JSON error
 * body. Any exception from the call is logged and passed to the exception callback.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AdminChangePackageStatusDialogHubShelves(
    private val hubId: Long,
    private val dialog: AdminChangePackageStatusDialog
) {

    /**
     * Must be called from a coroutine; every dialog callback is switched onto Dispatchers.Main.
     */
    suspend fun run() {
        try {
            val shelvesResponse = ApiAdapter.adminApiClient.getHubShelves(hubId)
            if (shelvesResponse.isSuccessful && shelvesResponse.body() != null) {
                val body = shelvesResponse.body()!!
                // A null data list becomes an empty list, so shelvesList is not set to null here.
                dialog.shelvesList = body.data ?: arrayListOf()
                withContext(Dispatchers.Main) {
                    dialog.hubShelvesLoaded(body)
                }
            } else {
                // A failure while reading the error body falls back to the general error
                try {
                    val jObjError = JSONObject(shelvesResponse.errorBody()!!.string())
                    withContext(Dispatchers.Main) {
                        dialog.hubShelvesError(jObjError)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { dialog.hubShelvesFailure() }
                }
            }
        } catch (e: Exception) {
            Helper.logException(e, Throwable().stackTraceToString())
            withContext(Dispatchers.Main) { dialog.hubShelvesException(e) }
        }
    }
}
