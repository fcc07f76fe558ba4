/*
 * Shows the general, localized error when a sender-address edit fails without a readable API
 * error.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal class EditSenderAddressShowGeneralError(
    private val fragment: AddShipmentFragment
){
    fun run(){
        Helper.showErrorMessage(fragment.requireContext(), fragment.getStringForFragment(R.string.error_general))
    }
}
