/*
 * Shows the exception message, or the full stack trace when the message is null or empty.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

fun AddShipmentFragment.showVillageException(e: Exception) {
    if (e.message?.isNotEmpty() == true) {
        Helper.showErrorMessage(requireActivity(), e.message!!)
    } else {
        Helper.showErrorMessage(requireActivity(), e.stackTraceToString())
    }
}
