/*
 * Shows the localized general error, used when a village error body cannot be parsed.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

fun AddShipmentFragment.showGeneralVillageError() {
    Helper.showErrorMessage(
        requireContext(), getStringForFragment(R.string.error_general)
    )
}
