/*
 * Reports an exception to the user, replacing a null or empty message with the stack trace.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

fun AddShipmentFragment.showEditShipmentError(e: Exception) {
    Helper.showErrorMessage(requireActivity(),
        if (e.message != null && e.message!!.length > 0) e.message else e.stackTraceToString())
}
