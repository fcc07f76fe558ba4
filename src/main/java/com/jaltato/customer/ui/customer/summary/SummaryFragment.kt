/*
 * Shows a customer dashboard of shipment and cash-on-delivery totals, a pie chart of shipment
 * status shares and a service-level bar. After the view is created it fetches dashboard data on a
 * background coroutine and binds it on the main thread. The fetch runs again whenever the date
 * picker reports a new range. Tapping a tile either stores a status filter and opens the shipments
 * screen, or opens the reports screen. The view binding and the attached context are both nulled
 * at teardown, so the async paths check them before touching the UI.
 */
package com.jaltato.customer.ui.customer.summary

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.MainActivity
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.responses.GetDashboardInfoResponse
import com.jaltato.customer.databinding.FragmentSummaryBinding
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.ui.customer.payments.CustomerPaymentsActivity
import com.jaltato.customer.ui.shared.dialogs.AskForDriverDialog
import com.jaltato.customer.utils.AppLanguages
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.MainContextMenuListener
import com.jaltato.customer.utils.PackageStatus
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.interfaces.DatePickerListener
import com.yariksoffice.lingver.Lingver
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import org.json.JSONObject

class SummaryFragment : JaltaToFragment(), View.OnClickListener, MainContextMenuListener, DatePickerListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; code that may run after the
     * view is gone reads this nullable field, not binding.
     */
    private var _binding: FragmentSummaryBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only from code that runs while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach and cleared in onDetach; the coroutine error paths test it so that no
     * message is shown once the fragment has left its activity.
     */
    private var mContext: Context? = null
    /**
     * Last range chosen in the date picker, handed back to the next DatePickerBottomSheet so it
     * opens with the current choice; both stay null until a range is picked.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Read once when the fragment is constructed; a change saved later is not seen until a new
     * instance is made.
     */
    private val companyInfo = SharedPreferenceWrapper.getCompanyInfo()
    /**
     * Created at the end of onViewCreated; the options button can only be tapped after that, so
     * show() never meets an uninitialised menu.
     */
    private lateinit var popupMenu: PopupMenu

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary, container, false)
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

        // Alignment and the first unfiltered fetch come first. The fetch returns at once because
        // the network work runs on a coroutine, and the data is bound later on the main thread.
        handleTextAlignment()
        callGetDashboardInfo()
        initOnClick()
        addTrackShipmentHandler()
        polishUI()
        // The ads box is shown only when the company text is both non-null and non-empty; both
        // other cases hide it.
        if (companyInfo?.ads != null) {
            if (companyInfo?.ads!!.isNotEmpty()) {
                binding.containerAds.setVisibility(View.VISIBLE)
                binding.textAd.setText(companyInfo?.ads)
            } else {
                binding.containerAds.setVisibility(View.GONE)
            }
        } else {
            binding.containerAds.setVisibility(View.GONE)
        }
        // Passing this registers the fragment as the MainContextMenuListener that receives logout,
        // payments and ask-for-driver picks from the menu.
        popupMenu = Helper.createContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)
    }

    private fun polishUI() {
        // Trucking or distributor companies never see the COD value tiles; any other company keeps
        // the layout's default visibility.
        if (companyInfo?.isTrucking == true) {
            binding.containerCodValues.setVisibility(View.GONE)
        } else {
            if (companyInfo?.isDistributor == true) {
                binding.containerCodValues.setVisibility(View.GONE)
            }
        }

        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)

        // The future-COD tile is hidden for this one company id only; the other COD tiles follow
        // the flags above.
        if (Helper.getCompanyId() == 234L)
            binding.containerFutureCod.setVisibility(View.GONE)
    }

    private fun addTrackShipmentHandler() {
        // Handles only the keyboard's Done action; returning false for any other action leaves it
        // to the default handling.
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId== EditorInfo.IME_ACTION_DONE) {
                // An empty field starts no tracking, but the keyboard is still hidden and focus
                // cleared below.
                if (binding.toolbarMain.etTrackBarcode.text.toString().isNotEmpty())
                    (requireActivity() as JaltaToActivity).trackShipment(binding.toolbarMain.etTrackBarcode.text.toString())

                val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.toolbarMain.etTrackBarcode.windowToken, 0);
                binding.toolbarMain.etTrackBarcode.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Every tile and toolbar control shares this fragment as its listener; onClick tells them
     * apart by view id, so a new tile needs both a line here and a branch there.
     */
    private fun initOnClick(){
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.imageBarProfile.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)
        binding.dashItemFutureCod.root.setOnClickListener(this)
        binding.dashItemReadyCodToDeliver.root.setOnClickListener(this)
        binding.dashItemCodAtHand.root.setOnClickListener(this)
        binding.dashItemCodWithCustomer.root.setOnClickListener(this)
        binding.dashItemCompletedPackages.root.setOnClickListener(this)
        binding.dashItemPendingShipments.root.setOnClickListener(this)
        binding.dashItemDeliveredShipments.root.setOnClickListener(this)
        binding.dashItemInProgressShipments.root.setOnClickListener(this)
        binding.dashItemProcessedShipments.root.setOnClickListener(this)
        binding.dashItemReturnedShipments.root.setOnClickListener(this)
        binding.dashItemFailedShipments.root.setOnClickListener(this)
        binding.dashItemPostponedShipments.root.setOnClickListener(this)
        binding.dashItemCancelledShipments.root.setOnClickListener(this)
        binding.buttonDateFilter.setOnClickListener(this)
    }

    /**
     * Both arguments null asks for unfiltered data; onDateSelected passes formatted dates for a
     * range. A wait dialog is shown at once and hidden on every outcome: when there is no
     * connection, when a response arrives, or when the call throws.
     */
    private fun callGetDashboardInfo(from: String? = null, to: String? = null) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            // GlobalScope is not tied to the fragment, so the request can finish after the view or
            // the fragment is gone; the _binding and mContext checks below cover that.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.apiClient.getDashboardInfo(from, to)
                    withContext(Dispatchers.Main) {
                        // The dialog is hidden before the body is checked, so both the success and
                        // the error branches start with it closed.
                        hideWaitDialog()
                    }
                    if (response.isSuccessful && response.body() != null) {
                        val dashboardData: GetDashboardInfoResponse = response.body()!!
                        withContext(Dispatchers.Main) {
                            // The view may be gone (its tab left) before the answer comes.
                            if (_binding != null) bindDashboardData(dashboardData)
                        }
                    } else {
                        try {
                            // A non-null error body that parses as JSON shows its "error" field. A
                            // null body or non-JSON text throws here and falls to the general
                            // error message.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                if (mContext != null)
                                    Helper.showErrorMessage(mContext!!, jObjError.optString("error"))
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                if (mContext != null) {
                                    Helper.showErrorMessage(
                                        mContext!!,
                                        getString(R.string.error_general)
                                    )
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    // Logged with the stack of a fresh Throwable, which points at this catch block
                    // rather than at where e was thrown.
                    Helper.logException(e, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        if (mContext != null) {
                            // Shows the exception message when it has text, else the full stack
                            // trace.
                            if (e.message != null && e.message!!.isNotEmpty())
                                Helper.showErrorMessage(mContext!!, e.message!!)
                            else
                                Helper.showErrorMessage(mContext!!, e.stackTraceToString())
                        }
                    }
                }
            }
        } else {
            hideWaitDialog()
            Helper.showErrorMessage(requireContext(), getString(R.string.error_check_internet_connection))
        }
    }

    /**
     * Each share is count / allCount * 100 as a float. For example, allCount 200 with
     * deliveredCount 150 gives 75.0 and the label "75%". With allCount 0, a zero count gives NaN,
     * which fails every >= 1 check, so no slice is added for it.
     */
    private fun configurePieChartView(data: GetDashboardInfoResponse) {

        // For company id 4 the first share uses inCarCount instead of pendingCount. This matches
        // the tile text in bindDashboardData and the IN_CAR filter in onClick, so the three must
        // change together.
        val pendingValue = if (Helper.getCompanyId() == 4L) {
            (data.inCarCount.toFloat() / data.allCount.toFloat()) * 100
        } else {
            (data.pendingCount.toFloat() / data.allCount.toFloat()) * 100
        }
        val pendingColor = ContextCompat.getColor(requireContext(), R.color.fontDashboardTurquoise)

        val deliveredValue = (data.deliveredCount.toFloat() / data.allCount.toFloat()) * 100
        val deliveredColor = ContextCompat.getColor(requireContext(), R.color.deliveredGreen)

        val inProgressValue = (data.inProgressCount.toFloat() / data.allCount.toFloat()) * 100
        val inProgressColor = ContextCompat.getColor(requireContext(), R.color.borderCircularProfile)

        val postponedValue = (data.postponedCount.toFloat() / data.allCount.toFloat()) * 100
        val postponedColor = ContextCompat.getColor(requireContext(), R.color.fontDashboardBlack)

        val cancelledValue = (data.cancelledCount.toFloat() / data.allCount.toFloat()) * 100
        val cancelledColor = ContextCompat.getColor(requireContext(), R.color.fontDashboardBrown)

        val returnedValue = (data.returnedCount.toFloat() / data.allCount.toFloat()) * 100
        val returnedColor = ContextCompat.getColor(requireContext(), R.color.fontDashboardViolet)

        val failedValue = (data.failedCount.toFloat() / data.allCount.toFloat()) * 100
        val failedColor = ContextCompat.getColor(requireContext(), R.color.selectedBottomBarItemTint)

        val processedValue = (data.processedCount.toFloat() / data.allCount.toFloat()) * 100
        val processedColor = ContextCompat.getColor(requireContext(), R.color.fontCornflowerBlue)

        // Slices are added in this fixed order, which sets their order around the chart, not the
        // order of the tiles.
        val values: MutableList<SliceValue> = ArrayList()
        // Only shares of at least 1% get a slice. For example, 1 failed out of 200 is 0.5% and is
        // left out. Labels truncate, so 33.9 shows "33%", and the shown labels need not add up to
        // 100.
        if (postponedValue >= 1.0f) values.add(
            SliceValue(
                postponedValue,
                postponedColor
            ).setLabel(postponedValue.toInt().toString() + "%")
        )
        if (pendingValue >= 1.0f) values.add(
            SliceValue(
                pendingValue,
                pendingColor
            ).setLabel(pendingValue.toInt().toString() + "%")
        )
        if (deliveredValue >= 1.0f) values.add(
            SliceValue(
                deliveredValue,
                deliveredColor
            ).setLabel(deliveredValue.toInt().toString() + "%")
        )
        if (inProgressValue >= 1.0f) values.add(
            SliceValue(
                inProgressValue,
                inProgressColor
            ).setLabel(inProgressValue.toInt().toString() + "%")
        )
        if (cancelledValue >= 1.0f) values.add(
            SliceValue(
                cancelledValue,
                cancelledColor
            ).setLabel(cancelledValue.toInt().toString() + "%")
        )
        if (returnedValue >= 1.0f) values.add(
            SliceValue(
                returnedValue,
                returnedColor
            ).setLabel(returnedValue.toInt().toString() + "%")
        )
        if (failedValue >= 1.0f) values.add(
            SliceValue(
                failedValue,
                failedColor
            ).setLabel(failedValue.toInt().toString() + "%")
        )
        if (processedValue >= 1.0f) values.add(
            SliceValue(
                processedValue,
                processedColor
            ).setLabel(processedValue.toInt().toString() + "%")
        )

        val pieChartData = PieChartData(values)
        pieChartData.setHasLabels(true).setValueLabelTextSize(10)
        pieChartData.setValueLabelBackgroundEnabled(false)
        // The centre circle turns the pie into a ring; its centre text is left empty here.
        pieChartData.setCenterCircleScale(0.6f)
        pieChartData.setSlicesSpacing(0)
        pieChartData.setHasCenterCircle(true)
            .setCenterText1("")
            .setCenterText1FontSize(20)
            .setCenterText1Color(Color.parseColor("#0097A7"))

        binding.chart.setPieChartData(pieChartData)
        // Clicks and rotation are switched off, so the slices stay where this method drew them.
        binding.chart.setClickable(false)
        binding.chart.setChartRotation(0, false);
        binding.chart.setChartRotationEnabled(false);

    }

    /**
     * Called from the fetch on the main thread only after _binding is confirmed non-null. It fills
     * every tile, the totals and the service level, then rebuilds the chart from the same data.
     */
    internal fun bindDashboardData(data: GetDashboardInfoResponse) {

        // Money tiles are Helper.format of the amount, then a space and the app currency.
        binding.dashItemFutureCod.textValue.setText(Helper.format(data.futureCod) + " " + Helper.getAppCurrency())
        binding.dashItemReadyCodToDeliver.textValue.setText(Helper.format(data.readyToDeliverCod) + " " + Helper.getAppCurrency())
        binding.dashItemCodWithCustomer.textValue.setText(Helper.format(data.codWithCustomer) + " " + Helper.getAppCurrency())
        binding.dashItemCodAtHand.textValue.setText(Helper.format(data.codAtHand) + " " + Helper.getAppCurrency())

        // Count tiles show the raw integer with no formatting.
        binding.dashItemCompletedPackages.textValue.setText(data.completedCount.toString())

        // Each status tile's corner colour uses the same colour resource as its pie slice, so tile
        // and slice match.
        binding.dashItemPendingShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.fontDashboardTurquoise))
        // Company id 4 gets the in-car count and a renamed title; every other company keeps the
        // layout's pending title.
        if (Helper.getCompanyId() == 4L) {
            binding.dashItemPendingShipments.textValue.setText(data.inCarCount.toString())
            binding.dashItemPendingShipments.textTitle.setText(getString(R.string.title_in_car))
        } else
            binding.dashItemPendingShipments.textValue.setText(data.pendingCount.toString())

        binding.dashItemDeliveredShipments.textValue.setText(data.deliveredCount.toString())
        binding.dashItemDeliveredShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.deliveredGreen))

        binding.dashItemInProgressShipments.textValue.setText(data.inProgressCount.toString())
        binding.dashItemInProgressShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.borderCircularProfile))

        binding.dashItemReturnedShipments.textValue.setText(data.returnedCount.toString())
        binding.dashItemReturnedShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.fontDashboardViolet))

        binding.dashItemCancelledShipments.textValue.setText(data.cancelledCount.toString())
        binding.dashItemCancelledShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.fontDashboardBrown))

        binding.dashItemProcessedShipments.textValue.setText(data.processedCount.toString())
        binding.dashItemProcessedShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.fontCornflowerBlue))

        binding.dashItemFailedShipments.textValue.setText(data.failedCount.toString())
        binding.dashItemFailedShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.selectedBottomBarItemTint))

        binding.dashItemPostponedShipments.textValue.setText(data.postponedCount.toString())
        binding.dashItemPostponedShipments.imageCorner.setColorFilter(Helper.getColorFilter(requireContext(), R.color.fontDashboardBlack))

        binding.textTotalShipmentsCount.setText(data.allCount.toString())
        binding.textChartTotalShipmentsCount.setText(data.allCount.toString())

        // toInt truncates, so a serviceLevel of 87.9 sets the bar to 87 and shows "87%".
        binding.progressBarServiceLevel.setProgress(data.serviceLevel.toInt())
        binding.textServiceLevelPercentage.setText("${data.serviceLevel.toInt()}%")

        configurePieChartView(data)

    }

    /**
     * Arabic right-aligns the listed tile values and every other locale left-aligns them. Only
     * nine tiles are set here; in-progress, processed, failed and postponed keep the layout's
     * gravity.
     */
    private fun handleTextAlignment() {
        // Compared as the locale's string form, so only a locale whose toString equals the ARABIC
        // value matches; a locale that also carries a region tag would fall to the left-aligned
        // branch.
        if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
            binding.dashItemFutureCod.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemReadyCodToDeliver.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemCodWithCustomer.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemCodAtHand.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemCompletedPackages.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemDeliveredShipments.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemPendingShipments.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemCancelledShipments.textValue.setGravity(Gravity.RIGHT)
            binding.dashItemReturnedShipments.textValue.setGravity(Gravity.RIGHT)
        } else {
            binding.dashItemFutureCod.textValue.setGravity(Gravity.LEFT)
            binding.dashItemReadyCodToDeliver.textValue.setGravity(Gravity.LEFT)
            binding.dashItemCodWithCustomer.textValue.setGravity(Gravity.LEFT)
            binding.dashItemCodAtHand.textValue.setGravity(Gravity.LEFT)
            binding.dashItemCompletedPackages.textValue.setGravity(Gravity.LEFT)
            binding.dashItemDeliveredShipments.textValue.setGravity(Gravity.LEFT)
            binding.dashItemPendingShipments.textValue.setGravity(Gravity.LEFT)
            binding.dashItemCancelledShipments.textValue.setGravity(Gravity.LEFT)
            binding.dashItemReturnedShipments.textValue.setGravity(Gravity.LEFT)
        }
    }

    /**
     * Saves the status value to shared preferences before asking MainActivity to open the
     * shipments screen.
     */
    private fun redirectToShipments(packageStatus: PackageStatus){
        SharedPreferenceWrapper.saveFilterStatus(packageStatus.value)
        (requireActivity() as MainActivity).navigateToShipment()
    }

    private fun redirectToReports(){
        (requireActivity() as MainActivity).navigateToReports()
    }

    override fun onClick(v: View?) {
        // v is taken as non-null; the listener is only set on views in initOnClick, and Android
        // passes the clicked view.
        when(v!!.id){
            R.id.image_notification_bell -> {
                (requireActivity() as JaltaToActivity).getNotifications()
            }
            R.id.image_bar_profile -> {
                openProfileBottomSheet()
            }
            R.id.button_options -> {
                popupMenu.show()
            }
            // All four money tiles open the same reports screen, with no filter.
            R.id.dash_item_future_cod ->{
                redirectToReports()
            }
            R.id.dash_item_ready_cod_to_deliver ->{
                redirectToReports()
            }
            R.id.dash_item_cod_at_hand ->{
                redirectToReports()
            }
            R.id.dash_item_cod_with_customer ->{
                redirectToReports()
            }
            R.id.dash_item_completed_packages ->{
                redirectToShipments(PackageStatus.COMPLETED)
            }
            R.id.dash_item_pending_shipments ->{
                // Uses the same company-id 4 branch as the tile and chart, so the list opens on
                // in-car shipments.
                if (Helper.getCompanyId() == 4L)
                    redirectToShipments(PackageStatus.IN_CAR)
                else
                    redirectToShipments(PackageStatus.PENDING)
            }
            R.id.dash_item_delivered_shipments -> {
                redirectToShipments(PackageStatus.DELIVERED)
            }
            R.id.dash_Item_in_progress_shipments -> {
                redirectToShipments(PackageStatus.IN_PROGRESS)
            }
            R.id.dash_item_processed_shipments -> {
                redirectToShipments(PackageStatus.BEING_PROCESSED)
            }
            R.id.dash_item_returned_shipments -> {
                redirectToShipments(PackageStatus.RETURNED)
            }
            R.id.dash_item_failed_shipments -> {
                redirectToShipments(PackageStatus.FAILED)
            }
            R.id.dash_item_postponed_shipments -> {
                redirectToShipments(PackageStatus.POSTPONED)
            }
            R.id.dash_item_cancelled_shipments -> {
                redirectToShipments(PackageStatus.CANCELLED)
            }
            R.id.button_date_filter -> {
                // Disables the button for one second so a fast double tap cannot open two pickers.
                // The re-enable uses _binding? because the view may be destroyed within that
                // second.
                binding.buttonDateFilter.isEnabled = false
                Handler().postDelayed({
                    _binding?.buttonDateFilter?.isEnabled = true
                }, 1000)
                // The picker calls back onDateSelected on this fragment and gets the stored range
                // to open with.
                DatePickerBottomSheet(this, startDate, endDate).show(requireActivity().supportFragmentManager, DatePickerBottomSheet::class.qualifiedName)
            }
        }
    }

    /**
     * Called from the options popup menu through MainContextMenuListener.
     */
    override fun logout() {
        (requireActivity() as JaltaToActivity).callLogout()
    }

    override fun openPaymentsActivity() {
        startActivity(Intent(requireContext(), CustomerPaymentsActivity::class.java))
    }

    /**
     * The dates are stored even when null, so clearing the range makes the next picker open empty.
     * A missing end date uses the start date, so a single picked day is fetched as a one-day
     * range. A null start fetches unfiltered data, whatever the end date.
     */
    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate

        if (startDate != null) {
            val end = if (endDate != null) {
                endDate
            } else {
                startDate
            }

            // Both ends use DateFormats.DEFAULT_FORMAT, the format the dashboard call is given for
            // its from and to values.
            val startFormatted =  startDate.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
            val endFormatted = end.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))

            callGetDashboardInfo(startFormatted, endFormatted)
        } else {
            callGetDashboardInfo(null, null)
        }

    }

    /**
     * Menu callback; the dialog is built on the current context each time it is chosen.
     */
    override fun openAskForDriverDialog() {
        AskForDriverDialog(requireContext()).showDialog()
    }

}
