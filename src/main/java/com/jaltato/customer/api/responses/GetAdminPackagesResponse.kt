package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Package

/**
 * One page of packages; totalRecordsNo counts all pages.
 */
data class GetAdminPackagesResponse(
    val totalRecordsNo: Int = 0,
    val packages: List<Package> = emptyList(),
)
