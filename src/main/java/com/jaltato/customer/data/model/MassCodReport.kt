package com.jaltato.customer.data.model

/**
 * A mass COD report: the COD of several packages paid to the customer together. It stays to be
 * confirmed until the customer has received it (isReceived).
 */
data class MassCodReport(
    val id: Long? = null,
    val barcode: String? = null,
    val createdDate: String? = null,
    val isReceived: Boolean? = null,
    val codSum: Double? = null,
)
