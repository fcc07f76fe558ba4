/*
 * Shows the error text from a failed sender-address edit. A missing "error" key gives a default
 * message instead of throwing.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

import org.json.JSONObject

internal class EditSenderAddressShowApiError(
    private val fragment: AddShipmentFragment,
    private val jObjError: JSONObject
){
    fun run(){
        Helper.showErrorMessage(fragment.requireContext(), jObjError.optString("error"))
    }
}
