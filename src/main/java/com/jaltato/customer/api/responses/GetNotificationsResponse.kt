/*
 * The list of notifications, which may be null.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.Notification

data class GetNotificationsResponse(
    val notifications: List<Notification>? = null,
)
