/*
 * Uses the same fallback as the status-change exception handler: the message if it is non-empty,
 * otherwise the stack trace, with nothing dismissed or hidden.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.utils.Helper

internal fun AdminChangePackageStatusDialog.hubShelvesException(e: Exception) {
    if (e.message != null) {
        if (e.message!!.isNotEmpty()) {
            Helper.showErrorMessage(context ,e.message)
        } else Helper.showErrorMessage(context ,e.stackTraceToString())
    } else Helper.showErrorMessage(context ,e.stackTraceToString())
}
