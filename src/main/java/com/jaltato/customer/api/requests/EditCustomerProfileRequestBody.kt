/*
 * Profile fields to save; business name and the report flag may be null.
 */
package com.jaltato.customer.api.requests

data class EditCustomerProfileRequestBody(
    val fullName: String,
    val phone: String,
    val businessName: String? = null,
    val isShowSenderAddressInReport: Boolean? = null,
)
