package com.jaltato.customer.api.responses

/**
 * What kind of company the logged-in admin works for, which decides the screens shown.
 */
data class GetAdminInfoResponse(
    val isTrucking: Boolean? = null,
    val isDistributor: Boolean? = null,
    val isHideDeliveredToSenderInChangeStatus: Boolean? = null,
)
