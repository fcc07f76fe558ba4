/*
 * Sign-up fields; business name and address are optional and default to null.
 */
package com.jaltato.customer.api.requests

import com.jaltato.customer.data.model.Address

data class SignUpRequestBody(
    val fullName: String,
    val email: String,
    val password: String,
    val phone: String,
    val businessName: String? = null,
    val address: Address? = null,
)
