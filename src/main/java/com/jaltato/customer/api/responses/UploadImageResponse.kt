package com.jaltato.customer.api.responses

/**
 * Where the uploaded image is stored on the server.
 */
data class UploadImageResponse(
    val url: String? = null,
)
