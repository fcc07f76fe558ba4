package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One content of an order (a PackageContent, by its id and name) with the details the admin
 * enters for it: the unit, the number of boxes, the weight and the number of packages.
 */
data class PackageContentInfo(
    val id: Long? = null,
    val name: String? = null,
    val unit: String? = null,
    val boxes: Int? = null,
    val weight: Double? = null,
    val packages: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeValue(id)
            writeString(name)
            writeString(unit)
            writeValue(boxes)
            writeValue(weight)
            writeValue(packages)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PackageContentInfo> = object : Parcelable.Creator<PackageContentInfo> {

            override fun createFromParcel(parcel: Parcel): PackageContentInfo {
                val loader = PackageContentInfo::class.java.classLoader
                return PackageContentInfo(
                    id = parcel.readValue(loader) as Long?,
                    name = parcel.readString(),
                    unit = parcel.readString(),
                    boxes = parcel.readValue(loader) as Int?,
                    weight = parcel.readValue(loader) as Double?,
                    packages = parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<PackageContentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
