/*
 * Hides the fragment's wait dialog once shipment creation has finished.
 */
package com.jaltato.customer.ui.customer.addShipment

internal class CreateShipmentHideWaitDialog(
    private val fragment: AddShipmentFragment
){
    fun run(){
        fragment.hideWaitDialog()
    }
}
