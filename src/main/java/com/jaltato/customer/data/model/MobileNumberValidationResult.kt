package com.jaltato.customer.data.model

/**
 * numberRange is the allowed digit count shown to the user when the number is invalid, for
 * example "9 - 10"; it is empty for a valid number.
 */
data class MobileNumberValidationResult(
    val numberRange: String,
    val isValid: Boolean,
)
