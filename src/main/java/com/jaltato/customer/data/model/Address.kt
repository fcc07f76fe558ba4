/*
 * Holds a postal address with nullable ids and coordinates, and passes it between Android
 * components as a Parcelable. toStringAddress builds the display text, and toString returns that
 * same text. writeToParcel writes every field in a fixed order and puts an int flag of 0 or 1
 * before each nullable Long or Double. CREATOR's createFromParcel reads the same sequence back, so
 * the two must change together. Customer writes an Address inline through these same methods, so a
 * change here also changes the Customer parcel.
 */
package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val cityID: Long? = null,
    val country: String? = null,
    val village: String? = null,
    val villageID: Long? = null,
    val region: String? = null,
    val regionID: Long? = null,
    val id: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
) : Parcelable {

    /**
     * Village, city and region joined by commas, the same form Village.toString() shows; empty
     * parts are left out. The free-text addressLine1 is not part of it.
     */
    fun toStringAddress(): String {
        // Blank parts are dropped as well as null ones: village "V", city null and region " " give
        // "V", and with city "C" the result is "V, C".
        return listOfNotNull(village, city, region).filter { it.isNotBlank() }.joinToString(", ")
    }

    // A text field that shows an Address through toString() gets the same text as
    // toStringAddress().
    override fun toString(): String {
        return toStringAddress()
    }

    /**
     * Nothing here holds a file descriptor, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Same format as Package: a nullable primitive is a presence int followed by the value, and
    // CREATOR reads the fields back in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(city)
            if (cityID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // cityID is a val, so the null check above smart-casts it to Long and no !! is
                // needed.
                writeLong(cityID)
            }
            writeString(country)
            writeString(village)
            if (villageID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(villageID)
            }
            writeString(region)
            if (regionID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(regionID)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (latitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // latitude is a var, and a smart cast does not hold for a mutable property, so !!
                // is needed even right after the null check.
                writeDouble(latitude!!)
            }
            if (longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(longitude!!)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {

            override fun createFromParcel(parcel: Parcel): Address {
                // Kotlin evaluates named arguments in the order they are written, so the order of
                // these lines is the read order and must match writeToParcel.
                return Address(
                    addressLine1 = parcel.readString(),
                    addressLine2 = parcel.readString(),
                    city = parcel.readString(),
                    cityID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    country = parcel.readString(),
                    village = parcel.readString(),
                    villageID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    region = parcel.readString(),
                    regionID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            // Returns an array of nulls of the given size, which the platform then fills.
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
