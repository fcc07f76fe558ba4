package com.jaltato.customer.data.model

/**
 * A key the server understands and the text shown for it.
 */
data class Lookup(
    val key: String,
    val value: String,
) : DropdownItem {

    override fun toString(): String {
        return value
    }
}
