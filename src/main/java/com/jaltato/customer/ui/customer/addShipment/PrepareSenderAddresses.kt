/*
 * Inserts the default address at the front of the sender list, flags the selected entry, then
 * builds the sender-address dialog from it; a null list does nothing.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.data.model.AddressBook

fun AddShipmentFragment.prepareSenderAddresses(data: ArrayList<AddressBook>?) {
    if (data != null) {
        if (defaultAddressBook != null) {
            data.add(0, defaultAddressBook!!)
        }
        if (selectedAddressBook != null) {
            if (selectedAddressBook!!.isDefault) {
                data[0].isSelected = true
            } else {
                // Starts at 1 because index 0 holds the inserted default entry.
                for (i in 1 until data.size) {
                    if (data[i].id == selectedAddressBook!!.id) {
                        data[i].isSelected = true
                    }
                }
            }
        }
        constructSenderAddressesDialog(data)
    }
}
