/*
 * Fetches one page of COD report packages through the API client, dismisses the wait dialog, then
 * advances or resets the paging state and hands the packages to the list adapter. The request runs
 * on the caller's dispatcher, while all UI work switches to the main thread. Error responses and
 * thrown exceptions both become error messages. isLoading is cleared after a success, an error
 * response or an exception.
 */
package com.jaltato.customer.ui.customer.reports

import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Loads one page of COD report packages, 50 per request, for the selected report type and search
 * phrase.
 */
private suspend fun ReportsFragment.getCodReports(
    fromDate: String?,
    toDate: String?,
) {
    try {
        val reportsCall = ApiAdapter.apiClient.getCODReports(
            fromDate,
            toDate,
            reportTypesList[currentPage].key,
            50,
            currentPageIndex,
            searchPhrase
        )
        // The dialog is hidden before the response is checked, so it closes for both successful
        // and error responses.
        withContext(Dispatchers.Main) {
            hideWaitDialog()
        }
        if (reportsCall.isSuccessful && reportsCall.body() != null) {
            val responseReports = reportsCall.body()!!
            // Last page once the total fits within the pages loaded so far
            if (responseReports.totalRecordsNo > currentPageIndex * 50) {
                // Example: 120 records on page 2 gives 120 > 100, so page 3 is requested next;
                // on page 3, 120 <= 150 marks the last page, as does 100 on page 2.
                currentPageIndex++
                isLastPage = false
            } else {
                // Resetting to 1 means the next load, started after the last page, begins again
                // from the first page.
                currentPageIndex = 1
                isLastPage = true
            }
            withContext(Dispatchers.Main) {
                (binding.rvReportPackages.adapter as ReportPackagesListAdapter).update(
                    responseReports.reportPackages
                )
            }
            isLoading = false
        } else {
            try {
                // The error body is read as JSON and its "error" field is shown. A missing or
                // non-JSON body throws into the catch below, which shows the general message
                // instead.
                val jObjError = JSONObject(
                    reportsCall.errorBody()!!.string()
                )
                withContext(Dispatchers.Main) {
                    mContext?.let { mContext ->
                        Helper.showErrorMessage(
                            mContext,
                            jObjError.optString("error")
                        )
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mContext?.let { mContext ->
                        Helper.showErrorMessage(
                            mContext,
                            getString(R.string.error_general)
                        )
                    }
                }
            }
            isLoading = false
        }
    } catch (e: Exception) {
        isLoading = false
        withContext(Dispatchers.Main) {
            hideWaitDialog()
        }
        Helper.logException(
            e,
            Throwable().stackTraceToString()
        )
        withContext(Dispatchers.Main) {
            mContext?.let { mContext ->
                if (!e.message.isNullOrEmpty()) {
                    Helper.showErrorMessage(
                        mContext,
                        e.message!!
                    )
                } else {
                    Helper.showErrorMessage(mContext, e.stackTraceToString())
                }
            }
        }
    }
}
