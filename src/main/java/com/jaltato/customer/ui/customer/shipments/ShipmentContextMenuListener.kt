package com.jaltato.customer.ui.customer.shipments

import android.content.Context
import com.jaltato.customer.data.model.Package

/**
 * The actions of a shipment row's options menu (and of a tap on the row, which tracks it).
 */
interface ShipmentContextMenuListener {
    fun trackShipment(barcode: String)
    fun editShipment(packageId: Long)
    fun editShipmentCod(pkg: Package, context: Context)
    fun printAwb(packageId: Long)
    fun cancelShipment(packageId: Long, position: Int)
    fun showAddNoteDialog(pkg: Package)
    fun approveDraftPackage(packageId: Long?)
    fun showFailureNotes(packageId: Long)
    fun resolveFailedShipment(packageId: Long)
    fun confirmReturnedPackage(pkg: Package)
}
