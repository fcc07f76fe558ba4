/*
 * Shows the text of the "error" field from a JSON error body as an error message in the dialog's
 * context.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.utils.Helper
import org.json.JSONObject

class SearchDriversShowError(
    private val dialog: AdminChangePackageStatusDialog,
    private val jObjError: JSONObject,
) {
    fun run() {
        Helper.showErrorMessage(
            dialog.context,
            jObjError.optString("error")
        )
    }
}
