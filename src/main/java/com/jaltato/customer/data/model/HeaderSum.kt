package com.jaltato.customer.data.model

/**
 * The cost and COD totals shown above one COD report type.
 */
data class HeaderSum(
    val costSum: Double,
    val codSum: Double,
)
