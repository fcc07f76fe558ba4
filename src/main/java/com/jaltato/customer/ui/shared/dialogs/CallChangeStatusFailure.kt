/*
 * Shows the general error string and calls hideWaitDialog; unlike the error path, alertDialog is
 * not dismissed here.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal fun AdminChangePackageStatusDialog.callChangeStatusFailure() {
    Helper.showErrorMessage(context ,context.getString(R.string.error_general))
    hideWaitDialog()
}
