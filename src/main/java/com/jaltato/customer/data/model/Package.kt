/*
 * Holds one shipment record that arrives from JSON through Gson, is built from form input by two
 * secondary constructors, and is passed between Android components as a Parcelable. Gson fills the
 * primary-constructor properties, and the @SerializedName annotations map the JSON keys
 * "parcelTypeId", "originAddressId", "destinationAddressId" and "deliveryRoute" onto differently
 * named properties. writeToParcel and CREATOR.createFromParcel form one byte protocol: every
 * property is written and read back in the same fixed order, so adding, removing or moving a
 * property means editing both sides at the same position. Nullable numbers, booleans and nested
 * objects carry an int presence flag in front of their value; strings and the string list rely on
 * Parcel's own null handling.
 */
package com.jaltato.customer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Package(
    val id: Long? = null,
    val notes: String? = null,
    val status: String? = null,
    val customerStatusType: String? = null,
    val cod: Double? = null,
    val serviceType: String? = null,
    val shipmentType: String? = null,
    val isFragile: Boolean? = null,
    val isHazardousMaterial: Boolean? = null,
    val isNeedPackaging: Boolean? = null,
    val weight: Double? = null,
    val width: Double? = null,
    val length: Double? = null,
    val height: Double? = null,
    val cost: Double? = null,
    val invoiceNumber: String? = null,
    val createdDate: String? = null,
    val deliveryDate: String? = null,
    val barcode: String? = null,
    val barcodeImage: String? = null,
    val codBarcode: String? = null,
    val codBarcodeImage: String? = null,
    @SerializedName("parcelTypeId")
    val parcelTypeID: Long? = null,
    val quantity: Int? = null,
    val originAddress: Address? = null,
    val destinationAddress: Address? = null,
    @SerializedName("originAddressId")
    val originAddressID: Long? = null,
    @SerializedName("destinationAddressId")
    val destinationAddressID: Long? = null,
    @SerializedName("deliveryRoute")
    val nodes: List<TrackNode>? = null,
    val senderFirstName: String? = null,
    val senderMiddleName: String? = null,
    val senderLastName: String? = null,
    val senderName: String? = null,
    val senderEmail: String? = null,
    val senderPhone: String? = null,
    val businessSenderName: String? = null,
    val senderAuthorizedGovRegistrationNumber: String? = null,
    val receiverFirstName: String? = null,
    val receiverMiddleName: String? = null,
    val receiverLastName: String? = null,
    val receiverName: String? = null,
    val receiverEmail: String? = null,
    val receiverPhone: String? = null,
    val receiverPhone2: String? = null,
    val businessReceiverName: String? = null,
    val receiverAuthorizedGovRegistrationNumber: String? = null,
    val customerId: Long? = null,
    val customerName: String? = null,
    val isShowSenderAddressInReport: Boolean? = null,
    val isFailed: Boolean? = null,
    val failuresNumber: Long? = null,
    val isFailureResolved: Boolean? = null,
    val toCollectFromReceiver: Double? = null,
    val toPayToReceiver: Double? = null,
    val description: String? = null,
    val customerNotes: String? = null,
    val phoneType: String? = null,
    val isReceiverPayCost: Boolean? = null,
    val attachmentsUrlList: List<String>? = null,
    @Transient
    var isSelected: Boolean = false,
    val expectedDeliveryDate: String? = null,
    val adminNotes: String? = null,

    var customer: Customer?=null,
    var isDone: Boolean? = true,
    var packageContent: ArrayList<PackageContentInfo?>? = null,
    var packageContents: ArrayList<PackageContent?>? = null,
    var serviceTypeColor: String? = null,
    var driverPhone: String? = null,
    var isReturnedPackageCanBeConfirmed: Boolean? = null,
    var postponedDeliveryDate: String? = null,
) : Parcelable{

    // Builds a new package from sender, receiver and shipment inputs before the server has seen
    // it, so id, status, dimensions, cost, barcodes, dates, address ids and the route stay null.
    // Both addresses are also null here, which sets it apart from the next constructor. Properties
    // it leaves out, such as isSelected, expectedDeliveryDate, adminNotes, customer, isDone and
    // the content lists, take the primary defaults, so isDone ends up true. The sender and
    // receiver strings are declared non-null, so callers must pass a value, possibly empty, rather
    // than null.
    constructor(
        senderName: String,
        senderPhone: String,
        senderAuthorizedGovRegistrationNumber: String,
        businessSenderName: String,

        receiverName: String,
        receiverPhone: String,
        receiverPhone2: String,
        receiverAuthorizedGovRegistrationNumber: String,
        businessReceiverName: String,

        shipmentType: String,
        serviceType: String?,
        parcelTypeId: Long?,
        cod:Double,
        invoiceNumber: String,
        quantity: Int,
        notes: String,
        isFragile: Boolean,
        isHazardousMaterial: Boolean,
        isNeedPackaging: Boolean,

        toCollectFromReceiver: Double?,
        toPayToReceiver: Double?,
        description: String?,
        customerNotes: String?,
        phoneType: String?,
        isReceiverPayCost: Boolean?,
        attachmentsUrlList: List<String>?
    ):this(
        id=null,
        notes=notes,
        status=null,
        customerStatusType =null,
        cod=cod,
        serviceType=serviceType,
        shipmentType=shipmentType,
        isFragile=isFragile,
        isHazardousMaterial=isHazardousMaterial,
        isNeedPackaging=isNeedPackaging,
        weight=null,
        width=null,
        length=null,
        height=null,
        cost=null,
        invoiceNumber=invoiceNumber,
        createdDate=null,
        deliveryDate=null,
        barcode=null,
        barcodeImage= null,
        codBarcode= null,
        codBarcodeImage= null,
        parcelTypeID=parcelTypeId,

        quantity=quantity,

        originAddress=null,
        destinationAddress=null,
        originAddressID=null,
        destinationAddressID=null,
        nodes=null,

        senderFirstName=null,
        senderMiddleName=null,
        senderLastName=null,
        senderName=senderName,
        senderEmail=null,
        senderPhone=senderPhone,
        businessSenderName=businessSenderName,
        senderAuthorizedGovRegistrationNumber=senderAuthorizedGovRegistrationNumber,

        receiverFirstName=null,
        receiverMiddleName=null,
        receiverLastName=null,
        receiverName=receiverName,
        receiverEmail=null,
        receiverPhone=receiverPhone,
        receiverPhone2=receiverPhone2,
        businessReceiverName=businessReceiverName,
        receiverAuthorizedGovRegistrationNumber=receiverAuthorizedGovRegistrationNumber,

        customerId=null,
        customerName=null,
        isShowSenderAddressInReport=null,
        isFailed=null,
        failuresNumber=null,
        isFailureResolved=null,
        toCollectFromReceiver=toCollectFromReceiver,

        toPayToReceiver=toPayToReceiver,
        description=description,
        customerNotes=customerNotes,
        phoneType=phoneType,
        isReceiverPayCost=isReceiverPayCost,
        attachmentsUrlList=attachmentsUrlList,
    )

    // Same mapping as the constructor above, but it also takes senderAddress and receiverAddress,
    // stored as originAddress and destinationAddress, while their ids stay null. Kotlin tells the
    // two overloads apart by the two extra Address parameters placed after isNeedPackaging. Here
    // senderName, senderPhone and businessSenderName may be null, which the other constructor does
    // not allow.
    constructor(
        senderName: String?,
        senderPhone: String?,
        senderAuthorizedGovRegistrationNumber: String,
        businessSenderName: String?,

        receiverName: String,
        receiverPhone: String,
        receiverPhone2: String,
        receiverAuthorizedGovRegistrationNumber: String,
        businessReceiverName: String,

        shipmentType: String,
        serviceType: String?,
        parcelTypeId: Long?,
        cod:Double,
        invoiceNumber: String,
        quantity: Int,
        notes: String,
        isFragile: Boolean,
        isHazardousMaterial: Boolean,
        isNeedPackaging: Boolean,

        senderAddress: Address,
        receiverAddress: Address,

        toCollectFromReceiver: Double?,
        toPayToReceiver: Double?,
        description: String?,
        customerNotes: String?,
        phoneType: String?,
        isReceiverPayCost: Boolean?,
        attachmentsUrlList: List<String>?
    ):this(
        id=null,
        notes=notes,
        status=null,
        customerStatusType =null,
        cod=cod,
        serviceType=serviceType,
        shipmentType=shipmentType,
        isFragile=isFragile,
        isHazardousMaterial=isHazardousMaterial,
        isNeedPackaging=isNeedPackaging,
        weight=null,
        width=null,
        length=null,
        height=null,
        cost=null,
        invoiceNumber=invoiceNumber,
        createdDate=null,
        deliveryDate=null,
        barcode=null,
        barcodeImage= null,
        codBarcode= null,
        codBarcodeImage= null,
        parcelTypeID=parcelTypeId,

        quantity=quantity,

        originAddress=senderAddress,
        destinationAddress=receiverAddress,
        originAddressID=null,
        destinationAddressID=null,
        nodes=null,

        senderFirstName=null,
        senderMiddleName=null,
        senderLastName=null,
        senderName=senderName,
        senderEmail=null,
        senderPhone=senderPhone,
        businessSenderName=businessSenderName,
        senderAuthorizedGovRegistrationNumber=senderAuthorizedGovRegistrationNumber,

        receiverFirstName=null,
        receiverMiddleName=null,
        receiverLastName=null,
        receiverName=receiverName,
        receiverEmail=null,
        receiverPhone=receiverPhone,
        receiverPhone2=receiverPhone2,
        businessReceiverName=businessReceiverName,
        receiverAuthorizedGovRegistrationNumber=receiverAuthorizedGovRegistrationNumber,

        customerId=null,
        customerName=null,
        isShowSenderAddressInReport=null,
        isFailed=null,
        failuresNumber=null,
        isFailureResolved=null,
        toCollectFromReceiver=toCollectFromReceiver,

        toPayToReceiver=toPayToReceiver,
        description=description,
        customerNotes=customerNotes,
        phoneType=phoneType,
        isReceiverPayCost=isReceiverPayCost,
        attachmentsUrlList=attachmentsUrlList,
    )

    // Returns 0 because no field holds a file descriptor, which is the only thing this bit mask
    // reports.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each property in the same order that createFromParcel reads it back. A nullable
    // primitive is written as int 0 alone when null, or as int 1 followed by the value. For
    // example, cod = 12.5 writes 1 and then 12.5, while a null cod writes only 0, so the reader
    // must skip the value read whenever the flag is 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply makes the parcel the receiver, so the bare write calls go to it and `this` inside
        // the block is the parcel handed to the nested writeToParcel calls.
        parcel.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // id is a val, so the null check smart-casts it to Long and writeLong needs no
                // non-null assertion.
                writeLong(id)
            }
            // writeString accepts null and records it itself, and readString gives null back, so
            // string properties need no presence flag.
            writeString(notes)
            writeString(status)
            writeString(customerStatusType)
            // The Double properties from cod through cost use the same 0 or 1 flag so that null is
            // not confused with 0.0.
            if (cod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cod)
            }
            writeString(serviceType)
            writeString(shipmentType)
            if (isFragile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
                // false. false writes 1, 0, and null writes just 0, which keeps the three states
                // apart.
                writeInt(if (isFragile) 1 else 0)
            }
            if (isHazardousMaterial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isHazardousMaterial) 1 else 0)
            }
            if (isNeedPackaging == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isNeedPackaging) 1 else 0)
            }
            if (weight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(weight)
            }
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(width)
            }
            if (length == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(length)
            }
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(height)
            }
            if (cost == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cost)
            }
            // This run of seven strings must stay in this order, because the reader takes them
            // positionally from invoiceNumber to codBarcodeImage.
            writeString(invoiceNumber)
            writeString(createdDate)
            writeString(deliveryDate)
            writeString(barcode)
            writeString(barcodeImage)
            writeString(codBarcode)
            writeString(codBarcodeImage)
            if (parcelTypeID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(parcelTypeID)
            }
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }
            if (originAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested Address writes its own fields inline into the same parcel, and the
                // reader resumes at this spot through Address.CREATOR, so Address's own write and
                // read order must also agree.
                originAddress.writeToParcel(this, flags)
            }
            if (destinationAddress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                destinationAddress.writeToParcel(this, flags)
            }
            if (originAddressID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(originAddressID)
            }
            if (destinationAddressID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(destinationAddressID)
            }
            // A null list is written as 0. A present list is written as 1, then its size, then
            // each node's body. The elements have no flags of their own because the list type does
            // not allow null entries. Three nodes give 1, 3 and then three TrackNode bodies.
            if (nodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nodes.size)
                nodes.forEach { trackNode -> trackNode.writeToParcel(this, flags) }
            }
            // The sender strings and then the receiver strings are read back in exactly this
            // order.
            writeString(senderFirstName)
            writeString(senderMiddleName)
            writeString(senderLastName)
            writeString(senderName)
            writeString(senderEmail)
            writeString(senderPhone)
            writeString(businessSenderName)
            writeString(senderAuthorizedGovRegistrationNumber)

            writeString(receiverFirstName)
            writeString(receiverMiddleName)
            writeString(receiverLastName)
            writeString(receiverName)
            writeString(receiverEmail)
            writeString(receiverPhone)
            writeString(receiverPhone2)
            writeString(businessReceiverName)
            writeString(receiverAuthorizedGovRegistrationNumber)

            // customerId is a Long and customerName a string, so only the id takes a presence
            // flag.
            if (customerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(customerId)
            }
            writeString(customerName)

            if (isShowSenderAddressInReport == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShowSenderAddressInReport) 1 else 0)
            }

            if (isFailed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFailed) 1 else 0)
            }
            // failuresNumber is a Long, so a present value is written with writeLong, not
            // writeInt, and the reader must use readLong to stay aligned.
            if (failuresNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(failuresNumber)
            }

            if (isFailureResolved == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFailureResolved) 1 else 0)
            }
            if (toCollectFromReceiver == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(toCollectFromReceiver)
            }
            if (toPayToReceiver == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(toPayToReceiver)
            }
            writeString(description)
            writeString(customerNotes)
            writeString(phoneType)
            // isReceiverPayCost uses the two-int Boolean encoding, like isFragile.
            if (isReceiverPayCost == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReceiverPayCost) 1 else 0)
            }
            // writeStringList writes its own length, using -1 for a null list, and
            // createStringArrayList reads that back as null, so this list needs no separate
            // presence flag.
            writeStringList(attachmentsUrlList)
            // isSelected is non-null, so it is a single int with no presence flag. This is the one
            // way its value survives, because Gson leaves it out.
            writeInt(if (isSelected) 1 else 0)
            writeString(expectedDeliveryDate)
            writeString(adminNotes)

            if (customer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // customer is a var, so Kotlin cannot smart-cast it after the null check, and !!
                // is used to get the non-null value.
                customer!!.writeToParcel(this, flags)
            }

            if (isDone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // isDone is also a var, hence the !! after the check. A false value writes 1, 0,
                // and null writes 0.
                writeInt(if (isDone!!) 1 else 0)
            }

            if (packageContent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Unlike the route, this list's element type allows null, so each entry gets its
                // own flag after the size. The list [a, null] writes 1, 2, 1, a's body, 0.
                writeInt(packageContent!!.size)
                packageContent!!.forEach { packageContentInfo ->
                    run {
                        if (packageContentInfo == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            packageContentInfo.writeToParcel(this, flags)
                        }

                    }
                }
            }

            // packageContents is a separate list of PackageContent, not PackageContentInfo, and it
            // is written with the same per-element flag scheme right after packageContent.
            if (packageContents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(packageContents!!.size)
                packageContents!!.forEach { packageContent ->
                    run {
                        if (packageContent == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            packageContent.writeToParcel(this, flags)
                        }

                    }
                }
            }

            writeString(serviceTypeColor)
            writeString(driverPhone)
            // isReturnedPackageCanBeConfirmed is a var, so it also needs !! after its null check.
            if (isReturnedPackageCanBeConfirmed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReturnedPackageCanBeConfirmed!!) 1 else 0)
            }
            // This is the last value written, so anything added later must be appended both here
            // and at the end of createFromParcel.
            writeString(postponedDeliveryDate)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Package> = object : Parcelable.Creator<Package> {

            // Kotlin evaluates named arguments in the order they appear at the call site, not in
            // the order of the constructor's parameters. The order of the arguments below is
            // therefore the read order, and it must match writeToParcel line for line. Each `if
            // (parcel.readInt() == 0) null else ...` reads the presence flag first and reads the
            // value only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): Package {
                return Package(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    notes = parcel.readString(),
                    status = parcel.readString(),
                    customerStatusType = parcel.readString(),
                    cod = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    serviceType = parcel.readString(),
                    shipmentType = parcel.readString(),
                    isFragile = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isHazardousMaterial = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isNeedPackaging = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    weight = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    width = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    length = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    height = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    cost = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    invoiceNumber = parcel.readString(),
                    createdDate = parcel.readString(),
                    deliveryDate = parcel.readString(),
                    barcode = parcel.readString(),
                    barcodeImage = parcel.readString(),
                    codBarcode = parcel.readString(),
                    codBarcodeImage = parcel.readString(),
                    parcelTypeID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    originAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(
                        parcel
                    ),
                    destinationAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(
                        parcel
                    ),
                    originAddressID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    destinationAddressID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    nodes = if (parcel.readInt() == 0) null else ArrayList<TrackNode>().apply {
                        // The size is read once, then MutableList runs its lambda that many times,
                        // and each run reads one TrackNode. A stored size of 0 gives an empty
                        // list, not null.
                        addAll(MutableList(parcel.readInt()) { TrackNode.CREATOR.createFromParcel(parcel) })
                    },
                    senderFirstName = parcel.readString(),
                    senderMiddleName = parcel.readString(),
                    senderLastName = parcel.readString(),
                    senderName = parcel.readString(),
                    senderEmail = parcel.readString(),
                    senderPhone = parcel.readString(),
                    businessSenderName = parcel.readString(),
                    senderAuthorizedGovRegistrationNumber = parcel.readString(),
                    receiverFirstName = parcel.readString(),
                    receiverMiddleName = parcel.readString(),
                    receiverLastName = parcel.readString(),
                    receiverName = parcel.readString(),
                    receiverEmail = parcel.readString(),
                    receiverPhone = parcel.readString(),
                    receiverPhone2 = parcel.readString(),
                    businessReceiverName = parcel.readString(),
                    receiverAuthorizedGovRegistrationNumber = parcel.readString(),
                    customerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    customerName = parcel.readString(),
                    isShowSenderAddressInReport = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isFailed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    failuresNumber = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isFailureResolved = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    toCollectFromReceiver = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    toPayToReceiver = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    description = parcel.readString(),
                    customerNotes = parcel.readString(),
                    phoneType = parcel.readString(),
                    isReceiverPayCost = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    attachmentsUrlList = parcel.createStringArrayList(),
                    isSelected = parcel.readInt() != 0,
                    expectedDeliveryDate = parcel.readString(),
                    adminNotes = parcel.readString(),
                    customer = if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(
                        parcel
                    ),
                    isDone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    packageContent = if (parcel.readInt() == 0) null else ArrayList<PackageContentInfo?>().apply {
                        addAll(MutableList(parcel.readInt()) {
                            // Each element reads its own flag first. A 0 gives a null entry and no
                            // body is read, matching the write side's per-element encoding.
                            if (parcel.readInt() == 0) null else PackageContentInfo.CREATOR.createFromParcel(parcel)
                        })
                    },
                    packageContents = if (parcel.readInt() == 0) null else ArrayList<PackageContent?>().apply {
                        addAll(MutableList(parcel.readInt()) {
                            // Same per-element decoding for the PackageContent list, read after
                            // packageContent because that is the order in which it was written.
                            if (parcel.readInt() == 0) null else PackageContent.CREATOR.createFromParcel(parcel)
                        })
                    },
                    serviceTypeColor = parcel.readString(),
                    driverPhone = parcel.readString(),
                    isReturnedPackageCanBeConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    postponedDeliveryDate = parcel.readString()
                )
            }

            // Required by Parcelable.Creator; it returns an array of the given size with every
            // slot null.
            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }
    }

}
