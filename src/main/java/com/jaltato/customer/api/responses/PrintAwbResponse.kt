package com.jaltato.customer.api.responses

/**
 * Where the generated document (PDF or Excel) can be downloaded.
 */
data class PrintAwbResponse(
    val url: String? = null,
)
