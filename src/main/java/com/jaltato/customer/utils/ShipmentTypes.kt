/*
 * Four shipment types, each value spelled exactly as its constant's name.
 */
package com.jaltato.customer.utils

enum class ShipmentTypes(val value: String) {
    COD("COD"),
    REGULAR("REGULAR"),
    SWAP("SWAP"),
    BRING("BRING")
}
