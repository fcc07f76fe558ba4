/*
 * Delegates to hideWaitDialog exactly as the non-failure variant does, with no extra handling.
 */
package com.jaltato.customer.ui.customer.addShipment

internal fun AddShipmentFragment.editShipmentHideWaitDialogOnFailure() {
    hideWaitDialog()
}
