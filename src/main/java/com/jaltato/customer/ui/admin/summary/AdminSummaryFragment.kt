/*
 * Admin summary dashboard screen that fetches summary figures from the admin API and shows them as
 * money and count tiles, a delivery-rate bar and a status pie chart. onViewCreated sets tile
 * visibility by role and admin type, aligns text for the app language, starts the first fetch with
 * no dates, wires the clicks and the barcode field, and refreshes cached failure reasons when they
 * are stale. Fetches run in a coroutine on the IO dispatcher and switch to Main for every dialog,
 * message and binding step. Tiles lead to filtered shipments or to reports. The date filter opens
 * a picker whose callback stores the range and fetches again.
 */
package com.jaltato.customer.ui.admin.summary

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.responses.GetAdminDashboardInfoResponse
import com.jaltato.customer.databinding.FragmentAdminSummaryBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.jaltato.customer.utils.AdminPackageStatus
import com.jaltato.customer.utils.AppLanguages
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.UserRoles
import com.jaltato.customer.utils.interfaces.AdminMainContextMenuListener
import com.jaltato.customer.utils.interfaces.DatePickerListener
import com.yariksoffice.lingver.Lingver
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import org.json.JSONObject

/**
 * Acts as its own click listener, admin context-menu listener and date-picker listener, so the
 * toolbar menu, the tiles and the picker all call back into this instance.
 */
class AdminSummaryFragment : JaltaToFragment(),
    View.OnClickListener, AdminMainContextMenuListener, DatePickerListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; background work checks
     * this field rather than the throwing getter below.
     */
    private var _binding: FragmentAdminSummaryBinding? = null
    /**
     * Throws a NullPointerException when read outside the view's lifetime, so only code that runs
     * while the view exists may use it.
     */
    private val binding get() = _binding!!

    private lateinit var popupMenu: PopupMenu

    /**
     * Set in onAttach and cleared in onDetach. Coroutine callbacks use mContext?.let, so an error
     * that arrives after detach shows no message instead of failing.
     */
    var mContext: Context? = null

    /**
     * The range starts at yesterday to today and is handed to the picker as its initial selection.
     * The first fetch still sends no dates; only onDateSelected replaces these values.
     */
    private var startDate: LocalDate? = LocalDate.now().minusDays(1)
    private var endDate: LocalDate? = LocalDate.now()

    /**
     * Both values are read from preferences once, when the fragment instance is created, and are
     * not re-read when the view is recreated.
     */
    private val loggedInUser = SharedPreferenceWrapper.getLoginResponse()
    private val adminInfo = SharedPreferenceWrapper.getAdminInfo()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_admin_summary,
            container,
            false
        )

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

        handleUserRole()
        handleTextAlignment()
        callGetDashboardInfo()
        initOnClick()
        addTrackShipmentHandler()
        cacheFailureReasons()

        // The popup is created after initOnClick has registered button_options. This is still safe
        // because clicks are dispatched on the main thread only after onViewCreated returns, so
        // onClick never sees an uninitialised popupMenu.
        popupMenu =
            Helper.createAdminContextMenu(requireContext(), binding.toolbarMain.buttonOptions, this)

        Helper.loadCustomerLogo(binding.toolbarMain.imageBarProfile)
    }

    /**
     * Visibility is decided in two passes, and the second can only hide. For example, an
     * ACCOUNTANT whose admin info has isTrucking true first gets the top container shown, then has
     * both containers hidden.
     */
    private fun handleUserRole() {
        // A missing user or role gives null, which matches none of the three names, so that user
        // falls into the hiding branch.
        if (loggedInUser.user?.role != UserRoles.ADMIN.name &&
            loggedInUser.user?.role != UserRoles.ACCOUNTANT.name &&
            loggedInUser.user?.role != UserRoles.ACCOUNTING_MANAGER.name
        ) {
            binding.containerCodValues.visibility = View.GONE
            binding.containerBottomCodValues.visibility = View.GONE
        } else {
            // Only the top container is made visible here; the bottom container keeps whatever
            // visibility the layout gave it.
            binding.containerCodValues.visibility = View.VISIBLE
        }

        // This check runs after the role check and overrides it, so a trucking or distributor
        // admin never sees the COD containers, whatever the role.
        if (adminInfo?.isTrucking == true || adminInfo?.isDistributor == true) {
            binding.containerCodValues.visibility = View.GONE
            binding.containerBottomCodValues.visibility = View.GONE
        }
    }

    /**
     * Only the IME "done" action is handled. The keyboard is hidden and focus is cleared even when
     * the field is empty, and tracking is skipped in that case.
     */
    private fun addTrackShipmentHandler() {
        binding.toolbarMain.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.toolbarMain.etTrackBarcode.text.toString().isNotEmpty())
                    (requireActivity() as JaltaToActivity).trackAdminShipment(binding.toolbarMain.etTrackBarcode.text.toString())

                // close keyboard
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.toolbarMain.etTrackBarcode.windowToken, 0)

                binding.toolbarMain.etTrackBarcode.clearFocus()

                // Returning true consumes the done action, so the default editor handling for it
                // does not run.
                return@setOnEditorActionListener true
            }

            // Any other action is returned as not handled, leaving it to the default behaviour.
            false
        }
    }

    /**
     * Every registered view routes to onClick, which picks the action by view id. A view
     * registered here without a matching branch there simply does nothing.
     */
    private fun initOnClick() {
        binding.toolbarMain.imageNotificationBell.setOnClickListener(this)
        binding.toolbarMain.imageBarProfile.setOnClickListener(this)
        binding.toolbarMain.buttonOptions.setOnClickListener(this)

        binding.dashItemPackagesToDeliverCod.root.setOnClickListener(this)
        binding.dashItemPackagesToDeliverCount.root.setOnClickListener(this)

        binding.dashItemInHubPackagesCod.root.setOnClickListener(this)
        binding.dashItemInHubPackagesCount.root.setOnClickListener(this)

        binding.dashItemInCarPackages.root.setOnClickListener(this)
        binding.dashItemUncompletedPackages.root.setOnClickListener(this)
        binding.dashItemCancelledPackages.root.setOnClickListener(this)
        binding.dashItemPostponedPackages.root.setOnClickListener(this)
        binding.dashItemInCarReturned.root.setOnClickListener(this)
        binding.dashItemPendingPickup.root.setOnClickListener(this)
        binding.dashItemBroughtPackages.root.setOnClickListener(this)
        binding.dashItemDelivered.root.setOnClickListener(this)

        binding.dashItemTotalPackagesCod.root.setOnClickListener(this)
        binding.dashItemTotalDriverCarriedCod.root.setOnClickListener(this)
        binding.dashItemCustomersDueCod.root.setOnClickListener(this)
        binding.dashItemPackagesCostSum.root.setOnClickListener(this)

        binding.buttonDateFilter.setOnClickListener(this)
    }

    /**
     * Calls the API when nothing is cached or the cache is stale. For example, reasons cached on
     * day 10 are kept on day 11, because day 11 is not before day 11, and are refreshed on day 12.
     */
    private fun cacheFailureReasons() {
        val failureReasons = SharedPreferenceWrapper.getFailureReasons()

        if (failureReasons != null) {
            // The stamp is parsed with the English locale and the default pattern. A stored text
            // that does not match the pattern throws here, inside onViewCreated.
            val cachingTime = LocalDate.parse(
                failureReasons.cachingTime,
                DateTimeFormatter.ofPattern(
                    DateFormats.DEFAULT_FORMAT.value,
                    Locale.ENGLISH
                )
            )
            val currentTime = LocalDate.now()

            if (cachingTime.plusDays(1).isBefore(currentTime))
                callGetFailureReasons()
        } else
            callGetFailureReasons()
    }

    /**
     * With both dates null, no range is sent. A shown wait dialog is hidden on every path: at once
     * when offline, after a response, or in the outer catch.
     */
    private fun callGetDashboardInfo(fromDate: String? = null, toDate: String? = null) {
        showWaitDialog()
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.adminApiClient
                        .getAdminDashboardInfo(fromDate, toDate)
                    // Hidden before the body is checked, so both the success path and the error
                    // path start with the dialog gone.
                    withContext(Dispatchers.Main) { hideWaitDialog() }

                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()

                        // Runs on Main and goes through binding, which is null after
                        // onDestroyView; a response that returns after that is dropped.
                        withContext(Dispatchers.Main) { if (_binding != null) bindDashboardData(data!!) }
                    } else {
                        // The inner try covers a null error body and a body that is not JSON.
                        // Either case falls to the catch, which shows the generic error string.
                        try {
                            // optString returns an empty string when the "error" key is absent, so
                            // a JSON error body without that key shows an empty message.
                            val jObjError = JSONObject(response.errorBody()!!.string())

                            withContext(Dispatchers.Main) {
                                mContext?.let {
                                    Helper.showErrorMessage(
                                        it,
                                        jObjError.optString("error")
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                mContext?.let {
                                    Helper.showErrorMessage(
                                        it,
                                        getString(R.string.error_general)
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { hideWaitDialog() }

                    // Logged from the IO dispatcher before switching back to Main to show the
                    // message.
                    Helper.logException(e, Throwable().stackTraceToString())

                    withContext(Dispatchers.Main) {
                        mContext?.let {
                            // When the exception has no message or an empty one, its full stack
                            // trace text is shown instead.
                            if (e.message != null && e.message!!.isNotEmpty())
                                Helper.showErrorMessage(it, e.message)
                            else
                                Helper.showErrorMessage(it, e.stackTraceToString())
                        }
                    }
                }
            }
        } else {
            // When offline, no coroutine is started, so the dialog shown above is closed right
            // here on the main thread.
            hideWaitDialog()
            Helper.showErrorMessage(requireContext(), getString(R.string.error_check_internet_connection))
        }
    }

    /**
     * Runs silently: there is no dialog or message, offline does nothing, and failures are only
     * logged. The next onViewCreated tries again because the cache is still missing or old.
     */
    private fun callGetFailureReasons() {
        if (Helper.isInternetAvailable(requireContext())) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.adminApiClient.getFailureReasons()

                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()

                        // The body is stamped with today's date before saving. cacheFailureReasons
                        // reads this stamp to judge the cache's age.
                        data!!.cachingTime =
                            LocalDate.now()
                                .format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
                        SharedPreferenceWrapper.saveFailureReasons(data)
                    }
                } catch (e: Exception) {
                    Helper.logException(e, Throwable().stackTraceToString())
                }
            }
        }
    }

    /**
     * Must run on the main thread while the view exists; callGetDashboardInfo makes sure of both.
     * Money tiles show the formatted amount, a space and the app currency. Count tiles show the
     * number's string form.
     */
    fun bindDashboardData(data: GetAdminDashboardInfoResponse) {
        // packages to deliver
        binding.dashItemPackagesToDeliverCod.textValue.text =
            Helper.format(data.toDeliverPackagesCod) + " " + Helper.getAppCurrency()
        binding.dashItemPackagesToDeliverCount.textValue.text =
            data.toDeliverPackagesCount.toString()

        // in hub packages
        binding.dashItemInHubPackagesCod.textValue.text =
            Helper.format(data.inHubPackagesCod) + " " + Helper.getAppCurrency()
        binding.dashItemInHubPackagesCount.textValue.text =
            data.inHubPackagesCount.toString()

        // in car packages
        binding.dashItemInCarPackages.textValue.text =
            data.inCarPackagesCount.toString()
        // The small corner image of each status tile is tinted with a status colour. These tile
        // colours are set separately from the pie chart's colour pairs.
        binding.dashItemInCarPackages.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_submitted
            )
        )

        // uncompleted packages
        binding.dashItemUncompletedPackages.textValue.text =
            data.unCompletedPackagesCount.toString()
        binding.dashItemUncompletedPackages.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_failed
            )
        )

        // cancelled packages
        binding.dashItemCancelledPackages.textValue.text =
            data.cancelledPackagesCount.toString()
        binding.dashItemCancelledPackages.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_pending_pickup
            )
        )

        // postponed packages
        binding.dashItemPostponedPackages.textValue.text =
            data.postponedPackagesCount.toString()
        binding.dashItemPostponedPackages.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_in_hub
            )
        )

        // in car returned packages
        binding.dashItemInCarReturned.textValue.text =
            data.inCarReturnedPackagesCount.toString()
        binding.dashItemInCarReturned.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_ready_for_dispatch
            )
        )

        // pending pickup packages
        binding.dashItemPendingPickup.textValue.text =
            data.pendingPickupPackagesCount.toString()
        binding.dashItemPendingPickup.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_pending_return
            )
        )

        // brought packages
        binding.dashItemBroughtPackages.textValue.text =
            data.broughtPackagesCount.toString()
        binding.dashItemBroughtPackages.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_out_for_delivery
            )
        )

        // delivered packages
        binding.dashItemDelivered.textValue.text =
            data.deliveredPackagesCount.toString()
        binding.dashItemDelivered.imageCorner.setColorFilter(
            Helper.getColorFilter(
                requireContext(),
                R.color.status_delivered
            )
        )

        // total packages
        binding.dashItemTotalPackagesCod.textValue.text =
            Helper.format(data.totalPackagesCod) + " " + Helper.getAppCurrency()

        // total drivers carried cod
        binding.dashItemTotalDriverCarriedCod.textValue.text =
            Helper.format(data.totalDriversCarriedCod) + " " + Helper.getAppCurrency()

        // customers due cod
        binding.dashItemCustomersDueCod.textValue.text =
            Helper.format(data.customersDueCod) + " " + Helper.getAppCurrency()

        // packages cost sum
        binding.dashItemPackagesCostSum.textValue.text =
            Helper.format(data.packagesCostSum) + " " + Helper.getAppCurrency()

        // customers count
        binding.dashItemCustomersCount.textValue.text =
            data.customersCount.toString()

        // new customers count
        binding.dashItemNewCustomersCount.textValue.text =
            data.newCustomersCount.toString()

        // The same total goes to both the summary text and the chart's centre text.
        binding.textTotalShipmentsCount.text = data.totalPackagesCount.toString()
        binding.textChartTotalShipmentsCount.text = data.totalPackagesCount.toString()

        // delivery rate
        binding.progressBarServiceLevel.progress = Helper.round(data.delvieryRate!!, 2).toInt()
        // The progress bar gets the rounded rate turned into a whole number, while this text shows
        // the rate exactly as received. delvieryRate!! throws when the rate is null.
        binding.textServiceLevelPercentage.text = "${data.delvieryRate}"

        configurePieChartView(data)
    }

    /**
     * The whole locale string must equal the Arabic value. Gravity is set to absolute RIGHT or
     * LEFT rather than START or END, and only the money, count and customer tiles are changed.
     */
    private fun handleTextAlignment() {
        if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
            binding.dashItemPackagesToDeliverCod.textValue.gravity = Gravity.RIGHT
            binding.dashItemPackagesToDeliverCount.textValue.gravity = Gravity.RIGHT
            binding.dashItemInHubPackagesCod.textValue.gravity = Gravity.RIGHT
            binding.dashItemInHubPackagesCount.textValue.gravity = Gravity.RIGHT
            binding.dashItemTotalPackagesCod.textValue.gravity = Gravity.RIGHT
            binding.dashItemTotalDriverCarriedCod.textValue.gravity = Gravity.RIGHT
            binding.dashItemCustomersDueCod.textValue.gravity = Gravity.RIGHT
            binding.dashItemPackagesCostSum.textValue.gravity = Gravity.RIGHT
            binding.dashItemCustomersCount.textValue.gravity = Gravity.RIGHT
            binding.dashItemNewCustomersCount.textValue.gravity = Gravity.RIGHT
        } else {
            binding.dashItemPackagesToDeliverCod.textValue.gravity = Gravity.LEFT
            binding.dashItemPackagesToDeliverCount.textValue.gravity = Gravity.LEFT
            binding.dashItemInHubPackagesCod.textValue.gravity = Gravity.LEFT
            binding.dashItemInHubPackagesCount.textValue.gravity = Gravity.LEFT
            binding.dashItemTotalPackagesCod.textValue.gravity = Gravity.LEFT
            binding.dashItemTotalDriverCarriedCod.textValue.gravity = Gravity.LEFT
            binding.dashItemCustomersDueCod.textValue.gravity = Gravity.LEFT
            binding.dashItemPackagesCostSum.textValue.gravity = Gravity.LEFT
            binding.dashItemCustomersCount.textValue.gravity = Gravity.LEFT
            binding.dashItemNewCustomersCount.textValue.gravity = Gravity.LEFT
        }
    }

    /**
     * Saves the status name to preferences first, so the filter is in place when
     * navigateToShipment runs. The cast needs an AdminMainActivity host.
     */
    private fun redirectToShipments(packageStatus: AdminPackageStatus) {
        SharedPreferenceWrapper.saveFilterStatus(packageStatus.name)
        (requireActivity() as AdminMainActivity).navigateToShipment()
    }

    private fun redirectToReports() {
        (requireActivity() as AdminMainActivity).navigateToReports()
    }

    override fun onClick(v: View?) {
        // v!! means a call with a null view throws. The count tiles that stand for a group of
        // statuses (to deliver, in hub, uncompleted) have no branch, so they do nothing.
        when (v!!.id) {
            R.id.dash_item_in_car_packages -> redirectToShipments(AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR)
            R.id.dash_item_cancelled_packages -> redirectToShipments(AdminPackageStatus.CANCELLED)
            R.id.dash_item_postponed_packages -> redirectToShipments(AdminPackageStatus.POSTPONED_DELIVERY)
            R.id.dash_item_in_car_returned -> redirectToShipments(AdminPackageStatus.RETURNED_BY_RECIPIENT)
            R.id.dash_item_pending_pickup -> redirectToShipments(AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP)
            R.id.dash_item_brought_packages -> redirectToShipments(AdminPackageStatus.BROUGHT)
            R.id.dash_item_delivered -> redirectToShipments(AdminPackageStatus.DELIVERED_TO_RECIPIENT)
            R.id.dash_item_packages_to_deliver_cod, R.id.dash_item_in_hub_packages_cod, R.id.dash_item_total_packages_cod,
            R.id.dash_item_total_driver_carried_cod, R.id.dash_item_customers_due_cod, R.id.dash_item_packages_cost_sum -> redirectToReports()
            // The notification and logout calls cast to JaltaToActivity, while navigation casts to
            // AdminMainActivity, so the host must satisfy the cast used by each path.
            R.id.image_notification_bell -> (requireActivity() as JaltaToActivity).getAdminNotifications()
            R.id.button_options -> popupMenu.show()
            R.id.image_bar_profile -> openProfileBottomSheet()

            R.id.button_date_filter -> {
                // prevent many clicks
                binding.buttonDateFilter.isEnabled = false
                // Re-enables the button one second later, which blocks opening several pickers
                // from rapid taps. A view destroyed within that second has no button to enable.
                Handler().postDelayed({
                    _binding?.buttonDateFilter?.isEnabled = true
                }, 1000)

                // The picker gets the current range as its starting selection and reports back
                // through onDateSelected on this fragment.
                val bottomSheetFragment = DatePickerBottomSheet(this, startDate, endDate, true)
                bottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    DatePickerBottomSheet::class.qualifiedName
                )
            }
        }
    }

    /**
     * Called from the admin context menu built in onViewCreated; it hands logout to the host
     * activity.
     */
    override fun logout() {
        (requireActivity() as JaltaToActivity).callAdminLogout()
    }

    /**
     * The range is stored before fetching, so the next picker opens with it. A missing end date
     * gives a single day, with the start date used for both ends. A missing start date fetches
     * with no dates at all.
     */
    override fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate

        if (startDate != null)
            callGetDashboardInfo(
                startDate.format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)),
                (endDate ?: startDate).format(
                    DateTimeFormatter.ofPattern(
                        DateFormats.DEFAULT_FORMAT.value
                    )
                )
            )
        else
            callGetDashboardInfo()
    }

    /**
     * Each status's share of all packages, as on the customer dashboard: a share under 1% gets no
     * slice, and labels truncate.
     */
    private fun configurePieChartView(data: GetAdminDashboardInfoResponse) {
        // When total is 0 and a count is 0, the share is 0/0, which is NaN. NaN fails the 1%
        // filter, so it gives no slice.
        val total = data.totalPackagesCount.toFloat()
        // Each count is turned into a percentage of the total and paired with its resolved colour.
        // For example, 37 delivered out of 200 gives 18.5, labelled "18%", while 1 out of 200
        // gives 0.5 and is dropped. The slices cover only these seven statuses.
        val values = listOf(
            data.deliveredPackagesCount to R.color.status_delivered,
            data.inCarPackagesCount to R.color.status_out_for_delivery,
            data.inHubPackagesCount to R.color.status_in_hub,
            data.pendingPickupPackagesCount to R.color.status_pending_pickup,
            data.postponedPackagesCount to R.color.status_ready_for_dispatch,
            data.inCarReturnedPackagesCount to R.color.status_pending_return,
            data.cancelledPackagesCount to R.color.status_failed
        ).map { (count, color) -> count * 100 / total to ContextCompat.getColor(requireContext(), color) }
            .filter { (value, _) -> value >= 1.0f }
            .map { (value, color) -> SliceValue(value, color).setLabel(value.toInt().toString() + "%") }

        // Labels are drawn directly on the slices without a background, and a centre circle at 0.6
        // scale leaves room in the middle.
        val pieChartData = PieChartData(values)
        pieChartData.setHasLabels(true).setValueLabelTextSize(10)
        pieChartData.setValueLabelBackgroundEnabled(false)
        pieChartData.setCenterCircleScale(0.6f)
        pieChartData.setSlicesSpacing(0)
        pieChartData.setHasCenterCircle(true)

        // Rotation is reset to 0 and touch rotation is turned off, so the slices keep a fixed
        // position each time data is bound.
        binding.chart.setPieChartData(pieChartData)
        binding.chart.setChartRotation(0, false)
        binding.chart.setChartRotationEnabled(false)
    }
}
