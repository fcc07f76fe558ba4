/*
 * Request body with a list of package ids to approve together.
 */
package com.jaltato.customer.api.requests

data class ApproveDraftPackageRequestBody(
    val ids: List<Long>,
)
