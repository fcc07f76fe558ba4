/*
 * How many notifications are unread; defaults to zero.
 */
package com.jaltato.customer.api.responses

data class GetUnreadNotificationsCountResponse(
    val count: Int = 0,
)
