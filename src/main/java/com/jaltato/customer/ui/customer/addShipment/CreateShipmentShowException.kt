/*
 * Shows an exception from shipment creation to the user, using its message when one is present.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.utils.Helper

internal class CreateShipmentShowException(
    private val fragment: AddShipmentFragment,
    private val e: Exception
){
    fun run(){
        // If the message is null or empty, it falls back to the full stack trace so the user still
        // sees some detail.
        if(e.message!=null && e.message!!.isNotEmpty()){
            Helper.showErrorMessage(fragment.requireActivity(), e.message)

        }else{
            Helper.showErrorMessage(fragment.requireActivity(), e.stackTraceToString())
        }
    }
}
