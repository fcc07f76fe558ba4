/*
 * Shows the "error" field of an API error object as a message; optString avoids throwing when that
 * field is absent.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper
import org.json.JSONObject

internal fun AddShipmentFragment.editShipmentShowApiError(jObjError: JSONObject) {
    requireContext().let {
        Helper.showErrorMessage(it, jObjError.optString("error"))
    }
}
