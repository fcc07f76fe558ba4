package com.jaltato.customer.api.responses

/**
 * The receiver's signature and the images attached to a package, as URLs.
 */
data class GetPackageAttachmentsResponse(
    val signatureUrl: String? = null,
    val attachmentsUrlList: List<String>? = null,
)
