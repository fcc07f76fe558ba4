/*
 * A hub's id and name, both nullable.
 */
package com.jaltato.customer.data.model

data class Hub(
    val id: Long? = null,
    val name: String? = null,
)
