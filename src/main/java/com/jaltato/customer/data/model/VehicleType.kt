/*
 * A vehicle type's id and name, both nullable.
 */
package com.jaltato.customer.data.model

data class VehicleType(
    val id: Long? = null,
    val name: String? = null,
)
