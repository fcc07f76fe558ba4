/*
 * Loads the given users into the radio drivers dropdown's adapter, which must be a
 * DropdownListAdapter, then expands that list to data.size rows.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.customViews.DropdownListAdapter

class SearchDriversUpdateRadioDropdown(
    private val dialog: AdminChangePackageStatusDialog,
    private val data: List<User>,
) {
    fun run() {
        (dialog.binding.dropdownDriversRadio.rvDropdownList.adapter as DropdownListAdapter).update(
           data               )
        dialog.binding.dropdownDriversRadio.rvDropdownList.expand(data.size)
    }
}
