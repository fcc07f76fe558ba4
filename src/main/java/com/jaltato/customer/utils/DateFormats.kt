package com.jaltato.customer.utils

/**
 * SERVER_FORMAT is the server's timestamp pattern; DEFAULT_FORMAT is the date shown to the user
 * and sent as a from/to date filter.
 */
enum class DateFormats(val value: String) {
    SERVER_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
    DEFAULT_FORMAT("dd/MM/yyyy")
}
