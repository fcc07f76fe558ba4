/*
 * Turns a caught exception into an error message for the fragment, shown only while mContext is
 * non-null.
 */
package com.jaltato.customer.ui.customer.reports

import com.jaltato.customer.utils.Helper

class HeaderValuesException(
    private val fragment: ReportsFragment,
    private val e: Exception
) {
    fun execute() {
        fragment.mContext?.let {
            // A null or empty message falls back to the full stack trace, so some text is still
            // shown.
            val errorMessage = if (e.message?.isNotEmpty() == true)
                e.message!!
            else
                e.stackTraceToString()

            Helper.showErrorMessage(it, errorMessage)
        }
    }
}
