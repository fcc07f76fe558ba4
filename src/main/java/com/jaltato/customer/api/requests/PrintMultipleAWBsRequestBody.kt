/*
 * The ids of the packages whose AWBs are asked for in one request.
 */
package com.jaltato.customer.api.requests

data class PrintMultipleAWBsRequestBody(
    val ids: List<Long>,
)
