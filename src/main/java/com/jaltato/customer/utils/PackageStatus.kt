package com.jaltato.customer.utils

/**
 * The customer-facing package statuses; value is the server's key, as in Package.customerStatusType.
 */
enum class PackageStatus(val value: String) {
    PENDING("PENDING"),
    BEING_PROCESSED("BEING_PROCESSED"),
    IN_PROGRESS("IN_PROGRESS"),
    DELIVERED("DELIVERED"),
    POSTPONED("POSTPONED"),
    FAILED("FAILED"),
    RETURNED("RETURNED"),
    CANCELLED("CANCELLED"),
    DRAFT("DRAFT"),
    COMPLETED("COMPLETED"),
    IN_CAR("IN_CAR")
}
