/*
 * Delegates to hideWaitDialog; the village search calls it when its request throws.
 */
package com.jaltato.customer.ui.customer.addShipment

fun AddShipmentFragment.hideVillagesWaitDialog() {
    hideWaitDialog()
}
