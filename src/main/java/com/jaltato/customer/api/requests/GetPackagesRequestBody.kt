package com.jaltato.customer.api.requests

/**
 * status is a PackageStatus value; null lists every status.
 */
data class GetPackagesRequestBody(
    val status: String? = null,
)
