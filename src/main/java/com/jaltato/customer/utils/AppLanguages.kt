package com.jaltato.customer.utils

/**
 * value is compared with the app locale's toString().
 */
enum class AppLanguages(val value: String) {
    ARABIC("ar")
}
