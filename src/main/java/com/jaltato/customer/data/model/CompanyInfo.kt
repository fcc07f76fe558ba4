/*
 * Company details; isTrucking and isDistributor use the same names as in GetAdminInfoResponse.
 */
package com.jaltato.customer.data.model

data class CompanyInfo(
    val id: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val currency: String? = null,
    val logo: String? = null,
    val ads: String? = null,
    val isTrucking: Boolean? = null,
    val isDistributor: Boolean? = null,
)
