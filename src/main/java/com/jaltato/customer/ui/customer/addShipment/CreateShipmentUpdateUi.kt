package com.jaltato.customer.ui.customer.addShipment

internal class CreateShipmentUpdateUi(
    private val fragment: AddShipmentFragment
){
    fun run(){
        // Every answer to the add-shipment request ends the wait.
        fragment.hideWaitDialog()
    }
}
