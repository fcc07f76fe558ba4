/*
 * Tells a confirmation listener which action the user confirmed.
 */
package com.jaltato.customer.utils

enum class ConfirmationDialogAction {
    BLACK_LISTED_RECEIVER
}
