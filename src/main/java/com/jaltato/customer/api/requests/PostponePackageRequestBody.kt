/*
 * Postponing needs the new date; the driver id and the notes may be null.
 */
package com.jaltato.customer.api.requests

data class PostponePackageRequestBody(
    val postponeDate: String,
    val driverId: Long? = null,
    val notes: String? = null,
)
