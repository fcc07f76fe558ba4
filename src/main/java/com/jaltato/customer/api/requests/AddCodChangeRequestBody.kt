package com.jaltato.customer.api.requests

/**
 * Asks the company to change the COD amount of a package.
 */
data class AddCodChangeRequestBody(
    val packageId: Long,
    val cod: Double,
)
