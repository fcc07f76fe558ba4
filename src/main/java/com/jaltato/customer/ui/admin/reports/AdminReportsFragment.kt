/*
 * Keeps the report type index, the date range, the search phrase and the paging counters as
 * fields, and each control that changes one of them calls getCodCustomers with its default page 1,
 * so the list is rebuilt from the first page. The scroll listener is the only caller that asks for
 * later pages, and it reads page, totalRecordsNo and isLoading, which getCodCustomers sets. Row
 * actions arrive through the AdminReportsDelegate methods; all but printing go through
 * changeReport, which reloads page 1 after success.
 */
package com.jaltato.customer.ui.admin.reports

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.DeliverMassCodReportRequestBody
import com.jaltato.customer.api.requests.IdsListRequestBody
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.databinding.FragmentAdminReportsBinding
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import com.jaltato.customer.utils.interfaces.DatePickerListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import retrofit2.Response

/**
 * The company's COD report: the customers with COD of each report type, a page at a time, the type
 * chosen with the arrows, within an optional date range and narrowed by a search phrase. A row's
 * actions sort, export, deliver or print the customer's mass COD report.
 */
class AdminReportsFragment : JaltaToFragment(), View.OnClickListener, AdminMainContextMenuListener,
    DatePickerListener, AdminReportsDelegate {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding's !! throws if a callback touches
     * the view after it is gone.
     */
    private var _binding: FragmentAdminReportsBinding? = null
    private val binding get() = _binding!!
    // The layout always includes the toolbar; its binding field is nullable only by type.
    private val toolbar get() = binding.toolbarMain!!

    private var mContext: Context? = null
    private lateinit var popupMenu: PopupMenu
    private lateinit var reportTypes: ArrayList<Lookup>
    /**
     * Index into reportTypes; the arrow clicks keep it between 0 and reportTypes.size - 1.
     */
    private var currentType = 0
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private lateinit var adapter: CodCustomersListAdapter
    /**
     * Kept so that deliverMassReport can close the dialog and read its doesPrintReport choice
     * after the call succeeds.
     */
    private var deliverDialog: DeliverMassReportDialog? = null
    /**
     * Trimmed text of the last submitted search; every page load and reload sends it, so later
     * pages keep the same filter.
     */
    private var searchPhrase = ""
    /**
     * The last page that loaded successfully, not the one in flight.
     */
    private var page = 1
    private var totalRecordsNo = 0
    /**
     * True while a page request runs, so repeated scroll events do not ask for the same page
     * twice.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_reports, container, false)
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
        // Must be filled before the dot count and showType, which index it with currentType.
        reportTypes = Helper.getReportTypes(requireContext())
        binding.dotsIndicator.dotsCount = reportTypes.size
        adapter = CodCustomersListAdapter(this)
        binding.rvReportPackages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReportPackages.adapter = adapter
        // The next page loads when the list is scrolled to its end and the server has more.
        binding.rvReportPackages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 rows shown, totalRecordsNo 45 and no load running, reaching
                // the bottom asks for page 2; at 45 rows nothing more is asked.
                if (!isLoading && !recyclerView.canScrollVertically(1) && adapter.itemCount < totalRecordsNo)
                    getCodCustomers(page + 1)
            }
        })
        listOf(
            toolbar.imageNotificationBell, toolbar.buttonOptions, binding.buttonLeftArrow, binding.buttonRightArrow,
            binding.buttonDateFilter, binding.buttonShowSearchBar, binding.buttonCancelSearch
        ).forEach { it.setOnClickListener(this) }
        binding.etSearchReports.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Submitting resets to page 1 below, so a new phrase replaces the list rather than
            // adding to it.
            searchPhrase = binding.etSearchReports.text.toString().trim()
            hideKeyboard(binding.etSearchReports)
            getCodCustomers()
            true
        }
        binding.refreshLayoutReports.setOnRefreshListener { getCodCustomers() }
        addTrackShipmentHandler()
        popupMenu = Helper.createAdminContextMenu(requireContext(), toolbar.buttonOptions, this)
        Helper.loadCustomerLogo(toolbar.imageBarProfile)
        showType()
    }

    private fun addTrackShipmentHandler() {
        toolbar.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val barcode = toolbar.etTrackBarcode.text.toString()
            if (barcode.isNotEmpty()) (requireActivity() as JaltaToActivity).trackAdminShipment(barcode)
            hideKeyboard(toolbar.etTrackBarcode)
            true
        }
    }

    /** Shows the selected type (header, dot, arrows at the ends hidden) and loads its customers. */
    private fun showType() {
        binding.textReportTypeHeader.text = reportTypes[currentType].value
        binding.dotsIndicator.setDotSelection(currentType)
        // With four types, index 0 hides the left arrow and index 3 hides the right one.
        binding.buttonLeftArrow.visibility = if (currentType == 0) View.INVISIBLE else View.VISIBLE
        binding.buttonRightArrow.visibility = if (currentType == reportTypes.size - 1) View.INVISIBLE else View.VISIBLE
        getCodCustomers()
    }

    /**
     * One page of the customers; a first page replaces the list, a later one is added to it. With no
     * end date the start date is sent as both bounds; with no dates the server takes all.
     */
    private fun getCodCustomers(page: Int = 1) {
        val format = DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)
        val fromDate = startDate?.format(format)
        // With startDate set and endDate null, both bounds are the start date formatted the same
        // way, so one day is asked.
        val toDate = endDate?.format(format) ?: fromDate
        val type = reportTypes[currentType].key
        // Set before the call so the scroll listener stays quiet until the completion block clears
        // it.
        isLoading = true
        request({
            ApiAdapter.adminApiClient.getCodCustomers(fromDate, toDate, page = page, search = searchPhrase, type = type)
        }, {
            isLoading = false
            binding.refreshLayoutReports.isRefreshing = false
        }) { data ->
            this.page = page
            totalRecordsNo = data.totalRecordsNo
            // Page 1 replaces the rows, and pages 2 and up are appended after them.
            adapter.update(data.data, append = page > 1)
            binding.textTotalReportsCount.text = totalRecordsNo.toString()
        }
    }

    /** Runs a report action; once it succeeds the list is loaded again. */
    private fun <T> changeReport(call: suspend () -> Response<T>, onSuccess: () -> Unit = {}) {
        // After success the list goes back to page 1, so a changed row shows its new state.
        request(call) {
            Helper.showSuccessMessage(requireContext(), getString(R.string.data_saved_successfully))
            onSuccess()
            getCodCustomers()
        }
    }

    /** Sorting makes the report, so the id here is the customer's: the sort route takes customers' ids. */
    override fun sortMassReport(reportId: Long) =
        changeReport({ ApiAdapter.adminApiClient.sortMassReport(IdsListRequestBody(listOf(reportId))) })

    override fun exportMassReport(reportId: Long) =
        changeReport({ ApiAdapter.adminApiClient.exportMassReport(IdsListRequestBody(listOf(reportId))) })

    override fun showDeliverMassReportDialog(reportId: Long) {
        deliverDialog = DeliverMassReportDialog(requireContext(), reportId, this).also { it.showDialog() }
    }

    /** The dialog closes once the delivery succeeded, and the report is printed when it asks so. */
    override fun deliverMassReport(reportId: Long, body: DeliverMassCodReportRequestBody) =
        changeReport({ ApiAdapter.adminApiClient.deliverMassReport(reportId, body) }) {
            // Runs before the reload; the dialog is dismissed first, and its doesPrintReport flag
            // is still read from the kept reference.
            deliverDialog?.dismiss()
            if (deliverDialog?.doesPrintReport == true) printMassCodReport(reportId)
        }

    override fun printMassCodReport(reportId: Long) {
        // The UTC offset from Helper is sent with the report id, and the returned url is opened
        // with ACTION_VIEW by whatever app handles it.
        request({ ApiAdapter.adminApiClient.printMassCodReport(reportId, Helper.getUtcOffset()) }) { response ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.url)))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_notification_bell -> (requireActivity() as JaltaToActivity).getAdminNotifications()
            R.id.button_options -> popupMenu.show()
            // The checks repeat the arrow visibility rules, so currentType cannot leave the
            // reportTypes range.
            R.id.button_left_arrow -> if (currentType > 0) { currentType--; showType() }
            R.id.button_right_arrow -> if (currentType < reportTypes.size - 1) { currentType++; showType() }
            // The sheet opens with the current range and calls back onDateSelected on this
            // fragment.
            R.id.button_date_filter -> DatePickerBottomSheet(this, startDate, endDate, true)
                .show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
            R.id.button_show_search_bar -> binding.containerSearchControls.visibility = View.VISIBLE
            R.id.button_cancel_search -> {
                binding.etSearchReports.setText("")
                binding.containerSearchControls.visibility = View.GONE
                hideKeyboard(binding.etSearchReports)
                // Reloads only when a phrase was applied; cancelling an empty search leaves the
                // list as it is.
                if (searchPhrase.isNotEmpty()) {
                    searchPhrase = ""
                    getCodCustomers()
                }
            }
        }
    }

    /**
     * Null dates clear the filter, and the list reloads from page 1 with the new range.
     */
    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate
        getCodCustomers()
    }

    /**
     * Reached from the toolbar options menu built in onViewCreated.
     */
    override fun logout() {
        (requireActivity() as JaltaToActivity).callAdminLogout()
    }
}
