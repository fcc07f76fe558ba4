/*
 * Checks the admin main activity for company users: the dashboard figures, its date range, leaving
 * screens mid-load, barcode tracking, cached failure reasons, logout and which tabs each role
 * gets. Each test starts a fresh backend and signs in on its own. serverDashboard asks that
 * backend directly with the stored token, so the expected figures come from the server and not
 * from constants. binding only reaches the dashboard's views once the summary fragment is the
 * shown one.
 */
package com.jaltato.customer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaltato.customer.databinding.FragmentAdminSummaryBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.ui.shared.login.LoginActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A company user's jobs, from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminJourneyTest {

    /**
     * Read after the backend starts. "api/..." is appended with no separator, so the value must
     * end in a slash.
     */
    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    private fun signIn(email: String = "admin@example.com", password: String = "admin123"): AdminMainActivity =
        TestSupport.login(email, password, true, AdminMainActivity::class.java)

    private fun dashboard(activity: AdminMainActivity): AdminSummaryFragment {
        // Waits because the summary fragment appears some time after sign-in, not at once.
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is AdminSummaryFragment }
        return TestSupport.shownFragment(activity) as AdminSummaryFragment
    }

    private fun binding(activity: AdminMainActivity) =
        DataBindingUtil.getBinding<FragmentAdminSummaryBinding>(dashboard(activity).requireView())!!

    /**
     * The query is appended as given, so it must carry its own leading "?", and empty means the
     * unfiltered dashboard.
     */
    private fun serverDashboard(query: String = ""): JSONObject {
        val request = Request.Builder().url("${backendUrl}api/admin/dashboard$query")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * Searches the view tree depth-first and matches any TextView whose text contains the string.
     * Views that are neither TextView nor ViewGroup never match.
     */
    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    @Test fun aCompanyUserSeesTheDashboardTheServerComputed() {
        val activity = signIn()
        val binding = binding(activity)
        val expected = serverDashboard()
        // Waits on the total, since the figures arrive asynchronously. The remaining fields are
        // then read without waiting.
        TestSupport.waitUntil { binding.textTotalShipmentsCount.text.toString() == expected.getInt("totalPackagesCount").toString() }
        assertEquals(expected.getInt("deliveredPackagesCount").toString(), binding.dashItemDelivered.textValue.text.toString())
        // Compares against the server value's Double.toString form, so a rate of 87.5 must appear
        // exactly as "87.5".
        assertEquals(expected.getDouble("delvieryRate").toString(), binding.textServiceLevelPercentage.text.toString())
        assertTrue(binding.chart.pieChartData.values.isNotEmpty())
    }

    @Test fun aDateRangeRequeriesTheDashboard() {
        val activity = signIn()
        val binding = binding(activity)
        // The first load must finish before the range is picked, so that a later change in the
        // count comes from the range.
        TestSupport.waitUntil { binding.textTotalShipmentsCount.text.toString() == serverDashboard().getInt("totalPackagesCount").toString() }
        // Both ends are sent in this form, day and month as two digits each, e.g. the 10th of June
        // is written "10/06" before the year.
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val from = LocalDate.of(2025, 6, 10)
        val to = LocalDate.of(2025, 6, 16)
        val expected = serverDashboard("?fromDate=${from.format(format)}&toDate=${to.format(format)}")
            .getInt("totalPackagesCount").toString()
        TestSupport.pickRange(activity, binding.buttonDateFilter, from, to)
        TestSupport.waitUntil { binding.textTotalShipmentsCount.text.toString() == expected }
        // The range total must differ from the unfiltered one; otherwise the wait above would pass
        // without any new query.
        assertTrue(expected != serverDashboard().getInt("totalPackagesCount").toString())
    }

    @Test fun leavingTheDashboardWhileItsRangeLoadsShowsNoError() {
        val activity = signIn()
        val binding = binding(activity)
        // The first load finishes first, so the tab change below happens during the range request
        // and not during the first load.
        TestSupport.waitUntil { binding.textTotalShipmentsCount.text.toString() == serverDashboard().getInt("totalPackagesCount").toString() }
        TestSupport.leaveWhileARangeLoads(activity, binding.buttonDateFilter, R.id.admin_users_nav_graph)
    }

    @Test fun leavingTheAddShipmentFormAtOnceKeepsTheBottomBar() {
        val activity = signIn()
        dashboard(activity)
        activity.addShipmentFab.performClick()
        // Leaving almost at once after opening the add form, then waiting long enough for the
        // form's late callbacks to run before checking the bottom bar.
        TestSupport.settle(100)
        TestSupport.leaveFor(activity, R.id.admin_main_nav_graph)
        TestSupport.settle(1500)
        assertEquals(View.VISIBLE, activity.bottomNavigationView.visibility)
    }

    @Test fun trackingABarcodeShowsItsPackage() {
        val activity = signIn()
        TestSupport.trackFromToolbar(binding(activity).toolbarMain.etTrackBarcode, "100000005")
        // The package shows in a dialog, so the latest dialog's decor view is searched for the
        // barcode text.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { containsText(it, "100000005") } == true }
    }

    @Test fun failureReasonsAreCachedWithTodaysDate() {
        val activity = signIn()
        dashboard(activity)
        // The failure reasons are stored some time after the dashboard opens, so the test waits
        // for them.
        TestSupport.waitUntil { SharedPreferenceWrapper.getFailureReasons() != null }
        val cached = SharedPreferenceWrapper.getFailureReasons()!!
        // The cache is stamped with today's date in the same dd/MM/yyyy form the dashboard queries
        // use.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), cached.cachingTime)
        assertTrue(cached.fail!!.isNotEmpty())
    }

    @Test fun logoutReturnsToLogin() {
        val activity = signIn()
        binding(activity).toolbarMain.buttonOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The toolbar's options popup is taken from Robolectric, and its logout item is clicked
        // through the listener.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.item_logout))
        TestSupport.follow(activity, LoginActivity::class.java)
        assertFalse(SharedPreferenceWrapper.getIsLoggedIn())
    }

    @Test fun tabsFollowTheUsersRoleAndCompany() {
        val accountant = signIn("accountant@example.com", "accountant123")
        assertFalse(accountant.bottomNavigationView.menu.findItem(R.id.admin_shipments_nav_graph).isEnabled)
        assertTrue(accountant.bottomNavigationView.menu.findItem(R.id.admin_users_nav_graph).isEnabled)

        // Stored data and the logged-in flag are cleared between sign-ins so the next login starts
        // fresh.
        SharedPreferenceWrapper.clearData()
        SharedPreferenceWrapper.saveIsLoggedIn(false)
        val clerk = signIn("clerk@example.com", "clerk123")
        assertFalse(clerk.bottomNavigationView.menu.findItem(R.id.admin_users_nav_graph).isEnabled)
        assertFalse(clerk.bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).isEnabled)

        SharedPreferenceWrapper.clearData()
        SharedPreferenceWrapper.saveIsLoggedIn(false)
        val distributor = signIn("dist-admin@example.com", "admin456")
        val menu = distributor.bottomNavigationView.menu
        // The distributor's company relabels the add and shipments tabs with the order strings.
        assertEquals(distributor.getString(R.string.bottom_nav_add_order), menu.findItem(R.id.admin_add_shipment_nav_graph).title)
        assertEquals(distributor.getString(R.string.bottom_nav_orders), menu.findItem(R.id.admin_shipments_nav_graph).title)
        assertFalse(menu.findItem(R.id.admin_reports_nav_graph).isEnabled)
    }
}
