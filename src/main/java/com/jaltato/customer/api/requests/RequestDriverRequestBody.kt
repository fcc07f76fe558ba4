package com.jaltato.customer.api.requests

/**
 * Asks for a driver with a vehicle of the given type to pick packages up.
 */
data class RequestDriverRequestBody(
    val vehicleTypeId: Long?,
    val notes: String? = null,
)
