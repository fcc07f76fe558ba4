package com.jaltato.customer.utils

import androidx.annotation.StringRes
import com.jaltato.customer.R

/**
 * The customer-facing package statuses; value is the server's key, as in Package.customerStatusType,
 * and title the text the app shows for it (the status sheet's rows, the shipments tab's total line).
 */
enum class PackageStatus(val value: String, @StringRes val title: Int) {
    PENDING("PENDING", R.string.title_pending_shipments),
    BEING_PROCESSED("BEING_PROCESSED", R.string.title_processed),
    IN_PROGRESS("IN_PROGRESS", R.string.title_in_progress),
    DELIVERED("DELIVERED", R.string.title_delivered),
    POSTPONED("POSTPONED", R.string.title_postponed),
    FAILED("FAILED", R.string.title_failed),
    RETURNED("RETURNED", R.string.title_returned_shipments),
    CANCELLED("CANCELLED", R.string.title_cancelled_shipments),
    DRAFT("DRAFT", R.string.title_draft),
    COMPLETED("COMPLETED", R.string.title_completed_packages),
    IN_CAR("IN_CAR", R.string.title_in_car),
    RETURNED_AND_RECEIVED("RETURNED_AND_RECEIVED", R.string.title_returned_and_received),
    BROUGHT("BROUGHT", R.string.brought_packages),
    SWAPPED("SWAPPED", R.string.title_swapped)
}
