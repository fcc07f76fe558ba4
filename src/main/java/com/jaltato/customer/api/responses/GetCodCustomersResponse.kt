package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.CodCustomer

/**
 * One page of the customers that have COD of the asked type; totalRecordsNo counts all pages.
 */
data class GetCodCustomersResponse(
    val totalRecordsNo: Int = 0,
    val data: List<CodCustomer> = emptyList(),
)
