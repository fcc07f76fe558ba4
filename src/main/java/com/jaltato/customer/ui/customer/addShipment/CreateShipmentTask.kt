/*
 * Sends the add-shipment request and sends each outcome to a small UI action class that runs on
 * the main thread. The UI update step always runs first, whether the request succeeded or failed.
 * Then the code shows success, the API's error text, or a general error. Any exception from the
 * request or from these steps hides the wait dialog, is logged and is shown to the user.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.utils.Helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class CreateShipmentTask(
    private val body: AddShipmentRequestBody,
    private val fragment: AddShipmentFragment,
){
    /**
     * This is a suspend function, so it must be called from a coroutine. Only the UI steps switch
     * to Dispatchers.Main.
     */
    suspend fun run(){
        try{
            val response = ApiAdapter.apiClient.addShipment(body)
            withContext(Dispatchers.Main){CreateShipmentUpdateUi(fragment).run()}
            // A success code with a null body still takes the failure path.
            if (response.isSuccessful && response.body() != null) {
                // Success
                withContext(Dispatchers.Main){CreateShipmentOnSuccess(fragment).run()}
            } else {
                // Failure
                try {
                    // A null error body or text that is not JSON throws here, which leads to the
                    // general-error branch.
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    withContext(Dispatchers.Main){CreateShipmentShowApiError(fragment,jObjError).run()}
                } catch (e: Exception) {
                    withContext(Dispatchers.Main){CreateShipmentShowGeneralError(fragment).run()}
                    return
                }
            }

        }catch (e:Exception){
            withContext(Dispatchers.Main){CreateShipmentHideWaitDialog(fragment).run()}
            // The fresh Throwable records where this catch block logged the error, alongside the
            // exception itself.
            Helper.logException(e,Throwable().stackTraceToString())
            withContext(Dispatchers.Main){CreateShipmentShowException(fragment,e).run()}

        }
    }
}
