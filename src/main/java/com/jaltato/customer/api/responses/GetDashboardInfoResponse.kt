package com.jaltato.customer.api.responses

/**
 * The customer dashboard's package counts by status, the service level in percent and the COD
 * sums, for the asked date range.
 */
data class GetDashboardInfoResponse(
    val allCount: Int = 0,
    val pendingCount: Int = 0,
    val inCarCount: Int = 0,
    val inProgressCount: Int = 0,
    val processedCount: Int = 0,
    val deliveredCount: Int = 0,
    val completedCount: Int = 0,
    val postponedCount: Int = 0,
    val failedCount: Int = 0,
    val returnedCount: Int = 0,
    val cancelledCount: Int = 0,
    val serviceLevel: Double = 0.0,
    val futureCod: Double = 0.0,
    val readyToDeliverCod: Double = 0.0,
    val codWithCustomer: Double = 0.0,
    val codAtHand: Double = 0.0,
)
