package com.jaltato.customer.ui.customer.shipments

/**
 * Hears the status picked in a status-filter sheet; null means every status.
 */
interface StatusFilterChangeListener {
    fun updateSelectedAdminStatus(status: String?)
}
