/*
 * Hides the fragment's wait dialog, switching to the main thread first.
 */
package com.jaltato.customer.ui.customer.addShipment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddShipmentFragment.dismissWaitDialog() {
    withContext(Dispatchers.Main) {
        hideWaitDialog()
    }
}
