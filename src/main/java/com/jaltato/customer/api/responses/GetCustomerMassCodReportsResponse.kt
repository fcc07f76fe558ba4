package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.MassCodReport

/**
 * One page of the customer's mass COD reports (payments) in the asked range, and how many there
 * are in all.
 */
data class GetCustomerMassCodReportsResponse(
    val data: List<MassCodReport>? = null,
    val totalRecordsNo: Int = 0,
)
