/*
 * Parcels a tracking step as two strings, name then date, with no presence flags, because
 * writeString and readString carry null themselves. CREATOR reads them back in the same order.
 */
package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of a package's delivery route: what happened and when (server date format).
 */
data class TrackNode(
    val name: String? = null,
    val createdDate: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(createdDate)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrackNode> = object : Parcelable.Creator<TrackNode> {

            override fun createFromParcel(parcel: Parcel): TrackNode {
                return TrackNode(
                    name = parcel.readString(),
                    createdDate = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackNode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
