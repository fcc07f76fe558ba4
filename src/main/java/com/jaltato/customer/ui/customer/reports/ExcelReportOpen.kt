/*
 * Opens the report URL from the response in whichever app handles an ACTION_VIEW intent.
 */
package com.jaltato.customer.ui.customer.reports

import android.content.Intent
import android.net.Uri
import com.jaltato.customer.api.responses.PrintAwbResponse

class ExcelReportOpen(
    private val response: PrintAwbResponse,
    private val fragment: ReportsFragment
) {
    fun execute() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.url))

        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        fragment.startActivity(intent)
    }
}
