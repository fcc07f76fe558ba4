/*
 * A pricing list's id and name, both nullable.
 */
package com.jaltato.customer.data.model

data class PricingList(
    val id: Long? = null,
    val name: String? = null,
)
