/*
 * Declares five operations an implementer must provide, each taking a Long report id.
 */
package com.jaltato.customer.ui.admin.reports

import com.jaltato.customer.api.requests.DeliverMassCodReportRequestBody

interface AdminReportsDelegate {
    /**
     * Only this operation also receives a request body.
     */
    fun deliverMassReport(reportId: Long, body: DeliverMassCodReportRequestBody)
    fun showDeliverMassReportDialog(reportId: Long)
    fun sortMassReport(reportId: Long)
    fun exportMassReport(reportId: Long)
    fun printMassCodReport(reportId: Long)
}
