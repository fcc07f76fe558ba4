package com.jaltato.customer.ui.admin.shipments

/**
 * The admin packages list that a status change reloads.
 */
interface AdminShipmentsDelegate {
    fun updatePackages()
}
