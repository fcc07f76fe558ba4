/*
 * Address-book types; each value equals its constant's name.
 */
package com.jaltato.customer.utils

enum class AddressBookType(val value: String) {
    SENDER("SENDER")
}
