/*
 * Hides the fragment's wait dialog after a sender-address edit, through either the class or the
 * extension function.
 */
package com.jaltato.customer.ui.customer.addShipment

internal class EditSenderAddressHideWaitDialog(
    private val fragment: AddShipmentFragment
){
    fun run(){
        fragment.hideWaitDialog()
    }
}

internal fun AddShipmentFragment.editSenderAddressHideWaitDialog() {
    hideWaitDialog()
}
