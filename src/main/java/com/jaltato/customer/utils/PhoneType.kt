/*
 * Two phone kinds with no attached value, so code compares the constants themselves.
 */
package com.jaltato.customer.utils

enum class PhoneType {
    MOBILE,
    TELEPHONE
}
