/*
 * Three service types, each value spelled exactly as its constant's name.
 */
package com.jaltato.customer.utils

enum class ServiceTypes(val value: String) {
    STANDARD("STANDARD"),
    EXPRESS("EXPRESS"),
    THREE_TO_FIVE_DAYS("THREE_TO_FIVE_DAYS")
}
