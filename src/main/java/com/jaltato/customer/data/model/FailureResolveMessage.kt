package com.jaltato.customer.data.model

/**
 * One note left on a failed package: who wrote it, when (server date format), what it says and the
 * driver of the failed attempt, if any.
 */
data class FailureResolveMessage(
    val id: Long? = null,
    val notes: String? = null,
    val createdBy: String? = null,
    val createdDate: String? = null,
    val driverName: String? = null,
)
