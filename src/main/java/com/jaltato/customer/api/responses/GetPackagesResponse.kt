package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Package

/**
 * One page of the customer's packages; totalRecordsNo counts all pages.
 */
data class GetPackagesResponse(
    val totalRecordsNo: Int = 0,
    val packages: List<Package> = emptyList(),
)
