package com.jaltato.customer.ui.customer.addShipment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding4.widget.RxTextView
import com.jaltato.customer.R
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.ParcelType
import com.jaltato.customer.ui.adapters.ThumbnailsAdapter
import com.jaltato.customer.ui.shared.dialogs.ReceiverAddressBookRatingDialog
import com.jaltato.customer.ui.shared.locationSelectionMap.LocationSelectionMapActivity
import com.jaltato.customer.utils.BarcodeScanActivity
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import java.util.concurrent.TimeUnit

class AddShipmentFragment() : JaltaToFragment(), View.OnClickListener, OnDropDownItemClickListener,
    OnAddressBookEditClick, OnShipmentItemDeleteClick,
    BarcodeScanListener, ParcelTypeListListener, ConfirmationDialogActionListener,
    ThumbnailsListListener {

    private lateinit var shipmentTypesList: ArrayList<Lookup>
    private var selectedServiceType: Lookup? = null

    private var selectedDestinationLocationOnMap: LatLng? = null

    private var selectedPodImageUri: Uri? = null

    private var parcelTypesList: List<ParcelType> = listOf()

    private var selectedReceiverAddress: Address? = null
    private var selectedReceiverAddressBook: AddressBook? = null
    private lateinit var selectedShipmentType: Lookup
    private lateinit var serviceTypesList: ArrayList<Lookup>
    var loadedImagesList = ArrayList<LoadedImage>()

    private var mCurrentPhotoPath: String? = null
    private var isCameraAction = false

    private fun addOnClickListeners() {
        binding.selectorUser.setOnClickListener(this)
        binding.selectorCompany.setOnClickListener(this)
        binding.buttonShowBackupMobile.setOnClickListener(this)
        binding.buttonHideBackupMobile.setOnClickListener(this)
        binding.buttonIncreaseShipmentItems.setOnClickListener(this)
        binding.buttonDecreaseShipmentItems.setOnClickListener(this)
        binding.buttonSwitchSender.setOnClickListener(this)
        binding.buttonShipmentTypesDropdown.setOnClickListener(this)
        binding.buttonServiceTypesDropdown.setOnClickListener(this)
        binding.buttonCreateShipment.setOnClickListener(this)
        binding.toolbarAddShipment.buttonCancel.setOnClickListener(this)
        binding.radioCollectFromReceiver.setOnClickListener(this)
        binding.radioPayReceiver.setOnClickListener(this)
        binding.buttonSelectLocationOnMap.setOnClickListener(this)
        binding.buttonLoadImage.setOnClickListener(this)
        binding.buttonCaptureImage.setOnClickListener(this)

        binding.etInvoiceNumber.formButton.setOnClickListener {
            BarcodeScanActivity.setBarcodeScanListener(this)
            // Request code 2 ties this to the barcode branch in onRequestPermissionsResult. When
            // permission has to be asked, the scanner is started from there instead. The listener
            // is set first so it is in place on both paths.
            if (getCameraPermission(2) == true) {
                val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }

        binding.etReceiverPhone1.formButton.setOnClickListener {
            showPhoneTypeDialog()
        }

        binding.etReceiverName.formButton.setOnClickListener {
            // The dialog gets the current selectedReceiverAddressBook, which may be null. Typing
            // in the name, phone or address field resets it.
            val receiverBookRatingDialog = ReceiverAddressBookRatingDialog(requireContext(), selectedReceiverAddressBook)
            receiverBookRatingDialog.showDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // camera permission for barcode scanning
            2 -> {
                // An empty grantResults means the request was cancelled, so it counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
                    requireActivity().startActivity(intent)
                } else {
                    Helper.showErrorMessage(
                        context,
                        getStringForFragment(R.string.error_camera_permission_is_needed)
                    )
                }
            }
            // location permission for map selection
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(requireActivity(), LocationSelectionMapActivity::class.java)
                    // A location that is already chosen is passed to the map under key "1",
                    // wrapped in a Bundle. onActivityResult reads it back with that same key and
                    // wrapping.
                    selectedDestinationLocationOnMap?.let {
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "1",
                            selectedDestinationLocationOnMap
                        )
                        intent.putExtra("1", bundle)
                    }
                    // Request code 1 must match the map branch in onActivityResult.
                    startActivityForResult(intent, 1)
                } else {
                    Helper.showErrorMessage(
                        context,
                        getString(R.string.msg_grant_location_permission)
                    )
                }
            }
            // camera permission for image capture
            5005 -> {
                // 5005 and 5006 do not check grantResults. The camera or gallery opens whatever
                // the user answered, and isCameraAction records which source is in use.
                isCameraAction = true
                mCurrentPhotoPath = openCamera()
            }
            // storage permission for gallery image
            5006 -> {
                isCameraAction = false
                openGallery()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Request codes follow the permission handler: 1 is the map picker it starts, 4001 and 4002
     * are the camera and gallery results. Any other code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // location selected on map
            1 -> {
                if (resultCode == RESULT_OK) {
                    // An OK result with no data intent clears the chosen location and turns the
                    // marker red. A returned location turns it green.
                    data?.let {
                        val bundle = it.getParcelableExtra<Bundle>(
                            "1"
                        )
                        selectedDestinationLocationOnMap = bundle?.getParcelable(
                            "1"
                        )
                        // The result can come back after the fragment is detached. The activity
                        // check keeps requireActivity() from throwing before the drawable is
                        // loaded.
                        if (activity != null)
                            binding.imageViewMarker.setImageDrawable(
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_location_green)
                            )
                    } ?: run {
                        selectedDestinationLocationOnMap = null
                        if (activity != null)
                            binding.imageViewMarker.setImageDrawable(
                                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_location_red)
                            )
                    }
                }
            }
            // image captured with the camera
            4001 -> {
                if (resultCode == RESULT_OK) {
                    // The camera writes to the path saved by openCamera() when permission 5005 was
                    // granted, so this relies on mCurrentPhotoPath still holding that value when
                    // the result arrives.
                    selectedPodImageUri = Uri.parse(mCurrentPhotoPath)
                    selectedPodImageUri?.let {
                        val loadedImage = Helper.validateCompressedImage(it, true, context)
                        loadedImage?.let {
                            loadedImagesList.add(it)
                            // The list is never empty here because an item was just added. Only an
                            // image without an imageUrl is sent to callUploadAttachmentImage.
                            if (loadedImagesList.size > 0) {
                                if (loadedImagesList.get(loadedImagesList.size - 1).imageUrl == null)
                                    callUploadAttachmentImage(loadedImagesList.get(loadedImagesList.size - 1))
                            }
                            } ?: Toast.makeText(
                            requireContext(),
                            getString(R.string.error_image_capture_failed),
                            Toast.LENGTH_LONG
                        ).show()
                    } ?: Toast.makeText(
                        requireContext(),
                        getString(R.string.error_image_capture_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // image picked from the gallery
            4002 -> {
                // The gallery branch needs a non-null intent, because the picked image's Uri comes
                // from data.data. A failed decode or compression shows the image-loading error
                // instead of the capture error.
                if (resultCode == RESULT_OK && data != null) {
                    selectedPodImageUri = data.data
                    selectedPodImageUri?.let {
                        val loadedImage = Helper.validateCompressedImage(it, false, context)
                        loadedImage?.let {
                            loadedImagesList.add(it)
                            if (loadedImagesList.size > 0) {
                                if (loadedImagesList.get(loadedImagesList.size - 1).imageUrl == null)
                                    callUploadAttachmentImage(loadedImagesList.get(loadedImagesList.size - 1))
                            }
                        } ?: Toast.makeText(
                            requireContext(),
                            getString(R.string.error_image_loading),
                            Toast.LENGTH_LONG
                        ).show()
                    } ?: Toast.makeText(
                        requireContext(),
                        getString(R.string.error_image_loading),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun addTextChangeListeners() {
        //Receiver address book searching
        RxTextView.textChanges(binding.etReceiverName.editText).debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (binding.etReceiverName.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        // Typing clears any earlier selection, so the form never keeps an address
                        // book that no longer matches the text.
                        binding.dropdownAddressBooks.rvDropdownList.setSelectedItem(null)
                        resetSelectedReceiverAddressBook()
                        searchReceiverBooks(it.toString(), DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK)
                        return@subscribe
                    }
                }
                // Debounce sends values on a background scheduler, so collapsing the dropdown has
                // to be posted to the UI thread. An empty or unfocused field collapses it.
                requireActivity().runOnUiThread {
                    binding.dropdownAddressBooks.rvDropdownList.collapse()
                }
            }, { error ->
                Log.e("MainActivity", error.toString())
            })

        //Receiver phone address book searching
        RxTextView.textChanges(binding.etReceiverPhone1.editText).debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (binding.etReceiverPhone1.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        binding.dropdownAddressBooks.rvDropdownList.setSelectedItem(null)
                        resetSelectedReceiverAddressBook()
                        searchReceiverBooks(it.toString(), DropdownTag.ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK)
                        return@subscribe
                    }
                }
                requireActivity().runOnUiThread {
                    binding.dropdownAddressBooks.rvDropdownList.collapse()
                }
            }, { error ->
                Log.e("MainActivity", error.toString())
            })

        //Receiver address searching
        RxTextView.textChanges(binding.etReceiverAddress.editText).debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (binding.etReceiverAddress.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        binding.dropdownReceiverAddress.rvDropdownList.setSelectedItem(null)
                        selectedReceiverAddress = null
                        resetSelectedReceiverAddressBook()
                        // The village search passes along the receiver-address dropdown adapter's
                        // own tag.
                        searchVillages(
                            it.toString(),
                            (binding.dropdownReceiverAddress.rvDropdownList.adapter as DropdownListAdapter).tag
                        )
                        return@subscribe
                    }
                }
                requireActivity().runOnUiThread {
                    binding.dropdownReceiverAddress.rvDropdownList.collapse()
                }
            }, { error ->
                Log.e("MainActivity", error.toString())
            })

        //Remaining characters for package content
        RxTextView.textChanges(binding.etPackageContent)
            .subscribe({
                // This shows 50 minus the typed length, so "abc" shows 47. Nothing here stops it
                // from going below zero.
                binding.tvRemainingCharactersForPackageContent.text =
                    (50 - it.length).toString() + " " + getStringForFragment(
                        R.string.characters_left
                    )
            }, { error ->
                Log.e("MainActivity", error.toString())
            })
    }

    private fun initializeRecyclers(context: Context) {
        //receiver address book init
        binding.dropdownAddressBooks.rvDropdownList.layoutManager = LinearLayoutManager(context)
        // The dropdowns start empty and are filled by the search callbacks. Each tag sends clicks
        // to the right handler in onDropDownItemClickListener.
        binding.dropdownAddressBooks.rvDropdownList.adapter =
            DropdownListAdapter(listOf(), this, DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK)

        //thumbnails init
        binding.rvThumbnails.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter holds loadedImagesList itself, so images added in onActivityResult go into
        // the same list it shows.
        binding.rvThumbnails.adapter = ThumbnailsAdapter(loadedImagesList, this)

        //receiver address init
        binding.dropdownReceiverAddress.rvDropdownList.layoutManager = LinearLayoutManager(context)
        binding.dropdownReceiverAddress.rvDropdownList.adapter =
            DropdownListAdapter(
                listOf(),
                this,
                DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS
            )

        //receiver phone book init
        binding.dropdownPhoneAddressBooks.rvDropdownList.layoutManager = LinearLayoutManager(context)
        binding.dropdownPhoneAddressBooks.rvDropdownList.adapter =
            DropdownListAdapter(listOf(), this, DropdownTag.ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK)

        //shipment types init
        shipmentTypesList = Helper.getShipmentTypes(requireContext())
        // The first entry is the default. An empty list from Helper.getShipmentTypes would throw
        // here, and the same holds for service types below.
        selectedShipmentType = shipmentTypesList[0]
        binding.etShipmentTypes.editText.setText(selectedShipmentType.value)
        // TYPE_NULL stops the keyboard from opening, so the value can only change through the
        // dropdown.
        binding.etShipmentTypes.editText.inputType = InputType.TYPE_NULL
        binding.dropdownShipmentType.rvDropdownList.layoutManager = LinearLayoutManager(context)
        binding.dropdownShipmentType.rvDropdownList.adapter =
            DropdownListAdapter(
                shipmentTypesList,
                this,
                DropdownTag.SHIPMENT_TYPES
            )

        //service types init
        serviceTypesList = Helper.getServiceTypes(requireContext())
        selectedServiceType = serviceTypesList[0]
        binding.etServiceTypes.editText.setText(selectedServiceType?.value)
        binding.etServiceTypes.editText.inputType = InputType.TYPE_NULL
        binding.dropdownServiceType.rvDropdownList.layoutManager = LinearLayoutManager(context)
        binding.dropdownServiceType.rvDropdownList.adapter =
            DropdownListAdapter(
                serviceTypesList,
                this,
                DropdownTag.SERVICE_TYPES
            )

        //shipment parcel types init
        binding.rvParcelTypes.adapter = ParcelTypeListAdapter(parcelTypesList, this)
    }

}
