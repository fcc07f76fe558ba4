/*
 * Hides the parcel type list when given no items; otherwise passes the items to its
 * ParcelTypeListAdapter.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.view.View
import com.jaltato.customer.data.model.ParcelType

fun AddShipmentFragment.updateParcelTypes(data: MutableList<ParcelType>) {
    if (data.isEmpty()) {
        binding.rvParcelTypes.visibility = View.GONE
    } else {
        (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).update(data)
    }
}
