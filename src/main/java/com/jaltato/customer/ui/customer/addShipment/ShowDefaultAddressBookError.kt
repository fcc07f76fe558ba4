/*
 * Shows an exception as an error message, falling back to its stack trace when the message is null
 * or empty.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

fun AddShipmentFragment.showDefaultAddressBookError(e: Exception) {
    Helper.showErrorMessage(requireActivity(),
        if (e.message != null && e.message!!.length > 0) e.message else e.stackTraceToString())
}
