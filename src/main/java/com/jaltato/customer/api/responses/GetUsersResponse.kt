package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.User

/**
 * One page of users; totalRecordsNo counts all pages.
 */
data class GetUsersResponse(
    val totalRecordsNo: Int = 0,
    val data: List<User> = emptyList(),
)
