/*
 * A user record that a dropdown shows by full name. Server fields stay nullable.
 */
package com.jaltato.customer.data.model

data class User(
    val id: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val role: String? = null,
    val country: String? = null,
    val hubID: Long? = null,
    val hubName: String? = null,
    val address: Address? = null,
    val isReturnPackages: Boolean? = null,
    val isPostponePackages: Boolean? = null,
    val isDeliverPackages: Boolean? = null,
) : DropdownItem {

    override fun toString(): String {
        // Null parts are dropped before joining: firstName "A" with lastName null gives "A", and
        // both null give empty text.
        return listOfNotNull(firstName, lastName).joinToString(" ")
    }
}
