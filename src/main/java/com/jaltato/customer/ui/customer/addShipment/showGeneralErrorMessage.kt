/*
 * Shows the general error string; unlike the other helpers, it doesn't switch threads itself.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

suspend fun AddShipmentFragment.showGeneralErrorMessage() {
    Helper.showErrorMessage(
        requireContext(), getStringForFragment(R.string.error_general)
    )
}
