/*
 * Shows a general, localized error when the shipment API's error body cannot be read as JSON.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal class CreateShipmentShowGeneralError(
    private val fragment: AddShipmentFragment
){
    fun run(){
        Helper.showErrorMessage(fragment.requireContext(), fragment.getStringForFragment(R.string.error_general))
    }
}
