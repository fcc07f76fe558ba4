package com.jaltato.customer.ui.admin.addShipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.FragmentDistributorAdminAddShipmentBinding
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.ShipmentTypes

/**
 * A distributor company's order form: the customer is the sender, the receiver is a pickup point
 * (its village and a description), and the admin enters what the distributor is paid.
 */
class DistributorAdminAddShipmentFragment : AdminAddShipmentBaseFragment(), View.OnClickListener {

    private var _binding: FragmentDistributorAdminAddShipmentBinding? = null
    private val binding get() = _binding!!

    // The layout always includes the dropdowns and the toolbar; their binding fields are nullable only by type.
    override val customerField get() = binding.etCustomer
    override val customersDropdown get() = binding.dropdownCustomers!!.rvDropdownList
    override val villageField get() = binding.etPickupPoint
    override val villagesDropdown get() = binding.dropdownReceiverAddress!!.rvDropdownList
    override val destinationId = R.id.adminDistributorAddShipmentFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distributor_admin_add_shipment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarAddShipment!!.textHeader.text = getString(R.string.bottom_nav_add_order)
        Helper.loadCustomerLogo(binding.toolbarAddShipment!!.imageBarProfile)
        binding.etPackageCost.setCurrency()
        initSearches()
        binding.toolbarAddShipment!!.buttonCancel.setOnClickListener(this)
        binding.buttonSwitchSender.setOnClickListener(this)
        binding.buttonCreateShipment.setOnClickListener(this)
    }

    /** A picked customer is shown as the sender. */
    override fun onSelectionChanged() {
        val customer = selectedCustomer ?: return
        binding.textSelectedSenderAddressName.text =
            if (customer.businessName.isNullOrEmpty()) customer.fullName
            else "${customer.fullName} - ${customer.businessName}"
        binding.textSelectedSenderAddressAddress.text = customer.address?.toStringAddress()
    }

    private fun isValid(): Boolean {
        val checks = listOf(
            binding.etCustomer to (selectedCustomer?.address != null),
            binding.etPickupPoint to (selectedReceiverAddress != null),
            binding.etAddressDescription to !binding.etAddressDescription.isEmpty(),
            binding.etPackageCost to (binding.etPackageCost.isEmpty() || Helper.isDouble(binding.etPackageCost.text)),
        )
        checks.forEach { (field, valid) -> if (valid) field.makeValid() else field.makeInvalid() }
        return checks.all { it.second }
    }

    private fun createShipment() {
        if (!isValid()) {
            Helper.showErrorMessage(requireContext(), getString(R.string.error_fill_all_mandatory_fields))
            return
        }
        val customer = selectedCustomer!!
        val pkg = Package(
            customerId = customer.id,
            senderName = customer.fullName,
            senderPhone = customer.phone,
            businessSenderName = customer.businessName,
            shipmentType = ShipmentTypes.REGULAR.value,
            cod = 0.0,
            cost = binding.etPackageCost.text.toDoubleOrNull(),
            notes = binding.etNotes.text.toString(),
        )
        val to = selectedReceiverAddress!!.copy(addressLine1 = binding.etAddressDescription.text)
        send(AddShipmentRequestBody(pkg, from = customer.address!!, to = to))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_cancel -> requireActivity().onBackPressed()
            R.id.button_switch_sender -> binding.etCustomer.editText.requestFocus()
            R.id.button_create_shipment -> createShipment()
        }
    }
}
