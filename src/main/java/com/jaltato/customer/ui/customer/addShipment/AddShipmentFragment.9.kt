package com.jaltato.customer.ui.customer.addShipment

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.api.requests.GetPackageCostRequestBody
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.ParcelType
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.DialogCreateAddressBinding
import com.jaltato.customer.ui.shared.locationSelectionMap.LocationSelectionMapActivity
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.BlackListStatus
import com.jaltato.customer.utils.ConfirmationDialogAction
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.ShipmentTypes
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import java.io.File
import java.io.IOException

/**
 * Screen for creating a new shipment or, when packageToEdit is set, editing an existing one. It
 * also receives callbacks from dropdowns, the address book, the barcode scanner, parcel types,
 * confirmation dialogs and image thumbnails.
 */
class AddShipmentFragment : JaltaToFragment(), View.OnClickListener, OnDropDownItemClickListener, OnAddressBookEditClick, OnShipmentItemDeleteClick, BarcodeScanListener, ParcelTypeListListener, ConfirmationDialogActionListener, ThumbnailsListListener {

    var packageToEdit: Package? = null
    private var isCameraAction = false
    private var mCurrentPhotoPath: String? = null
    private var customerInfo: GetCustomerInfoResponse? = SharedPreferenceWrapper.getCustomerInfo()
    private lateinit var serviceTypesList: ArrayList<Lookup>
    private lateinit var shipmentTypesList: ArrayList<Lookup>
    var selectedAddressBook: AddressBook? = null
    private var selectedAddressBookForEdit: AddressBook? = null
    private var selectedReceiverAddress: Address? = null
    private var selectedReceiverAddressBook: AddressBook? = null
    private var selectedDestinationLocationOnMap: LatLng? = null
    private var isCompanyReceiver = false
    private var selectedShipmentType: Lookup? = null
    private var selectedServiceType: Lookup? = null
    val loadedImagesList: ArrayList<LoadedImage> = ArrayList()
    var createAddressBinding: DialogCreateAddressBinding? = null

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.selector_company -> {
                handleOnCompanySelectorClick()
            }
            R.id.selector_user -> {
                binding.selectorCompany.setBackgroundResource(R.drawable.ic_company_left_unselected)
                binding.selectorUser.setBackgroundResource(R.drawable.ic_user_right_selected)
                binding.linearLayoutContainerCompanyInformation.visibility = View.GONE
                isCompanyReceiver = false
            }
            R.id.button_cancel -> requireActivity().onBackPressed()
            R.id.button_show_backup_mobile -> showBackupMobileField()
            R.id.button_hide_backup_mobile -> {
                binding.linearLayoutBackupMobileContainer.visibility = View.GONE
                binding.buttonShowBackupMobile.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_phone)
                binding.etBackupMobile.editText.setText("")
            }
            R.id.button_switch_sender -> showSenderAddressesDialog()
            R.id.button_create_shipment -> {
                val result = validateInput()
                if (result.isValid == true) {
                    // A black-listed receiver is only blocked when the customer has black-list
                    // checking enabled. The confirmation dialog then resumes create or edit
                    // through confirmAction, so submission stops here. Both conditions must hold:
                    // a null address book or a null flag lets the shipment through.
                    if (selectedReceiverAddressBook?.blackListStatus.equals(BlackListStatus.BLACK_LIST.name) && customerInfo?.isBlackListEnabled == true) {
                        (requireActivity() as JaltaToActivity).showConfirmationDialog(
                            getString(R.string.error_black_listed_recipient),
                            0,
                            ConfirmationDialogAction.BLACK_LISTED_RECEIVER,
                            this
                        )
                        return
                    }
                    // packageToEdit selects between the create and edit flows. The same branch is
                    // repeated in confirmAction, so any change here must be mirrored there.
                    if (packageToEdit == null) {
                        createShipment()
                    } else {
                        editShipment()
                    }
                } else {
                    Helper.showErrorMessage(requireContext(), result.message)
                }
            }
            R.id.radio_pay_receiver -> makePayToReceiverSelected()
            R.id.radio_collect_from_receiver -> makeCollectFromReceiverSelected()
            R.id.button_decrease_shipment_items -> decrementShipmentItems(false)
            R.id.button_increase_shipment_items -> incrementShipmentItems()
            R.id.button_capture_image -> {
                // At most 3 images are allowed. The same limit appears in the capture and load
                // branches and in the error text, so all three must change together.
                if (loadedImagesList.size < 3) {
                    // isCameraAction records which action asked for permission, so the permission
                    // result can tell camera (request 5005) and gallery (request 5006) apart.
                    isCameraAction = true
                    val hasPermission = getCameraAndStoragePermissions(5005)
                    if (hasPermission == true) {
                        // The camera opens right away only if permission is already granted.
                        // Otherwise the permission callback has to resume the action.
                        mCurrentPhotoPath = openCamera()
                    }
                } else {
                    Helper.showErrorMessage(requireContext(), getString(R.string.error_max_images) + " 3")
                }
            }
            R.id.button_load_image -> {
                if (loadedImagesList.size < 3) {
                    isCameraAction = false
                    val hasPermission = getStoragePermission(5006)
                    if (hasPermission == true) {
                        openGallery()
                    }
                } else {
                    Helper.showErrorMessage(requireContext(), getString(R.string.error_max_images) + " 3")
                }
            }
            // Location services must be on and permission granted before the map picker opens.
            // Without permission nothing happens here.
            R.id.button_select_location_on_map -> if (Helper.isLocationEnabled(context)) {
                if (getLocationPermission() == true) {
                    val intent = Intent(requireActivity(), LocationSelectionMapActivity::class.java)
                    // A previously chosen point is passed back to the map under key "1", so the
                    // map can open at that spot. The result returns to request code 1.
                    if (selectedDestinationLocationOnMap != null) {
                        val locationBundle = Bundle()
                        locationBundle.putParcelable(
                            "1",
                            selectedDestinationLocationOnMap
                        )
                        intent.putExtra("1", locationBundle)
                    }
                    startActivityForResult(intent, 1)
                }
            } else {
                Helper.showErrorMessage(
                    context,
                    getString(R.string.msg_enable_location_services)
                )
            }
            R.id.button_shipment_types_dropdown -> {
                // The dropdown is expanded to the full list size. This requires shipmentTypesList
                // to be initialized first, or it throws UninitializedPropertyAccessException.
                binding.dropdownShipmentType.rvDropdownList.expand(shipmentTypesList.size)
            }
            R.id.button_service_types_dropdown -> {
                // Same as above: serviceTypesList must be initialized before this button is
                // usable.
                binding.dropdownServiceType.rvDropdownList.expand(serviceTypesList.size)
            }
        }
    }

    private fun openGallery() {
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The result returns with request code 4002, and the camera uses 4001, so the result
        // handler can tell gallery picks from camera captures.
        startActivityForResult(pickPhoto, 4002)
    }

    private fun openCamera(): String {
        var photoURI: Uri
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File
            try {
                // Returning "" on a null file or an IOException means no camera is launched and
                // mCurrentPhotoPath ends up empty.
                photoFile = Helper.createImageFile(requireActivity()) ?: return ""
            } catch (ex: IOException) {
                return ""
            }
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.jaltato.customer_exampleCarrier.fileprovider", photoFile
            )
            // The "file:" prefixed absolute path is returned and kept in mCurrentPhotoPath,
            // because the capture result arrives later in a separate callback.
            val currentPhotoPath = "file:" + photoFile.absolutePath
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // On API 21 and below, the EXTRA_OUTPUT uri alone does not pass the grant to the
            // camera app. The ClipData plus the read/write flags give it access to the
            // FileProvider uri.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.clipData = ClipData.newRawUri("", photoURI)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(takePictureIntent, 4001)
            return currentPhotoPath
        }
        // Also returns "" when no activity can handle ACTION_IMAGE_CAPTURE, so callers must treat
        // "" as "no photo pending".
        return ""
    }

    /**
     * DropDownListener Interface methods
     * @param item: Item selected from dropdown.
     * @param tag: Tag of the dropdown to identifying which dropdown is sending.
     */

    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        when (tag) {
            DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK -> {
                binding.dropdownAddressBooks.rvDropdownList.collapse()
                binding.dropdownAddressBooks.rvDropdownList.setSelectedItem(item)
                binding.etReceiverName.clearEditTextFocus()
                if (item is AddressBook) {
                    binding.etReceiverName.setText(item.fullName)
                    binding.etReceiverPhone1.setText(item.phone1)
                    binding.etReceiverAddress.setText(item.address?.toStringAddress())
                    // The receiver address comes straight from the address book entry. Any later
                    // manual village selection overwrites it.
                    selectedReceiverAddress = item.address
                    setSelectedReceiverAddressBook(item)
                    binding.etReceiverAddressDescription.setText(item.address?.addressLine1)

                    // The business name is only filled when it is non-empty, so an existing value
                    // in the field is kept for entries that have none.
                    if (item.businessName != null && item.businessName!!.isNotEmpty()) {
                        binding.etReceiverBusinessName.setText(item.businessName)
                    }
                    // The cost is recomputed from the sender region, the receiver region and the
                    // currently selected parcel type. Any of these may be null if nothing is
                    // selected yet.
                    getPackageCost(
                        GetPackageCostRequestBody(
                            selectedAddressBook?.address?.regionID,
                            item.address?.regionID,
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).getSelectedItem()?.id
                        )
                    )
                } else {
                    // A non-address-book item is treated as free text and written into the name
                    // field.
                    binding.etReceiverName.setText(item.toString())
                }
            }
            DropdownTag.ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK -> {
                binding.dropdownPhoneAddressBooks.rvDropdownList.collapse()
                binding.dropdownPhoneAddressBooks.rvDropdownList.setSelectedItem(item)
                binding.etReceiverPhone1.clearEditTextFocus()
                if (item is AddressBook) {
                    binding.etReceiverName.setText(item.fullName)
                    binding.etReceiverPhone1.setText(item.phone1)
                    binding.etReceiverAddress.setText(item.address?.toStringAddress())
                    setSelectedReceiverAddressBook(item)
                    selectedReceiverAddress = item.address
                    binding.etReceiverAddressDescription.setText(item.address?.addressLine1)

                    if (item.businessName != null && item.businessName!!.isNotEmpty()) {
                        binding.etReceiverBusinessName.setText(item.businessName)
                    }
                    getPackageCost(
                        GetPackageCostRequestBody(
                            selectedAddressBook?.address?.regionID,
                            item.address?.regionID,
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).getSelectedItem()?.id
                        )
                    )
                } else {
                    // A non-address-book item is treated as free text and written into the phone
                    // field.
                    binding.etReceiverPhone1.setText(item.toString())
                }
            }
            DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS -> {
                if(item is Village) {
                    binding.dropdownReceiverAddress.rvDropdownList.collapse()
                    binding.dropdownReceiverAddress.rvDropdownList.setSelectedItem(item)
                    binding.etReceiverAddress.clearEditTextFocus()
                    binding.etReceiverAddress.setText(item.toString())
                    // Only city, village and region come from the Village. The first two fields
                    // are empty strings and the remaining optional fields are null.
                    selectedReceiverAddress = Address(
                        "",
                        "",
                        item.cityName,
                        item.cityID,
                        null,
                        item.name,
                        item.id,
                        item.regionName,
                        item.regionID,
                        null
                    )

                    getPackageCost(
                        GetPackageCostRequestBody(
                            selectedAddressBook?.address?.regionID,
                            item.regionID,
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).getSelectedItem()?.id
                        )
                    )
                }
            }
            DropdownTag.SERVICE_TYPES -> {
                if (item is Lookup) {
                    binding.etServiceTypes.editText.setText(item.value)
                    selectedServiceType = item
                }
                binding.dropdownServiceType.rvDropdownList.collapse()
            }
            DropdownTag.SHIPMENT_TYPES -> {
                if (item is Lookup) {
                    binding.etShipmentTypes.editText.setText(item.value)
                    selectedShipmentType = item

                    // REGULAR shows the COD container but hides the COD value and shows the
                    // receiver-pays switch. COD shows the value and hides the switch.
                    if (item.key == ShipmentTypes.REGULAR.value) {
                        binding.containerCodEditText.visibility = View.VISIBLE
                        binding.etCodValue.visibility = View.GONE
                        binding.containerReceiverPaysCostSwitch.visibility = View.VISIBLE
                        binding.containerSwapValues.visibility = View.GONE
                    } else if (item.key == ShipmentTypes.COD.value) {
                        binding.containerCodEditText.visibility = View.VISIBLE
                        binding.etCodValue.visibility = View.VISIBLE
                        binding.containerReceiverPaysCostSwitch.visibility = View.GONE
                        binding.stretcherShipmentTypesDropdown.visibility = View.VISIBLE
                        binding.containerSwapValues.visibility = View.GONE
                    } else if (item.key == ShipmentTypes.BRING.value || item.key == ShipmentTypes.SWAP.value) {
                        binding.etAmountToCollectFromReceiver.setText("")
                        binding.etAmountToPayToReceiver.setText("")
                        makeCollectFromReceiverSelected()

                        binding.containerCodEditText.visibility = View.GONE
                        binding.stretcherShipmentTypesDropdown.visibility = View.GONE
                        binding.containerSwapValues.visibility = View.VISIBLE
                    }
                }
                // The dropdown collapses even when the item is not a Lookup.
                binding.dropdownShipmentType.rvDropdownList.collapse()
            }
            DropdownTag.CREATE_ADDRESS_DIALOG -> {
                // Does nothing if the create-address dialog is not currently bound.
                createAddressBinding?.let {
                    it.dropdownAddresses.rvDropdownList.collapse()
                    it.dropdownAddresses.rvDropdownList.setSelectedItem(item)
                    it.etAddress.clearEditTextFocus()
                    it.etAddress.setText(item.toString())
                }
            }
        }
    }


    /**
     * This method is called when an address book item is edited.
     * It sets selected address book and calls the create address dialog.
     */
    override fun editAddressBook(addressBook: AddressBook) {
        selectedAddressBookForEdit = addressBook
        showCreateAddressDialog()
    }

    override fun deleteShipmentItem() {
        // true marks the decrement as coming from an item's delete action rather than the minus
        // button.
        decrementShipmentItems(true)
    }

    /**
     * Barcode Scanner Listener.
     * This method is called after scanner found a barcode value.
     */
    override fun onScan(scannedValue: String, viewTag: Int) {
        // Every scanned value fills the invoice number, whatever viewTag it came with.
        binding.etInvoiceNumber.setText(scannedValue)
    }

    override fun onParcelTypeSelect(parcelType: ParcelType?) {
        // A null parcel type (a deselection) skips the cost request, so the previously shown cost
        // stays.
        parcelType?.let {
            getPackageCost(
                GetPackageCostRequestBody(
                    selectedAddressBook?.address?.regionID,
                    selectedReceiverAddress?.regionID,
                    it.id
                )
            )
        }
    }

    /**
     * This method is called upon confirming dialog's positive button.
     * For a black listed receiver it goes on with creating or editing the shipment.
     */
    override fun confirmAction(data: Any, action: ConfirmationDialogAction) {
        // Only the black-listed receiver action is handled. Other confirmations are ignored here.
        if (action == ConfirmationDialogAction.BLACK_LISTED_RECEIVER) {
            if (packageToEdit == null) {
                createShipment()
            } else {
                editShipment()
            }
        }
    }

    override fun onDeleteImage(position: Int) {
        // position is the thumbnail index in loadedImagesList.
        callDeleteAttachmentImage(position)
    }
}
