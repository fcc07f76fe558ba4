package com.jaltato.customer.data.model

/**
 * A saved sender or receiver: name, phones and address. id is 0 for an entry built on the device
 * that the server has not stored.
 */
data class AddressBook(
    val id: Long = 0,
    val fullName: String? = null,
    val businessName: String? = null,
    val phone1: String? = null,
    val email: String? = null,
    val address: Address? = null,
    val blackListStatus: String? = null,
    var isDefault: Boolean = false,
    @Transient
    var isSelected: Boolean = false,
) : DropdownItem {

    override fun toString(): String {
        return fullName ?: ""
    }
}
