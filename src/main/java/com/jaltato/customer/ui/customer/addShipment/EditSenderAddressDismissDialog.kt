/*
 * Closes the sender-address edit dialog, then reopens the fragment's list of sender addresses.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.app.AlertDialog

internal class EditSenderAddressDismissDialog(
    private val dialog: AlertDialog,
    private val fragment: AddShipmentFragment
){
    fun run(){
        dialog.dismiss()
        fragment.showSenderAddressesDialog()
    }
}
