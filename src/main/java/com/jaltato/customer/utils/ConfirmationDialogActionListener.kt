package com.jaltato.customer.utils

/**
 * Called when the user confirms a confirmation dialog; data is what the dialog was shown with.
 */
interface ConfirmationDialogActionListener {
    fun confirmAction(data: Any, action: ConfirmationDialogAction)
}
