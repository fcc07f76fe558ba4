package com.jaltato.customer.api.responses

/**
 * How many customers have COD of the asked type.
 */
data class GetCodCustomersResponse(
    val totalRecordsNo: Int = 0,
)
