/*
 * Delegates to hideWaitDialog with no extra logic of its own.
 */
package com.jaltato.customer.ui.customer.addShipment

fun AddShipmentFragment.hideParcelTypesWaitDialog() {
    hideWaitDialog()
}
