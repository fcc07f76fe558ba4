/*
 * Reads the "error" field of a JSON error object and shows it as an error message through Helper.
 */
package com.jaltato.customer.ui.customer.reports

import com.jaltato.customer.utils.Helper
import org.json.JSONObject

class ExcelReportErrorMessage(
    private val fragment: ReportsFragment,
    private val jObjError: JSONObject
) {
    fun execute() {
        // Nothing is shown while mContext is null; a missing "error" key gives optString's default
        // instead of throwing.
        fragment.mContext?.let {
            val errorMessage = jObjError.optString("error")

            Helper.showErrorMessage(it, errorMessage)
        }
    }
}
