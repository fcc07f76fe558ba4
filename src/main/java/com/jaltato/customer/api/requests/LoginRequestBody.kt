/*
 * The email and password sent to log in.
 */
package com.jaltato.customer.api.requests

data class LoginRequestBody(
    val email: String,
    val password: String,
)
