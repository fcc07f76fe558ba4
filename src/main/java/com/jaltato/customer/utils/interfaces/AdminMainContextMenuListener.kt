package com.jaltato.customer.utils.interfaces

/**
 * The items of the admin's main toolbar menu (Helper.createAdminContextMenu).
 */
interface AdminMainContextMenuListener {
    fun logout()
}
