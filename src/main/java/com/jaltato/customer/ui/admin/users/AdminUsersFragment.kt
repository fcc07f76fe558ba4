package com.jaltato.customer.ui.admin.users

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.Hub
import com.jaltato.customer.data.model.User
import com.jaltato.customer.databinding.FragmentAdminUsersBinding
import com.jaltato.customer.ui.bottomSheets.CreateUserBottomSheet
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The company's users, a page at a time, optionally narrowed by a search phrase. The add button
 * opens the user sheet to create one; a tap on a row opens it to edit that user.
 */
class AdminUsersFragment : JaltaToFragment(), View.OnClickListener, AdminMainContextMenuListener,
    AdminUsersFragmentDelegate {

    private var _binding: FragmentAdminUsersBinding? = null
    private val binding get() = _binding!!

    private var mContext: Context? = null
    private lateinit var popupMenu: PopupMenu
    private lateinit var adapter: AdminUsersListAdapter
    private var hubs: List<Hub> = emptyList()
    private var searchPhrase = ""
    private var page = 1
    private var totalRecordsNo = 0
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
        adapter = AdminUsersListAdapter { showUserSheet(it) }
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUsers.adapter = adapter
        // The next page loads when the list is scrolled to its end and the server has more.
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && !recyclerView.canScrollVertically(1) && adapter.itemCount < totalRecordsNo)
                    getUsers(page + 1)
            }
        })
        binding.textHeader.text = getString(R.string.bottom_nav_users)
        // The user-type filter and the new-requests switch belong to the customers' list, not this one.
        binding.buttonUserType.visibility = View.GONE
        binding.containerNewCustomersSwitch.visibility = View.GONE
        binding.refreshLayoutUsers.setOnRefreshListener { getUsers(1) }
        binding.fabAddUser.setOnClickListener(this)
        binding.buttonShowSearchBar.setOnClickListener(this)
        binding.buttonCancelSearch.setOnClickListener(this)
        binding.etSearchShipments.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            searchPhrase = binding.etSearchShipments.text.toString().trim()
            hideKeyboard(binding.etSearchShipments)
            getUsers(1)
            true
        }
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)
        addTrackShipmentHandler()
        popupMenu = Helper.createAdminContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)
        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)
        getHubs()
        getUsers(1)
    }

    private fun addTrackShipmentHandler() {
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val barcode = binding.toolbarMain.etTrackBarcode.text.toString()
            if (barcode.isNotEmpty()) (requireActivity() as JaltaToActivity).trackAdminShipment(barcode)
            hideKeyboard(binding.toolbarMain.etTrackBarcode)
            true
        }
    }

    private fun hideKeyboard(field: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(field.windowToken, 0)
        field.clearFocus()
    }

    /** Create when [user] is null, else edit it; the sheet picks a hub from the company's hubs. */
    private fun showUserSheet(user: User?) {
        CreateUserBottomSheet(user, hubs, user != null, this)
            .show(childFragmentManager, CreateUserBottomSheet::class.qualifiedName)
    }

    override fun updateList() {
        getUsers(1)
    }

    /** The company's hubs, for the sheet's hub list; a failure leaves that list empty. */
    private fun getHubs() {
        if (!Helper.isInternetAvailable(requireContext())) return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.adminApiClient.getHubs()
                withContext(Dispatchers.Main) {
                    response.body()?.takeIf { response.isSuccessful }?.let { hubs = it.data }
                }
            } catch (e: Exception) {
                Helper.logException(e, Throwable().stackTraceToString())
            }
        }
    }

    /** One page of the users; a first page replaces the list, a later one is added to it. */
    private fun getUsers(page: Int) {
        isLoading = true
        request({ ApiAdapter.adminApiClient.getUsers(page = page, searchPhrase = searchPhrase) }, {
            isLoading = false
            binding.refreshLayoutUsers.isRefreshing = false
        }) { data ->
            this.page = page
            totalRecordsNo = data.totalRecordsNo
            adapter.update(data.data, append = page > 1)
            binding.textCount.text = totalRecordsNo.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_add_user -> showUserSheet(null)
            R.id.button_show_search_bar -> binding.containerSearchControls.visibility = View.VISIBLE
            R.id.button_cancel_search -> {
                binding.etSearchShipments.setText("")
                binding.containerSearchControls.visibility = View.GONE
                hideKeyboard(binding.etSearchShipments)
                if (searchPhrase.isNotEmpty()) {
                    searchPhrase = ""
                    getUsers(1)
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
