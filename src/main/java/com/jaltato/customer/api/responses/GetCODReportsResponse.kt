package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Package

/**
 * One page of the packages of a COD report type; totalRecordsNo counts all pages.
 */
data class GetCODReportsResponse(
    val totalRecordsNo: Int = 0,
    val reportPackages: ArrayList<Package> = arrayListOf(),
)
