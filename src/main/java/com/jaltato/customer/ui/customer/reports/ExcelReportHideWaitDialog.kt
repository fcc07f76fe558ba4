/*
 * Hides the fragment's wait dialog when executed and does nothing else.
 */
package com.jaltato.customer.ui.customer.reports

class ExcelReportHideWaitDialog(private val fragment: ReportsFragment) {
    fun execute() {
        fragment.hideWaitDialog()
    }
}
