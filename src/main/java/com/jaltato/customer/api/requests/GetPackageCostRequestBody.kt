package com.jaltato.customer.api.requests

/**
 * The cost depends on the sender's and the receiver's region and on the parcel type; any of them
 * may still be unknown.
 */
data class GetPackageCostRequestBody(
    val senderRegionId: Long?,
    val receiverRegionId: Long?,
    val parcelTypeId: Long?,
)
