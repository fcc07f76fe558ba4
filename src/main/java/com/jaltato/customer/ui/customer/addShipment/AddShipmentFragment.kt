/*
 * Drives a form that either creates a new shipment or edits one handed over through
 * SharedPreferenceWrapper. onViewCreated resets the fields, wires the click, text and dropdown
 * listeners, builds the shipment and service type lists, and starts background requests for parcel
 * types and the default sender address book. onResume then fills the form from the edited package,
 * once per view. Debounced typing in the receiver name, phone and address fields starts searches
 * whose picks come back through onItemClick, which sets the receiver address and asks for a
 * package cost. The create button validates, may ask for confirmation on a black-listed receiver,
 * then calls createShipment or editShipment, which do network work on Dispatchers.IO and view work
 * on Dispatchers.Main.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.jaltato.customer.R
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.LoadedImage
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.ParcelType
import com.jaltato.customer.databinding.DialogCreateAddressBinding
import com.jaltato.customer.databinding.FragmentAddShipmentBinding
import com.jaltato.customer.utils.BarcodeScanListener
import com.jaltato.customer.utils.ConfirmationDialogActionListener
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.PhoneType
import com.jaltato.customer.utils.ServiceTypes
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.ShipmentTypes
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.ThumbnailsListListener
import com.jaltato.customer.api.responses.UploadImageResponse
import retrofit2.Response
import kotlin.math.abs
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.detaches
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.ui.adapters.ThumbnailsAdapter
import com.jaltato.customer.ui.shared.dialogs.ReceiverAddressBookRatingDialog
import com.jaltato.customer.ui.shared.locationSelectionMap.LocationSelectionMapActivity
import com.jaltato.customer.utils.BarcodeScanActivity
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import java.util.concurrent.TimeUnit
import android.app.AlertDialog
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.CreateAddressBookRequestBody
import com.jaltato.customer.api.requests.GetPackageCostRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.data.model.PackageValidationResult
import com.jaltato.customer.utils.Helper.Companion.isInternetAvailable
import com.jaltato.customer.utils.Helper.Companion.showErrorMessage
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.DialogSenderAddressesBinding
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.jaltato.customer.utils.AddressBookType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.jaltato.customer.api.requests.DeleteImageRequestBody
import com.jaltato.customer.databinding.DialogPhoneTypeBinding
import java.util.ArrayList
import android.content.ClipData
import android.os.Build
import androidx.core.content.FileProvider
import com.jaltato.customer.utils.BlackListStatus
import com.jaltato.customer.utils.ConfirmationDialogAction
import com.jaltato.customer.utils.JaltaToActivity
import java.io.IOException

/**
 * Each listener interface routes back here: dropdown adapters, the sender address list, barcode
 * scanner, parcel type list, confirmation dialog and thumbnail list are all given this fragment as
 * their listener, so their callbacks land in onItemClick, editAddressBook, onScan,
 * onParcelTypeSelect, confirmAction and onDeleteImage.
 */
class AddShipmentFragment : JaltaToFragment(),
    View.OnClickListener,
    OnDropDownItemClickListener,
    OnAddressBookEditClick,
    OnShipmentItemDeleteClick,
    BarcodeScanListener,
    ParcelTypeListListener,
    ConfirmationDialogActionListener,
    ThumbnailsListListener {

    /**
     * Set in onCreateView; binding force-unwraps it, so any read before onCreateView has run,
     * including one from a background coroutine that outlives the view, throws instead of
     * returning null.
     */
    private var _binding: FragmentAddShipmentBinding? = null
    val binding get() = _binding!!

    /**
     * Binding of the create-address dialog that is currently open, or null when none is;
     * onItemClick writes CREATE_ADDRESS_DIALOG village picks into it, and both dialog builders set
     * it when shown and clear it on dismiss.
     */
    var createAddressBinding: DialogCreateAddressBinding? = null

    /**
     * Starts empty and is only handed to ParcelTypeListAdapter at construction; the server's list
     * reaches the adapter later through initList in getParcelTypes, not through this field.
     */
    private var parcelTypesList: List<ParcelType> = listOf()
    private var addressesList: List<DropdownItem> = listOf()
    /**
     * Filled by Helper.getServiceTypes in initializeRecyclers; fillPackageData maps STANDARD,
     * EXPRESS and THREE_TO_FIVE_DAYS to indices 0, 1 and 2, so it depends on that order and on at
     * least three entries.
     */
    private lateinit var serviceTypesList: ArrayList<Lookup>
    private var selectedServiceType: Lookup? = null
    /**
     * Filled in initializeRecyclers; fillPackageData reads index 0 as COD, 1 as REGULAR, 2 as SWAP
     * and 3 as BRING, so the list from Helper.getShipmentTypes must keep that order and have at
     * least four entries.
     */
    private lateinit var shipmentTypesList: ArrayList<Lookup>
    /**
     * Must be set before onResume reads it; initializeRecyclers sets it to index 0 during
     * onViewCreated, which always runs before onResume for a new view.
     */
    private lateinit var selectedShipmentType: Lookup
    /**
     * Decides which rule Helper.validateMobileNumber applies in validateInput and which name is
     * sent as phoneType; only makeMobileTypeSelected and makeTelephoneTypeSelected change it.
     */
    private var selectedPhoneType = PhoneType.MOBILE
    private var isCompanyReceiver = false
    /**
     * Non-null means the create-address dialog works in edit mode for this sender entry; null
     * means it creates a new one. The add button in the sender list sets it to null before opening
     * the dialog.
     */
    private var selectedAddressBookForEdit: AddressBook? = null
    /**
     * Sender chosen in the sender addresses dialog. When null, createShipment builds one from the
     * logged-in customer and editShipment falls back to the edited package's sender fields.
     */
    var selectedAddressBook: AddressBook? = null
    var defaultAddressBook: AddressBook? = null
    /**
     * Receiver address the shipment is sent to. It is set only by a dropdown pick or by
     * fillPackageData and is cleared whenever the address text is typed, so validateInput fails
     * until a village or address book is picked.
     */
    private var selectedReceiverAddress: Address? = null
    /**
     * Receiver address book entry picked from the name or phone search; the black list check in
     * onClick and the rating dialog both read it, and any new typing in those fields clears it.
     */
    private var selectedReceiverAddressBook: AddressBook? = null
    /**
     * Read once when the fragment is constructed; its flags decide the map button, the black list
     * check, the mandatory description and invoice rules, and whether members can add sender
     * addresses.
     */
    private var customerInfo: GetCustomerInfoResponse? = SharedPreferenceWrapper.getCustomerInfo()
    private var selectedPodImageUri: Uri? = null
    /**
     * Holds the "file:" path returned by openCamera, or an empty string when the camera could not
     * be started; onActivityResult parses it for request code 4001.
     */
    private var mCurrentPhotoPath: String? = null
    private var isCameraAction: Boolean = false
    /**
     * Shared by reference with ThumbnailsAdapter, so it must be mutated in place and not
     * reassigned after initializeRecyclers. At most three images are allowed by onClick, and the
     * newest entry is the one an upload in progress belongs to; its imageUrl stays null until the
     * upload succeeds.
     */
    var loadedImagesList: ArrayList<LoadedImage> = ArrayList()
    /**
     * Location picked on the map, or loaded from the edited package; createShipment and
     * editShipment copy it into the receiver address before sending.
     */
    private var selectedDestinationLocationOnMap: LatLng? = null
    /**
     * Guards onResume so the edited package fills the form once per view; without it every resume
     * would overwrite what the user changed since.
     */
    private var isEditDataFilled = false
    /**
     * Non-null switches the create button, and confirmAction, from createShipment to editShipment.
     */
    var packageToEdit: Package? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_shipment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData clears state left on this instance by an earlier view, and
        // initializeRecyclers must build the adapters and type lists before getParcelTypes,
        // fillPackageData and onResume cast or read them.
        initData()
        customizeViews()
        addOnClickListeners()
        addTextChangeListeners()
        initializeRecyclers(requireContext())
        getParcelTypes()
        getDefaultAddressBook()
        // handleShipmentEdit runs last and synchronously, so packageToEdit is set before onResume
        // calls fillPackageData; getParcelTypes reads packageToEdit only after its network call
        // has returned.
        handleShipmentEdit()
    }

    override fun onResume() {
        super.onResume()
        // The type fields are rewritten from the selected lookups on every resume so that
        // returning from another activity shows the current selections.
        binding.etServiceTypes.editText.setText(selectedServiceType?.value)
        binding.etShipmentTypes.editText.setText(selectedShipmentType.value)
        // Example: opening an edited shipment fills the form on the first resume; returning from
        // the map or camera resumes again, but isEditDataFilled is already true, so the user's
        // changes are kept.
        if (packageToEdit != null && !isEditDataFilled) {
            isEditDataFilled = true
            fillPackageData(packageToEdit!!)
        }
    }

    /**
     * Navigates to this same destination while popping it inclusively, so a fresh instance with
     * the same arguments replaces this one and starts from initData again.
     */
    fun recreateFragment() {
        findNavController().navigate(
            R.id.addShipmentFragment,
            this.arguments,
            NavOptions.Builder().setPopUpTo(R.id.addShipmentFragment, true).build()
        )
    }

    /**
     * Copies an edited package into the form and selection fields. The radio helpers clear both
     * swap amount fields, so each amount is written only after its helper has run. Example: a SWAP
     * package with cod -25.5 selects pay-to-receiver and writes 25.5 in the pay field, while cod
     * 0.0 selects collect-from-receiver with "0".
     */
    private fun fillPackageData(pkg: Package) {
        // Example: senderName "Name" with businessSenderName "Shop" shows "Name - Shop"; an empty
        // business name shows only "Name".
        if (pkg.businessSenderName.isNullOrEmpty()) {
            binding.textSelectedSenderAddressName.setText(pkg.senderName)
        } else {
            binding.textSelectedSenderAddressName.setText(pkg.senderName + " - " + pkg.businessSenderName)
        }
        binding.textSelectedSenderAddressAddress.setText(pkg.originAddress?.toStringAddress())
        binding.etReceiverName.setText(pkg.receiverName)
        binding.etReceiverPhone1.setText(pkg.receiverPhone)
        // The destination address object itself becomes the selected receiver address, so later
        // writes to its addressLine1 and coordinates in editShipment change this package object.
        selectedReceiverAddress = pkg.destinationAddress
        binding.etReceiverAddress.setText(pkg.destinationAddress?.toStringAddress())
        // Requires the edited package to carry a destination address; a null one throws here.
        binding.etReceiverAddressDescription.setText(pkg.destinationAddress!!.addressLine1)

        val lat = selectedReceiverAddress?.latitude
        val lng = selectedReceiverAddress?.longitude
        // A zero latitude or longitude counts as no location; editShipment sends 0.0 for both when
        // nothing was picked, so such a package reopens with the marker unchanged and no map
        // selection.
        if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
            binding.imageViewMarker.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_location_green)
            )
            selectedDestinationLocationOnMap = LatLng(lat, lng)
        }
        // The backup phone field is shown only when the package has a second phone, matching the
        // hidden state the form starts in.
        if (!pkg.receiverPhone2.isNullOrEmpty()) {
            binding.etBackupMobile.setText(pkg.receiverPhone2)
            showBackupMobileField()
        }
        // A non-empty receiver business name switches the receiver selector to company so the
        // business name field is visible before it is filled.
        if (!pkg.businessReceiverName.isNullOrEmpty()) {
            handleOnCompanySelectorClick()
            binding.etReceiverBusinessName.setText(pkg.businessReceiverName)
        }
        if (pkg.shipmentType == ShipmentTypes.COD.value) {
            selectedShipmentType = shipmentTypesList[0]
            binding.etShipmentTypes.setText(selectedShipmentType.value)
            binding.etCodValue.setText(pkg.cod?.let { Helper.format(it) })
        } else if (pkg.shipmentType == ShipmentTypes.REGULAR.value) {
            // Mirrors the REGULAR case of onItemClick: the COD field is hidden and the
            // receiver-pays switch is shown, with a null isReceiverPayCost read as unchecked.
            binding.etCodValue.visibility = View.GONE
            binding.containerReceiverPaysCostSwitch.visibility = View.VISIBLE
            selectedShipmentType = shipmentTypesList[1]
            binding.etShipmentTypes.setText(selectedShipmentType.value)
            binding.switchReceiverPaysCost.isChecked = pkg.isReceiverPayCost ?: false
            binding.etCodValue.setText("")
        } else if (pkg.shipmentType == ShipmentTypes.SWAP.value ||
            pkg.shipmentType == ShipmentTypes.BRING.value
        ) {
            selectedShipmentType =
                if (pkg.shipmentType == ShipmentTypes.SWAP.value) shipmentTypesList[2]
                else shipmentTypesList[3]
            binding.etShipmentTypes.setText(selectedShipmentType.value)
            if (pkg.cod != null) {
                // A positive COD is collected from the receiver, a negative one is paid to them
                when {
                    pkg.cod!! > 0.0 -> {
                        makeCollectFromReceiverSelected()
                        binding.containerSwapValues.visibility = View.VISIBLE
                        binding.etAmountToCollectFromReceiver.setText(abs(pkg.cod!!).toString())
                    }
                    pkg.cod!! < 0.0 -> {
                        makePayToReceiverSelected()
                        binding.containerSwapValues.visibility = View.VISIBLE
                        binding.etAmountToPayToReceiver.setText(abs(pkg.cod!!).toString())
                    }
                    else -> {
                        makeCollectFromReceiverSelected()
                        binding.containerSwapValues.visibility = View.VISIBLE
                        binding.etAmountToCollectFromReceiver.setText("0")
                    }
                }
            }
        }

        // A serviceType matching none of the three keys leaves the selection made in
        // initializeRecyclers, which is index 0.
        if (pkg.serviceType == ServiceTypes.STANDARD.value) {
            selectedServiceType = serviceTypesList[0]
        } else if (pkg.serviceType == ServiceTypes.EXPRESS.value) {
            selectedServiceType = serviceTypesList[1]
        } else if (pkg.serviceType == ServiceTypes.THREE_TO_FIVE_DAYS.value) {
            selectedServiceType = serviceTypesList[2]
        }

        binding.etServiceTypes.setText(selectedServiceType?.value)

        if (!pkg.invoiceNumber.isNullOrEmpty()) {
            binding.etInvoiceNumber.setText(pkg.invoiceNumber)
        }

        // A null or zero quantity leaves the counter at whatever text it already shows.
        if (pkg.quantity != null && pkg.quantity!! > 0) {
            binding.textShipmentItemsCount.setText(pkg.quantity.toString())
        }
        if (!pkg.notes.isNullOrEmpty()) {
            binding.etNotes.setText(pkg.notes)
        }
        binding.switchContainsHazardousMaterials.isChecked = pkg.isHazardousMaterial ?: false
        binding.switchNeedsWrapping.isChecked = pkg.isNeedPackaging ?: false
        binding.switchIsFragile.isChecked = pkg.isFragile ?: false

        if (!pkg.description.isNullOrEmpty()) {
            binding.etPackageContent.setText(pkg.description)
        }

        if (!pkg.customerNotes.isNullOrEmpty()) {
            binding.etPrivateNotes.setText(pkg.customerNotes)
        }

        // Compares against the enum name because editShipment and createShipment send
        // selectedPhoneType.name; a value matching neither keeps the current phone type.
        if (pkg.phoneType == PhoneType.MOBILE.name) {
            makeMobileTypeSelected()
        } else if (pkg.phoneType == PhoneType.TELEPHONE.name) {
            makeTelephoneTypeSelected()
        }
    }

    /**
     * Takes the package stored for editing and deletes it from the preferences right away, so it
     * is consumed once and a later visit opens in create mode. If the stored package reads back as
     * null, neither branch changes the header or container, and packageToEdit stays null from
     * initData.
     */
    private fun handleShipmentEdit() {
        if (SharedPreferenceWrapper.doesPackageForEditExist()) {
            val pkg = SharedPreferenceWrapper.getPackageForEdit()
            if (pkg != null) {
                SharedPreferenceWrapper.deletePackageForEdit()
                packageToEdit = pkg
                binding.toolbarAddShipment.textHeader.text = getStringForFragment(R.string.title_edit_shipment)
                binding.containerAddMoreShipments.visibility = View.GONE
            }
        } else {
            binding.containerAddMoreShipments.visibility = View.VISIBLE
            binding.toolbarAddShipment.textHeader.text = getStringForFragment(R.string.title_create_new_shipment)
            packageToEdit = null
        }
    }

    /**
     * A fragment instance keeps its fields when only its view is destroyed, so this reset is
     * needed for a re-created view to start without the old selections, images or edit state.
     */
    private fun initData() {
        isCompanyReceiver = false
        createAddressBinding = null
        addressesList = listOf()
        selectedAddressBookForEdit = null
        selectedAddressBook = null
        defaultAddressBook = null
        selectedReceiverAddress = null
        // Also hides the receiver form button, which is why the helper is used here rather than a
        // plain null assignment.
        resetSelectedReceiverAddressBook()
        packageToEdit = null
        isEditDataFilled = false
        // A new list instance is made before initializeRecyclers hands it to ThumbnailsAdapter, so
        // the adapter and this field share the same list.
        loadedImagesList = ArrayList()
    }

    /**
     * Exactly one swap amount field stays editable: paying to the receiver disables the collect
     * field, and both are cleared so an amount typed under the other choice is not sent.
     */
    private fun makePayToReceiverSelected() {
        binding.radioPayReceiver.isChecked = true
        binding.radioCollectFromReceiver.isChecked = false
        binding.etAmountToCollectFromReceiver.disableInput()
        binding.etAmountToPayToReceiver.enableInput()
        binding.etAmountToCollectFromReceiver.setText("")
        binding.etAmountToPayToReceiver.setText("")
    }

    /**
     * Mirror of makePayToReceiverSelected with the collect field enabled; onItemClick also calls
     * it as the default whenever SWAP or BRING is picked.
     */
    private fun makeCollectFromReceiverSelected() {
        binding.radioPayReceiver.isChecked = false
        binding.radioCollectFromReceiver.isChecked = true
        binding.etAmountToCollectFromReceiver.enableInput()
        binding.etAmountToPayToReceiver.disableInput()
        binding.etAmountToCollectFromReceiver.setText("")
        binding.etAmountToPayToReceiver.setText("")
    }

    /**
     * Only the icon and selectedPhoneType change; the number already typed is kept and checked
     * against the new type's rule at the next validation.
     */
    private fun makeMobileTypeSelected() {
        binding.etReceiverPhone1.iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_mobile
            )
        )
        selectedPhoneType = PhoneType.MOBILE
    }

    private fun makeTelephoneTypeSelected() {
        selectedPhoneType = PhoneType.TELEPHONE
        binding.etReceiverPhone1.iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_telephone
            )
        )
    }

    /**
     * Returns null rather than an empty list when nothing is attached, so the request carries no
     * attachment list at all in that case.
     */
    private fun getAttachmentImagesUrls(): List<String>? {
        return if (loadedImagesList.isNotEmpty()) {
            loadedImagesList.map { it.imageUrl }
        } else {
            null
        }
    }

    private fun customizeViews() {
        // Phone inputs get the phone keyboard, and the three money inputs accept decimals,
        // matching the Helper.isDouble checks done before sending.
        binding.etReceiverPhone1.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.etBackupMobile.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.etCodValue.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAmountToCollectFromReceiver.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAmountToPayToReceiver.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding.etCodValue.setCurrency()

        // The map location button exists only for customers with route optimization; without it
        // selectedDestinationLocationOnMap stays null unless an edited package brings one.
        if (customerInfo?.hasRouteOptimization == true) {
            binding.buttonSelectLocationOnMap.visibility = View.VISIBLE
        } else {
            binding.buttonSelectLocationOnMap.visibility = View.GONE
        }
        Helper.loadCustomerLogo(binding.toolbarAddShipment.imageBarProfile)
        Helper.loadCustomerLogo(binding.imageViewCustomerLogo)
    }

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

        // The scanner reports through a static listener, so this fragment is registered before the
        // activity starts. When getCameraPermission(2) does not return true, the scanner is
        // started later from onRequestPermissionsResult under request code 2, so both places must
        // use the same code.
        binding.etInvoiceNumber.formButton.setOnClickListener {
            BarcodeScanActivity.barcodeScanListener = this
            if (getCameraPermission(2) == true) {
                val intent = Intent(requireActivity(), BarcodeScanActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }

        binding.etReceiverPhone1.formButton.setOnClickListener {
            showPhoneTypeDialog()
        }

        // The button is only visible after setSelectedReceiverAddressBook, so the rating dialog
        // normally receives the receiver address book picked from the search.
        binding.etReceiverName.formButton.setOnClickListener {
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
        // Request codes here must match the ones used when asking: 2 from the invoice scan button,
        // 5005 from the capture button and 5006 from the load button; the location code comes from
        // the LOCATION_PERMISSION_REQUEST constant.
        when (requestCode) {
            // camera permission for barcode scanning
            2 -> {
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
            LOCATION_PERMISSION_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A previously chosen location is sent to the map under extra key "1", wrapped
                    // in a Bundle also keyed "1"; onActivityResult unwraps the result with the
                    // same two keys, so both sides must change together.
                    val intent = Intent(requireActivity(), LocationSelectionMapActivity::class.java)
                    selectedDestinationLocationOnMap?.let {
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "1",
                            selectedDestinationLocationOnMap
                        )
                        intent.putExtra("1", bundle)
                    }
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
                // The photo path is stored because onActivityResult for code 4001 can only find
                // the captured file through mCurrentPhotoPath.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are told apart by the request code given to startActivityForResult: 1 for the
        // map, 4001 for the camera and 4002 for the gallery.
        when (requestCode) {
            // location selected on map
            1 -> {
                // A cancelled map result leaves the earlier location and marker untouched; only
                // RESULT_OK with no data clears the location and turns the marker red.
                if (resultCode == RESULT_OK) {
                    data?.let {
                        val bundle = it.getParcelableExtra<Bundle>(
                            "1"
                        )
                        selectedDestinationLocationOnMap = bundle?.getParcelable(
                            "1"
                        )
                        // The activity check avoids calling requireActivity when the result
                        // arrives after the fragment has been detached.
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
                    // The camera wrote the full image to the file behind mCurrentPhotoPath, so the
                    // returned Intent is not read; the "file:" prefix added in openCamera makes
                    // this parse into a file Uri.
                    selectedPodImageUri = Uri.parse(mCurrentPhotoPath)
                    selectedPodImageUri?.let {
                        // The second argument is true for camera images and false for gallery
                        // images; a null result means the image was rejected and a toast is shown
                        // without touching the list.
                        val loadedImage = Helper.validateCompressedImage(it, true, context)
                        loadedImage?.let {
                            loadedImagesList.add(it)
                            if (loadedImagesList.size > 0) {
                                if (loadedImagesList.get(loadedImagesList.size - 1).imageUrl == null)
                                    // Only the newest entry is uploaded, and the upload callbacks
                                    // work on the last index, so this relies on the new image
                                    // still being last when the response arrives.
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
                if (resultCode == RESULT_OK && data != null) {
                    // The gallery returns the picked image's content Uri in data.data; a null
                    // Intent or Uri shows the loading error instead.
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

    /**
     * Each search field waits until typing pauses for 500 ms and then searches once with the whole
     * text. Example: typing a name quickly sends one request with the full text rather than one
     * per letter. The hasFocus check keeps text written by code, which onItemClick writes after
     * clearing focus, from starting a new search.
     */
    private fun addTextChangeListeners() {
        //Receiver address book searching
        binding.etReceiverName.editText.textChanges().debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (binding.etReceiverName.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        // Editing the name drops the previous pick and its address book, so the
                        // black list check and the rating button never describe a receiver whose
                        // name has since been changed.
                        binding.dropdownAddressBooks.rvDropdownList.setSelectedItem(null)
                        resetSelectedReceiverAddressBook()
                        searchReceiverBooks(it.toString(), DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK)
                        return@subscribe
                    }
                }
                // Debounce sends values on a background scheduler; they are observed on the UI
                // thread, where the views change. An empty or unfocused field collapses it.
                requireActivity().runOnUiThread {
                    binding.dropdownAddressBooks.rvDropdownList.collapse()
                }
            }, { error ->
                Log.e("MainActivity", error.toString())
            })

        //Receiver phone address book searching
        binding.etReceiverPhone1.editText.textChanges().debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (binding.etReceiverPhone1.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        // Same flow as the name search, but results go to the phone dropdown
                        // through ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK.
                        binding.dropdownPhoneAddressBooks.rvDropdownList.setSelectedItem(null)
                        resetSelectedReceiverAddressBook()
                        searchReceiverBooks(it.toString(), DropdownTag.ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK)
                        return@subscribe
                    }
                }
                requireActivity().runOnUiThread {
                    binding.dropdownPhoneAddressBooks.rvDropdownList.collapse()
                }
            }, { error ->
                Log.e("MainActivity", error.toString())
            })

        //Receiver address searching
        binding.etReceiverAddress.editText.textChanges().debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (binding.etReceiverAddress.editText.hasFocus()) {
                    if (it.isNotEmpty()) {
                        binding.dropdownReceiverAddress.rvDropdownList.setSelectedItem(null)
                        // The receiver address is cleared as well, so typing in this field always
                        // requires a fresh pick before validateInput passes.
                        selectedReceiverAddress = null
                        resetSelectedReceiverAddressBook()
                        // The adapter's own tag, ADD_SHIPMENT_RECEIVER_ADDRESS from
                        // initializeRecyclers, is passed along so the search results can be
                        // matched to this dropdown.
                        searchVillagesInBackground(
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
        binding.etPackageContent.textChanges()
            .subscribe({
                // Updated on every change without debounce. Example: 12 characters typed shows
                // "38" followed by the characters-left text.
                binding.tvRemainingCharactersForPackageContent.text =
                    (50 - it.length).toString() + " " + getStringForFragment(
                        R.string.characters_left
                    )
            }, { error ->
                Log.e("MainActivity", error.toString())
            })
    }

    /**
     * Each dropdown adapter gets this fragment and its own DropdownTag, which is how onItemClick
     * tells the four dropdowns apart.
     */
    private fun initializeRecyclers(context: Context) {
        //receiver address book init
        binding.dropdownAddressBooks.rvDropdownList.layoutManager = LinearLayoutManager(context)
        binding.dropdownAddressBooks.rvDropdownList.adapter =
            DropdownListAdapter(listOf(), this, DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK)

        //thumbnails init
        binding.rvThumbnails.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter keeps the list reference from initData, so later add and remove calls on
        // loadedImagesList only need a notify call to show.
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
        // Index 0 is the default type for a new shipment; TYPE_NULL keeps the keyboard from
        // opening, so the field changes only through the dropdown.
        selectedShipmentType = shipmentTypesList[0]
        binding.etShipmentTypes.editText.setText(selectedShipmentType.value)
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
        // The default service type is index 0; fillPackageData may replace it for an edited
        // package.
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
        binding.rvParcelTypes.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty and keeps the current parcel type selection, which
        // createShipment, editShipment and the cost requests read through selectedItem.
        binding.rvParcelTypes.adapter = ParcelTypeListAdapter(parcelTypesList, this)
    }

    /**
     * Called with the sender picked in the sender addresses dialog. Example: fullName "Name" and
     * businessName "Shop" show "Name - Shop"; an empty business name shows only the full name.
     */
    fun updateSelectedSenderAddressBook(addressBook: AddressBook) {
        selectedAddressBook = addressBook
        binding.textSelectedSenderAddressAddress.text = addressBook.address.toString()
        if (!addressBook.businessName.isNullOrEmpty()) {
            binding.textSelectedSenderAddressName.text =
                "${addressBook.fullName} - ${addressBook.businessName}"
        } else {
            binding.textSelectedSenderAddressName.text = addressBook.fullName
        }
    }

    // The receiver form button is only shown when the customer has the black list enabled
    private fun setSelectedReceiverAddressBook(addressBook: AddressBook) {
        selectedReceiverAddressBook = addressBook
        if (customerInfo?.isBlackListEnabled == true) {
            binding.etReceiverName.formButton.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding the form button keeps the rating dialog from opening with a stale or null address
     * book.
     */
    private fun resetSelectedReceiverAddressBook() {
        selectedReceiverAddressBook = null
        binding.etReceiverName.formButton.visibility = View.GONE
    }

    /**
     * Loads parcel types for the list. The wait dialog is hidden as soon as the call returns,
     * before the result is examined. For an edited package with a non-zero parcelTypeID, the
     * matching entry is flagged selected and passed to the adapter before initList runs, so the
     * list opens with that type chosen; a parcelTypeID of 0 means none.
     */
    private fun getParcelTypes() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.getParcelTypes()
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        binding.rvParcelTypes.visibility = View.VISIBLE
                    }
                    if (res.isSuccessful && res.body() != null) {
                        val finalRes = res.body()
                        if (packageToEdit != null && packageToEdit!!.parcelTypeID != 0L) {
                            for (i in finalRes!!.parcelTypes.indices) {
                                if (finalRes.parcelTypes[i].id == packageToEdit!!.parcelTypeID) {
                                    finalRes.parcelTypes[i].selected = true
                                    (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).setSelectedItem(
                                        finalRes.parcelTypes[i]
                                    )
                                }
                            }
                        }
                        withContext(Dispatchers.Main) {
                            // An empty list hides the parcel type list. A list with items fills
                            // the adapter and shows it.
                            if (finalRes!!.parcelTypes.isEmpty()) {
                                binding.rvParcelTypes.visibility = View.GONE
                            } else {
                                binding.rvParcelTypes.visibility = View.VISIBLE
                                (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).initList(
                                    finalRes.parcelTypes
                                )
                            }
                        }
                    } else {
                        // A failed response is expected to carry a JSON error body. If that body
                        // is missing or is not valid JSON, the catch below shows the generic
                        // server error message in its place.
                        try {
                            val error = JSONObject(res.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                binding.rvParcelTypes.visibility = View.GONE
                                showParcelTypesError(error)
                            }
                        } catch (ex: Exception) {
                            withContext(Dispatchers.Main) {
                                binding.rvParcelTypes.visibility = View.GONE
                                Helper.showErrorMessage(requireContext(), getString(R.string.error_view_server_error))
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // The wait dialog is hidden before anything else happens, so a thrown
                    // exception never leaves it on screen. The error is shown after the
                    // exception is logged.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    Helper.logException(
                        ex,
                        Throwable().stackTraceToString()
                    )
                    withContext(Dispatchers.Main) {
                        binding.rvParcelTypes.visibility = View.GONE
                        Helper.showErrorMessage(requireContext(), ex.message)
                    }
                }
            }
        } else {
            // Offline, the wait dialog shown above is hidden at once and no parcel types are
            // loaded, so the list keeps its empty adapter.
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }


    /**
     * Starts a receiver address book search on the IO dispatcher; the tag tells fetchReceiverBooks
     * which dropdown the results belong to. Offline, the error is shown once per debounced search.
     */
    private fun searchReceiverBooks(searchPhrase: String, tag: DropdownTag){
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                fetchReceiverBooks(searchPhrase, tag)
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Same pattern for village searches, used by the receiver address field and both
     * create-address dialogs, each with its own tag.
     */
    private fun searchVillagesInBackground(searchPhrase: String, tag: DropdownTag){
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                searchVillages(searchPhrase, tag)
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }



    /**
     * Sends a new sender address book. On success the dialog closes and showSenderAddressesDialog
     * reloads the list from the server, so the new entry appears there. The finally block hides
     * the wait dialog on every path.
     */
    private fun createSenderAddress(requestBody: CreateAddressBookRequestBody, dialog: AlertDialog) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.createAddressBook(requestBody)
                    withContext(Dispatchers.Main) {
                        if (res.isSuccessful && res.body() != null) {
                            Helper.showSuccessMessage(requireContext(), getStringForFragment(R.string.success_sender_added))
                            dialog.dismiss()
                            showSenderAddressesDialog()
                        }else{
                            // A missing error body or invalid JSON throws inside this block; the
                            // exception leaves withContext and is handled by the catch below
                            // through editSenderAddressShowError.
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), error)
                        }

                    }
                } catch (ex: Exception) {
                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) { editSenderAddressShowError(ex) }
                } finally {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                }
            }
        }else{
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Same flow as createSenderAddress but updates the entry with addressBookId; the edited list
     * is reloaded on success.
     */
    private fun editSenderAddress(requestBody: CreateAddressBookRequestBody, addressBookId: Long, dialog: AlertDialog) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.editAddressBook(requestBody, addressBookId)
                    withContext(Dispatchers.Main) {
                        if (res.isSuccessful && res.body() != null) {
                            Helper.showSuccessMessage(requireContext(), getStringForFragment(R.string.success_sender_updated))
                            dialog.dismiss()
                            showSenderAddressesDialog()
                        }else{
                            val error = JSONObject(res.errorBody()!!.string())
                            Helper.showErrorMessage(requireContext(), error)
                        }

                    }
                } catch (ex: Exception) {
                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) { editSenderAddressShowError(ex) }
                } finally {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                }
            }
        }else{
            hideWaitDialog()
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Loads the customer's default address book without a wait dialog. res.body()!! is evaluated
     * before the success check, so a response without a body reaches the catch block and
     * showDefaultAddressBookError. A successful body goes to applyDefaultAddressBook on the main
     * thread and is then stored in the login response.
     */
    private fun getDefaultAddressBook() {
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = ApiAdapter.apiClient.getDefaultAddressBook()
                    val finalRes = res.body()!!
                    if (res.isSuccessful && res.body() != null) {
                        withContext(Dispatchers.Main) {
                            applyDefaultAddressBook(finalRes)
                        }

                        //update default account address info
                        val newLoginResponse = SharedPreferenceWrapper.getLoginResponse()
                        // The stored login response is overwritten with the default address book
                        // data, so later reads of SharedPreferenceWrapper.getLoginResponse() see
                        // the current address, name and phone. phone1 becomes the customer phone.
                        newLoginResponse.customer?.address = finalRes.address
                        newLoginResponse.customer?.fullName = finalRes.fullName
                        newLoginResponse.customer?.businessName = finalRes.businessName ?: ""
                        newLoginResponse.customer?.phone = finalRes.phone1
                        SharedPreferenceWrapper.saveLoginResponse(newLoginResponse)
                    }
                } catch (ex: Exception) {
                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        showDefaultAddressBookError(ex)
                    }
                }
            }
        }else{
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }
    /**
     * Asks for the cost of the current sender region, receiver region and parcel type; the request
     * runs in loadPackageCost on the IO dispatcher, and offline the cost area is hidden so no old
     * cost stays on screen.
     */
    private fun getPackageCost(requestBody: GetPackageCostRequestBody) {
        if(Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) { loadPackageCost(requestBody) }
        }else{
            binding.containerPackageCost.visibility = View.GONE
            Helper.showErrorMessage(
                requireContext(),
                getStringForFragment(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Every rule is checked with no early return, so all invalid fields are marked in one pass.
     * The message stays the generic mandatory-fields text unless the phone check fails. Example:
     * an empty name and a short phone number mark both fields, and the message becomes the phone
     * rule with its numberRange.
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

        // The rule depends on selectedPhoneType, so changing the type in the phone type dialog can
        // turn the same number valid or invalid.
        val phoneNumberValidation= Helper.validateMobileNumber(selectedPhoneType,binding.etReceiverPhone1.text)
        if (phoneNumberValidation.isValid != true) {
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

        // Checks the picked address, not the text, because typed text without a dropdown pick
        // leaves selectedReceiverAddress null.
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

        // Only emptiness is checked here; createShipment checks that the COD text parses as a
        // number. For any other shipment type the COD field is marked valid.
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

        // For SWAP and BRING only the amount under the checked radio must be present and parse as
        // a number. Example: collect checked with "12.5" passes and keeps the pay field disabled.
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

        // The package content field has no makeInvalid, so the error is shown by swapping its
        // container border and hint color; the rule applies only when the customer requires a
        // description.
        if (customerInfo?.isDescriptionMandatoryInAddPackageForm == true) {
             if(binding.etPackageContent.text.isEmpty()){
                binding.containerPackageContent.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_outlined_edittext_red)
                binding.textPackageContentHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.selectedBottomBarItemTint))
                isFillingValid = false
            }
            else{
                binding.containerPackageContent.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_outlined_edittext)
                 binding.textPackageContentHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontTitleBlack))
            }
        }
        // The invoice number is required only when the customer setting forces it; otherwise the
        // field's marking is left unchanged.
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

    /**
     * Builds and sends a new shipment from the form. The early returns for bad COD text and a
     * missing sender address come before showWaitDialog, so there is no dialog to hide on those
     * paths.
     */
    private fun createShipment() {

        // selectedReceiverAddress may be the same object as a picked address book's address, so
        // this write changes that object as well.
        selectedReceiverAddress?.addressLine1 = binding.etReceiverAddressDescription.text

        if (selectedDestinationLocationOnMap != null) {
            selectedReceiverAddress?.longitude = selectedDestinationLocationOnMap!!.longitude
            selectedReceiverAddress?.latitude = selectedDestinationLocationOnMap!!.latitude
        }
        else {
            // With no map location the coordinates are sent as null, unlike editShipment, which
            // sends 0.0.
            selectedReceiverAddress?.latitude =null
            selectedReceiverAddress?.longitude =null
        }



        var codValue = 0.0
        if (selectedShipmentType.key == ShipmentTypes.COD.value) {
            if (!Helper.isDouble(binding.etCodValue.text)) {
                showErrorMessage(
                    requireContext(),
                    getStringForFragment(R.string.please_insert_valid_cod)
                )
                return
            }
            // Example: COD text "150" gives codValue 150.0; for every other type cod is sent as
            // 0.0.
            codValue = binding.etCodValue.text.toDouble()
        }

        var amountToCollect = 0.0
        var amountToPay = 0.0
        // Only the amount under the checked radio is parsed; its text was checked by
        // validateInput. Example: SWAP with collect "20" sends toCollectFromReceiver 20.0 and
        // toPayToReceiver 0.0.
        if (selectedShipmentType.key == ShipmentTypes.SWAP.value || selectedShipmentType.key == ShipmentTypes.BRING.value) {
            if (binding.radioCollectFromReceiver.isChecked) amountToCollect =
                binding.etAmountToCollectFromReceiver.text.toDouble()
            else amountToPay = binding.etAmountToPayToReceiver.text.toDouble()
        }


        // Fall back to the logged-in customer as the sender when no address book entry was picked
        if (selectedAddressBook == null) {
            // The logged-in customer in the stored login response, which getDefaultAddressBook
            // overwrites with the default address book; without an address the shipment cannot
            // have an origin, so an error is shown and nothing is sent.
            val customer=SharedPreferenceWrapper.getLoginResponse().customer
            if(customer?.address==null){
                showErrorMessage(
                    requireContext(),
                    "sender address error"
                )
                return
            }
           // The fallback is stored in selectedAddressBook, so later sends from this form reuse it
           // without reading the login response again.
           selectedAddressBook = AddressBook(fullName = customer.fullName.orEmpty(),
               businessName = customer.businessName.orEmpty(),
               phone1 = customer.phone.orEmpty(),
               address = customer.address
               )
        }
        // The receiver-pays flag is only meaningful for REGULAR shipments; every other type sends
        // null.
        val isReceiverPaysCost =
            if(selectedShipmentType.key == ShipmentTypes.REGULAR.value) binding.switchReceiverPaysCost.isChecked else null

        // Receiver phone dashes are removed and the ends trimmed, e.g. " 12-34 " becomes "1234".
        // The quantity comes from the counter text, which the increment and decrement buttons keep
        // at 1 or more. The from and to addresses are force-unwrapped; validateInput has already
        // required a receiver address, and the sender fallback above requires an address.
        val addShipmentRequestBody = AddShipmentRequestBody(
            Package(

                senderName = selectedAddressBook?.fullName?:"",
                senderPhone = selectedAddressBook?.phone1?:"",
                senderAuthorizedGovRegistrationNumber = "",
                businessSenderName =selectedAddressBook?.businessName?:"",
                receiverName = binding.etReceiverName.editText.text.toString(),
                receiverPhone = binding.etReceiverPhone1.editText.text.toString().replace("-","").trim(),
                receiverPhone2 = binding.etBackupMobile.editText.text.toString(),
                receiverAuthorizedGovRegistrationNumber = "",
                businessReceiverName =binding.etReceiverBusinessName.editText.text.toString(),
                shipmentType = selectedShipmentType.key,
                serviceType = selectedServiceType?.key,
                parcelTypeId = (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id,
                cod = codValue,
                invoiceNumber = binding.etInvoiceNumber.editText.text.toString(),
                quantity = binding.textShipmentItemsCount.text.toString().toInt(),
                notes = binding.etNotes.text.toString(),
                isFragile = binding.switchIsFragile.isChecked,
                isHazardousMaterial = binding.switchContainsHazardousMaterials.isChecked,
                isNeedPackaging = binding.switchNeedsWrapping.isChecked,
                toCollectFromReceiver = amountToCollect,
                toPayToReceiver = amountToPay,
                description= binding.etPackageContent.text.toString(),
                customerNotes = binding.etPrivateNotes.text.toString(),
                phoneType = selectedPhoneType.name,
                isReceiverPayCost = isReceiverPaysCost,
                attachmentsUrlList = getAttachmentImagesUrls()
            ),
            from = selectedAddressBook?.address!!,
            to = selectedReceiverAddress!!
        )



            showWaitDialog()
        requireContext().let {
            if (isInternetAvailable(it)) {
                // The request runs on the IO dispatcher to keep network work off the main thread.
                // This fragment is passed in as the second argument of CreateShipmentTask.
                GlobalScope.launch(Dispatchers.IO) {
                    CreateShipmentTask(addShipmentRequestBody, this@AddShipmentFragment).run()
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

    // Gathers the form fields into a package and sends the edited shipment to the server.
    private fun editShipment() {
        // Same write as in createShipment: the description typed in the form becomes the address
        // line that is sent.
        selectedReceiverAddress?.addressLine1 = binding.etReceiverAddressDescription.text


        if (selectedDestinationLocationOnMap != null) {
            selectedReceiverAddress?.longitude = selectedDestinationLocationOnMap?.longitude
            selectedReceiverAddress?.latitude = selectedDestinationLocationOnMap?.latitude
        } else {
            // Zero coordinates mean no location; fillPackageData reads 0.0 back as unset when the
            // package is edited again.
            selectedReceiverAddress?.latitude = 0.0
            selectedReceiverAddress?.longitude = 0.0
        }

        //Cash On Delivery
        var shipmentCodValue = 0.0
        if (selectedShipmentType.key == ShipmentTypes.COD.value)
            // COD text is parsed without the isDouble check that createShipment does;
            // validateInput has only checked that the field is not empty.
            shipmentCodValue = binding!!.etCodValue.text.toDouble()

        var amountToCollectFromReceiver = 0.0
        var amountToPayToReceiver = 0.0
        if (selectedShipmentType.key == ShipmentTypes.SWAP.value || selectedShipmentType.key == ShipmentTypes.BRING.value) {
            if (binding!!.radioCollectFromReceiver.isChecked) {
                amountToCollectFromReceiver = binding!!.etAmountToCollectFromReceiver.text.toDouble()
            } else {
                amountToPayToReceiver = binding!!.etAmountToPayToReceiver.text.toDouble()
            }
        }

        // Without a newly picked sender, the sender name, phone, business name and origin address
        // come from the package being edited, so the shipment keeps its original sender.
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
            selectedAddressBook!!.businessName ?: ""
        }


        val originAddress = if (selectedAddressBook == null) {
            // packageToEdit is non-null here because editShipment is only called when it is set;
            // its originAddress must also be non-null for the unwrap in the Package below.
            packageToEdit!!.originAddress
        } else {
            selectedAddressBook!!.address
        }

        val receiverPaysCost = if (selectedShipmentType.key == ShipmentTypes.REGULAR.value) {
            binding!!.switchReceiverPaysCost.isChecked
        } else null

        // senderName, senderPhone and the first "" fill the leading Package parameters by
        // position, and the "" after receiverPhone2 fills the next position; the rest are passed
        // by name.
        val shipment = Package(
            senderName,
            senderPhone,
            "",
            businessSenderName = senderBusinessName,
            receiverName = binding!!.etReceiverName.editText.text.toString(),
            receiverPhone = binding!!.etReceiverPhone1.editText.text.toString().replace("-", "").trim(),
            receiverPhone2 = binding!!.etBackupMobile.editText.text.toString(),
            "",
            businessReceiverName = binding!!.etReceiverBusinessName.editText.text.toString(),
            shipmentType = selectedShipmentType.key,
            serviceType = selectedServiceType?.key,
            parcelTypeId = (binding!!.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id,
            cod = shipmentCodValue,
            invoiceNumber = binding!!.etInvoiceNumber.editText.text.toString(),
            quantity = binding!!.textShipmentItemsCount.text.toString().toInt(),
            notes = binding!!.etNotes.text.toString(),
            isFragile = binding!!.switchIsFragile.isChecked,
            isHazardousMaterial = binding!!.switchContainsHazardousMaterials.isChecked,
            isNeedPackaging = binding!!.switchNeedsWrapping.isChecked,
            senderAddress = originAddress!!,
            receiverAddress = selectedReceiverAddress!!,
            toCollectFromReceiver = amountToCollectFromReceiver,
            toPayToReceiver = amountToPayToReceiver,
            description = binding!!.etPackageContent.text.toString(),
            customerNotes = binding!!.etPrivateNotes.text.toString(),
            phoneType = selectedPhoneType.name,
            isReceiverPayCost = receiverPaysCost,
            attachmentsUrlList = getAttachmentImagesUrls()
        )

        showWaitDialog()

        // Sends the edited package under the id of packageToEdit. The wait dialog is hidden before
        // the result is handled on both the success and failure paths; an error body that cannot
        // be parsed as JSON shows a generic message.
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.apiClient.editShipment(
                        packageToEdit!!.id!!,
                        shipment
                    )

                    withContext(Dispatchers.Main) { hideWaitDialog() }
                    if (response.isSuccessful && response.body() != null) {

                        withContext(Dispatchers.Main) {
                            editShipmentShowSuccess()
                        }
                    } else {
                        try {
                            val errorResponse = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) { editShipmentShowApiError(errorResponse) }
                        } catch (jsonException: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    resources.getString(R.string.error_something_went_wrong)
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) { hideWaitDialog() }
                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(
                            requireContext(),
                            ex.message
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

    /**
     * Loads the customer's sender address books and hands them to prepareSenderAddresses on the
     * main thread. Used by the switch sender button and again after a sender is created or edited,
     * so the list always comes fresh from the server.
     */
    fun showSenderAddressesDialog() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.apiClient.getSenderAddressBooks()

                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    if (response.isSuccessful && response.body() != null) {
                        // A safe cast: a body that is not an ArrayList of AddressBook passes null
                        // on to prepareSenderAddresses.
                        val addresses = response.body()!! as? ArrayList<AddressBook>
                        withContext(Dispatchers.Main) {
                            prepareSenderAddresses(addresses)
                        }
                    } else {
                        try {
                            val errResponse = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    errResponse.optString("developerMessage")
                                )
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    getStringForFragment(R.string.error_server_error)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    Helper.logException(e, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(
                            requireContext(),
                            e.message ?: getStringForFragment(R.string.error_server_error)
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

    /**
     * Builds the sender list dialog. Done requires a selected row, then closes the dialog and
     * shows that sender on the form. Deleting a row runs the delete call through request and only
     * then removes the row from the adapter. Outside touches do not close it, so only its buttons
     * do.
     */
    fun constructSenderAddressesDialog(addressBooksList: ArrayList<AddressBook>) {
        val dialogBuilder = AlertDialog.Builder(requireContext(), 0)

        val inflater = LayoutInflater.from(context)
        val dialogView = DataBindingUtil.inflate<DialogSenderAddressesBinding>(
            inflater,
            R.layout.dialog_sender_addresses,
            null,
            false
        )
        dialogBuilder.setView(dialogView.root)
        val dialog = dialogBuilder.create()

        dialogView.rvSenderAddresses.layoutManager = LinearLayoutManager(activity)
        dialogView.rvSenderAddresses.adapter =
            SenderAddressesListAdapter(addressBooksList, this, dialog) { book ->
                request({ ApiAdapter.apiClient.deleteAddressBook(book.id!!) }) {
                    (dialogView.rvSenderAddresses.adapter as SenderAddressesListAdapter).remove(book)
                }
            }

        dialogView.buttonCancel.setOnClickListener { dialog.dismiss() }

        dialogView.buttonDone.setOnClickListener {
            // Without a selection the dialog stays open and a toast asks the user to pick one.
            if ((dialogView.rvSenderAddresses.adapter as SenderAddressesListAdapter).selectedItem != null) {
                this.selectedAddressBook =
                    (dialogView.rvSenderAddresses.adapter as SenderAddressesListAdapter).selectedItem
                dialog.dismiss()
                updateSelectedSenderAddressBook(this.selectedAddressBook!!)
            } else {
                Toast.makeText(this.requireContext(), "please select an item", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        dialogView.buttonAddAddress.setOnClickListener {
            // The list dialog is closed before the create dialog opens; clearing
            // selectedAddressBookForEdit makes that dialog start in create mode.
            dialog.dismiss()
            this.selectedAddressBookForEdit = null
            showCreateAddressDialog()
        }

        // Customers whose role is "MEMBER" can pick and delete senders but cannot add new ones
        // from this dialog.
        if (customerInfo?.role == "MEMBER") {
            dialogView.buttonAddAddress.visibility = View.GONE
        }

        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }

    /**
     * Builds the create-or-edit sender dialog from selectedAddressBookForEdit, which
     * editAddressBook and the add button set before calling it. Cancel returns to the sender list,
     * and Done goes to onCreateAddressDone.
     */
    private fun showCreateAddressDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext(), 0)

        val inflater = LayoutInflater.from(context)
        val dialogView = DataBindingUtil.inflate<DialogCreateAddressBinding>(
            inflater,
            R.layout.dialog_create_address,
            null,
            false
        )
        dialogBuilder.setView(dialogView.root)
        val dialog = dialogBuilder.create()

        /*
            if we selected address from customer addresses list dialog then we will do edit and fill
            address data from selected address object
         */
        dialogView.dropdownAddresses.rvDropdownList.layoutManager = LinearLayoutManager(requireContext())
        dialogView.dropdownAddresses.rvDropdownList.adapter = DropdownListAdapter(addressesList, this, DropdownTag.CREATE_ADDRESS_DIALOG)
        if (selectedAddressBookForEdit != null) {
            dialogView.etSenderName.editText!!.setText(selectedAddressBookForEdit!!.fullName)
            if (selectedAddressBookForEdit!!.businessName != null && selectedAddressBookForEdit!!.businessName!!.isNotEmpty()) {
                dialogView.etBusinessName.editText!!.setText(selectedAddressBookForEdit!!.businessName)
            }
            dialogView.etAddressDescription.editText!!.setText(selectedAddressBookForEdit!!.address?.addressLine1)
            dialogView.etMobileNumber.editText!!.setText(selectedAddressBookForEdit!!.phone1)
            if (selectedAddressBookForEdit!!.email != null && selectedAddressBookForEdit!!.email!!.isNotEmpty()) {
                dialogView.etEmail.editText!!.setText(selectedAddressBookForEdit!!.email)
            }
            // Edit mode preselects the entry's village; every part of the address is
            // force-unwrapped, so an entry being edited must have its village, city and region
            // names and ids.
            dialogView.dropdownAddresses.rvDropdownList.setSelectedItem(
                Village(selectedAddressBookForEdit!!.address?.village!!, selectedAddressBookForEdit!!.address?.villageID!!, selectedAddressBookForEdit!!.address?.city!! ,
                    selectedAddressBookForEdit!!.address?.cityID!!, selectedAddressBookForEdit!!.address?.region!!, selectedAddressBookForEdit!!.address?.regionID!! )
            )
            // The address field shows the selected village's toString, the same text onItemClick
            // writes after a dropdown pick.
            dialogView.etAddress.editText!!.setText("${dialogView.dropdownAddresses.rvDropdownList.selectedItem}")
        }

        dialogView.buttonCancel.setOnClickListener {
            dialog.dismiss()
            showSenderAddressesDialog()
        }

        dialogView.buttonDone.setOnClickListener {
           onCreateAddressDone(this, dialogView, dialog, it)
        }

        // Address typing is debounced by 500 ms; onAddressQueryChanged searches only while the
        // field has focus, so the text written by code above does not start a search.
        dialogView.etAddress.editText!!.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { onAddressQueryChanged(dialogView, this, it) }, { onAddressQueryError(it) }
            )

        // The binding is kept in a field for code that handles this dialog after it is built.
        // It is cleared again when the dialog is dismissed.
        createAddressBinding = dialogView

        // Clearing the shared binding on dismiss keeps onItemClick from writing village picks into
        // a dialog that is gone.
        dialog.setOnDismissListener { onCreateAddressDismiss(this, it) }

        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
    }

    /**
     * Builds the request from the dialog once validateInput(dialogView) passes; that check
     * guarantees a selected village, so the cast to Village is expected to succeed. Empty business
     * name and email are sent as null. The edit or create call is chosen by
     * selectedAddressBookForEdit.
     */
    private fun onCreateAddressDone(
        fragment: AddShipmentFragment,
        dialogView: DialogCreateAddressBinding,
        dialog: AlertDialog,
        view: View
    ) {
        if (!fragment.validateInput(dialogView)) return
        val village = dialogView.dropdownAddresses.rvDropdownList.selectedItem as Village
        val body = CreateAddressBookRequestBody(
            Address(
                dialogView.etAddressDescription.text,
                cityID = village.cityID,
                villageID = village.id,
                regionID = village.regionID
            ),
            dialogView.etSenderName.text,
            AddressBookType.SENDER.value,
            dialogView.etMobileNumber.text,
            dialogView.etBusinessName.text.ifEmpty { null },
            dialogView.etEmail.text.ifEmpty { null }
        )
        if (selectedAddressBookForEdit != null) {
            editSenderAddress(body, selectedAddressBookForEdit!!.id, dialog)
        } else {
            createSenderAddress(body, dialog)
        }
    }

    private fun onAddressQueryChanged(
        dialogView: DialogCreateAddressBinding,
        fragment: AddShipmentFragment,
        text: CharSequence
    ) {
        // The CREATE_ADDRESS_DIALOG tag routes results to the dialog's dropdown through
        // createAddressBinding in onItemClick.
        if (dialogView.etAddress.editText.hasFocus() && text.isNotEmpty()) {
            fragment.searchVillagesInBackground(text.toString(), DropdownTag.CREATE_ADDRESS_DIALOG)
        }
    }

    private fun onAddressQueryError(e: Throwable) {
        Log.e("MainActivity", e.toString())
    }

    /**
     * Reached from the dismiss listener for any way the dialog closes, including after a
     * successful save.
     */
    private fun onCreateAddressDismiss(fragment: AddShipmentFragment, dialogInterface: DialogInterface) {
        fragment.createAddressBinding = null
    }

    /**
     * Uploads the image with the wait dialog shown. The image is read back from its file path,
     * recompressed to JPEG at quality 50 and sent as a multipart part named "file". On success its
     * url is stored on the last list entry; on any failure that entry is removed. loadedImage must
     * carry an imageUri, or the unwrap throws into the catch block.
     */
    private fun callUploadAttachmentImage(loadedImage: LoadedImage?) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {

            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val imagePath = Helper.getRealPathFromURI(
                        context,
                        loadedImage?.imageUri!!
                    )
                    val file = File(imagePath ?: "")

                    val bitmapImg = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        Uri.fromFile(file)
                    )
                    val stream = ByteArrayOutputStream()

                    bitmapImg.compress(Bitmap.CompressFormat.JPEG, 50, stream)

                    val byteArray = stream.toByteArray()
                    val requestBody = byteArray.toRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                    )

                    // The English locale keeps the timestamp digits independent of the device
                    // locale; the name follows the pattern JPEG_yyyyMMdd_HHmmss_.jpeg.
                    val timeStamp: String = SimpleDateFormat(
                        "yyyyMMdd_HHmmss", Locale("en")
                    ).format(Date())
                    val imageFileName = "JPEG_" + timeStamp + "_"
                    val body = MultipartBody.Part.createFormData("file", "$imageFileName.jpeg", requestBody)

                    val response = ApiAdapter.apiClient.uploadAttachmentImage(body)

                    withContext(Dispatchers.Main) {
                        onUploadResponseReceived()
                    }

                    // An unsuccessful response, or a successful one with an empty body, falls
                    // through to the error path below.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            withContext(Dispatchers.Main) {
                                onUploadSuccess(response)
                            }
                            // Returning here skips the error handling below, which a successful
                            // body must not reach.
                            return@launch
                        }
                    }

                    // api call not successful
                    try {
                        val jsonError = JSONObject(response.errorBody()!!.string())
                        withContext(Dispatchers.Main) {
                            onUploadError(jsonError)
                        }

                    } catch (ex: Exception) {
                        withContext(Dispatchers.Main) {
                            onUploadFailed()
                        }
                    }
                    return@launch

                } catch (e: Exception) {
                    hideWaitDialog()
                    Helper.logException(e, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        onUploadException(e)
                    }
                }
            }
        } else {
            hideWaitDialog()
            Helper.showErrorMessage(context, getString(R.string.error_check_internet_connection))
        }
    }

    /**
     * Called for every response, successful or not, so the wait dialog never stays up once the
     * server has answered.
     */
    private fun onUploadResponseReceived() {
        hideWaitDialog()
    }

    private fun onUploadSuccess(response: Response<UploadImageResponse>) {
        // The url belongs to the newest image, the one whose upload started in onActivityResult;
        // the thumbnails redraw with it.
        loadedImagesList[loadedImagesList.lastIndex].imageUrl = response.body()!!.url
        binding.rvThumbnails.adapter?.notifyDataSetChanged()
    }

    // A failed upload drops the image it was made for, so no image without a url is sent.
    private fun dropFailedUpload() {
        loadedImagesList.removeAt(loadedImagesList.lastIndex)
        binding.rvThumbnails.adapter?.notifyDataSetChanged()
    }

    private fun onUploadError(jsonError: JSONObject) {
        // Removes the image before showing the server's JSON error, so the thumbnail list matches
        // what can be sent.
        dropFailedUpload()
        Helper.showErrorMessage(requireContext(), jsonError)
    }

    private fun onUploadFailed() {
        dropFailedUpload()
        Helper.showErrorMessage(requireContext(), getString(R.string.error_something_went_wrong))
    }

    private fun onUploadException(e: Exception) {
        dropFailedUpload()
        Helper.showErrorMessage(requireContext(), e.message)
    }

    /**
     * Second builder of the sender address dialog, taking the entry to edit directly (null for
     * create) and storing it in selectedAddressBookForEdit. It sets createAddressBinding right
     * away, and Cancel only dismisses this dialog without reopening the sender list.
     */
    fun showCreateAddressDialog(sender: AddressBook?) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val view = DialogCreateAddressBinding.inflate(layoutInflater)
        createAddressBinding = view
        dialog.setView(view.root)
        selectedAddressBookForEdit = sender
        // prepare view
        //region prepare view
        view.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        // When the address field loses focus, its text is replaced with the name of the selected
        // village, so typed text that was not picked does not stay visible.
        view.etAddress.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val selectedVillage =
                    view.dropdownAddresses.rvDropdownList.selectedItem as Village
                view.etAddress.editText.setText(selectedVillage.name)
            }

        }

        // search villages while the address field is being typed in
        view.etAddress.editText.textChanges()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(view.etAddress.editText.detaches())
            .subscribe(
                {
                    if (view.etAddress.editText.hasFocus()) {
                        if (it.isNotEmpty()) {
                            // Typing clears the village selection, so validateInput(view) fails
                            // until a new village is picked.
                            view.dropdownAddresses.rvDropdownList.selectedItem = null
                            val searchPhrase = it.toString()
                            val dropdownAdapter =
                                view.dropdownAddresses.rvDropdownList.adapter as DropdownListAdapter
                            searchVillagesInBackground(searchPhrase, dropdownAdapter.tag)
                        }
                    }
                },
                { e -> Log.e("MainActivity", e.toString()) }
            )

        if (selectedAddressBookForEdit != null) {
            //edit mode
            view.buttonDone.text = getString(R.string.edit)

            view.etSenderName.editText.setText(selectedAddressBookForEdit?.fullName)
            view.etMobileNumber.editText.setText(selectedAddressBookForEdit?.phone1)
            view.etAddress.editText.setText(selectedAddressBookForEdit?.address?.village)
            view.etAddressDescription.editText.setText(selectedAddressBookForEdit?.address?.addressLine1)
            view.etBusinessName.editText.setText(selectedAddressBookForEdit?.businessName ?: "")
            view.etEmail.editText.setText(selectedAddressBookForEdit?.email ?: "")

            val selectedItem = selectedAddressBookForEdit?.address?.let { Village(it.village, it.villageID, it.city, it.cityID, it.region, it.regionID) }
            // While the search runs, a placeholder village with the same name, region and city but
            // a null id is selected, so the field and validation have a village during loading.
            val loadingItem = Village(selectedItem?.name, null, regionID = selectedItem?.regionID, cityID = selectedItem?.cityID)

            view.dropdownAddresses.rvDropdownList.selectedItem = loadingItem

            //search for villages and select current one
            val searchPhrase = selectedItem?.name ?: ""
            val dropdownAdapter = view.dropdownAddresses.rvDropdownList.adapter as DropdownListAdapter
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting to the main looper runs the search after the current message, once the
            // dialog has been built; lifecycleScope ties the request to this fragment's lifecycle.
            mainHandler.post(object : Runnable {
                override fun run() {
                    lifecycleScope.launch {

                        val addressList =
                            ArrayList(
                                ApiAdapter.apiClient.getVillages(search = searchPhrase).body()?.data.orEmpty()
                            )

                        // Picks the last search result whose id equals the edited village's id and
                        // fills the dropdown with all results. No match sets the selection to
                        // null, so the user has to pick a village before Done passes.
                        val selectedAddress = addressList.findLast { item ->

                            item.id == selectedItem?.id
                        }
                        view.dropdownAddresses.rvDropdownList.selectedItem = selectedAddress

                        dropdownAdapter.items = addressList
                    }
                }
            })
            //end search



        } else {
            //create mode
            view.buttonDone.text = getString(R.string.create)
        }
        /// end prepare view
        //endregion

        view.buttonDone.setOnClickListener {
            // Both modes send only the description, city, village and region ids of the address;
            // the other Address fields are null. Empty business name and email become null, and
            // selectedAddressBookForEdit decides between edit and create.
            if (validateInput(view)) {
                if (selectedAddressBookForEdit != null) {
                    //edit mode
                    val senderBusinessName = if (view.etBusinessName.editText.text.isNotEmpty()) view.etBusinessName.editText.text.toString() else null
                    val senderEmail = if (view.etEmail.editText.text.isNotEmpty()) view.etEmail.editText.text.toString() else null
                    val village = view.dropdownAddresses.rvDropdownList.selectedItem as Village
                    val body = CreateAddressBookRequestBody(
                        Address(
                            view.etAddressDescription.editText.text.toString(),
                            null,
                            null,
                            village.cityID,
                            null,
                            null,
                            village.id,
                            null,
                            village.regionID,
                            null
                        ),
                        view.etSenderName.editText.text.toString(),
                        AddressBookType.SENDER.value,
                        view.etMobileNumber.editText.text.toString(),
                        senderBusinessName,
                        senderEmail
                    )
                    editSenderAddress(body, selectedAddressBookForEdit!!.id, dialog)
                } else {
                    //create mode
                    val senderBusinessName = if (view.etBusinessName.editText.text.isNotEmpty()) view.etBusinessName.editText.text.toString() else null
                    val senderEmail = if (view.etEmail.editText.text.isNotEmpty()) view.etEmail.editText.text.toString() else null
                    val village = view.dropdownAddresses.rvDropdownList.selectedItem as Village
                    val body = CreateAddressBookRequestBody(
                        Address(
                            view.etAddressDescription.editText.text.toString(),
                            null,
                            null,
                            village.cityID,
                            null,
                            null,
                            village.id,
                            null,
                            village.regionID,
                            null
                        ),
                        view.etSenderName.editText.text.toString(),
                        AddressBookType.SENDER.value,
                        view.etMobileNumber.editText.text.toString(),
                        senderBusinessName,
                        senderEmail
                    )

                    createSenderAddress(body, dialog)
                }
            }
        }

        // Handle dialog dismiss
        dialog.setOnDismissListener {
            // Clears the shared binding so onItemClick no longer writes into this dialog.
            createAddressBinding = null
        }
        // Show the dialog
        dialog.show()

    }

    /**
     * Deletes the image at position from the server by its url, and only removes the thumbnail
     * after a successful response, so a failed delete keeps the image attached. Offline, the wait
     * dialog is hidden and nothing is sent.
     */
    private fun callDeleteAttachmentImage(position: Int) {
        showWaitDialog()

        if (!Helper.isInternetAvailable(requireContext())) {
            hideWaitDialog()
            Helper.showErrorMessage(
                context,
                getString(R.string.error_check_internet_connection)
            )
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.apiClient.deleteAttachmentImage(
                    DeleteImageRequestBody(
                        loadedImagesList.get(position).imageUrl
                    )
                )

                withContext(Dispatchers.Main)
                {
                    hideWaitDialog()
                }
                if (response.isSuccessful && response.body() != null) {

                    withContext(Dispatchers.Main) {
                        // Removal and notifyItemRemoved happen together on the main thread,
                        // keeping the list and the adapter in step for the shared list.
                        loadedImagesList.removeAt(position)
                        binding.rvThumbnails.adapter?.notifyItemRemoved(position)
                    }

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        withContext(Dispatchers.Main) {
                            // The error JSON's message field is shown; a body without it shows an
                            // empty string.
                            Helper.showErrorMessage(
                                context,
                                jObjError.optString("message")
                            )
                        }

                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            hideWaitDialog()
                        }

                    }

                }

            } catch (e: Exception) {
                hideWaitDialog()

                Helper.logException(
                    e,
                    Throwable().stackTraceToString()
                )
                withContext(Dispatchers.Main) {
                    Helper.showErrorMessage(context, e.message)
                }

            }
        }

    }

    /**
     * Lets the user switch between mobile and telephone. The dialog opens with the current type
     * checked, and only Done applies the choice; Cancel keeps selectedPhoneType as it was.
     */
    private fun showPhoneTypeDialog() {
        // Declared lateinit so the button lambdas below can refer to the dialog created after
        // them; it is assigned before show, so the lambdas never see it unset.
        lateinit var dialog: AlertDialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), 0)

        val dialogBinding =
            DataBindingUtil.inflate<DialogPhoneTypeBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_phone_type,
                null,
                false
            )
        builder.setView(dialogBinding.root)

        dialog = builder.create()

        when (selectedPhoneType) {
            PhoneType.MOBILE -> {
                dialogBinding.radioMobile.isChecked = true
                dialogBinding.radioTelephone.isChecked = false
            }
            PhoneType.TELEPHONE -> {
                dialogBinding.radioMobile.isChecked = false
                dialogBinding.radioTelephone.isChecked = true
            }
            else -> {}
        }

        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.buttonDone.setOnClickListener {
            if (dialogBinding.radioMobile.isChecked)
                makeMobileTypeSelected()
            else if (dialogBinding.radioTelephone.isChecked)
                makeTelephoneTypeSelected()

            dialog.dismiss()

        }
        // Tapping a row checks its radio, and each radio's change listener unchecks the other, so
        // one type at most is checked.
        dialogBinding.containerMobile.setOnClickListener {
            dialogBinding.radioMobile.isChecked = true
        }
        dialogBinding.containerTelephone.setOnClickListener {
            dialogBinding.radioTelephone.isChecked = true
        }
        dialogBinding.radioMobile.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.radioTelephone.isChecked = false
            }
        }
        dialogBinding.radioTelephone.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialogBinding.radioMobile.isChecked = false
            }
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * Checks the sender dialog: name, a selected village, mobile number and address description
     * are required, while business name and email are optional. All four are checked so every
     * missing field is marked at once.
     */
    private fun validateInput(addAddressBinding: DialogCreateAddressBinding): Boolean {
        var isValid = true
        if (addAddressBinding.etSenderName.editText.text.isEmpty()) {
            addAddressBinding.etSenderName.makeInvalid()
            isValid = false
        } else {
            addAddressBinding.etSenderName.makeValid()
        }

        if (addAddressBinding.dropdownAddresses.rvDropdownList.getSelectedItem() == null) {
            addAddressBinding.etAddress.makeInvalid()
            isValid = false
        } else {
            addAddressBinding.etAddress.makeValid()
        }

        if (addAddressBinding.etMobileNumber.editText.text.isEmpty()) {
            addAddressBinding.etMobileNumber.makeInvalid()
            isValid = false
        } else {
            addAddressBinding.etMobileNumber.makeValid()
        }

        if (addAddressBinding.etAddressDescription.editText.text.isEmpty()) {
            addAddressBinding.etAddressDescription.makeInvalid()
            isValid = false
        } else {
            addAddressBinding.etAddressDescription.makeValid()
        }
        return isValid
    }

    /**
     * Example: counter text "3" becomes "4"; there is no upper limit.
     */
    private fun incrementShipmentItems() {
        binding.textShipmentItemsCount.text.toString().toInt()
            .plus(1)
            .toString().also { binding.textShipmentItemsCount.text = it }
    }

    /**
     * Keeps the count at one or more. Example: "2" becomes "1", while "1" stays "1" because 0 is
     * not greater than 0.
     */
    private fun decrementShipmentItems(fromDialog: Boolean = false) {
        if (binding.textShipmentItemsCount.text.toString().toInt()
                .minus(1) > 0
        ) {
            binding.textShipmentItemsCount.text.toString().toInt()
                .minus(1)
                .toString().also { binding.textShipmentItemsCount.text = it }
        }
    }

    /**
     * Only the first call changes anything; the button background switches to the disabled icon
     * while the field is shown.
     */
    private fun showBackupMobileField() {
        if (binding.linearLayoutBackupMobileContainer.visibility != View.VISIBLE) {
            binding.linearLayoutBackupMobileContainer.visibility = View.VISIBLE
            binding.buttonShowBackupMobile.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_add_phone_disabled
                )
        }

    }

    /**
     * Selects the company receiver: highlights the company selector and shows the company fields,
     * including the business name sent as businessReceiverName.
     */
    private fun handleOnCompanySelectorClick() {
        binding.selectorCompany.setBackgroundResource(R.drawable.ic_company_left_selected)
        binding.selectorUser.setBackgroundResource(R.drawable.ic_user_right_unselected)
        binding.linearLayoutContainerCompanyInformation.visibility = View.VISIBLE
        isCompanyReceiver = true
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped; every listener registered in addOnClickListeners passes its own
        // view.
        when (v!!.id) {
            R.id.selector_company -> {
                handleOnCompanySelectorClick()
            }
            R.id.selector_user -> {
                // Switching back to a person hides the company fields but keeps their text.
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
                // The backup number is cleared on hide, so a hidden field never sends a second
                // phone.
                binding.etBackupMobile.editText.setText("")
            }
            R.id.button_switch_sender -> showSenderAddressesDialog()
            R.id.button_create_shipment -> {
                // Validation comes first; the black list check applies only when the receiver was
                // picked from an address book marked BLACK_LIST and the customer has the black
                // list enabled. In that case the send is left to confirmAction once the user
                // confirms.
                val result = validateInput()
                if (result.isValid == true) {
                    // The safe call gives null for no picked receiver, and Kotlin's nullable
                    // String.equals returns false for null, so a typed receiver never triggers the
                    // confirmation.
                    if (selectedReceiverAddressBook?.blackListStatus.equals(BlackListStatus.BLACK_LIST.name) && customerInfo?.isBlackListEnabled == true) {
                        (requireActivity() as JaltaToActivity).showConfirmationDialog(
                            getString(R.string.error_black_listed_recipient),
                            0,
                            ConfirmationDialogAction.BLACK_LISTED_RECEIVER,
                            this
                        )
                        return
                    }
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
                // At most three images; the capture button asks for camera and storage permissions
                // under code 5005, which onRequestPermissionsResult answers by opening the camera.
                if (loadedImagesList.size < 3) {
                    isCameraAction = true
                    val hasPermission = getCameraAndStoragePermissions(5005)
                    if (hasPermission == true) {
                        mCurrentPhotoPath = openCamera()
                    }
                } else {
                    Helper.showErrorMessage(requireContext(), getString(R.string.error_max_images) + " 3")
                }
            }
            R.id.button_load_image -> {
                // Same three-image limit for the gallery, asking for storage permission under code
                // 5006.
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
            // Location services must be on before the permission is checked. The map receives the
            // current choice under key "1", and its result returns under request code 1.
            R.id.button_select_location_on_map -> if (Helper.isLocationEnabled(context)) {
                if (getLocationPermission() == true) {
                    val intent = Intent(requireActivity(), LocationSelectionMapActivity::class.java)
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
                // Each dropdown is expanded to the size of its list so all types show without
                // scrolling.
                binding.dropdownShipmentType.rvDropdownList.expand(shipmentTypesList.size)
            }
            R.id.button_service_types_dropdown -> {
                binding.dropdownServiceType.rvDropdownList.expand(serviceTypesList.size)
            }
        }
    }

    /**
     * Starts the system image picker on the external images collection; the picked Uri comes back
     * in onActivityResult under code 4002.
     */
    private fun openGallery() {
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(pickPhoto, 4002)
    }

    /**
     * Starts the camera writing into a new file and returns that file's path prefixed with
     * "file:", so onActivityResult can parse it into a Uri. It returns an empty string when no
     * camera app can handle the intent or the file cannot be created.
     */
    private fun openCamera(): String {
        var photoURI: Uri
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File
            try {
                photoFile = Helper.createImageFile(requireActivity()) ?: return ""
            } catch (ex: IOException) {
                return ""
            }
            // The camera app receives a FileProvider content Uri for the file rather than a raw
            // file path; the authority must match the provider the app declares.
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.jaltato.customer_exampleCarrier.fileprovider", photoFile
            )
            val currentPhotoPath = "file:" + photoFile.absolutePath
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // On API 21 and lower the Uri is also put in the clip data with read and write grant
            // flags so the camera app is allowed to write to it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.clipData = ClipData.newRawUri("", photoURI)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(takePictureIntent, 4001)
            return currentPhotoPath
        }
        return ""
    }

    /**
     * DropDownListener Interface methods
     * @param item: Item selected from dropdown.
     * @param tag: Tag of the dropdown to identifying which dropdown is sending.
     */

    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        // Routes a dropdown pick by the tag its adapter was given in initializeRecyclers or the
        // create-address dialogs.
        when (tag) {
            DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK -> {
                // Collapsing and clearing focus before setText keeps the debounced search from
                // running again on the filled-in text.
                binding.dropdownAddressBooks.rvDropdownList.collapse()
                binding.dropdownAddressBooks.rvDropdownList.setSelectedItem(item)
                binding.etReceiverName.clearEditTextFocus()
                if (item is AddressBook) {
                    binding.etReceiverName.setText(item.fullName)
                    binding.etReceiverPhone1.setText(item.phone1)
                    binding.etReceiverAddress.setText(item.address?.toStringAddress())
                    selectedReceiverAddress = item.address
                    setSelectedReceiverAddressBook(item)
                    binding.etReceiverAddressDescription.setText(item.address?.addressLine1)

                    // The business name is written only when the entry has one, so an empty one
                    // leaves the field's earlier text in place.
                    if (item.businessName != null && item.businessName!!.isNotEmpty()) {
                        binding.etReceiverBusinessName.setText(item.businessName)
                    }
                    // A new receiver region can change the price, so the cost is requested again
                    // with the sender region, the new receiver region and the selected parcel
                    // type; values not yet chosen are sent as null.
                    getPackageCost(
                        GetPackageCostRequestBody(
                            selectedAddressBook?.address?.regionID,
                            item.address?.regionID,
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id
                        )
                    )
                } else {
                    binding.etReceiverName.setText(item.toString())
                }
            }
            // Same as the name pick, but reached from the phone search dropdown.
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
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id
                        )
                    )
                } else {
                    binding.etReceiverPhone1.setText(item.toString())
                }
            }
            // Only Village items are handled. The new address carries the city, village and region
            // but empty address lines; the description field is left as typed and copied into
            // addressLine1 when the shipment is sent.
            DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS -> {
                if(item is Village) {
                    binding.dropdownReceiverAddress.rvDropdownList.collapse()
                    binding.dropdownReceiverAddress.rvDropdownList.setSelectedItem(item)
                    binding.etReceiverAddress.clearEditTextFocus()
                    binding.etReceiverAddress.setText(item.toString())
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
                            (binding.rvParcelTypes.adapter as ParcelTypeListAdapter).selectedItem?.id
                        )
                    )
                }
            }
            // Picking a service type only changes the selection; the cost is not requested again
            // here.
            DropdownTag.SERVICE_TYPES -> {
                if (item is Lookup) {
                    binding.etServiceTypes.editText.setText(item.value)
                    selectedServiceType = item
                }
                binding.dropdownServiceType.rvDropdownList.collapse()
            }
            // Sets which fields are visible for the picked type: REGULAR shows the receiver-pays
            // switch instead of the COD field, COD shows the COD field, and SWAP or BRING hide the
            // COD area and show the two amount fields with collect-from-receiver selected by
            // default.
            DropdownTag.SHIPMENT_TYPES -> {
                if (item is Lookup) {
                    binding.etShipmentTypes.editText.setText(item.value)
                    selectedShipmentType = item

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
                binding.dropdownShipmentType.rvDropdownList.collapse()
            }
            // Writes the picked village into the open create-address dialog; with no dialog open
            // the pick is ignored.
            DropdownTag.CREATE_ADDRESS_DIALOG -> {
                createAddressBinding?.let {
                    it.dropdownAddresses.rvDropdownList.collapse()
                    it.dropdownAddresses.rvDropdownList.setSelectedItem(item)
                    it.etAddress.clearEditTextFocus()
                    it.etAddress.setText(item.toString())
                }
            }
            else -> {}
        }
    }


    /**
     * This method is called when an address book item is edited.
     * It sets selected address book and calls the create address dialog.
     */
    override fun editAddressBook(addressBook: AddressBook) {
        // showCreateAddressDialog reads selectedAddressBookForEdit, so it must be set before the
        // dialog is built.
        selectedAddressBookForEdit = addressBook
        showCreateAddressDialog()
    }

    override fun deleteShipmentItem() {
        // Goes through the same rule as the minus button, so the count cannot drop below one.
        decrementShipmentItems(true)
    }

    /**
     * Barcode Scanner Listener.
     * This method is called after scanner found a barcode value.
     */
    override fun onScan(scannedValue: String, viewTag: Int) {
        binding.etInvoiceNumber.setText(scannedValue)
    }

    /**
     * A parcel type pick requests the cost again with the current sender and receiver regions; a
     * null pick sends nothing.
     */
    override fun onParcelTypeSelect(parcelType: ParcelType?) {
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
        // Any other action is ignored; for a black-listed receiver, the choice between create and
        // edit is made from packageToEdit, as in onClick.
        if (action == ConfirmationDialogAction.BLACK_LISTED_RECEIVER) {
            if (packageToEdit == null) {
                createShipment()
            } else {
                editShipment()
            }
        }
    }

    override fun onDeleteImage(position: Int) {
        // The position comes from the thumbnail adapter and indexes loadedImagesList, which that
        // adapter shares.
        callDeleteAttachmentImage(position)
    }
}
