package com.jaltato.customer.api.requests

import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.Package

/**
 * A new shipment: the package with the sender's (from) and the receiver's (to) address.
 */
data class AddShipmentRequestBody(
    val pkg: Package,
    val from: Address,
    val to: Address,
)
