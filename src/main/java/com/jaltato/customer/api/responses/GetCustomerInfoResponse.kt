package com.jaltato.customer.api.responses

/**
 * The logged-in customer's settings, which switch parts of the customer screens on and off. role
 * is "MEMBER" for a customer's member account.
 */
data class GetCustomerInfoResponse(
    val role: String? = null,
    val hasRouteOptimization: Boolean? = null,
    val isAddDraftPackages: Boolean? = null,
    val isBlackListEnabled: Boolean? = null,
    val isDescriptionMandatoryInAddPackageForm: Boolean? = null,
    val isForceAddingInvoiceNumberWhenAddingPackages: Boolean? = null,
    val isPickupSupported: Boolean? = null,
    val isShowCodSumInCustomerPortalCodReports: Boolean? = null,
    val isShowMassCodReports: Boolean? = null,
)
