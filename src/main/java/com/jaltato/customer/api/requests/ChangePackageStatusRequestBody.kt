package com.jaltato.customer.api.requests

/**
 * Moves the packages to status; which of the other fields a status needs depends on the status,
 * and the ones left null are not sent.
 */
data class ChangePackageStatusRequestBody(
    val packagesIds: ArrayList<Long>,
    val status: String,
    val driverId: Long? = null,
    val isFailed: Boolean? = null,
    val attempts: Int? = null,
    val toHubId: Long? = null,
    val toShelfId: Long? = null,
    val deliveryDate: String? = null,
    val postponeDate: String? = null,
    val notes: String? = null,
    val rejectionReason: String? = null,
    val isReceiverPaysCost: Boolean? = null,
)
