package com.jaltato.customer.api.responses

/**
 * The lowest app version ("major.minor.patch") the server still accepts.
 */
data class GetLatestVersionCodeResponse(
    val minVersion: String? = null,
)
