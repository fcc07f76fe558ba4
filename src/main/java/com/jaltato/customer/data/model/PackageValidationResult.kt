/*
 * The result of a check and the message to show with it.
 */
package com.jaltato.customer.data.model

data class PackageValidationResult(
    val message: String,
    val isValid: Boolean,
)
