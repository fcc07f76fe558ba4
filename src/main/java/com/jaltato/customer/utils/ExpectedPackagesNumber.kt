/*
 * Expected package-count ranges; each value repeats its constant name.
 */
package com.jaltato.customer.utils

enum class ExpectedPackagesNumber(val value: String) {
    ONE_TO_FIFTY("ONE_TO_FIFTY"),
    FIFTY_TO_TWO_HUNDRED("FIFTY_TO_TWO_HUNDRED"),
    MORE_THAN_TWO_HUNDRED("MORE_THAN_TWO_HUNDRED")
}
