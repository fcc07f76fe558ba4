package com.jaltato.customer.api.responses

/**
 * The cost and COD sums of each COD report type, for the asked dates and search.
 */
data class GetReportsHeaderValuesResponse(
    val allCost: Double = 0.0,
    val allCod: Double = 0.0,
    val costReadyToDeliver: Double = 0.0,
    val codReadyToDeliver: Double = 0.0,
    val costAtHand: Double = 0.0,
    val codAtHand: Double = 0.0,
    val futureCost: Double = 0.0,
    val futureCod: Double = 0.0,
    val costWithCustomer: Double = 0.0,
    val codWithCustomer: Double = 0.0,
)
