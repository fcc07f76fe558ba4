/*
 * Shows an exception's message as an error on the main thread, falling back to the full stack
 * trace when the message is null or empty.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddShipmentFragment.showExceptionMessage(exception: Exception) {
    withContext(Dispatchers.Main) {
        if (exception.message != null && exception.message!!.isNotEmpty()) {
            Helper.showErrorMessage(requireActivity(), exception.message)
        } else {
            Helper.showErrorMessage(
                requireActivity(), exception.stackTraceToString()
            )
        }
    }
}
