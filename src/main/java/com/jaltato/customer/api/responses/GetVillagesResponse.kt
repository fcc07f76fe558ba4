/*
 * The list of villages, which defaults to an empty list.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Village

data class GetVillagesResponse(
    val data: List<Village> = emptyList(),
)
