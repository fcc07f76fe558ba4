package com.jaltato.customer.api.requests

import com.jaltato.customer.data.model.Address

/**
 * A sender or receiver address book entry to create or edit; type is an AddressBookType value.
 */
data class CreateAddressBookRequestBody(
    val address: Address,
    val name: String,
    val type: String,
    val phone: String,
    val businessName: String? = null,
    val email: String? = null,
)
