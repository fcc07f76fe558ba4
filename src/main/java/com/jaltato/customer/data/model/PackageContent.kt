/*
 * Parcels a content kind as a 0 or 1 flag, then the long id only when the flag is 1, then the
 * name. CREATOR reads the same items back in the same order.
 */
package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A kind of content a package can hold, as the company lists them.
 */
data class PackageContent(
    val id: Long? = null,
    val name: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // id is a val, so the null check smart-casts it and writeLong needs no !!.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PackageContent> = object : Parcelable.Creator<PackageContent> {

            override fun createFromParcel(parcel: Parcel): PackageContent {
                // Named arguments run in written order, so the id flag is read before the name,
                // just as it is written.
                return PackageContent(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PackageContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
