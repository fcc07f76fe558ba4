/*
 * Shows the server's "error" field; optString does not throw when the key is absent.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper
import org.json.JSONObject

fun AddShipmentFragment.showVillageError(jObjError: JSONObject) {
    Helper.showErrorMessage(
        requireContext(), jObjError.optString("error")
    )
}
