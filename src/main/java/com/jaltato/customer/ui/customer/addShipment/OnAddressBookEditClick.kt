package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.data.model.AddressBook

/**
 * Told when the edit button of an address book in a list is pressed.
 */
interface OnAddressBookEditClick {
    fun editAddressBook(addressBook: AddressBook)
}
