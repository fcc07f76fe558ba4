/*
 * The parcel types to choose from; the list defaults to empty.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.ParcelType

data class GetParcelTypesResponse(
    val parcelTypes: ArrayList<ParcelType> = arrayListOf(),
)
