package com.jaltato.customer.ui.admin.shipments

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.jaltato.customer.api.requests.GetAdminPackagesRequestBody
import com.jaltato.customer.api.requests.PrintMultipleAWBsRequestBody
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.FragmentAdminShipmentsBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.bottomSheets.AdminPackageSearchBottomSheet
import com.jaltato.customer.ui.bottomSheets.AdminPackageSearchListener
import com.jaltato.customer.ui.bottomSheets.AdminShipmentStatusBottomSheet
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.ui.customer.shipments.StatusFilterChangeListener
import com.jaltato.customer.ui.shared.dialogs.AdminChangePackageStatusDialog
import com.jaltato.customer.ui.shared.dialogs.AdminPostponePackageDialog
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import com.jaltato.customer.utils.interfaces.DatePickerListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The company's packages, a page at a time, filtered by the admin status the dashboard saved (a
 * tile tap or the status sheet saves it), by the search sheet's fields and by an optional date range.
 * A tap on a row tracks its package and its options postpone or edit it; a long press selects rows,
 * whose status the change-status dialog changes and whose AWBs are printed together.
 */
class AdminShipmentsFragment : JaltaToFragment(), View.OnClickListener, AdminMainContextMenuListener,
    StatusFilterChangeListener, AdminPackageSearchListener, AdminShipmentsDelegate, DatePickerListener {

    private var _binding: FragmentAdminShipmentsBinding? = null
    private val binding get() = _binding!!

    private var mContext: Context? = null
    private lateinit var popupMenu: PopupMenu
    private lateinit var adapter: AdminShipmentsListAdapter
    private var status: String? = null
    private var searchBody = GetAdminPackagesRequestBody()
    private var page = 1
    private var totalRecordsNo = 0
    private var isLoading = false
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_shipments, container, false)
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

    /** The saved filter is read each time the view is made, so a tile tap shows its status. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "" is what the status sheet's "All" saves.
        status = SharedPreferenceWrapper.getFilterStatus()?.ifEmpty { null }
        adapter = AdminShipmentsListAdapter({ (requireActivity() as JaltaToActivity).trackAdminShipment(it) }, { itemId, pkg ->
            when (itemId) {
                R.id.postpone_shipment -> AdminPostponePackageDialog(requireActivity(), pkg, this).showDialog()
                R.id.edit_shipment -> editShipment(pkg)
            }
        }) { count ->
            binding.containerSelectedItemsControls.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.textSelectedShipmentsCount.text = count.toString()
        }
        binding.rvShipments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvShipments.adapter = adapter
        // The next page loads when the list is scrolled to its end and the server has more.
        binding.rvShipments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && !recyclerView.canScrollVertically(1) && adapter.itemCount < totalRecordsNo)
                    getPackages(page + 1)
            }
        })
        binding.refreshLayoutShipments.setOnRefreshListener { getPackages(1) }
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)
        binding.buttonShowStatusSelector.setOnClickListener(this)
        binding.buttonShowSearchBar.setOnClickListener(this)
        binding.buttonChangeStatus.setOnClickListener(this)
        binding.buttonSelectAllShipments.setOnClickListener(this)
        binding.buttonCancelSelection.setOnClickListener(this)
        binding.buttonDateFilter.setOnClickListener(this)
        binding.buttonPrintSelectedAwbs.setOnClickListener(this)
        addTrackShipmentHandler()
        popupMenu = Helper.createAdminContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)
        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)
        getPackages(1)
    }

    private fun addTrackShipmentHandler() {
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val barcode = binding.toolbarMain.etTrackBarcode.text.toString()
            if (barcode.isNotEmpty()) (requireActivity() as JaltaToActivity).trackAdminShipment(barcode)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.toolbarMain.etTrackBarcode.windowToken, 0)
            binding.toolbarMain.etTrackBarcode.clearFocus()
            true
        }
    }

    /**
     * One page of the filtered packages; the status travels in the call's status query (an empty
     * one lists every status), the date range in its dates, with no end date the start date as both
     * bounds. A first page replaces the list, a later one is added to it.
     */
    private fun getPackages(page: Int) {
        isLoading = true
        val format = DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)
        val fromDate = startDate?.format(format)
        val toDate = endDate?.format(format) ?: fromDate
        request({ ApiAdapter.adminApiClient.getAdminPackages(searchBody, fromDate, toDate, status = status ?: "", page = page) }, {
            isLoading = false
            binding.refreshLayoutShipments.isRefreshing = false
        }) { data ->
            this.page = page
            totalRecordsNo = data.totalRecordsNo
            adapter.update(data.packages, append = page > 1)
            binding.textTotalShipmentsCount.text =
                status?.let { "${Helper.getAdminStatus(it)}: $totalRecordsNo" } ?: totalRecordsNo.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_notification_bell -> (requireActivity() as JaltaToActivity).getAdminNotifications()
            R.id.button_options -> popupMenu.show()
            R.id.button_show_status_selector -> AdminShipmentStatusBottomSheet(this, status)
                .show(childFragmentManager, AdminShipmentStatusBottomSheet::class.qualifiedName)
            R.id.button_show_search_bar -> AdminPackageSearchBottomSheet(searchBody, this)
                .show(childFragmentManager, AdminPackageSearchBottomSheet::class.qualifiedName)
            R.id.button_change_status -> showChangeStatusDialog()
            R.id.button_select_all_shipments -> adapter.selectAll(true)
            R.id.button_cancel_selection -> adapter.selectAll(false)
            R.id.button_date_filter -> DatePickerBottomSheet(this, startDate, endDate, true)
                .show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
            R.id.button_print_selected_awbs -> printSelectedAwbs()
        }
    }

    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate
        getPackages(1)
    }

    private fun printSelectedAwbs() {
        val ids = adapter.selectedPackages.mapNotNull { it.id }
        request({ ApiAdapter.adminApiClient.printAwbs(Helper.getUtcOffset(), PrintMultipleAWBsRequestBody(ids)) }) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
        }
    }

    /** The add-shipment tab opens the saved package for editing. */
    private fun editShipment(pkg: Package) {
        SharedPreferenceWrapper.savePackageForEdit(pkg)
        (requireActivity() as AdminMainActivity).navigateToEditShipment()
    }

    /** The sheet's choice is saved as the dashboard saves a tile's, so the tab reopens with it. */
    override fun updateSelectedAdminStatus(status: String?) {
        this.status = status
        SharedPreferenceWrapper.saveFilterStatus(status ?: "")
        getPackages(1)
    }

    override fun onPackageSearch(searchBody: GetAdminPackagesRequestBody) {
        this.searchBody = searchBody
        getPackages(1)
    }

    override fun updatePackages() {
        getPackages(1)
    }

    /** The dialog offers the company's hubs, so they are fetched before it opens. */
    private fun showChangeStatusDialog() {
        val selected = ArrayList(adapter.selectedPackages)
        request({ ApiAdapter.adminApiClient.getHubs() }) { response ->
            AdminChangePackageStatusDialog(requireActivity(), response.data, selected, this).showDialog()
        }
    }

    override fun logout() {
        (requireActivity() as JaltaToActivity).callAdminLogout()
    }
}
