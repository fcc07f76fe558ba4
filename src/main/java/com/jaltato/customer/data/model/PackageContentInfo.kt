package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of what a package holds: the content's name and how many of it.
 */
data class PackageContentInfo(
    val name: String? = null,
    val quantity: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PackageContentInfo> = object : Parcelable.Creator<PackageContentInfo> {

            override fun createFromParcel(parcel: Parcel): PackageContentInfo {
                return PackageContentInfo(
                    name = parcel.readString(),
                    quantity = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PackageContentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
