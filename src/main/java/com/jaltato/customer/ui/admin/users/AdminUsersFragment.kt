/*
 * Lists either the company's users or its customers in one RecyclerView, swapping between two
 * adapters and loading pages through the base fragment's request helper. All loads share the
 * chosen type, the search phrase, the last loaded page, the server's total and an isLoading flag.
 * getList(1) restarts a list and is called by refresh, search, the switch, the type change,
 * verification and the sheets' updateList; the scroll listener asks for page + 1. Row adapters are
 * built here with callbacks that open the create or edit sheets, or a password dialog wired to the
 * matching endpoint. Hubs are fetched once at start for the user sheet.
 */
package com.jaltato.customer.ui.admin.users

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.ChangeUserPasswordRequestBody
import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.data.model.Hub
import com.jaltato.customer.data.model.User
import com.jaltato.customer.databinding.DialogAdminEditPasswordBinding
import com.jaltato.customer.databinding.FragmentAdminUsersBinding
import com.jaltato.customer.ui.bottomSheets.CreateCustomerBottomSheet
import com.jaltato.customer.ui.bottomSheets.CreateUserBottomSheet
import com.jaltato.customer.ui.bottomSheets.UserTypeBottomSheet
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The company's users, or (chosen with the user-type button) its customers, a page at a time,
 * optionally narrowed by a search phrase; the new-requests switch keeps only the customers waiting
 * for verification. The add button opens the user or customer sheet to create one; a row's options
 * edit it or set its password, and a tap on a user's row edits that user.
 */
class AdminUsersFragment : JaltaToFragment(), View.OnClickListener, AdminMainContextMenuListener,
    AdminUsersFragmentDelegate {

    /**
     * Set only between onCreateView and onDestroyView; binding throws a NullPointerException when
     * read outside that window.
     */
    private var _binding: FragmentAdminUsersBinding? = null
    private val binding get() = _binding!!

    /**
     * Held from onAttach to onDetach and null otherwise; the password dialog's success message
     * receives it as it is at that moment.
     */
    private var mContext: Context? = null
    private lateinit var popupMenu: PopupMenu
    private lateinit var adapter: AdminUsersListAdapter
    private lateinit var customersAdapter: AdminCustomersListAdapter
    /**
     * Decides which adapter is attached and which endpoint getList calls; the screen starts on
     * company users.
     */
    private var isCompanyUsers = true
    private var hubs: List<Hub> = emptyList()
    private var searchPhrase = ""
    /**
     * The last page applied to the list; shown() sets it only after that page arrives, so a failed
     * load leaves it unchanged and the next scroll asks for the same page number again.
     */
    private var page = 1
    /**
     * The server's record count for the current query; the scroll listener stops asking for pages
     * once the attached adapter holds that many rows.
     */
    private var totalRecordsNo = 0
    /**
     * Set at the start of every getList and cleared by the onDone callback passed to request; it
     * keeps the scroll listener from starting another page while one is pending.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_users, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on a user's row edits that user; its options menu offers editing or a password
        // change bound to changeUserPassword with that user's id.
        adapter = AdminUsersListAdapter({ showUserSheet(it) }) { anchor, user ->
            showRowOptions(anchor, { showUserSheet(user) }) { ApiAdapter.adminApiClient.changeUserPassword(user.id!!, it) }
        }
        // The same menu for customers, but editing opens the customer sheet and the password goes
        // to changeCustomerPassword; the row's verify button calls verify.
        customersAdapter = AdminCustomersListAdapter({ verify(it) }) { anchor, customer ->
            showRowOptions(anchor, { showCustomerSheet(customer) }) { ApiAdapter.adminApiClient.changeCustomerPassword(customer.id!!, it) }
        }
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        // The next page loads when the list is scrolled to its end and the server has more.
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom edge; for
                // example, with page 1 holding 20 rows and a total of 45, reaching the end calls
                // getList(2).
                if (!isLoading && !recyclerView.canScrollVertically(1) && recyclerView.adapter!!.itemCount < totalRecordsNo)
                    getList(page + 1)
            }
        })
        // Only the customer load reads the switch, but any flip restarts the current list from
        // page 1.
        binding.switchNewRequests.setOnCheckedChangeListener { _, _ -> getList(1) }
        binding.buttonUserType.setOnClickListener(this)
        binding.refreshLayoutUsers.setOnRefreshListener { getList(1) }
        binding.fabAddUser.setOnClickListener(this)
        binding.buttonShowSearchBar.setOnClickListener(this)
        binding.buttonCancelSearch.setOnClickListener(this)
        binding.etSearchShipments.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // The trimmed phrase is kept for later pages and refreshes until the search is
            // cancelled.
            searchPhrase = binding.etSearchShipments.text.toString().trim()
            hideKeyboard(binding.etSearchShipments)
            getList(1)
            true
        }
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)
        addTrackShipmentHandler()
        // This fragment is passed as the menu's AdminMainContextMenuListener, the interface whose
        // logout is overridden below.
        popupMenu = Helper.createAdminContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)
        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)
        getHubs()
        // Applies the starting type, which attaches an adapter and loads page 1.
        showUserType(isCompanyUsers)
    }

    private fun addTrackShipmentHandler() {
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val barcode = binding.toolbarMain.etTrackBarcode.text.toString()
            // An empty barcode is ignored, but the keyboard is hidden either way.
            if (barcode.isNotEmpty()) (requireActivity() as JaltaToActivity).trackAdminShipment(barcode)
            hideKeyboard(binding.toolbarMain.etTrackBarcode)
            true
        }
    }

    /** Create when [user] is null, else edit it; the sheet picks a hub from the company's hubs. */
    private fun showUserSheet(user: User?) {
        // hubs is read at the moment of the call, so a sheet opened before getHubs has finished
        // receives an empty list.
        CreateUserBottomSheet(user, hubs, user != null, this)
            .show(childFragmentManager, CreateUserBottomSheet::class.qualifiedName)
    }

    /** Create when [customer] is null, else edit it; the sheet picks one of the company's pricing lists. */
    private fun showCustomerSheet(customer: Customer?) {
        // Pricing lists are fetched each time the sheet is opened, and the sheet appears only in
        // the request's success callback.
        request({ ApiAdapter.adminApiClient.getPricingLists() }) {
            CreateCustomerBottomSheet(customer, it.data, customer != null, this)
                .show(childFragmentManager, CreateCustomerBottomSheet::class.qualifiedName)
        }
    }

    /** A row's options menu: edit the row's user or customer, or set its password through [changePassword]. */
    private fun showRowOptions(anchor: View, edit: () -> Unit, changePassword: suspend (ChangeUserPasswordRequestBody) -> Response<ResponseBody>) {
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.user_item_options_menu)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.edit_user) edit() else showPasswordDialog(changePassword)
                true
            }
        }.show()
    }

    /** The admin sets a new password, typed twice; it is needed from the next sign-in on. */
    private fun showPasswordDialog(changePassword: suspend (ChangeUserPasswordRequestBody) -> Response<ResponseBody>) {
        val dialogBinding = DialogAdminEditPasswordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonSave.setOnClickListener {
            // When isNewPasswordAccepted refuses the two fields, the dialog stays open and nothing
            // is sent.
            if (!isNewPasswordAccepted(dialogBinding.etNewPassword, dialogBinding.etRepeatedPassword)) return@setOnClickListener
            // The dialog is dismissed only in the success callback, so after a failed request it
            // stays open for another try.
            request({ changePassword(ChangeUserPasswordRequestBody(dialogBinding.etNewPassword.text)) }) {
                dialog.dismiss()
                Helper.showSuccessMessage(mContext, getString(R.string.data_saved_successfully))
            }
        }
        dialog.show()
    }

    private fun verify(customer: Customer) {
        // A successful verification reloads the list from page 1, so the row is rebound from fresh
        // server data.
        request({ ApiAdapter.adminApiClient.verifyCustomer(customer.id!!) }) { updateList() }
    }

    /**
     * The create and edit sheets call this after saving; it restarts the current type's list at
     * page 1.
     */
    override fun updateList() {
        getList(1)
    }

    /** Company users or customers, as the user-type sheet chose; the switch shows only with customers. */
    private fun showUserType(companyUsers: Boolean) {
        isCompanyUsers = companyUsers
        binding.textHeader.text = getString(if (companyUsers) R.string.bottom_nav_users else R.string.customers_number)
        binding.containerNewCustomersSwitch.visibility = if (companyUsers) View.GONE else View.VISIBLE
        // The other adapter keeps the rows it loaded earlier, so they show until page 1 arrives
        // and replaces them.
        binding.rvUsers.adapter = if (companyUsers) adapter else customersAdapter
        getList(1)
    }

    /** The company's hubs, for the sheet's hub list; a failure leaves that list empty. */
    private fun getHubs() {
        // Without a connection nothing is fetched and hubs stays empty; nothing here retries
        // later.
        if (!Helper.isInternetAvailable(requireContext())) return
        // The response is applied on the main thread and touches only the hubs field, no view.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.adminApiClient.getHubs()
                withContext(Dispatchers.Main) {
                    // A non-success status or an empty body leaves the previous hubs in place.
                    response.body()?.takeIf { response.isSuccessful }?.let { hubs = it.data }
                }
            } catch (e: Exception) {
                // Errors are only logged, with a stack trace taken here as context.
                Helper.logException(e, Throwable().stackTraceToString())
            }
        }
    }

    /** One page of the users or customers; a first page replaces the list, a later one is added to it. */
    private fun getList(page: Int) {
        isLoading = true
        val onDone = {
            isLoading = false
            binding.refreshLayoutUsers.isRefreshing = false
        }
        // Called only from the success callbacks, so page and total move forward together with the
        // rows they describe.
        fun shown(total: Int) {
            this.page = page
            totalRecordsNo = total
            binding.textCount.text = totalRecordsNo.toString()
        }
        // append is true for any page after the first: page 3 adds its rows after those of pages 1
        // and 2, while page 1 clears the adapter first.
        if (isCompanyUsers) request({ ApiAdapter.adminApiClient.getUsers(page = page, searchPhrase = searchPhrase) }, onDone) { data ->
            shown(data.totalRecordsNo)
            adapter.update(data.data, append = page > 1)
        } else {
            // The filter is read from the switch on each request, so later pages use the same
            // filter as the first; flipping the switch restarts from page 1 anyway.
            val status = if (binding.switchNewRequests.isChecked) Customer.NOT_VERIFIED else ""
            request({ ApiAdapter.adminApiClient.getCustomers(page = page, search = searchPhrase, status = status) }, onDone) { data ->
                shown(data.totalRecordsNo)
                customersAdapter.update(data.data, append = page > 1)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The add button follows the current type, opening the user or the customer sheet in
            // create mode.
            R.id.fab_add_user -> if (isCompanyUsers) showUserSheet(null) else showCustomerSheet(null)
            R.id.button_user_type -> UserTypeBottomSheet(isCompanyUsers) { showUserType(it) }
                .show(childFragmentManager, UserTypeBottomSheet::class.qualifiedName)
            R.id.button_show_search_bar -> binding.containerSearchControls.visibility = View.VISIBLE
            R.id.button_cancel_search -> {
                binding.etSearchShipments.setText("")
                binding.containerSearchControls.visibility = View.GONE
                hideKeyboard(binding.etSearchShipments)
                // Reloads only when a phrase had been applied, so cancelling an unsubmitted search
                // sends no request.
                if (searchPhrase.isNotEmpty()) {
                    searchPhrase = ""
                    getList(1)
                }
            }
            R.id.image_notification_bell -> (requireActivity() as JaltaToActivity).getAdminNotifications()
            R.id.button_options -> popupMenu.show()
        }
    }

    override fun logout() {
        (requireActivity() as JaltaToActivity).callAdminLogout()
    }
}
