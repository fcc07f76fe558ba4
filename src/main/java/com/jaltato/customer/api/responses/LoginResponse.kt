package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.data.model.Device
import com.jaltato.customer.data.model.User

/**
 * A customer login fills customer, an admin login fills user; authToken is sent with every later
 * call.
 */
data class LoginResponse(
    val authToken: String? = null,
    val customer: Customer? = null,
    val user: User? = null,
    val device: Device? = null,
)
