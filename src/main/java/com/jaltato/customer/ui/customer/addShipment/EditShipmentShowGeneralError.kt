/*
 * Shows the app's general error string as an error message using the fragment's context.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal fun AddShipmentFragment.editShipmentShowGeneralError() {
    Helper.showErrorMessage(requireContext(), getStringForFragment(R.string.error_general))
}
