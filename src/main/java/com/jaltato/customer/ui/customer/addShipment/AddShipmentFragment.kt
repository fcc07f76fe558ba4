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
import kotlin.math.abs

class AddShipmentFragment : JaltaToFragment(),
    View.OnClickListener,
    OnDropDownItemClickListener,
    OnAddressBookEditClick,
    OnShipmentItemDeleteClick,
    BarcodeScanListener,
    ParcelTypeListListener,
    ConfirmationDialogActionListener,
    ThumbnailsListListener {

    private var _binding: FragmentAddShipmentBinding? = null
    private val binding get() = _binding!!

    var createAddressBinding: DialogCreateAddressBinding? = null

    private var parcelTypesList: List<ParcelType> = listOf()
    private var addressesList: List<DropdownItem> = listOf()
    private lateinit var serviceTypesList: ArrayList<Lookup>
    private var selectedServiceType: Lookup? = null
    private lateinit var shipmentTypesList: ArrayList<Lookup>
    private lateinit var selectedShipmentType: Lookup
    private var selectedPhoneType = PhoneType.MOBILE
    private var isCompanyReceiver = false
    private var selectedAddressBookForEdit: AddressBook? = null
    private var selectedAddressBook: AddressBook? = null
    private var defaultAddressBook: AddressBook? = null
    private var selectedReceiverAddress: Address? = null
    private var selectedReceiverAddressBook: AddressBook? = null
    /**
     * Read once, when the fragment is constructed, so later changes in preferences are not
     * reflected here.
     */
    private var customerInfo: GetCustomerInfoResponse? = SharedPreferenceWrapper.getCustomerInfo()
    private var selectedPodImageUri: Uri? = null
    private var mCurrentPhotoPath: String? = null
    private var isCameraAction: Boolean = false
    var loadedImagesList: ArrayList<LoadedImage> = ArrayList()
    private var selectedDestinationLocationOnMap: LatLng? = null
    private var isEditDataFilled = false
    var packageToEdit: Package? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_shipment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        customizeViews()
        addOnClickListeners()
        addTextChangeListeners()
        initializeRecyclers(requireContext())
        getParcelTypes()
        getDefaultAddressBook()
        handleShipmentEdit()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the selected service and shipment type on every resume. This throws if
        // selectedShipmentType was never initialised, because it is lateinit.
        binding.etServiceTypes.editText.setText(selectedServiceType?.value)
        binding.etShipmentTypes.editText.setText(selectedShipmentType.value)
        // isEditDataFilled makes the form fill run only once per edit, so user changes are not
        // overwritten by the package data when the fragment resumes again.
        if (packageToEdit != null && !isEditDataFilled) {
            isEditDataFilled = true
            fillPackageData(packageToEdit!!)
        }
    }

    /**
     * Pops the current addShipmentFragment entry inclusively before navigating to it again with
     * the same arguments, so the back stack ends up holding one fresh instance instead of two.
     */
    private fun recreateFragment() {
        findNavController().navigate(
            R.id.addShipmentFragment,
            this.arguments,
            NavOptions.Builder().setPopUpTo(R.id.addShipmentFragment, true).build()
        )
    }

    private fun fillPackageData(pkg: Package) {
        // The sender is shown as "name - business name" only when a business name is present.
        if (pkg.businessSenderName.isNullOrEmpty()) {
            binding.textSelectedSenderAddressName.setText(pkg.senderName)
        } else {
            binding.textSelectedSenderAddressName.setText(pkg.senderName + " - " + pkg.businessSenderName)
        }
        binding.textSelectedSenderAddressAddress.setText(pkg.originAddress?.toStringAddress())
        binding.etReceiverName.setText(pkg.receiverName)
        binding.etReceiverPhone1.setText(pkg.receiverPhone)
        selectedReceiverAddress = pkg.destinationAddress
        binding.etReceiverAddress.setText(pkg.destinationAddress.toString())
        // This throws if the package has no destination address.
        binding.etReceiverAddressDescription.setText(pkg.destinationAddress!!.addressLine1)

        val lat = selectedReceiverAddress?.latitude
        val lng = selectedReceiverAddress?.longitude
        // Zero is treated as "no location", the same as null, so a stored 0.0/0.0 point is not
        // marked on the map. A coordinate lying exactly on the equator or the prime meridian is
        // also ignored.
        if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
            binding.imageViewMarker.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_location_green)
            )
            selectedDestinationLocationOnMap = LatLng(lat, lng)
        }
        if (!pkg.receiverPhone2.isNullOrEmpty()) {
            binding.etBackupMobile.setText(pkg.receiverPhone2)
            showBackupMobileField()
        }
        if (!pkg.businessReceiverName.isNullOrEmpty()) {
            handleOnCompanySelectorClick()
            binding.etReceiverBusinessName.setText(pkg.businessReceiverName)
        }
        // The shipment type lists are indexed by position: COD is 0, REGULAR is 1, SWAP is 2 and
        // BRING is 3. Reordering those lists changes which type is selected here.
        if (pkg.shipmentType == ShipmentTypes.COD.value) {
            selectedShipmentType = shipmentTypesList[0]
            binding.etShipmentTypes.setText(selectedShipmentType.value)
            binding.etCodValue.setText(pkg.cod?.let { Helper.format(it) })
        } else if (pkg.shipmentType == ShipmentTypes.REGULAR.value) {
            binding.etCodValue.visibility = View.GONE
            binding.containerReceiverPaysCostSwitch.visibility = View.VISIBLE
            selectedShipmentType = shipmentTypesList[1]
            binding.etShipmentTypes.setText(selectedShipmentType.value)
            // A null isReceiverPayCost is shown as unchecked.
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
                    // The make*Selected calls clear both amount fields, so each amount must be set
                    // after the radio choice. For example, a cod of -25.0 selects pay-to-receiver
                    // and shows 25.0.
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

        // Service types are also indexed by position: STANDARD is 0, EXPRESS is 1 and
        // THREE_TO_FIVE_DAYS is 2. Any other value leaves selectedServiceType unchanged.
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

        // A quantity of zero or less keeps the item count already shown in the view.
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

        // Phone type is matched against the enum name, not a value field. Any other string leaves
        // the current phone type as it is.
        if (pkg.phoneType == PhoneType.MOBILE.name) {
            makeMobileTypeSelected()
        } else if (pkg.phoneType == PhoneType.TELEPHONE.name) {
            makeTelephoneTypeSelected()
        }
    }

    private fun handleShipmentEdit() {
        // The package for edit is deleted from preferences as soon as it is read. A later
        // recreation of this fragment therefore opens in create mode, unless another package is
        // stored.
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
     * Resets the per-screen state, because the fragment instance and its fields can outlive its
     * view.
     */
    private fun initData() {
        isCompanyReceiver = false
        createAddressBinding = null
        addressesList = listOf()
        selectedAddressBookForEdit = null
        selectedAddressBook = null
        defaultAddressBook = null
        selectedReceiverAddress = null
        resetSelectedReceiverAddressBook()
        packageToEdit = null
        isEditDataFilled = false
        // A new list is assigned instead of clearing the old one, so anything still holding the
        // previous list keeps its contents.
        loadedImagesList = ArrayList()
    }

    private fun makePayToReceiverSelected() {
        binding.radioPayReceiver.isChecked = true
        binding.radioCollectFromReceiver.isChecked = false
        binding.etAmountToCollectFromReceiver.disableInput()
        binding.etAmountToPayToReceiver.enableInput()
        binding.etAmountToCollectFromReceiver.setText("")
        binding.etAmountToPayToReceiver.setText("")
    }

    private fun makeCollectFromReceiverSelected() {
        binding.radioPayReceiver.isChecked = false
        binding.radioCollectFromReceiver.isChecked = true
        binding.etAmountToCollectFromReceiver.enableInput()
        binding.etAmountToPayToReceiver.disableInput()
        binding.etAmountToCollectFromReceiver.setText("")
        binding.etAmountToPayToReceiver.setText("")
    }

    private fun makeMobileTypeSelected() {
        binding.etReceiverPhone1.iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_mobile
            )
        )
        selectedPhoneType = PhoneType.MOBILE
    }

    /**
     * Unlike makeMobileTypeSelected, this sets the type before the icon. Both end in the same
     * state.
     */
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
     * Returns null rather than an empty list when no images are loaded.
     */
    private fun getAttachmentImagesUrls(): List<String>? {
        return if (loadedImagesList.isNotEmpty()) {
            loadedImagesList.map { it.imageUrl }
        } else {
            null
        }
    }

    private fun customizeViews() {
        binding.etReceiverPhone1.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.etBackupMobile.editText.inputType = InputType.TYPE_CLASS_PHONE
        // Decimal input is allowed without signed numbers, so negative amounts cannot be typed.
        // For swap and bring shipments, the sign is carried by the pay/collect radio choice
        // instead.
        binding.etCodValue.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAmountToCollectFromReceiver.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etAmountToPayToReceiver.editText.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding.etCodValue.setCurrency()

        // The map location button is shown only when the cached customer info explicitly reports
        // route optimization. Missing info hides it.
        if (customerInfo?.hasRouteOptimization == true) {
            binding.buttonSelectLocationOnMap.visibility = View.VISIBLE
        } else {
            binding.buttonSelectLocationOnMap.visibility = View.GONE
        }
        Helper.loadCustomerLogo(binding.toolbarAddShipment.imageBarProfile)
        Helper.loadCustomerLogo(binding.imageViewCustomerLogo)
    }

}
