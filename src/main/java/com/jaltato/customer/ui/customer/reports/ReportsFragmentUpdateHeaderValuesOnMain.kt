/*
 * Runs updateHeaderValues on the main dispatcher so that suspending callers can refresh the
 * header.
 */
package com.jaltato.customer.ui.customer.reports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReportsFragment.updateHeaderValuesOnMain() {
    withContext(Dispatchers.Main) {
        updateHeaderValues()
    }
}
