package com.jaltato.customer.api.requests

/**
 * A client-side failure reported to the server. For a failed call errorType is its URL, errorText
 * the request body and errorStackTrace the response body.
 */
data class LogExceptionRequestBody(
    val errorType: String,
    val errorText: String,
    val errorStackTrace: String,
    val deviceType: String,
    val deviceInfo: String,
)
