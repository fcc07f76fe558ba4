/*
 * Fills in a distributor's order and hands it to the base class's send with the sender's address
 * and the receiver's address. When the view is made, the company's sender addresses are requested
 * and one is shown. Unless handleShipmentEdit reports true, the list of possible contents is also
 * requested and put into contentsAdapter. fill puts a package's sender, description, cost, notes
 * and contents into the form. Each content's details are edited in a dialog that writes into
 * contentsAdapter.contents. createShipment checks the form with isValid, then builds the Package
 * from the selected customer, the selected sender and those contents.
 */
package com.jaltato.customer.ui.admin.addShipment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.AddressBook
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.PackageContentInfo
import com.jaltato.customer.databinding.DialogEditPackageContentBinding
import com.jaltato.customer.databinding.FragmentDistributorAdminAddShipmentBinding
import com.jaltato.customer.utils.AddressBookType
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.ShipmentTypes

/**
 * A distributor company's order form: the sender is one of the company's own sender addresses,
 * the receiver is a customer at a pickup point (its village and a description), the admin enters
 * what the distributor is paid, and the order lists its contents with their details.
 */
class DistributorAdminAddShipmentFragment : AdminAddShipmentBaseFragment(), View.OnClickListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentDistributorAdminAddShipmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays empty until the sender request succeeds, so switchSender shows an empty list before
     * then.
     */
    private var senderAddressBooks: List<AddressBook> = listOf()
    /**
     * Set only through showSender; createShipment needs it to have an address.
     */
    private var selectedSender: AddressBook? = null
    /**
     * The lambda hands editContent the position of the row that was tapped.
     */
    private val contentsAdapter = PackageContentListAdapter { editContent(it) }

    // The layout always includes the dropdowns and the toolbar; their binding fields are nullable only by type.
    override val customerField get() = binding.etCustomer
    override val customersDropdown get() = binding.dropdownCustomers!!.rvDropdownList
    override val villageField get() = binding.etPickupPoint
    override val villagesDropdown get() = binding.dropdownReceiverAddress!!.rvDropdownList
    override val destinationId = R.id.adminDistributorAddShipmentFragment
    override val header get() = binding.toolbarAddShipment!!.textHeader
    override val addMoreContainer get() = binding.containerAddMoreShipments
    override val addAnotherSwitch get() = binding.switchAddOtherPackage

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
        Helper.loadCustomerLogo(binding.imageViewCustomerLogo)
        binding.etPackageCost.setCurrency()
        initSearches()
        binding.rvPackageContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPackageContent.adapter = contentsAdapter
        binding.toolbarAddShipment!!.buttonCancel.setOnClickListener(this)
        binding.buttonSwitchSender.setOnClickListener(this)
        binding.buttonCreateShipment.setOnClickListener(this)

        // The null check keeps a sender that fill or the picker already showed from being replaced
        // when this reply arrives. The default book wins, otherwise the first one. For books [A,
        // B(default)] B is shown, and for [A, B] A is shown. With no books nothing is shown, so
        // isValid keeps failing.
        requestQuietly({ ApiAdapter.adminApiClient.getSenderAddressBooks(type = AddressBookType.SENDER.value) }) { books ->
            senderAddressBooks = books
            if (selectedSender == null) (books.firstOrNull { it.isDefault } ?: books.firstOrNull())?.let { showSender(it) }
        }
        // The server's contents keep only id and name, so unit, boxes, weight and packages start
        // unset until editContent fills them.
        if (!handleShipmentEdit()) requestQuietly({ ApiAdapter.adminApiClient.getPackageContent() }) { response ->
            contentsAdapter.update(response.data.map { PackageContentInfo(id = it.id, name = it.name) })
        }
    }

    private fun showSender(addressBook: AddressBook) {
        selectedSender = addressBook
        // The business name is appended only when it is non-empty, for example "Name - Shop";
        // otherwise the full name alone is shown.
        binding.textSelectedSenderAddressName.text =
            if (addressBook.businessName.isNullOrEmpty()) addressBook.fullName
            else "${addressBook.fullName} - ${addressBook.businessName}"
        binding.textSelectedSenderAddressAddress.text = addressBook.address?.toStringAddress()
    }

    /**
     * The sender is built from the package's own fields rather than matched to a book, and its
     * address is the package's origin address. Null content entries are dropped.
     */
    override fun fill(pkg: Package) {
        showSender(AddressBook(fullName = pkg.senderName, businessName = pkg.businessSenderName,
            phone1 = pkg.senderPhone, address = pkg.originAddress))
        binding.etAddressDescription.setText(pkg.destinationAddress?.addressLine1)
        binding.etPackageCost.setText(pkg.cost?.toString())
        binding.etNotes.setText(pkg.notes)
        contentsAdapter.update(pkg.packageContent.orEmpty().filterNotNull())
    }

    /** The content's details in the edit dialog; Save puts them on the content. */
    private fun editContent(position: Int) {
        // Read once when the dialog opens; Save replaces the entry at the same position with a
        // copy.
        val content = contentsAdapter.contents[position]
        val dialogBinding = DialogEditPackageContentBinding.inflate(layoutInflater)
        dialogBinding.etUnit.setText(content.unit)
        dialogBinding.etBoxes.setText(content.boxes?.toString())
        dialogBinding.etWeight.setText(content.weight?.toString())
        dialogBinding.etPackages.setText(content.packages?.toString())
        val dialog = AlertDialog.Builder(requireContext()).setTitle(content.name).setView(dialogBinding.root).show()
        dialogBinding.buttonEditContentInfo.setOnClickListener {
            // Unparsable or blank numbers become null: "3.5" typed as boxes gives null, while as
            // weight it gives 3.5. The unit is trimmed, and blank stays "".
            contentsAdapter.contents[position] = content.copy(
                unit = dialogBinding.etUnit.text.toString().trim(),
                boxes = dialogBinding.etBoxes.text.toString().toIntOrNull(),
                weight = dialogBinding.etWeight.text.toString().toDoubleOrNull(),
                packages = dialogBinding.etPackages.text.toString().toIntOrNull(),
            )
            contentsAdapter.notifyItemChanged(position)
            dialog.dismiss()
        }
    }

    /**
     * Every field is marked valid or invalid before the result is returned, so all wrong fields
     * show at once. The cost is optional: empty passes, otherwise it must be a number. A sender
     * without an address fails with no field marked.
     */
    private fun isValid(): Boolean {
        val checks = listOf(
            binding.etPickupPoint to (selectedReceiverAddress != null),
            binding.etAddressDescription to !binding.etAddressDescription.isEmpty(),
            binding.etCustomer to (selectedCustomer != null),
            binding.etPackageCost to (binding.etPackageCost.isEmpty() || Helper.isDouble(binding.etPackageCost.text)),
        )
        checks.forEach { (field, valid) -> if (valid) field.makeValid() else field.makeInvalid() }
        return checks.all { it.second } && selectedSender?.address != null
    }

    private fun createShipment() {
        if (!isValid()) {
            Helper.showErrorMessage(requireContext(), getString(R.string.error_fill_all_mandatory_fields))
            return
        }
        // Both !! hold because isValid has already checked selectedCustomer and selectedSender's
        // address.
        val customer = selectedCustomer!!
        val sender = selectedSender!!
        // The customer is the receiver, the type is fixed to REGULAR with a cod of 0.0, and an
        // empty cost becomes null. packageContent is a new list, so later edits in the adapter
        // don't reach it.
        val pkg = Package(
            customerId = customer.id,
            senderName = sender.fullName,
            senderPhone = sender.phone1,
            businessSenderName = sender.businessName,
            receiverName = customer.fullName,
            receiverPhone = customer.phone,
            businessReceiverName = customer.businessName,
            shipmentType = ShipmentTypes.REGULAR.value,
            cod = 0.0,
            cost = binding.etPackageCost.text.toDoubleOrNull(),
            notes = binding.etNotes.text.toString(),
            packageContent = ArrayList(contentsAdapter.contents),
        )
        // The receiver's address is the selected pickup point with its first line replaced by the
        // typed description.
        val to = selectedReceiverAddress!!.copy(addressLine1 = binding.etAddressDescription.text)
        send(pkg, from = sender.address!!, to = to)
    }

    /** The company's sender addresses, one picked as the order's sender. */
    private fun switchSender() {
        // Shows full names only; the tapped index selects from the same senderAddressBooks list.
        AlertDialog.Builder(requireContext())
            .setItems(senderAddressBooks.map { it.fullName }.toTypedArray()) { _, which -> showSender(senderAddressBooks[which]) }
            .show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_cancel -> requireActivity().onBackPressed()
            R.id.button_switch_sender -> switchSender()
            R.id.button_create_shipment -> createShipment()
        }
    }
}
