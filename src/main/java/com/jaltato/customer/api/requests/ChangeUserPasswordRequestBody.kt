/*
 * Request body that carries only the new password, with no old password.
 */
package com.jaltato.customer.api.requests

data class ChangeUserPasswordRequestBody(
    val newPassword: String,
)
