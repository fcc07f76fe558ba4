/*
 * Shows an exception as an error message in the dialog's context, using its message when present.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.utils.Helper

class SearchDriversShowException(private val e: Exception, private val dialog: AdminChangePackageStatusDialog) {
    fun run() {
        when {
            // Both a null and an empty message fall back to the stack trace text.
            e.message == null ->
                Helper.showErrorMessage(dialog.context, e.stackTraceToString())
            e.message!!.isNotEmpty() ->
                Helper.showErrorMessage(dialog.context, e.message)
            else ->
                Helper.showErrorMessage(dialog.context, e.stackTraceToString())
        }
    }
}
