package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.data.model.ParcelType

/**
 * Told when a parcel type is picked in the parcel type list; null when the pick is cleared.
 */
interface ParcelTypeListListener {
    fun onParcelTypeSelect(parcelType: ParcelType?)
}
