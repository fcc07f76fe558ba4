/*
 * Shows the app's general error string through Helper when no more specific message is available.
 */
package com.jaltato.customer.ui.customer.reports

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

class ExcelReportGeneralError(
    private val fragment: ReportsFragment
) {
    fun execute() {
        // Skipped entirely while mContext is null.
        fragment.mContext?.let {
            val errorMessage = fragment.getString(R.string.error_general)

            Helper.showErrorMessage(it, errorMessage)
        }
    }
}
