/*
 * Shows the app's general error string, looked up through Helper, as an error message in the
 * dialog's context.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

class SearchDriversShowGeneralError(
    private val dialog: AdminChangePackageStatusDialog
) {
    fun run() {
        Helper.showErrorMessage(
            dialog.context,
            Helper.getGlobalString(R.string.error_general)
        )
    }
}
