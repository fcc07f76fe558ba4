package com.jaltato.customer.data.model

/**
 * The device a login was made from; its notification token is sent again whenever it changes.
 */
data class Device(
    val id: Long? = null,
    var notificationToken: String? = null,
)
