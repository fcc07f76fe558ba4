/*
 * Loads fetched villages into one of two dropdown lists, picked by tag, and expands that list to
 * the result count; any other tag is ignored.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.api.responses.GetVillagesResponse
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.customViews.DropdownListAdapter

fun AddShipmentFragment.updateVillagesDropdown(
    tag: DropdownTag, villagesResponse: GetVillagesResponse
) {
    if (tag == DropdownTag.CREATE_ADDRESS_DIALOG) {
        // The create-address binding may be null, and then nothing is updated.
        createAddressBinding?.let {
            val adapter = it.dropdownAddresses.rvDropdownList.adapter as DropdownListAdapter
            adapter.update(villagesResponse.data)
            it.dropdownAddresses.rvDropdownList.expand(villagesResponse.data.size)
        }

    } else if (tag == DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS) {
        val adapter = binding.dropdownReceiverAddress.rvDropdownList.adapter as DropdownListAdapter
        adapter.update(villagesResponse.data)
        binding.dropdownReceiverAddress.rvDropdownList.expand(villagesResponse.data.size)
    }

}
