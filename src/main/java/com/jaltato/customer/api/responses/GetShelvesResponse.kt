/*
 * The list of shelves; unlike the hub list, it may be null.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Shelf

data class GetShelvesResponse(
    val data: List<Shelf>? = null,
)
