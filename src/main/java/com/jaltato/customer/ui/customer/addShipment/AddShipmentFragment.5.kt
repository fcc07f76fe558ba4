package com.jaltato.customer.ui.customer.addShipment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.PhoneType
import com.jaltato.customer.utils.ShipmentTypes
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AddShipmentFragment : JaltaToFragment(), View.OnClickListener,
    OnDropDownItemClickListener,
    OnAddressBookEditClick,
    OnShipmentItemDeleteClick, BarcodeScanListener, ParcelTypeListListener,
    ConfirmationDialogActionListener, ThumbnailsListListener {

    var packageToEdit: Package? = null
    var selectedAddressBook: AddressBook? = null
    private var selectedDestinationLocationOnMap: LatLng? = null
    private var selectedReceiverAddress: Address? = null
    private var selectedServiceType: Lookup? = null
    private lateinit var selectedShipmentType: Lookup
    private var selectedPhoneType: PhoneType = PhoneType.MOBILE

    // Gathers the form fields into a package and sends the edited shipment to the server.
    private fun editShipment() {
        selectedReceiverAddress?.addressLine1 = binding.etReceiverAddressDescription.text


        if (selectedDestinationLocationOnMap != null) {
            selectedReceiverAddress?.longitude = selectedDestinationLocationOnMap?.longitude
            selectedReceiverAddress?.latitude = selectedDestinationLocationOnMap?.latitude
        } else {
            // With no point picked on the map, the receiver address is sent with latitude and
            // longitude 0.0 rather than keeping its earlier values.
            selectedReceiverAddress?.latitude = 0.0
            selectedReceiverAddress?.longitude = 0.0
        }

        //Cash On Delivery
        var shipmentCodValue = 0.0
        // The COD field is parsed only for COD shipments. For other types the value stays 0.0, so
        // an empty or non-numeric field there never throws.
        if (selectedShipmentType.key == ShipmentTypes.COD.value)
            shipmentCodValue = binding!!.etCodValue.text.toDouble()

        var amountToCollectFromReceiver = 0.0
        var amountToPayToReceiver = 0.0
        // For swap and bring shipments only one of the two amounts is filled, chosen by the radio
        // button; the other is sent as 0.0.
        if (selectedShipmentType.key == ShipmentTypes.SWAP.value || selectedShipmentType.key == ShipmentTypes.BRING.value) {
            if (binding!!.radioCollectFromReceiver.isChecked) {
                amountToCollectFromReceiver = binding!!.etAmountToCollectFromReceiver.text.toDouble()
            } else {
                amountToPayToReceiver = binding!!.etAmountToPayToReceiver.text.toDouble()
            }
        }

        // With no address book entry chosen, the sender details and origin address fall back to
        // the package being edited. Otherwise they all come from the chosen entry.
        val senderName = if (selectedAddressBook == null) {
            packageToEdit?.senderName
        } else {
            selectedAddressBook!!.fullName
        }

        val senderPhone = if (selectedAddressBook == null) {
            packageToEdit?.senderPhone
        } else {
            selectedAddressBook!!.phone1
        }

        val senderBusinessName = if (selectedAddressBook == null) {
            packageToEdit?.businessSenderName
        } else {
            // An entry without a business name sends an empty string. The fallback branch may send
            // null.
            selectedAddressBook!!.businessName ?: ""
        }


        val originAddress = if (selectedAddressBook == null) {
            // This throws if no address book entry is chosen and the edited package has no origin
            // address.
            packageToEdit!!.originAddress
        } else {
            selectedAddressBook!!.address
        }

        // The receiver-pays flag is read only for regular shipments; for every other type it is
        // sent as null.
        val receiverPaysCost = if (selectedShipmentType.key == ShipmentTypes.REGULAR.value) {
            binding!!.switchReceiverPaysCost.isChecked
        } else null

        val shipment = Package(
            senderName,
            senderPhone,
            "",
            senderBusinessName = senderBusinessName,
            receiverName = binding!!.etReceiverName.editText.text.toString(),
            receiverPhone1 = binding!!.etReceiverPhone1.editText.text.toString().replace("-", "").trim(),
            backupMobile = binding!!.etBackupMobile.editText.text.toString(),
            "",
            receiverBusinessName = binding!!.etReceiverBusinessName.editText.text.toString(),
            shipmentTypeKey = selectedShipmentType.key,
            cartServiceTypeKey = selectedServiceType?.key,
            parcelTypeId = (binding!!.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id,
            shipmentCodValue = shipmentCodValue,
            invoiceNumber = binding!!.etInvoiceNumber.editText.text.toString(),
            itemsCount = binding!!.textShipmentItemsCount.text.toString().toInt(),
            notes = binding!!.etNotes.text.toString(),
            isFragile = binding!!.switchIsFragile.isChecked,
            containsHazardousMaterials = binding!!.switchContainsHazardousMaterials.isChecked,
            needsWrapping = binding!!.switchNeedsWrapping.isChecked,
            originAddress = originAddress!!,
            receiverAddress = selectedReceiverAddress!!,
            amountToCollectFromReceiver = amountToCollectFromReceiver,
            amountToPayToReceiver = amountToPayToReceiver,
            packageContent = binding!!.etPackageContent.text.toString(),
            privateNotes = binding!!.etPrivateNotes.text.toString(),
            phoneType = selectedPhoneType.name,
            receiverPaysCost = receiverPaysCost,
            imagesList = getAttachmentImagesUrls()
        )

        showWaitDialog()

        // Connectivity is checked before the request is started. When offline, the wait dialog is
        // closed right away on the calling thread.
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.getApiClient().editShipment(
                        packageToEdit!!.id!!,
                        shipment
                    )

                    // The wait dialog is hidden before the response is checked, so it closes on
                    // success, on a server error and on an unreadable error body alike.
                    withContext(Dispatchers.Main) { hideWaitDialog() }
                    // A successful status with an empty body is treated as a failure and goes to
                    // the error branch.
                    if (response!!.isSuccessful && response.body() != null) {

                        withContext(Dispatchers.Main) {
                            sendSuccessMessage(
                                requireContext(),
                                getStringForFragment(R.string.data_saved_successfully),
                                callback = object : CallbackListener {
                                    override fun execute() {
                                        // Leaving the screen only after the success message's
                                        // callback keeps the form open until the message is
                                        // dismissed.
                                        findNavController().navigateUp()
                                    }
                                }
                            )
                        }
                    } else {
                        try {
                            // The error body is parsed as JSON for the server's own message. A
                            // missing or non-JSON body falls through to the generic error.
                            val errorResponse = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) { showDialogMessage(errorResponse, requireContext()) }
                        } catch (jsonException: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    resources.getString(R.string.error_something_went_wrong)
                                )
                            }
                        }
                    }
                } catch (connectException: Exception) {
                    withContext(Dispatchers.Main) { hideWaitDialog() }
                    Helper.logException(connectException, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(
                            requireContext(),
                            connectException.message
                                ?: getStringForFragment(R.string.failed_to_connect_to_server)
                        )
                    }
                }
            }
        } else {
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }


}
