/*
 * Builds one Package from the form and passes it to the base class's send. The origin is the
 * customer's own address, and the destination is the picked village with the typed description and
 * the map point. The base class fills the customer and village from its searches and calls
 * onSelectionChanged. That call, like a parcel type pick, asks the server for the cost once all
 * three are set. Shipment and service types come from local lists through dropdowns routed in
 * onItemClick. In edit mode, fill replays the same clicks and setters a user would make, so the
 * same visibility rules apply.
 */
package com.jaltato.customer.ui.admin.addShipment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.GetAdminPackageCostRequestBody
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.ParcelType
import com.jaltato.customer.databinding.FragmentAdminAddShipmentBinding
import com.jaltato.customer.ui.customer.addShipment.ParcelTypeListAdapter
import com.jaltato.customer.ui.customer.addShipment.ParcelTypeListListener
import com.jaltato.customer.ui.shared.locationSelectionMap.LocationSelectionMapActivity
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.PhoneType
import com.jaltato.customer.utils.ShipmentTypes
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OutlinedFormEditText

/**
 * The admin's form for a shipment of one of the company's customers: the customer is the sender,
 * then the receiver (a person or a company, a backup mobile, a point on the map), the shipment and
 * service types with their amounts, and the parcel type whose cost the server computes for that
 * customer unless the admin types one.
 */
class AdminAddShipmentFragment : AdminAddShipmentBaseFragment(), View.OnClickListener, ParcelTypeListListener {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: FragmentAdminAddShipmentBinding? = null
    private val binding get() = _binding!!

    /**
     * These are set in initTypes, which onViewCreated runs before handleShipmentEdit; fill and
     * validateInput read them, so that order must hold.
     */
    private lateinit var shipmentTypesList: ArrayList<Lookup>
    private lateinit var selectedShipmentType: Lookup
    private lateinit var serviceTypesList: ArrayList<Lookup>
    private lateinit var selectedServiceType: Lookup
    /**
     * Follows the company/person selector; createShipment sends the business name only while this
     * is true.
     */
    private var isCompanyReceiver = false
    /**
     * Null until a point comes back from the map or from fill; the marker is green only while it
     * is set.
     */
    private var selectedDestinationLocationOnMap: LatLng? = null

    /**
     * These getters read binding on each call, so they work only while the view exists.
     */
    override val customerField get() = binding.etCustomer
    override val customersDropdown get() = binding.dropdownCustomers.rvDropdownList
    override val villageField get() = binding.etReceiverAddress
    override val villagesDropdown get() = binding.dropdownReceiverAddress.rvDropdownList
    /**
     * This is the fragment's own id, so the base class's navigate with popUpTo inclusive replaces
     * this form with a fresh, empty one.
     */
    override val destinationId = R.id.adminAddShipmentFragment
    override val header get() = binding.toolbarAddShipment.textHeader
    override val addMoreContainer get() = binding.containerAddMoreShipments
    override val addAnotherSwitch get() = binding.switchAddOtherPackage

    /**
     * The cast holds once the adapter below is set.
     */
    private val parcelTypesAdapter get() = binding.rvParcelTypes.adapter as ParcelTypeListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_add_shipment, container, false)
        return binding.root
    }

    /**
     * super runs first so the base class disposes its searches while the binding still exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default title; handleShipmentEdit replaces it in edit mode.
        binding.toolbarAddShipment.textHeader.text = getString(R.string.title_create_new_shipment)
        Helper.loadCustomerLogo(binding.toolbarAddShipment.imageBarProfile)
        binding.etReceiverPhone1.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.etBackupMobile.editText.inputType = InputType.TYPE_CLASS_PHONE
        // No keyboard is shown; the date comes from the picker opened by the overlay in onClick.
        binding.etExpectedDeliveryDate.editText.inputType = InputType.TYPE_NULL
        // Decimal numbers such as 12.5 are allowed, but no sign.
        val amount = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.etCodValue.editText.inputType = amount
        binding.etAmountToCollectFromReceiver.editText.inputType = amount
        binding.etAmountToPayToReceiver.editText.inputType = amount
        binding.etPackageCost.editText.inputType = amount
        binding.etCodValue.setCurrency()
        binding.etPackageCost.setCurrency()
        // The counter is 50 minus the typed length; for example, 12 characters show "38" followed
        // by the characters-left text.
        binding.etPackageContent.textChanges().subscribe {
            binding.tvRemainingCharactersForPackageContent.text = "${50 - it.length} ${getString(R.string.characters_left)}"
        }

        // initTypes must come before handleShipmentEdit below, because fill reads the type lists
        // and the selected shipment type.
        initSearches()
        initTypes()
        binding.rvParcelTypes.layoutManager = LinearLayoutManager(requireContext())
        // The list starts empty; loadParcelTypes fills it.
        binding.rvParcelTypes.adapter = ParcelTypeListAdapter(listOf(), this)
        listOf(
            binding.toolbarAddShipment.buttonCancel, binding.buttonShipmentTypesDropdown,
            binding.buttonServiceTypesDropdown, binding.radioCollectFromReceiver, binding.radioPayReceiver,
            binding.buttonCreateShipment, binding.selectorCompany, binding.selectorUser, binding.buttonShowBackupMobile,
            binding.buttonHideBackupMobile, binding.buttonSelectLocationOnMap, binding.expectedDeliveryDateOverlay,
            binding.buttonIncreaseShipmentItems, binding.buttonDecreaseShipmentItems
        ).forEach { it.setOnClickListener(this) }

        // In edit mode, fill loads the parcel types itself after setting the saved parcel type, so
        // they are loaded here only for a new shipment.
        if (!handleShipmentEdit()) loadParcelTypes()
    }

    private fun loadParcelTypes() =
        requestQuietly({ ApiAdapter.adminApiClient.getParcelTypes() }) { parcelTypesAdapter.initList(it.parcelTypes) }

    /**
     * Order matters here: each selector or mode setter runs before the fields it shows, and some
     * of those setters clear the fields.
     */
    override fun fill(pkg: Package) {
        binding.etReceiverName.setText(pkg.receiverName)
        binding.etReceiverPhone1.setText(pkg.receiverPhone)
        // Hiding the backup mobile clears its field, which is why the text is set after this call.
        showBackupMobile(!pkg.receiverPhone2.isNullOrEmpty())
        binding.etBackupMobile.setText(pkg.receiverPhone2)
        selectCompanyReceiver(!pkg.businessReceiverName.isNullOrEmpty())
        binding.etReceiverBusinessName.setText(pkg.businessReceiverName)
        binding.etReceiverAddressDescription.setText(pkg.destinationAddress?.addressLine1)
        val lat = pkg.destinationAddress?.latitude
        val lng = pkg.destinationAddress?.longitude
        // A point needs both coordinates; otherwise the point is cleared and the marker turns red.
        showLocation(if (lat != null && lng != null) LatLng(lat, lng) else null)
        // Goes through onItemClick so the fields show as for a user's pick; a key not in the list
        // keeps the first entry.
        shipmentTypesList.firstOrNull { it.key == pkg.shipmentType }?.let { onItemClick(it, DropdownTag.SHIPMENT_TYPES) }
        serviceTypesList.firstOrNull { it.key == pkg.serviceType }?.let { onItemClick(it, DropdownTag.SERVICE_TYPES) }
        // The COD amount is restored only when the resolved type is COD.
        if (selectedShipmentType.key == ShipmentTypes.COD.value) binding.etCodValue.setText(pkg.cod?.toString())
        // Switching the mode clears both amount fields, so it must run before they are filled. For
        // example, toPayToReceiver 20.0 checks "pay" and fills that field with 20.0, while the
        // collect field stays empty.
        if ((pkg.toPayToReceiver ?: 0.0) > 0.0) selectCollectFromReceiver(false)
        // Zero or null amounts leave the field empty rather than showing 0.0.
        binding.etAmountToCollectFromReceiver.setText(pkg.toCollectFromReceiver?.takeIf { it > 0.0 }?.toString())
        binding.etAmountToPayToReceiver.setText(pkg.toPayToReceiver?.takeIf { it > 0.0 }?.toString())
        binding.switchReceiverPaysCost.isChecked = pkg.isReceiverPayCost == true
        // Marks the saved parcel type by id only, before the list itself arrives from the next
        // call.
        pkg.parcelTypeID?.let { parcelTypesAdapter.setSelectedItem(ParcelType(id = it)) }
        loadParcelTypes()
        binding.etPackageCost.setText(pkg.cost?.toString())
        binding.etInvoiceNumber.setText(pkg.invoiceNumber)
        binding.etExpectedDeliveryDate.setText(pkg.expectedDeliveryDate)
        // A missing quantity shows as 1.
        binding.textShipmentItemsCount.text = (pkg.quantity ?: 1).toString()
        binding.etNotes.setText(pkg.notes)
        binding.etPackageContent.setText(pkg.description)
        binding.etPrivateNotes.setText(pkg.adminNotes)
        binding.switchIsFragile.isChecked = pkg.isFragile == true
        binding.switchNeedsWrapping.isChecked = pkg.isNeedPackaging == true
        binding.switchContainsHazardousMaterials.isChecked = pkg.isHazardousMaterial == true
    }

    /** The shipment and service type lists; each starts on its first entry and changes only through its dropdown. */
    private fun initTypes() {
        shipmentTypesList = Helper.getShipmentTypes(requireContext())
        // The field only displays the pick; it cannot be typed into.
        binding.etShipmentTypes.editText.inputType = InputType.TYPE_NULL
        binding.dropdownShipmentType.rvDropdownList.adapter =
            DropdownListAdapter(shipmentTypesList, this, DropdownTag.SHIPMENT_TYPES)
        // Applies the first type so the fields that depend on it start in the right state.
        applyShipmentType(shipmentTypesList[0])

        serviceTypesList = Helper.getServiceTypes(requireContext())
        // The service type has no dependent fields, so it is set directly.
        selectedServiceType = serviceTypesList[0]
        binding.etServiceTypes.editText.setText(selectedServiceType.value)
        binding.etServiceTypes.editText.inputType = InputType.TYPE_NULL
        binding.dropdownServiceType.rvDropdownList.adapter =
            DropdownListAdapter(serviceTypesList, this, DropdownTag.SERVICE_TYPES)
    }

    /** COD asks for the amount; regular asks whether the receiver pays the cost; swap and bring ask for one amount either way. */
    private fun applyShipmentType(type: Lookup) {
        selectedShipmentType = type
        binding.etShipmentTypes.editText.setText(type.value)
        // For example, REGULAR shows the COD container with the COD field hidden, and shows the
        // receiver-pays switch. SWAP or BRING hides the COD container and shows the two amounts.
        val swap = type.key == ShipmentTypes.SWAP.value || type.key == ShipmentTypes.BRING.value
        binding.containerCodEditText.visibility = if (swap) View.GONE else View.VISIBLE
        binding.etCodValue.visibility = if (type.key == ShipmentTypes.COD.value) View.VISIBLE else View.GONE
        binding.containerReceiverPaysCostSwitch.visibility =
            if (type.key == ShipmentTypes.REGULAR.value) View.VISIBLE else View.GONE
        binding.containerSwapValues.visibility = if (swap) View.VISIBLE else View.GONE
        // Swap types start in collect mode with both amounts cleared; other types leave the radios
        // as they are.
        if (swap) selectCollectFromReceiver(true)
    }

    /**
     * The two radios are set by hand as a pair. Each switch clears both amounts, and only the
     * chosen amount can be edited.
     */
    private fun selectCollectFromReceiver(collect: Boolean) {
        binding.radioCollectFromReceiver.isChecked = collect
        binding.radioPayReceiver.isChecked = !collect
        binding.etAmountToCollectFromReceiver.setText("")
        binding.etAmountToPayToReceiver.setText("")
        if (collect) binding.etAmountToCollectFromReceiver.enableInput() else binding.etAmountToCollectFromReceiver.disableInput()
        if (collect) binding.etAmountToPayToReceiver.disableInput() else binding.etAmountToPayToReceiver.enableInput()
    }

    /** A company receiver has a business name too. */
    private fun selectCompanyReceiver(company: Boolean) {
        isCompanyReceiver = company
        binding.selectorCompany.setBackgroundResource(if (company) R.drawable.ic_company_left_selected else R.drawable.ic_company_left_unselected)
        binding.selectorUser.setBackgroundResource(if (company) R.drawable.ic_user_right_unselected else R.drawable.ic_user_right_selected)
        binding.linearLayoutContainerCompanyInformation.visibility = if (company) View.VISIBLE else View.GONE
    }

    /** The receiver's second phone; hiding it clears it. */
    private fun showBackupMobile(show: Boolean) {
        binding.linearLayoutBackupMobileContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.buttonShowBackupMobile.setBackgroundResource(if (show) R.drawable.ic_add_phone_disabled else R.drawable.ic_add_phone)
        if (!show) binding.etBackupMobile.setText("")
    }

    /** The number of items never goes below 1. */
    private fun changeShipmentItems(by: Int) {
        // Reads the shown count. For example, at 1, decrease gives 0, which is not shown, so the
        // count stays 1.
        val count = binding.textShipmentItemsCount.text.toString().toInt() + by
        if (count > 0) binding.textShipmentItemsCount.text = count.toString()
    }

    /** The map opens at the point already chosen; the point it returns (request 1) is the receiver's location. */
    private fun openLocationSelectionMap() {
        val intent = Intent(requireActivity(), LocationSelectionMapActivity::class.java)
        // The current point goes in a bundle under key "1", and the result is read back under the
        // same keys.
        selectedDestinationLocationOnMap?.let { intent.putExtra("1", Bundle().apply { putParcelable("1", it) }) }
        startActivityForResult(intent, 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Other request codes go to super.
        if (requestCode != LOCATION_PERMISSION_REQUEST) return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result counts as a denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openLocationSelectionMap()
        else Helper.showErrorMessage(context, getString(R.string.msg_grant_location_permission))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled map or another request leaves the current point as it is.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) return super.onActivityResult(requestCode, resultCode, data)
        // A result with no point clears the point and turns the marker red.
        showLocation(data?.getBundleExtra("1")?.getParcelable("1"))
    }

    private fun showLocation(point: LatLng?) {
        selectedDestinationLocationOnMap = point
        binding.imageViewMarker.setImageResource(if (point != null) R.drawable.ic_location_green else R.drawable.ic_location_red)
    }

    /**
     * Only the type dropdowns are handled here. Customer and village picks go to the base class,
     * which stores them and calls onSelectionChanged.
     */
    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        when (tag) {
            DropdownTag.SHIPMENT_TYPES -> {
                if (item is Lookup) applyShipmentType(item)
                // The dropdown collapses even when the item is not a Lookup.
                binding.dropdownShipmentType.rvDropdownList.collapse()
            }
            DropdownTag.SERVICE_TYPES -> {
                if (item is Lookup) {
                    selectedServiceType = item
                    binding.etServiceTypes.editText.setText(item.value)
                }
                binding.dropdownServiceType.rvDropdownList.collapse()
            }
            else -> super.onItemClick(item, tag)
        }
    }

    override fun onSelectionChanged() = showPackageCost()

    /**
     * The argument is unused; showPackageCost reads the adapter's current selection.
     */
    override fun onParcelTypeSelect(parcelType: ParcelType?) = showPackageCost()

    /** The cost once the customer, the receiver's village and the parcel type are all chosen. */
    private fun showPackageCost() {
        // Returns without a request until all three are chosen; for example, a customer and a
        // village with no parcel type send nothing.
        val customer = selectedCustomer ?: return
        val receiver = selectedReceiverAddress ?: return
        val parcelType = parcelTypesAdapter.selectedItem ?: return
        // The sender's region comes from the customer's own address and is null if the customer
        // has none.
        val body = GetAdminPackageCostRequestBody(customer.id, customer.address?.regionID, receiver.regionID, parcelType.id)
        requestQuietly({ ApiAdapter.adminApiClient.getPackageCost(body) }) {
            // The cost becomes visible on the first success, and nothing here hides it again.
            binding.containerPackageCost.visibility = View.VISIBLE
            binding.tvPackageCost.text = "${getString(R.string.delivery_cost)} ${it.cost}"
        }
    }

    /** Marks every missing mandatory field; the message names the mobile number's length when that is what fails. */
    private fun validateInput(): String? {
        var message: String? = null
        // Keeps the first generic message; later failures only mark their own field.
        fun check(field: OutlinedFormEditText, valid: Boolean) {
            if (valid) field.makeValid() else {
                field.makeInvalid()
                message = message ?: getString(R.string.error_fill_all_mandatory_fields)
            }
        }
        // A customer counts as filled only with an address, since createShipment uses that address
        // as the origin.
        check(binding.etCustomer, selectedCustomer?.address != null)
        check(binding.etReceiverName, !binding.etReceiverName.isEmpty())
        check(binding.etReceiverAddress, selectedReceiverAddress != null)
        check(binding.etReceiverAddressDescription, !binding.etReceiverAddressDescription.isEmpty())
        check(binding.etCodValue, selectedShipmentType.key != ShipmentTypes.COD.value || Helper.isDouble(binding.etCodValue.text))
        // The cost is optional: it may be empty or a number.
        check(binding.etPackageCost, binding.etPackageCost.isEmpty() || Helper.isDouble(binding.etPackageCost.text))
        // Only the amount for the checked radio is required.
        if (binding.containerSwapValues.visibility == View.VISIBLE) {
            val amount = if (binding.radioCollectFromReceiver.isChecked) binding.etAmountToCollectFromReceiver
            else binding.etAmountToPayToReceiver
            check(amount, Helper.isDouble(amount.text))
        }
        // The phone is checked last, so its length message replaces the generic one. For example,
        // with the name empty and the phone too short, the message is about length, but the name
        // is still marked.
        val phone = Helper.validateMobileNumber(PhoneType.MOBILE, binding.etReceiverPhone1.text)
        if (phone.isValid == true) binding.etReceiverPhone1.makeValid() else {
            binding.etReceiverPhone1.makeInvalid()
            message = "${getString(R.string.mobile_number_must_consist_of)} ${phone.numberRange} ${getString(R.string.numbers)}"
        }
        // Null means every check passed.
        return message
    }

    private fun createShipment() {
        validateInput()?.let {
            Helper.showErrorMessage(requireContext(), it)
            return
        }
        val customer = selectedCustomer!!
        val type = selectedShipmentType.key
        // Swap mode is judged by the same visibility that validation used.
        val swap = binding.containerSwapValues.visibility == View.VISIBLE
        val collect = binding.radioCollectFromReceiver.isChecked
        val pkg = Package(
            customerId = customer.id,
            senderName = customer.fullName,
            senderPhone = customer.phone,
            businessSenderName = customer.businessName,
            receiverName = binding.etReceiverName.text.trim(),
            receiverPhone = binding.etReceiverPhone1.text.replace("-", "").trim(),
            receiverPhone2 = binding.etBackupMobile.text.replace("-", "").trim(),
            businessReceiverName = if (isCompanyReceiver) binding.etReceiverBusinessName.text.trim() else null,
            shipmentType = type,
            serviceType = selectedServiceType.key,
            parcelTypeID = parcelTypesAdapter.selectedItem?.id,
            cod = if (type == ShipmentTypes.COD.value) binding.etCodValue.text.toDouble() else 0.0,
            toCollectFromReceiver = if (swap && collect) binding.etAmountToCollectFromReceiver.text.toDouble() else 0.0,
            toPayToReceiver = if (swap && !collect) binding.etAmountToPayToReceiver.text.toDouble() else 0.0,
            isReceiverPayCost = if (type == ShipmentTypes.REGULAR.value) binding.switchReceiverPaysCost.isChecked else null,
            cost = binding.etPackageCost.text.toDoubleOrNull(),
            invoiceNumber = binding.etInvoiceNumber.text,
            expectedDeliveryDate = binding.etExpectedDeliveryDate.text.ifEmpty { null },
            quantity = binding.textShipmentItemsCount.text.toString().toIntOrNull() ?: 1,
            notes = binding.etNotes.text.toString(),
            description = binding.etPackageContent.text.toString(),
            adminNotes = binding.etPrivateNotes.text.toString(),
            isFragile = binding.switchIsFragile.isChecked,
            isHazardousMaterial = binding.switchContainsHazardousMaterials.isChecked,
            isNeedPackaging = binding.switchNeedsWrapping.isChecked,
            phoneType = PhoneType.MOBILE.name,
        )
        val point = selectedDestinationLocationOnMap
        // The destination is the picked village plus the typed description and the map point, with
        // null coordinates when no point was chosen.
        val to = selectedReceiverAddress!!.copy(
            addressLine1 = binding.etReceiverAddressDescription.text, latitude = point?.latitude, longitude = point?.longitude
        )
        send(pkg, from = customer.address!!, to = to)
    }

    /**
     * Every listener registered in onViewCreated routes here by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_cancel -> requireActivity().onBackPressed()
            R.id.button_shipment_types_dropdown -> binding.dropdownShipmentType.rvDropdownList.expand(shipmentTypesList.size)
            R.id.button_service_types_dropdown -> binding.dropdownServiceType.rvDropdownList.expand(serviceTypesList.size)
            R.id.radio_collect_from_receiver -> selectCollectFromReceiver(true)
            R.id.radio_pay_receiver -> selectCollectFromReceiver(false)
            R.id.button_create_shipment -> createShipment()
            R.id.selector_company -> selectCompanyReceiver(true)
            R.id.selector_user -> selectCompanyReceiver(false)
            R.id.button_show_backup_mobile -> showBackupMobile(true)
            R.id.button_hide_backup_mobile -> showBackupMobile(false)
            R.id.expected_delivery_date_overlay -> Helper.pickDate(requireContext(), binding.etExpectedDeliveryDate, fromToday = true)
            R.id.button_increase_shipment_items -> changeShipmentItems(1)
            R.id.button_decrease_shipment_items -> changeShipmentItems(-1)
            // Location services are checked first. If getLocationPermission does not return true,
            // nothing opens here, and a granted permission result opens the map instead.
            R.id.button_select_location_on_map -> if (!Helper.isLocationEnabled(context)) {
                Helper.showErrorMessage(context, getString(R.string.msg_enable_location_services))
            } else if (getLocationPermission() == true) openLocationSelectionMap()
        }
    }
}
