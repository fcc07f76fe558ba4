/*
 * Loads the given users into the drivers dropdown's adapter, which must be a DropdownListAdapter,
 * then expands the list to data.size rows.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.customViews.DropdownListAdapter

class SearchDriversUpdateDropdown(
    private val dialog: AdminChangePackageStatusDialog,
    private val data: List<User>,
) {
    fun run() {
        (dialog.binding.dropdownDrivers.rvDropdownList.adapter as DropdownListAdapter).update(
            data
        )
        dialog.binding.dropdownDrivers.rvDropdownList.expand(data.size)
    }
}
