/*
 * Request body naming the image to delete by its URL, which may be null.
 */
package com.jaltato.customer.api.requests

data class DeleteImageRequestBody(
    val imageUrl: String?,
)
