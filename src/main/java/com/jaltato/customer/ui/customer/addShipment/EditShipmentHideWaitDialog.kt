/*
 * Delegates straight to the fragment's hideWaitDialog, adding no logic of its own.
 */
package com.jaltato.customer.ui.customer.addShipment

internal fun AddShipmentFragment.editShipmentHideWaitDialog() {
    hideWaitDialog()
}
