/*
 * Shows paged COD report rows for one of five report types, with cost and COD sums for the
 * selected type. The user can switch type with arrow buttons, filter by text search or date range,
 * pull to refresh, and open PDF or Excel exports. Every change of type or filter resets the server
 * page to 1, clears the list, and calls getCodReports and getHeaderValues together; the scroll
 * listener then requests further pages while the last page was full. Both fetches run in
 * GlobalScope IO coroutines that read currentPage, currentPageIndex, searchPhrase, startDate and
 * endDate when they run, and switch to the main thread to touch views.
 */
package com.jaltato.customer.ui.customer.reports

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.HeaderSum
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.databinding.FragmentReportsBinding
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.ui.customer.payments.CustomerPaymentsActivity
import com.jaltato.customer.ui.shared.dialogs.AskForDriverDialog
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.MainContextMenuListener
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.TextCopyListener
import com.jaltato.customer.utils.interfaces.DatePickerListener

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Two indexes are kept apart here: currentPage is the report type (0 to pagesCount - 1, also the
 * dot and header-sum index), and currentPageIndex is the 1-based server page that the next
 * getCodReports call asks for.
 */
class ReportsFragment : JaltaToFragment(), View.OnClickListener, TextCopyListener,
    MainContextMenuListener, DatePickerListener {
    /**
     * Number of report types the arrows step through and the number of dots; reportTypesList and
     * headerValues are indexed up to pagesCount - 1, so each needs at least this many entries.
     */
    private val pagesCount = 5
    var currentPageIndex = 1
    var currentPage = 0
    private lateinit var popupMenu: PopupMenu
    var mContext: Context? = null
    /**
     * Set before a list request starts and cleared on every response or error path, so the scroll
     * listener cannot start a second request for the same page.
     */
    var isLoading: Boolean = false
    /**
     * Recomputed from each successful list response; reset paths leave it unchanged until the next
     * response arrives.
     */
    var isLastPage: Boolean = false
    /**
     * An empty value means no text filter; the value is sent as is to both the list and sum
     * requests.
     */
    var searchPhrase = ""
    /**
     * Null when there is no date filter; both bounds are sent formatted with
     * DateFormats.DEFAULT_FORMAT.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    lateinit var reportTypesList: ArrayList<Lookup>
    /**
     * Read once when the fragment is constructed; only its COD-sum flag is used, in onViewCreated.
     */
    val customerInfo = SharedPreferenceWrapper.getCustomerInfo()
    /**
     * Holds one HeaderSum per report type, indexed by currentPage; it stays null until the first
     * sum request succeeds, and the arrow buttons do nothing while it is null.
     */
    private var headerValues: ArrayList<HeaderSum>? = null

    private var _binding: FragmentReportsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; code that may run after the view is
     * gone reads _binding instead.
     */
    val binding
        get() = _binding!!

    /**
     * Loads the next server page once the last row is visible. For example, with 50 rows, first
     * visible position 42 and 8 children visible, 42 + 8 >= 50, so page currentPageIndex is
     * requested. The totalItemCount >= 50 guard keeps a first page shorter than one full page from
     * triggering loads, and the isLoading and isLastPage checks stop repeated or pointless
     * requests while the user scrolls.
     */
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView : RecyclerView, dx : Int , dy : Int) {
            super.onScrolled(recyclerView, dx, dy);

            // The cast to LinearLayoutManager below holds because onViewCreated installs one.
            val layoutManager =  binding.rvReportPackages.layoutManager!!

            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 50) {
                    getCodReports()
                    // The sums are fetched again with every extra page as well.
                    getHeaderValues()
                }
            }
        }
    };


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false)

        return binding.root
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

        initOnClick()

        addSearchReportsHandler()

        // Must be loaded before the header text below and before the first getCodReports call,
        // which reads the key for currentPage from it.
        reportTypesList = Helper.getReportTypes(requireContext())

        binding.textReportTypeHeader.text = reportTypesList[currentPage].value
        binding.dotsIndicator.dotsCount = pagesCount

        binding.rvReportPackages.layoutManager = LinearLayoutManager(activity)
        // The adapter starts empty and is given this fragment; each successful fetch appends its
        // rows through loadData.
        binding.rvReportPackages.adapter = ReportPackagesListAdapter(arrayListOf(), this)
        binding.rvReportPackages.addOnScrollListener(recyclerViewOnScrollListener)
        
        // The first report type is shown, so there is nothing to the left.
        binding.buttonLeftArrow.visibility = View.INVISIBLE

        // Fields outlive the view, so the report type and server page are reset here whenever the
        // view is recreated; the date range and search phrase are kept.
        currentPage = 0
        currentPageIndex = 1
        (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()

        getCodReports()
        getHeaderValues()


        // Pull-to-refresh clears the search and date filters but keeps the selected report type;
        // hideWaitDialog turns the spinner off when the request ends.
        binding.refreshLayoutReports.setOnRefreshListener {
            //reset to the first page and clear all filters
            currentPageIndex = 1
            (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()
            startDate = null
            endDate = null
            binding.containerSearchControls.visibility = View.GONE
            binding.etSearchReports.setText("")
            searchPhrase = ""

            getCodReports()
            getHeaderValues()
        }

        addTrackShipmentHandler()

        popupMenu = Helper.createContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)

        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)

        // Compared with false so that a missing customer info or flag leaves the sums visible.
        if(customerInfo?.isShowCodSumInCustomerPortalCodReports == false) {
            binding.containerCodSumValues.visibility = View.GONE
        }else{
            binding.containerCodSumValues.visibility = View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun addTrackShipmentHandler() {
        // Only the Done action is handled. An empty barcode still hides the keyboard and clears
        // focus but tracks nothing. Returning true consumes the action.
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                if (binding.toolbarMain.etTrackBarcode.text.toString().isNotEmpty()) {
                    (requireActivity() as JaltaToActivity).trackShipment(binding.toolbarMain.etTrackBarcode.text.toString())
                }

                //hide keyboard
                val inputMethodManager =
                    requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    binding.toolbarMain.etTrackBarcode.windowToken,
                    0
                )
                binding.toolbarMain.etTrackBarcode.clearFocus()

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Every view registered here routes to onClick, which switches on the view id.
     */
    private fun initOnClick() {
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.imageBarProfile.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)
        binding.buttonLeftArrow.setOnClickListener(this)
        binding.buttonRightArrow.setOnClickListener(this)
        binding.buttonDateFilter.setOnClickListener(this)
        binding.buttonShowSearchBar.setOnClickListener(this)
        binding.buttonCancelSearch.setOnClickListener(this)

        binding.buttonPrintPdf.setOnClickListener(this)
        binding.buttonPrintExcel.setOnClickListener(this)

    }

    /**
     * Runs after onClick has already moved currentPage. updateHeaderValues shows the cached sums
     * for the new type at once, and getHeaderValues then refreshes them from the server.
     */
    private fun arrowClickedHandling() {
        //reset to the first page of the selected report type
        currentPageIndex = 1
        (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()
        binding.textReportTypeHeader.text = reportTypesList[currentPage].value
        updateHeaderValues()
        getCodReports()
        getHeaderValues()
        // Arrow visibility follows the ends of the range: at currentPage 0 the left arrow is
        // hidden, and at 4 (pagesCount - 1) the right one is.
        if (currentPage == 0) {
            binding.buttonLeftArrow.visibility = View.INVISIBLE
        } else
            binding.buttonLeftArrow.visibility = View.VISIBLE


        if (currentPage == pagesCount - 1) {
            binding.buttonRightArrow.visibility = View.INVISIBLE
        } else
            binding.buttonRightArrow.visibility = View.VISIBLE

    }

    /**
     * Requests server page currentPageIndex for the selected type, search and dates, then appends
     * the rows. The wait dialog is shown first; with no connection it is hidden again, and no
     * request is sent and isLoading is not changed.
     */
    private fun getCodReports() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            val fromDate = startDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
            // If only startDate is set, fromDate and toDate carry the same day; if neither is set,
            // both are null; if only endDate is set, fromDate is null.
            val toDate = endDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)) ?: fromDate
            isLoading = true
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.apiClient.getCODReports(
                        type = reportTypesList[currentPage].key,
                        search = searchPhrase,
                        fromDate = fromDate,
                        toDate = toDate,
                        page = currentPageIndex
                    )
                    if (response.isSuccessful && response.body() != null) {
                        val reportsResponse = response.body()!!
                        withContext(Dispatchers.Main) {
                            // Advanced only after a success, so a failed request retries the same
                            // page on the next scroll.
                            currentPageIndex++
                            isLoading = false
                            // A page with fewer than 50 rows ends paging; a full page (also after
                            // a reset to page 1) lets the scroll listener load the next one.
                            isLastPage = reportsResponse.reportPackages.size < 50
                            // A view destroyed meanwhile (its tab left) has no list to fill.
                            (_binding?.rvReportPackages?.adapter as ReportPackagesListAdapter?)?.loadData(reportsResponse.reportPackages)
                            hideWaitDialog()
                        }
                    } else {//failed to get response
                        try {
                            // The error body is parsed as JSON; a missing body or non-JSON text
                            // falls through to the generic message below.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                isLoading = false
                                hideWaitDialog()
                                Helper.showErrorMessage(requireContext(), jObjError)
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                isLoading = false
                                hideWaitDialog()
                                Helper.showErrorMessage(
                                    requireContext(),
                                    getString(R.string.error_something_went_wrong)
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Logged with a stack trace taken inside the coroutine, then shown to the user
                    // with the exception message, or the trace when the message is null.
                    Helper.logException(ex, Throwable().stackTraceToString())

                    withContext(Dispatchers.Main) {
                        isLoading = false
                        hideWaitDialog()
                        Helper.showErrorMessage(requireContext(), ex.message ?: ex.stackTraceToString())
                    }
                }
            }
        } else {
            hideWaitDialog()

            Helper.showErrorMessage(
                requireContext(),
                getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Fetches the sums for all report types with the current dates and search, stores them in
     * headerValues, and shows the entry for currentPage. Unlike the list fetch, it shows no wait
     * dialog and does not check the connection; failures only show a message.
     */
    private fun getHeaderValues() {
        GlobalScope.launch(Dispatchers.IO) {
            try{
                val fromDate = startDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
                val toDate = endDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)) ?: fromDate
                val response = ApiAdapter.apiClient.getReportsHeaderValues(fromDate, toDate, searchPhrase)
                if (response.isSuccessful && response.body() != null) {
                    val headerValuesResponse = response.body()!!
                    // Assigned on the IO thread before the main-thread block below reads it.
                    headerValues = Helper.getReportHeaderValuesArray(headerValuesResponse)
                    withContext(Dispatchers.Main) {
                        // currentPage is read when the response arrives, so the sums shown match
                        // the report type selected at that moment, not the one that was selected
                        // when the request was sent. A view destroyed meanwhile shows none.
                        val binding = _binding ?: return@withContext
                        binding.textCostSum.text = Helper.format(headerValues!![currentPage].costSum)
                        binding.textCodSum.text = Helper.format(headerValues!![currentPage].codSum)
                    }
                } else {//failed to get response
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        withContext(Dispatchers.Main) {
                            Helper.showErrorMessage(requireContext(), jObjError)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            Helper.showErrorMessage(
                                requireContext(),
                                getString(R.string.error_something_went_wrong)
                            )
                        }
                    }
                }
            }catch (ex: Exception){
                Helper.logException(ex, Throwable().stackTraceToString())

                withContext(Dispatchers.Main) {
                    Helper.showErrorMessage(requireContext(), ex.message ?: ex.stackTraceToString())
                }
            }
        }
    }

    /**
     * Asks the server for a PDF of the selected type with the current search and dates, then opens
     * the returned url with ACTION_VIEW; no page number is sent.
     */
    private fun printPdfReport() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val fromDate = startDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
                    val toDate = endDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)) ?: fromDate
                    val response = ApiAdapter.apiClient.getCodReportPdf(reportTypesList[currentPage].key, searchPhrase, fromDate, toDate)
                    // The wait dialog is hidden as soon as any response arrives, before success is
                    // checked; the catch block hides it as well.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    if (response.isSuccessful && response.body() != null) {
                        val printResponse = response.body()!!
                        withContext(Dispatchers.Main) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(printResponse.url)))
                        }
                    } else {//failed to get response
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(requireContext(), jObjError)
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    getString(R.string.error_something_went_wrong)
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    Helper.logException(ex, Throwable().stackTraceToString())

                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(requireContext(), ex.message ?: ex.stackTraceToString())
                    }
                }
            }
        } else {
            hideWaitDialog()

            Helper.showErrorMessage(
                requireContext(),
                getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Same flow as printPdfReport, but against the Excel endpoint.
     */
    private fun printExcelReport() {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val fromDate = startDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
                    val toDate = endDate?.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)) ?: fromDate

                    val response = ApiAdapter.apiClient.getCodReportExcel(reportTypesList[currentPage].key, searchPhrase, fromDate, toDate)
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    if (response.isSuccessful && response.body() != null) {
                        val printResponse = response.body()!!
                        withContext(Dispatchers.Main) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(printResponse.url)))
                        }
                    } else {//failed to get response
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(requireContext(), jObjError)
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                Helper.showErrorMessage(
                                    requireContext(),
                                    getString(R.string.error_something_went_wrong)
                                )
                            }
                        }
                    }
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }

                    Helper.logException(ex, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(requireContext(), ex.message ?: ex.stackTraceToString())
                    }
                }
            }
        } else {
            hideWaitDialog()

            Helper.showErrorMessage(
                requireContext(),
                getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Shows the cached sums for currentPage. It throws if headerValues is still null, which is why
     * onClick only moves between types after the sums have arrived.
     */
    fun updateHeaderValues() {
        binding.textCostSum.text =
            Helper.format(headerValues!![currentPage].costSum)
        binding.textCodSum.text =
            Helper.format(headerValues!![currentPage].codSum)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.button_left_arrow -> {
                if (headerValues != null) {
                    if (currentPage - 1 >= 0) {
                        // The pre-decrement lets both the dot indicator and arrowClickedHandling
                        // see the new type index; the bound check keeps the index at 0 or above.
                        binding.dotsIndicator.setDotSelection(--currentPage)
                        arrowClickedHandling()
                    }
                }
            }
            R.id.button_right_arrow -> {
                if (headerValues != null) {
                    if (pagesCount > currentPage + 1) {
                        // The pre-increment is bounded so the index never passes pagesCount - 1.
                        binding.dotsIndicator.setDotSelection(++currentPage)
                        arrowClickedHandling()
                    }
                }
            }
            R.id.image_notification_bell -> {
                (requireActivity() as JaltaToActivity).getNotifications()
            }
            R.id.image_bar_profile -> {
                openProfileBottomSheet()
            }
            R.id.button_options -> {
                popupMenu.show()
            }
            R.id.button_show_search_bar -> {
                if (binding.containerSearchControls.isVisible)
                    binding.containerSearchControls.visibility = View.GONE
                else
                    binding.containerSearchControls.visibility = View.VISIBLE
            }
            R.id.button_date_filter -> {
                binding.buttonDateFilter.isEnabled = false
                // The button is disabled for 1000 ms so that quick repeated taps do not open
                // several sheets; it is re-enabled through _binding because the view may be gone
                // by then.
                Handler().postDelayed({
                    _binding?.buttonDateFilter?.isEnabled = true
                }, 1000)
                // The current range is handed to the sheet; the chosen range comes back through
                // onDateSelected.
                DatePickerBottomSheet(this, this.startDate, this.endDate).show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
            }
            R.id.button_cancel_search -> {
                binding.containerSearchControls.visibility = View.GONE

                // With no active search the list already has no text filter, so only the field is
                // cleared and nothing is reloaded.
                if(searchPhrase.isEmpty()){
                    binding.etSearchReports.setText("")
                    return
                }
                searchPhrase = ""
                binding.etSearchReports.setText("")
                currentPageIndex = 1
                (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()

                getCodReports()
                getHeaderValues()
            }
            R.id.button_print_pdf -> {
                printPdfReport()
            }
            R.id.button_print_excel -> {
                printExcelReport()
            }
            else -> {}
        }
    }

    /**
     * Also ends the pull-to-refresh spinner. The try covers calls that arrive after onDestroyView,
     * when binding throws; that exception is logged, not rethrown.
     */
    override fun hideWaitDialog() {
        super.hideWaitDialog()
       try {
           binding.refreshLayoutReports.isRefreshing = false
       }catch (e: Exception) {
           Helper.logException(e, Throwable().stackTraceToString())
       }
    }

    /**
     * TextCopyListener callback that puts the given text on the clipboard through the hosting
     * activity.
     */
    override fun copyText(text: String) {
        Helper.copyTextToClipboard(requireActivity(), text)
    }

    private fun addSearchReportsHandler() {
        // Only the Search action is handled. Empty text leaves searchPhrase unchanged, so clearing
        // a search goes through the cancel button instead.
        binding.etSearchReports.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (binding.etSearchReports.text.toString().isNotEmpty()) {
                    searchPhrase = binding.etSearchReports.text.toString()
                    currentPageIndex = 1
                    (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()

                    getCodReports()
                    getHeaderValues()
                }

                //hide keyboard
                val inputMethodManager =
                    requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    binding.toolbarMain.etTrackBarcode.windowToken,
                    0
                )
                binding.etSearchReports.clearFocus()

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Delegates to the hosting activity, which must be a JaltaToActivity or the cast throws.
     */
    override fun logout() {
        (requireActivity() as JaltaToActivity).callLogout()
    }

    override fun openPaymentsActivity() {
        startActivity(Intent(requireContext(), CustomerPaymentsActivity::class.java))
    }

    /**
     * DatePickerListener callback; a null argument removes that bound, and the list restarts from
     * server page 1 with the new range.
     */
    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        //reset to the first page for the new date range
        currentPageIndex = 1
        (binding.rvReportPackages.adapter as ReportPackagesListAdapter).clearList()
        this.startDate = startDate
        this.endDate = endDate

        getCodReports()
        getHeaderValues()
    }

    override fun openAskForDriverDialog() {
        AskForDriverDialog(requireContext()).showDialog()
    }
}
