/*
 * A shelf as a dropdown entry that shows its name, or empty text when the name is null.
 */
package com.jaltato.customer.data.model

data class Shelf(
    val id: Long? = null,
    val name: String? = null,
) : DropdownItem {

    override fun toString(): String {
        return name ?: ""
    }
}
