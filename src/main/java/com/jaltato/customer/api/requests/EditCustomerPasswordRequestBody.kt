/*
 * Request body with the current password and the new password.
 */
package com.jaltato.customer.api.requests

data class EditCustomerPasswordRequestBody(
    val oldPassword: String,
    val newPassword: String,
)
