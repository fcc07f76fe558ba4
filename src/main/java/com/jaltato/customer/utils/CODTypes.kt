package com.jaltato.customer.utils

/**
 * The COD report types, in the order the reports screen pages through them.
 */
enum class CODTypes(val value: String) {
    ALL("ALL"),
    READY("READY"),
    AT_HAND("AT_HAND"),
    FUTURE("FUTURE"),
    WITH_CUSTOMER("WITH_CUSTOMER")
}
