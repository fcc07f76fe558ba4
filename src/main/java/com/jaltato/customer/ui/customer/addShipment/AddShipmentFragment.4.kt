package com.jaltato.customer.ui.customer.addShipment

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.PackageValidationResult
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.Helper.Companion.isInternetAvailable
import com.jaltato.customer.utils.Helper.Companion.showErrorMessage
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.PhoneType
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.ShipmentTypes
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddShipmentFragment : JaltaToFragment(), View.OnClickListener, OnDropDownItemClickListener, OnAddressBookEditClick,
    OnShipmentItemDeleteClick, BarcodeScanListener, ParcelTypeListListener, ConfirmationDialogActionListener, ThumbnailsListListener {

    private var selectedReceiverAddress: Address? = null
    private var selectedAddressBook: AddressBook? = null
    private var selectedDestinationLocationOnMap: LatLng? = null

    /**
     * This must be set before validateInput or createShipment runs, because both read its key
     * without a null check.
     */
    private lateinit var selectedShipmentType: Lookup
    private var selectedServiceType: Lookup? = null

    /**
     * This is read once when the fragment is created, so later changes to the stored customer info
     * are not seen here.
     */
    private var customerInfo = SharedPreferenceWrapper.customerInfo

    private var selectedPhoneType = PhoneType.MOBILE



    /**
     * Every check runs without returning early, so all invalid fields are highlighted in one pass.
     * The message stays the generic "fill all mandatory fields" text unless the phone check
     * replaces it.
     */
    private fun validateInput(): PackageValidationResult {
        var resultMessage: String =
            getStringForFragment(R.string.error_fill_all_mandatory_fields)
        var isFillingValid = true

        if (binding.etReceiverName.isEmpty()) {
            binding.etReceiverName.makeInvalid()
            isFillingValid = false
        } else {
            binding.etReceiverName.makeValid()
        }
        if (binding.etReceiverName.isEmpty()) {
            binding.etReceiverName.makeInvalid()
            isFillingValid = false
        } else {
            binding.etReceiverName.makeValid()
        }

        val phoneNumberValidation= Helper.validateMobileNumber(selectedPhoneType,binding.etReceiverPhone1.text)
        if (phoneNumberValidation.isValid != true) {
            // The error names the digit range that fits the chosen phone type, so telephone and
            // mobile numbers get different wording.
            resultMessage = if(selectedPhoneType==PhoneType.TELEPHONE)
                "${getStringForFragment(R.string.telephone_number_must_consist_of)} ${phoneNumberValidation.numberRange} ${getStringForFragment(
                    R.string.numbers
                )}"
            else
                "${getStringForFragment(R.string.mobile_number_must_consist_of)} ${phoneNumberValidation.numberRange} ${getStringForFragment(
                    R.string.numbers
                )}"
            binding.etReceiverPhone1.makeInvalid()
            isFillingValid = false
        }
        else binding.etReceiverPhone1.makeValid()

        if (selectedReceiverAddress == null) {
            binding.etReceiverAddress.makeInvalid()
            isFillingValid = false
        } else {
            binding.etReceiverAddress.makeValid()
        }


        if (binding.etReceiverAddressDescription.isEmpty()) {
            binding.etReceiverAddressDescription.makeInvalid()
            isFillingValid = false
        } else {
            binding.etReceiverAddressDescription.makeValid()
        }

        // The COD value is needed only for COD shipments. For every other type the field is marked
        // valid even when empty.
        if (selectedShipmentType.key == ShipmentTypes.COD.value && binding.etCodValue.isEmpty()) {
            binding.etCodValue.makeInvalid()
            isFillingValid = false
        }
        else {
            binding.etCodValue.makeValid()
        }


        if (selectedServiceType == null) {
            binding.etServiceTypes.makeInvalid()
            isFillingValid = false
        } else {
            binding.etServiceTypes.makeValid()
        }

        // For SWAP and BRING, only the amount picked by the radio button is checked. Once it is
        // valid, the other amount field is disabled so only one direction of payment is entered.
        if (selectedShipmentType.key == ShipmentTypes.SWAP.value || selectedShipmentType.key == ShipmentTypes.BRING.value) {
            if (binding.radioCollectFromReceiver.isChecked) {
                if (binding.etAmountToCollectFromReceiver.text.isEmpty() || !Helper.isDouble(binding.etAmountToCollectFromReceiver.text)) {
                    binding.etAmountToCollectFromReceiver.makeInvalid()
                    isFillingValid = false
                } else {
                    binding.etAmountToCollectFromReceiver.makeValid()
                    binding.etAmountToPayToReceiver.disableInput()
                }
            } else {
                if (binding.etAmountToPayToReceiver.text.isEmpty() || !Helper.isDouble(binding.etAmountToPayToReceiver.text)) {
                    binding.etAmountToPayToReceiver.makeInvalid()
                    isFillingValid = false
                } else {
                    binding.etAmountToCollectFromReceiver.disableInput()
                    binding.etAmountToPayToReceiver.makeValid()
                }
            }
        }

        // These two checks follow per-customer settings. A null customerInfo or a false flag makes
        // the field optional.
        if (customerInfo?.isDescriptionMandatoryInAddPackageForm == true) {
             if(binding.etPackageContent.text.isEmpty()){
                binding.etReceiverAddressDescription.makeInvalid()
                binding.containerPackageContent.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_outlined_edittext_red)
                binding.textPackageContentHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.selectedBottomBarItemTint))
                isFillingValid = false
            }
            else{
                binding.containerPackageContent.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_outlined_edittext)
                 binding.textPackageContentHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontTitleBlack))
            }
        }
        if (customerInfo?.isForceAddingInvoiceNumberWhenAddingPackages == true) {
            if (binding.etInvoiceNumber.isEmpty()) {
                binding.etInvoiceNumber.makeInvalid()
                isFillingValid = false
            } else {
                binding.etInvoiceNumber.makeValid()
            }
        }


        return PackageValidationResult(resultMessage, isFillingValid)
    }

    private fun createShipment() {

        // This changes the selected Address object itself. The free-text description becomes
        // addressLine1 of the address that is sent.
        selectedReceiverAddress?.addressLine1 = binding.etReceiverAddressDescription.text

        // Coordinates are cleared when no map point is chosen. This stops a latitude and longitude
        // left on the reused Address object from being sent.
        if (selectedDestinationLocationOnMap != null) {
            selectedReceiverAddress?.longitude = selectedDestinationLocationOnMap!!.longitude
            selectedReceiverAddress?.latitude = selectedDestinationLocationOnMap!!.latitude
        }
        else {
            selectedReceiverAddress?.latitude =null
            selectedReceiverAddress?.longitude =null
        }



        // Non-COD shipments always send a COD value of 0.0.
        var codValue = 0.0
        if (selectedShipmentType.key == ShipmentTypes.COD.value) {
            if (!Helper.isDouble(binding.etCodValue.text)) {
                showErrorMessage(
                    requireContext(),
                    getStringForFragment(R.string.please_insert_valid_cod)
                )
                return
            }
            codValue = binding.etCodValue.text.toDouble()
        }

        // Only one of these two amounts can become non-zero. Shipment types other than SWAP and
        // BRING send both as 0.0.
        var amountToCollect = 0.0
        var amountToPay = 0.0
        if (selectedShipmentType.key == ShipmentTypes.SWAP.value || selectedShipmentType.key == ShipmentTypes.BRING.value) {
            // These conversions assume validateInput has already run. An empty or non-numeric
            // amount would throw here, because nothing checks it again.
            if (binding.radioCollectFromReceiver.isChecked) amountToCollect =
                binding.etAmountToCollectFromReceiver.text.toDouble()
            else amountToPay = binding.etAmountToPayToReceiver.text.toDouble()
        }


        // Fall back to the logged-in customer as the sender when no address book entry was picked
        if (selectedAddressBook == null) {
            // When there is no sender address, the method stops before the wait dialog is shown,
            // so no request is made.
            val customer=SharedPreferenceWrapper.loginResponse.customer
            if(customer?.address==null){
                showErrorMessage(
                    requireContext(),
                    "sender address error"
                )
                return
            }
           // The address book entry built here is kept in selectedAddressBook, so later
           // submissions reuse it.
           selectedAddressBook = AddressBook(fullName = customer.fullName.orEmpty(),
               businessName = customer.businessName.orEmpty(),
               phone1 = customer.phone.orEmpty(),
               address = customer.address
               )
        }
        // The receiver-pays flag is sent only for REGULAR shipments. Other types send null rather
        // than false.
        val isReceiverPaysCost =
            if(selectedShipmentType.key == ShipmentTypes.REGULAR.value) binding.switchReceiverPaysCost.isChecked else null

        val addShipmentRequestBody = AddShipmentRequestBody(
            Package(

                customerFullName = selectedAddressBook?.fullName?:"",
                customerMobileNumber = selectedAddressBook?.phone1?:"",
                customerEmail = "",
                customerBusinessName =selectedAddressBook?.businessName?:"",
                receiverName = binding.etReceiverName.editText.text.toString(),
                receiverPhone = binding.etReceiverPhone1.editText.text.toString().replace("-","").trim(),
                receiverBackupPhone = binding.etBackupMobile.editText.text.toString(),
                receiverEmail = "",
                receiverBusinessName =binding.etReceiverBusinessName.editText.text.toString(),
                shipmentType = selectedShipmentType.key,
                serviceType = selectedServiceType?.key,
                packageType = (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id,
                codValue = codValue,
                invoiceNumber = binding.etInvoiceNumber.editText.text.toString(),
                shipmentItemsCount = binding.textShipmentItemsCount.text.toString().toInt(),
                notes = binding.etNotes.text.toString(),
                isFragile = binding.switchIsFragile.isChecked,
                isContainsHazardousMaterials = binding.switchContainsHazardousMaterials.isChecked,
                isNeedsWrapping = binding.switchNeedsWrapping.isChecked,
                amountToCollect = amountToCollect,
                amountToPay = amountToPay,
                packageContent= binding.etPackageContent.text.toString(),
                privateNotes = binding.etPrivateNotes.text.toString(),
                receiverPhoneCountry = selectedPhoneType.name,
                isReceiverPaysCost = isReceiverPaysCost,
                attachmentImagesUrls = getAttachmentImagesUrls()
            ),
            from = selectedAddressBook?.address!!,
            to = selectedReceiverAddress!!
        )



            // The wait dialog is shown before the connectivity check, so the offline branch must
            // hide it again.
            showWaitDialog()
        requireContext().let {
            if (isInternetAvailable(it)) {
                // The request runs on the IO dispatcher to keep network work off the main thread.
                // This fragment is passed in as the second argument of addShipmentCoroutine.
                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.addShipmentCoroutine(addShipmentRequestBody, this@AddShipmentFragment)
                }
            } else {
                hideWaitDialog()
                showErrorMessage(
                    requireContext(),
                    getStringForFragment(R.string.error_check_internet_connection)
                )
            }
        }


    }





}
