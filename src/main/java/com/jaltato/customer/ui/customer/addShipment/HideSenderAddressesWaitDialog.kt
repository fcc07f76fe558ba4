/*
 * Delegates straight to the fragment's hideWaitDialog with no sender-specific logic.
 */
package com.jaltato.customer.ui.customer.addShipment

fun AddShipmentFragment.hideSenderAddressesWaitDialog() {
    hideWaitDialog()
}
