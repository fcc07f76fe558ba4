package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Lookup

/**
 * The reasons a driver can give for returning, postponing or failing a package. cachingTime is set
 * on the device to the day the reasons were fetched.
 */
data class GetFailureReasonsResponse(
    var cachingTime: String? = null,
    val returnPackage: List<Lookup>? = null,
    val postpone: List<Lookup>? = null,
    val fail: List<Lookup>? = null,
)
