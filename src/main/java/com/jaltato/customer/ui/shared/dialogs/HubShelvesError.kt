/*
 * Shows the "error" field of the shelves error JSON; nothing is dismissed or hidden.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.utils.Helper

import org.json.JSONObject

internal fun AdminChangePackageStatusDialog.hubShelvesError(jObjError: JSONObject) {
    Helper.showErrorMessage(context ,jObjError.optString("error"))
}
