/*
 * The list of hubs, which defaults to an empty list.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Hub

data class GetHubsResponse(
    val data: List<Hub> = emptyList(),
)
