package com.jaltato.customer.utils

/**
 * The items of the customer's main toolbar menu (Helper.createContextMenu).
 */
interface MainContextMenuListener {
    fun openAskForDriverDialog()
    fun logout()
    fun openPaymentsActivity()
}
