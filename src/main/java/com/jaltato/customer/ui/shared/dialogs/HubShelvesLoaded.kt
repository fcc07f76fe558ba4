/*
 * Fills the shelves dropdown with response.data, or with an empty list when data is null.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.api.responses.GetShelvesResponse
import com.jaltato.customer.utils.customViews.DropdownListAdapter

/**
 * The cast throws unless rvDropdownList's adapter is already a DropdownListAdapter.
 */
internal fun AdminChangePackageStatusDialog.hubShelvesLoaded(response: GetShelvesResponse) {
    (binding.dropdownShelves.rvDropdownList.adapter as DropdownListAdapter)
        .update(response.data ?: mutableListOf())
}
