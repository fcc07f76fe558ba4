package com.jaltato.customer.data.model

/**
 * A parcel size the customer can pick; selected is screen state and is not sent.
 */
data class ParcelType(
    val id: Long? = null,
    val name: String? = null,
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    @Transient
    var selected: Boolean = false,
)
