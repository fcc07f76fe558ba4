package com.jaltato.customer.ui.customer.addShipment

internal class EditSenderAddressHideWaitDialog(
    private val fragment: AddShipmentFragment
){
    fun run(){
        // Hides the wait dialog held by the fragment after the sender address edit.
        fragment.hideWaitDialog()
    }
}
