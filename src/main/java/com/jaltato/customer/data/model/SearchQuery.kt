package com.jaltato.customer.data.model

/**
 * One field filter of the admin package search, for example fieldName "barcode" and its value.
 */
data class SearchQuery(
    val fieldName: String,
    val value: String,
)
