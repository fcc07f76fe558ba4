/*
 * Holds a customer's profile plus extra account fields for the admin's customer sheet, and parcels
 * only the profile part. writeToParcel writes the id, full name, business name, phone, address,
 * email and report flag. CREATOR reads them back in that same order, so the admin-only fields come
 * back null after a round trip. The address is written inline through Address's own writeToParcel
 * and read back through Address.CREATOR, after a presence flag of its own.
 */
package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    val id: Long? = null,
    var fullName: String? = null,
    var businessName: String? = null,
    var phone: String? = null,
    var address: Address? = null,
    val email: String? = null,
    var isShowSenderAddressInReport: Boolean? = null,
    // The admin's customer sheet sends and shows these; they are not parcelled.
    val firstName: String? = null,
    val lastName: String? = null,
    val authorizedGovRegistrationNumber: String? = null,
    val password: String? = null,
    val pricingListId: Long? = null,
    val paymentMethod: String? = null,
    val bankAccount: String? = null,
    val isAllowLoginWithoutAttachments: Boolean? = null,
    val isAddDraftPickups: Boolean? = null,
    val isAllowApprovingPackages: Boolean? = null,
    val status: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Same format as Package: presence int before a nullable value, the nested Address written
    // inline through its own writeToParcel, and CREATOR reading in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // id is a val, so it smart-casts to Long after the null check.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(fullName)
            writeString(businessName)
            writeString(phone)
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // address is a var, so !! is needed after the check; its fields go straight into
                // this parcel with no length or type marker.
                address!!.writeToParcel(this, flags)
            }
            writeString(email)
            // writeValue tags the Boolean with its type, so null, true and false all survive, but
            // the reader must call readValue to match.
            writeValue(isShowSenderAddressInReport)
        }
    }

    companion object {

        /** The status of a customer waiting for verification (getCustomers' status filter). */
        const val NOT_VERIFIED = "NOT_VERIFIED"

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {

            override fun createFromParcel(parcel: Parcel): Customer {
                // The order of the named arguments is the read order and must match writeToParcel;
                // the fields not listed keep their null defaults.
                return Customer(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    fullName = parcel.readString(),
                    businessName = parcel.readString(),
                    phone = parcel.readString(),
                    address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(
                        parcel
                    ),
                    email = parcel.readString(),
                    isShowSenderAddressInReport = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                )
            }

            // Returns an array of nulls of the given size for the platform to fill.
            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
