/*
 * Same fields as the customer cost request plus a customer id; each may be null.
 */
package com.jaltato.customer.api.requests

data class GetAdminPackageCostRequestBody(
    val customerId: Long?,
    val senderRegionId: Long?,
    val receiverRegionId: Long?,
    val parcelTypeId: Long?,
)
