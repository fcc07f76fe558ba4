/*
 * Shows an exception to the user as an error message, falling back to the full stack trace when
 * the message is null or empty.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

internal fun AddShipmentFragment.editSenderAddressShowError(e: Exception) {
    e.message?.let {
        if (it.isNotEmpty()) {
            Helper.showErrorMessage(requireActivity(), e.message)
        } else {
            Helper.showErrorMessage(requireActivity(), e.stackTraceToString())

        }
    } ?: run {
        Helper.showErrorMessage(requireActivity(), e.stackTraceToString())
    }
}
