package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.data.model.AddressBook

fun AddShipmentFragment.applyDefaultAddressBook(addressBook: AddressBook) {
    // The default flag is set on the passed object itself, so other holders of it see the change.
    addressBook.isDefault = true
    defaultAddressBook = addressBook

    // While editing, the sender already chosen for the package is kept.
    if (packageToEdit == null) {
        // Only preselect the default sender when not editing an existing package.
        addressBook.isSelected = true
        updateSelectedSenderAddressBook(addressBook)
    }
}
