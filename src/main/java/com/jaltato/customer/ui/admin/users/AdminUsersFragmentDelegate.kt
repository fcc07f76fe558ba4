package com.jaltato.customer.ui.admin.users

/** Told by the user sheet when a user was created or changed, so the list is loaded again. */
interface AdminUsersFragmentDelegate {
    fun updateList()
}
