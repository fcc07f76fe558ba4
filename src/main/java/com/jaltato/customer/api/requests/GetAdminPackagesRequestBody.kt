package com.jaltato.customer.api.requests

import com.jaltato.customer.data.model.SearchQuery

/**
 * Field filters of the admin package search plus the free-text phrase searched in every field.
 */
data class GetAdminPackagesRequestBody(
    val searchQueryList: ArrayList<SearchQuery>? = null,
    val searchPhrase: String? = null,
)
