package com.jaltato.customer.api.requests

/**
 * The text the customer adds to a package, as a failure resolution or as a plain note.
 */
data class ResolveFailedShipmentRequestBody(
    val notes: String,
)
