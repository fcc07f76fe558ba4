package com.jaltato.customer.api.responses

/**
 * How many mass COD reports (payments) the customer has in the asked range.
 */
data class GetCustomerMassCodReportsResponse(
    val totalRecordsNo: Int = 0,
)
