package com.jaltato.customer.ui.customer.addShipment

/**
 * Wrapper so the request code can close the wait dialog through the fragment from the main thread.
 */
internal fun AddShipmentFragment.editSenderAddressHideWaitDialog() {
    hideWaitDialog()
}
