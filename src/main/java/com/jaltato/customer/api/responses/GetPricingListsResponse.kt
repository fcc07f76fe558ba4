/*
 * The pricing lists, which default to an empty list.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.PricingList

data class GetPricingListsResponse(
    val data: List<PricingList> = emptyList(),
)
