/*
 * Builds a bottom-sheet form that creates or edits a customer on top of VillageSearchBottomSheet,
 * which supplies selectedAddress, initVillageSearch and pickVillage. The pricing-list and
 * payment-method dropdowns share one click handler and are told apart by DropdownTag; each pick is
 * stored as a Lookup and shown in its field. On Done, validateInput marks the fields, then save
 * builds a Customer from the form and sends it through the parent fragment's request helper,
 * calling the delegate's updateList and closing on success. An instance without a delegate
 * dismisses itself as soon as it is created.
 */
package com.jaltato.customer.ui.bottomSheets

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.PricingList
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.BottomSheetCreateCustomerBinding
import com.jaltato.customer.ui.admin.users.AdminUsersFragmentDelegate
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView

/**
 * Creates a company customer ([customer] null) or edits one, as CreateUserBottomSheet does for
 * users: its pricing list is one of [pricingLists] (or none), its payment method one of
 * PaymentMethod's, and the password is set here only when creating.
 */
class CreateCustomerBottomSheet(
    private val customer: Customer? = null,
    pricingLists: List<PricingList> = listOf(),
    private val isEdit: Boolean = false,
    val delegate: AdminUsersFragmentDelegate? = null
) : VillageSearchBottomSheet(), View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView; binding throws a NullPointerException when
     * read outside that window.
     */
    private var _binding: BottomSheetCreateCustomerBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once from the constructor's pricing lists; fillCustomerData matches its keys against
     * the customer's pricingListId as text, and save parses the picked key back to a number.
     */
    private val pricingListsLookupList = Helper.getPricingListsLookup(pricingLists)
    private val paymentMethodsLookupList = Helper.getPaymentMethodsLookupList()
    /**
     * Both selections stay null until the admin picks an entry or editing fills them in, and a
     * null selection sends no value for that field.
     */
    private var selectedPricingList: Lookup? = null
    private var selectedPaymentMethod: Lookup? = null

    /**
     * These two overrides give the village-search base class the address field and the list it
     * fills with results.
     */
    override val addressField get() = binding.etAddress
    override val villagesDropdown get() = binding.dropdownVillages!!.rvDropdownList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Recreated by the system (rotation, restore), the sheet has no delegate to answer to.
        if (delegate == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_create_customer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = getString(if (isEdit) R.string.title_edit_customer else R.string.title_add_customer)
        binding.etPhone.editText.inputType = InputType.TYPE_CLASS_PHONE
        // Each dropdown gets this sheet as its click listener and a tag that onItemClick uses to
        // tell the two apart.
        initDropdown(binding.dropdownPricingLists!!.rvDropdownList, pricingListsLookupList, DropdownTag.PRICING_LISTS)
        initDropdown(binding.dropdownPaymentMethods!!.rvDropdownList, paymentMethodsLookupList, DropdownTag.PAYMENT_METHODS)
        initVillageSearch()
        if (isEdit) fillCustomerData()
        binding.containerView.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
        binding.pricingListDropdownOverlay.setOnClickListener(this)
        binding.paymentMethodDropdownOverlay.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initDropdown(list: DropdownListRecyclerView, items: List<Lookup>, tag: DropdownTag) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = DropdownListAdapter(items, this, tag)
    }

    /** The password field is hidden: a customer's password is set from the list's options menu. */
    private fun fillCustomerData() {
        binding.etPassword.visibility = View.GONE
        customer?.let {
            binding.etFirstName.text = it.firstName
            binding.etLastName.text = it.lastName
            binding.etBusinessName.text = it.businessName
            binding.etRegistrationNumber.text = it.authorizedGovRegistrationNumber
            binding.etEmail.text = it.email
            binding.etPhone.text = it.phone
            // The address field shows the address's text form while the description field holds
            // addressLine1; setting selectedAddress lets the form validate without a new village
            // pick.
            binding.etAddress.text = it.address?.toString()
            binding.etAddressDescription.text = it.address?.addressLine1
            selectedAddress = it.address
            // A null pricingListId, or one with no matching entry, leaves the pricing list
            // unselected and its field empty.
            selectedPricingList = pricingListsLookupList.firstOrNull { l -> l.key == it.pricingListId?.toString() }
            binding.etPricingList.text = selectedPricingList?.value
            selectedPaymentMethod = Helper.getPaymentMethodLookupByPaymentMethodKey(it.paymentMethod)
            binding.etPaymentMethod.text = selectedPaymentMethod?.value
            binding.etBankAccount.text = it.bankAccount
            // The == true comparisons turn a null flag into an unchecked switch.
            binding.switchAllowLoginWithoutAttachments.isChecked = it.isAllowLoginWithoutAttachments == true
            binding.switchAddDraftPickups.isChecked = it.isAddDraftPickups == true
            binding.switchShowSenderAddress.isChecked = it.isShowSenderAddressInReport == true
            binding.switchAllowApprovingPackages.isChecked = it.isAllowApprovingPackages == true
        }
    }

    /** Marks every empty mandatory field; the address counts only once a village was picked. */
    private fun validateInput(): Boolean {
        // In edit mode takeUnless yields null, so listOfNotNull drops the password field from the
        // mandatory set.
        val mandatory = listOfNotNull(binding.etFirstName, binding.etLastName, binding.etEmail,
            binding.etPassword.takeUnless { isEdit }, binding.etPhone, binding.etAddressDescription)
        // Every field is marked, not only the first empty one, so the admin sees all gaps at once.
        mandatory.forEach { if (it.isEmpty()) it.makeInvalid() else it.makeValid() }
        if (selectedAddress == null) binding.etAddress.makeInvalid() else binding.etAddress.makeValid()
        // Business name, registration number, bank account and both dropdowns are never required.
        return selectedAddress != null && mandatory.none { it.isEmpty() }
    }

    private fun save() {
        // The description is written into selectedAddress before the body is built, so the address
        // sent carries the current text.
        selectedAddress?.addressLine1 = binding.etAddressDescription.text
        // Text fields are trimmed except the password, which is sent as typed and only when
        // creating; id is null when creating.
        val body = Customer(
            id = customer?.id,
            firstName = binding.etFirstName.text.trim(),
            lastName = binding.etLastName.text.trim(),
            businessName = binding.etBusinessName.text.trim(),
            authorizedGovRegistrationNumber = binding.etRegistrationNumber.text.trim(),
            email = binding.etEmail.text.trim(),
            password = binding.etPassword.text.takeUnless { isEdit },
            phone = binding.etPhone.text.trim(),
            address = selectedAddress,
            // The "none" entry's key is not a number, so it sends no pricing list.
            pricingListId = selectedPricingList?.key?.toLongOrNull(),
            paymentMethod = selectedPaymentMethod?.key,
            bankAccount = binding.etBankAccount.text.trim(),
            isAllowLoginWithoutAttachments = binding.switchAllowLoginWithoutAttachments.isChecked,
            isAddDraftPickups = binding.switchAddDraftPickups.isChecked,
            isShowSenderAddressInReport = binding.switchShowSenderAddress.isChecked,
            isAllowApprovingPackages = binding.switchAllowApprovingPackages.isChecked,
        )
        (requireParentFragment() as JaltaToFragment).request({
            // Editing sends the id both inside the body and as a separate argument.
            if (isEdit) ApiAdapter.adminApiClient.editCustomer(body, body.id)
            else ApiAdapter.adminApiClient.createCustomer(body)
        }) {
            // The sheet may have been closed while the request ran.
            if (context == null) return@request
            Helper.showSuccessMessage(requireContext(), getString(if (isEdit) R.string.success_customer_modified else R.string.success_customer_created))
            // When the delegate is AdminUsersFragment, this reloads its list from page 1 before
            // the sheet closes.
            delegate?.updateList()
            dismiss()
        }
    }

    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        // Villages come from the base class's search list and go to pickVillage; any other item
        // that is not a Lookup is ignored.
        if (item is Village) return pickVillage(item)
        if (item !is Lookup) return
        // Any tag other than PRICING_LISTS is treated as the payment-methods dropdown.
        val (field, list) = if (tag == DropdownTag.PRICING_LISTS)
            binding.etPricingList to binding.dropdownPricingLists!!.rvDropdownList
        else binding.etPaymentMethod to binding.dropdownPaymentMethods!!.rvDropdownList
        list.collapse()
        list.setSelectedItem(item)
        field.clearEditTextFocus()
        field.text = item.toString()
        if (tag == DropdownTag.PRICING_LISTS) selectedPricingList = item else selectedPaymentMethod = item
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // A tap on the sheet's background takes focus off the address field.
            R.id.container_view -> binding.etAddress.clearEditTextFocus()
            // save runs only when validation passes; otherwise the marked fields stay highlighted
            // and an error message is shown.
            R.id.button_done -> if (validateInput()) save()
                else Helper.showErrorMessage(requireContext(), getString(R.string.error_message_fill_all_fields))
            R.id.pricing_list_dropdown_overlay ->
                binding.dropdownPricingLists!!.rvDropdownList.expand(pricingListsLookupList.size)
            R.id.payment_method_dropdown_overlay ->
                binding.dropdownPaymentMethods!!.rvDropdownList.expand(paymentMethodsLookupList.size)
        }
    }
}
