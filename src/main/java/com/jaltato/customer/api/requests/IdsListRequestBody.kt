/*
 * Request body that holds only a list of ids.
 */
package com.jaltato.customer.api.requests

data class IdsListRequestBody(
    val ids: List<Long>,
)
