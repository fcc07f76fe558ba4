/*
 * Shows the "error" field of a JSON error object; optString gives an empty string when absent.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper
import org.json.JSONObject

fun AddShipmentFragment.showParcelTypesError(jObjError: JSONObject) {
    val errorMessage = jObjError.optString("error")
    Helper.showErrorMessage(requireContext(), errorMessage)
}
