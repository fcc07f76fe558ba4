package com.jaltato.customer.utils.customViews

import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.utils.DropdownTag

/**
 * Receives the entry picked in a dropdown list, together with the tag of the list it came from,
 * so one listener can serve several dropdowns.
 */
interface OnDropDownItemClickListener {
    fun onItemClick(item: DropdownItem, tag: DropdownTag)
}
