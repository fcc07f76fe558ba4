package com.jaltato.customer.api.requests

/**
 * How a mass COD report was paid to the customer: paymentType is a PaymentMethod name, and a
 * cheque or transfer carries its documentNumber.
 */
data class DeliverMassCodReportRequestBody(
    val paymentType: String,
    val deliveryDate: String? = null,
    val documentNumber: String? = null,
)
