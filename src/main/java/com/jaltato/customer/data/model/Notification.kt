/*
 * A notification's title, body and creation date as the server sends them.
 */
package com.jaltato.customer.data.model

data class Notification(
    val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    val createdDate: String? = null,
)
