/*
 * Makes the same hideWaitDialog call as ExcelReportHideWaitDialog.
 */
package com.jaltato.customer.ui.customer.reports

class ExcelReportHideWaitDialogDone(private val fragment: ReportsFragment) {
    fun execute() {
        fragment.hideWaitDialog()
    }
}
