package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Customer

/**
 * One page of customers; totalRecordsNo counts all pages.
 */
data class GetCustomersResponseBody(
    val totalRecordsNo: Int = 0,
    val data: List<Customer> = emptyList(),
)
