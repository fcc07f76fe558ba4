package com.jaltato.customer.ui.customer.addShipment

/**
 * Told when one item of the shipment is removed.
 */
interface OnShipmentItemDeleteClick {
    fun deleteShipmentItem()
}
