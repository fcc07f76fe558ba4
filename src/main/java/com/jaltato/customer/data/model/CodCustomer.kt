package com.jaltato.customer.data.model

/**
 * One customer's row in the company's COD report: the sums over the customer's packages of the asked type, and the
 * latest mass COD report holding any of them (null until their COD is sorted), which deliver, export and print use.
 */
data class CodCustomer(
    val customerId: Long? = null,
    val massReportId: Long? = null,
    val customerName: String? = null,
    val address: Address? = null,
    val totalCodWithoutCost: Double? = null,
    val cost: Double? = null,
    val totalReceivedCod: Double? = null,
    val packagesNumber: Int? = null,
)
