package com.jaltato.customer.api.responses

/**
 * The admin dashboard's COD sums and package counts for the asked date range. delvieryRate is
 * spelt as the server spells it.
 */
data class GetAdminDashboardInfoResponse(
    val toDeliverPackagesCod: Double = 0.0,
    val toDeliverPackagesCount: Int = 0,
    val inHubPackagesCod: Double = 0.0,
    val inHubPackagesCount: Int = 0,
    val inCarPackagesCount: Int = 0,
    val unCompletedPackagesCount: Int = 0,
    val cancelledPackagesCount: Int = 0,
    val postponedPackagesCount: Int = 0,
    val inCarReturnedPackagesCount: Int = 0,
    val pendingPickupPackagesCount: Int = 0,
    val broughtPackagesCount: Int = 0,
    val deliveredPackagesCount: Int = 0,
    val totalPackagesCount: Int = 0,
    val totalPackagesCod: Double = 0.0,
    val totalDriversCarriedCod: Double = 0.0,
    val customersDueCod: Double = 0.0,
    val packagesCostSum: Double = 0.0,
    val customersCount: Int = 0,
    val newCustomersCount: Int = 0,
    val delvieryRate: Double? = null,
)
