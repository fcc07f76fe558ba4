package com.jaltato.customer.ui.admin.reports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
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

/**
 * The company's COD report: how many customers have COD of each report type, the type chosen with
 * the arrows, within an optional date range. The API answers a count only, so no rows are listed.
 */
class AdminReportsFragment : JaltaToFragment(), View.OnClickListener, AdminMainContextMenuListener,
    DatePickerListener {

    private var _binding: FragmentAdminReportsBinding? = null
    private val binding get() = _binding!!
    // The layout always includes the toolbar; its binding field is nullable only by type.
    private val toolbar get() = binding.toolbarMain!!

    private var mContext: Context? = null
    private lateinit var popupMenu: PopupMenu
    private lateinit var reportTypes: ArrayList<Lookup>
    private var currentType = 0
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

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
        reportTypes = Helper.getReportTypes(requireContext())
        binding.dotsIndicator.dotsCount = reportTypes.size
        binding.buttonShowSearchBar.visibility = View.GONE
        listOf(
            toolbar.imageNotificationBell, toolbar.buttonOptions,
            binding.buttonLeftArrow, binding.buttonRightArrow, binding.buttonDateFilter
        ).forEach { it.setOnClickListener(this) }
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
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(toolbar.etTrackBarcode.windowToken, 0)
            toolbar.etTrackBarcode.clearFocus()
            true
        }
    }

    /** Shows the selected type (header, dot, arrows at the ends hidden) and loads its count. */
    private fun showType() {
        binding.textReportTypeHeader.text = reportTypes[currentType].value
        binding.dotsIndicator.setDotSelection(currentType)
        binding.buttonLeftArrow.visibility = if (currentType == 0) View.INVISIBLE else View.VISIBLE
        binding.buttonRightArrow.visibility = if (currentType == reportTypes.size - 1) View.INVISIBLE else View.VISIBLE
        getCodCustomers()
    }

    /** With no end date the start date is sent as both bounds; with no dates the server takes all. */
    private fun getCodCustomers() {
        val format = DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)
        val fromDate = startDate?.format(format)
        val toDate = endDate?.format(format) ?: fromDate
        val type = reportTypes[currentType].key
        request({ ApiAdapter.adminApiClient.getCodCustomers(fromDate, toDate, type = type) }, {
            binding.refreshLayoutReports.isRefreshing = false
        }) { data -> binding.textTotalReportsCount.text = data.totalRecordsNo.toString() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_notification_bell -> (requireActivity() as JaltaToActivity).getAdminNotifications()
            R.id.button_options -> popupMenu.show()
            R.id.button_left_arrow -> if (currentType > 0) { currentType--; showType() }
            R.id.button_right_arrow -> if (currentType < reportTypes.size - 1) { currentType++; showType() }
            R.id.button_date_filter -> DatePickerBottomSheet(this, startDate, endDate, true)
                .show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
        }
    }

    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate
        getCodCustomers()
    }

    override fun logout() {
        (requireActivity() as JaltaToActivity).callAdminLogout()
    }
}
