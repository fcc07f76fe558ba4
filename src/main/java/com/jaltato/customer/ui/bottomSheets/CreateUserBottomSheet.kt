/*
 * A bottom-sheet form that creates a new user or edits an existing one, then hands the finished
 * User to a background create or edit call. When the view is created it loads the role options
 * based on the logged-in user's role, fills the fields when editing, sets up the hub and role
 * dropdowns and the village search inherited from VillageSearchBottomSheet, and registers click
 * listeners. Dropdown picks arrive through onItemClick and are kept in selectedHub, selectedRole
 * and the inherited selectedAddress. The Done button checks the text fields and these selections
 * before it builds the User. The binding exists only between onCreateView and onDestroyView, so
 * every binding access must happen in that window.
 */
package com.jaltato.customer.ui.bottomSheets

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaltato.customer.R
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Hub
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.User
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.databinding.BottomSheetCreateUserBinding
import com.jaltato.customer.ui.admin.users.AdminUsersFragmentDelegate
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.Helper.Companion.getGlobalString
import com.jaltato.customer.utils.Helper.Companion.showErrorMessage
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.UserRoles
import com.jaltato.customer.utils.customViews.DropdownListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * With isEdit true the form is filled from user, and Done sends an edit carrying user's id;
 * otherwise Done sends a create. The sheet itself is the click listener for its views and the item
 * listener for both dropdown adapters.
 */
class CreateUserBottomSheet(
    private val user: User? = null,
    private val hubs: List<Hub> = listOf(),
    private val isEdit: Boolean = false,
    val delegate: AdminUsersFragmentDelegate? = null
) : VillageSearchBottomSheet(), View.OnClickListener {

    private var _binding: BottomSheetCreateUserBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built once at construction from the hubs argument; its size also sets how far the hub
     * dropdown expands.
     */
    private val hubsLookupList = Helper.getHubsLookup(hubs)
    /**
     * Replaced in initData, and initDropdowns passes this list to the role adapter, so initData
     * must run first.
     */
    private var rolesLookupList = ArrayList<Lookup>()

    /**
     * Null means nothing has been picked, and validateInput rejects that. These are set only in
     * fillUserData or onItemClick.
     */
    private var selectedRole: Lookup? = null
    private var selectedHub: Lookup? = null

    /**
     * Read once at construction; when it is null, initData loads the non-admin role list.
     */
    private val loggedInUser = SharedPreferenceWrapper.getLoginResponse().user

    /**
     * Point the parent's village search at this layout's address field and dropdown list; both
     * read binding, so they are valid only while the view exists.
     */
    override val addressField get() = binding.etAddress
    override val villagesDropdown get() = binding.dropdownVillages.rvDropdownList

    //Lifecycle methods
    //----------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Recreated by the system (rotation, restore), the sheet has no delegate to answer to.
        if (delegate == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned to the fragment, which attaches it to
        // the dialog.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_create_user,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: initData fills rolesLookupList before initDropdowns hands it to the
        // adapter, and village search is started last, after the fields are set.
        initData()
        initDropdowns()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }
    //----------------------------------------------------------------------------------------------------------------------

    private fun initData() {
        // roles must be loaded before fillUserData looks up the role's display value
        rolesLookupList = if (loggedInUser?.role == UserRoles.ADMIN.name)
            // The flag passed is true only when the logged-in user's role equals
            // UserRoles.ADMIN.name; any other role, or no logged-in user, passes false.
            Helper.getUserRolesLookup(true)
        else
            Helper.getUserRolesLookup(false)

        if (isEdit) {
            binding.textTitle.text = getString(R.string.title_edit_user)
            fillUserData()
        } else {
            binding.textTitle.text = getString(R.string.title_add_user)
        }

        // INVISIBLE hides the form buttons but keeps their layout space, unlike GONE.
        binding.etHub.formButton.visibility = View.INVISIBLE
        binding.etRole.formButton.visibility = View.INVISIBLE

        // Role and hub are picked through overlays, so their text fields turn off suggestions;
        // phone gets the phone keypad.
        binding.etRole.editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.etHub.editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.etPhone.editText.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun fillUserData() {
        // Edit mode hides the password, and validateInput skips the password check when isEdit is
        // true.
        binding.etPassword.visibility = View.GONE
        user?.let {
            binding.etFirstName.text = it.firstName
            binding.etLastName.text = it.lastName
            binding.etEmail.text = it.email
            binding.etAddress.text = it.address.toString()
            binding.etAddressDescription.text = it.address?.addressLine1
            selectedAddress = it.address
            binding.etPhone.text = it.phone
            // The displayed role is the value of the lookup entry whose key matches user.role. If
            // no entry matches, the next line shows the raw role key instead.
            rolesLookupList.forEach { l ->
                if (l.key == it.role) binding.etRole.text = l.value
            }
            if (binding.etRole.text.isEmpty()) binding.etRole.text = it.role
            // selectedRole comes from Helper by key, separately from the display loop above.
            selectedRole = Helper.getUserRoleLookupByRoleKey(it.role)
            binding.etHub.text = it.hubName
            // hubID is turned to a string key here and back to a Long on submit; a user without a
            // hub leaves none selected, so Done asks for one.
            selectedHub = it.hubID?.let { hubId -> Lookup(key = hubId.toString(), value = it.hubName ?: "") }
            // The permission switches are shown only for drivers. A missing flag defaults to true,
            // so a driver with null isReturnPackages starts with that switch on.
            if (it.role == UserRoles.DRIVER.name) {
                binding.switchAllowReturningPackages.isChecked = it.isReturnPackages ?: true
                binding.switchAllowPostponingPackages.isChecked = it.isPostponePackages ?: true
                binding.switchAllowDeliveringPackages.isChecked = it.isDeliverPackages ?: true
                binding.switchesContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each adapter gets this sheet as its listener plus a tag, so onItemClick can tell which list
     * fired.
     */
    private fun initDropdowns() {

        binding.dropdownHubs.rvDropdownList.layoutManager =
            LinearLayoutManager(binding.dropdownHubs.rvDropdownList.context)
        binding.dropdownHubs.rvDropdownList.adapter =
            DropdownListAdapter(
                hubsLookupList,
                this,
                DropdownTag.HUBS
            )

        binding.dropdownRoles.rvDropdownList.layoutManager =
            LinearLayoutManager(binding.dropdownRoles.rvDropdownList.context)
        binding.dropdownRoles.rvDropdownList.adapter =
            DropdownListAdapter(
                rolesLookupList,
                this,
                DropdownTag.ROLES
            )

    }

    private fun initListeners() {
        binding.containerView.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
        binding.hubDropdownOverlay.setOnClickListener(this)
        binding.roleDropdownOverlay.setOnClickListener(this)
        initVillageSearch()
    }

    /**
     * The wait dialog is shown before the connectivity check. When offline, it is hidden again and
     * an error is shown. When online, the work moves to the IO dispatcher, and the dialog is not
     * hidden on this path.
     */
    private fun callCreateUser(user: User) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            //start background thread
            GlobalScope.launch(Dispatchers.IO) {
                callCreateUserInBackground(user)
            }
        } else {
            hideWaitDialog()
            showErrorMessage(
                requireContext(),
                getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Same flow as callCreateUser, but the background step performs an edit.
     */
    private fun callEditUser(user: User) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            //start background thread
            GlobalScope.launch(Dispatchers.IO) {
                callEditUserInBackground(user)
            }
        } else {
            hideWaitDialog()
            showErrorMessage(
                requireContext(),
                getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Every field is checked even after one fails, so all invalid fields are marked at once. For
     * example, an empty email and no hub pick mark both fields and return false.
     */
    private fun validateInput(): Boolean {
        var validated = true

        if (binding.etFirstName.isEmpty()) {
            binding.etFirstName.makeInvalid()
            validated = false
        } else binding.etFirstName.makeValid()

        if (binding.etLastName.isEmpty()) {
            binding.etLastName.makeInvalid()
            validated = false
        } else binding.etLastName.makeValid()

        if (binding.etEmail.isEmpty()) {
            binding.etEmail.makeInvalid()
            validated = false
        } else binding.etEmail.makeValid()

        if (!isEdit) {
            if (binding.etPassword.isEmpty()) {
                binding.etPassword.makeInvalid()
                validated = false
            } else binding.etPassword.makeValid()
        }

        // Address, role and hub are judged by whether something was picked, not by their text, so
        // typed text without a pick still fails.
        if (selectedAddress == null) {
            binding.etAddress.makeInvalid()
            validated = false
        } else binding.etAddress.makeValid()

        if (binding.etAddressDescription.isEmpty()) {
            binding.etAddressDescription.makeInvalid()
            validated = false
        } else binding.etAddressDescription.makeValid()

        if (binding.etPhone.isEmpty()) {
            binding.etPhone.makeInvalid()
            validated = false
        } else binding.etPhone.makeValid()

        if (selectedRole == null) {
            binding.etRole.makeInvalid()
            validated = false
        } else binding.etRole.makeValid()

        if (selectedHub == null) {
            binding.etHub.makeInvalid()
            validated = false
        } else binding.etHub.makeValid()

        return validated
    }

    private fun clearFocus() {
        // Hides the keyboard using the view's window token, then removes focus from each field.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        binding.etFirstName.clearFocus()
        binding.etLastName.clearFocus()
        binding.etEmail.clearFocus()
        binding.etPassword.clearFocus()
        binding.etPhone.clearFocus()
        binding.etAddress.clearFocus()
        binding.etAddressDescription.clearFocus()
        binding.etRole.clearFocus()
        binding.etHub.clearFocus()
    }

    /**
     * Village picks go to the parent's pickVillage. Hub and role picks collapse their list, mark
     * the chosen item and store the selection. Any other tag returns early and skips clearFocus.
     */
    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        when (tag) {
            DropdownTag.SIGN_UP_VILLAGES -> {
                if (item is Village) pickVillage(item)
            }

            DropdownTag.HUBS -> {
                if (item is Lookup) {
                    binding.dropdownHubs.rvDropdownList.collapse()
                    binding.dropdownHubs.rvDropdownList.setSelectedItem(item)
                    binding.etHub.clearEditTextFocus()
                    binding.etHub.text = item.toString()
                    selectedHub = item
                }
            }

            DropdownTag.ROLES -> {
                if (item is Lookup) {
                    binding.dropdownRoles.rvDropdownList.collapse()
                    binding.dropdownRoles.rvDropdownList.setSelectedItem(item)
                    binding.etRole.clearEditTextFocus()
                    binding.etRole.text = item.toString()
                    selectedRole = item
                    // Choosing a non-driver role hides the switches but does not reset them; their
                    // checked states are still sent on Done.
                    if (item.key == UserRoles.DRIVER.name) {
                        binding.switchesContainer.visibility = View.VISIBLE
                    } else binding.switchesContainer.visibility = View.GONE
                }
            }
            else -> return
        }
        // Reached only for the three handled tags.
        clearFocus()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.container_view -> {
                clearFocus()
            }
            R.id.button_done -> {
                if (validateInput()) {
                    if (!isEdit) {
                        // addressLine1 is written in place from the description field before
                        // sending. In edit mode selectedAddress starts as the reference taken from
                        // user.address in fillUserData, so this write also changes that object.
                        selectedAddress?.addressLine1 = binding.etAddressDescription.text
                        // hubID parses the hub's string key with toLong, which throws
                        // NumberFormatException if the key is not numeric.
                        callCreateUser(
                            User(
                                firstName = binding.etFirstName.text,
                                lastName = binding.etLastName.text,
                                email = binding.etEmail.text,
                                phone = binding.etPhone.text,
                                password = binding.etPassword.text,
                                role = selectedRole?.key,
                                country = "Palestine",
                                hubID = selectedHub?.key?.toLong(),
                                address = selectedAddress,
                                isReturnPackages = binding.switchAllowReturningPackages.isChecked,
                                isPostponePackages = binding.switchAllowPostponingPackages.isChecked,
                                isDeliverPackages = binding.switchAllowDeliveringPackages.isChecked
                            )
                        )
                    } else {
                        selectedAddress?.addressLine1 = binding.etAddressDescription.text
                        // Sends the same fields as a create, plus the edited user's id.
                        callEditUser(
                            User(
                                id = user?.id,
                                firstName = binding.etFirstName.text,
                                lastName = binding.etLastName.text,
                                email = binding.etEmail.text,
                                password = binding.etPassword.text,
                                phone = binding.etPhone.text,
                                role = selectedRole?.key,
                                country = "Palestine",
                                hubID = selectedHub?.key?.toLong(),
                                address = selectedAddress,
                                isReturnPackages = binding.switchAllowReturningPackages.isChecked,
                                isPostponePackages = binding.switchAllowPostponingPackages.isChecked,
                                isDeliverPackages = binding.switchAllowDeliveringPackages.isChecked
                            )
                        )
                    }
                } else {
                    showErrorMessage(
                        requireContext(),
                        getGlobalString(R.string.error_message_fill_all_fields)
                    )
                }
            }

            R.id.hub_dropdown_overlay -> {
                // Expands the list to the number of hub entries; the role overlay below does the
                // same with the role count.
                binding.dropdownHubs.rvDropdownList.expand(hubsLookupList.size)
            }

            R.id.role_dropdown_overlay -> {
                binding.dropdownRoles.rvDropdownList.expand(rolesLookupList.size)
            }
        }
    }


}
