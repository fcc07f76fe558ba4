/*
 * The computed cost of a package; it stays null if none is given.
 */
package com.jaltato.customer.api.responses

data class GetPackageCostResponse(
    val cost: Double? = null,
)
