/*
 * Checks that the admin dashboard's tiles open the right tab with the right filter, comparing what
 * the app lists and counts with what a local backend returns over HTTP. dashboard signs in and
 * waits for the totals text, so every tile tap acts on a loaded dashboard. openInCarTab builds on
 * it for the in-car tile. The other tests tap their own tiles and wait for the shipments or
 * reports fragment to be the one shown.
 */
package com.jaltato.customer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaltato.customer.databinding.FragmentAdminReportsBinding
import com.jaltato.customer.databinding.FragmentAdminShipmentsBinding
import com.jaltato.customer.databinding.FragmentAdminSummaryBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.reports.AdminReportsFragment
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsFragment
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsListAdapter
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The admin dashboard's tiles and the shipments and reports tabs they open, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminTabsJourneyTest {

    /**
     * Request paths are appended directly, so the property's value must end with a slash.
     */
    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /** Signs in as the company's admin and waits for the dashboard's numbers. */
    private fun dashboard(): Pair<AdminMainActivity, FragmentAdminSummaryBinding> {
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminSummaryFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAdminSummaryBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        // The totals text fills only once the dashboard data has arrived, so tiles are not tapped
        // before then.
        TestSupport.waitUntil { binding.textTotalShipmentsCount.text.isNotEmpty() }
        return activity to binding
    }

    /**
     * Sends a request with the stored token and parses the reply as a JSON object; it is usable
     * only after dashboard has signed in.
     */
    private fun call(method: String, path: String, body: String? = null): JSONObject {
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * Posts an empty criteria object, so only the status in the query filters the server's list.
     */
    private fun serverBarcodes(status: String): List<String> {
        val packages = call("POST", "api/admin/packages?status=$status", "{}").getJSONArray("packages")
        return (0 until packages.length()).map { packages.getJSONObject(it).getString("barcode") }
    }

    /**
     * Returns as soon as the shipments fragment's view exists; callers wait for its rows
     * themselves.
     */
    private fun openInCarTab(): FragmentAdminShipmentsBinding {
        val (activity, dashboard) = dashboard()
        dashboard.dashItemInCarPackages.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminShipmentsFragment)?.view != null }
        return DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!
    }

    private fun shownBarcodes(binding: FragmentAdminShipmentsBinding) =
        (binding.rvShipments.adapter as AdminShipmentsListAdapter).packages.map { it.barcode!! }

    /**
     * Substring search through every TextView under the view; any other leaf never matches.
     */
    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    @Test fun theInCarTileListsTheServersInCarPackages() {
        val binding = openInCarTab()
        val expected = serverBarcodes("SCANNED_BY_DRIVER_AND_IN_CAR")
        // Rows must be laid out as well as listed before the counts are compared.
        TestSupport.waitUntil { shownBarcodes(binding) == expected && binding.rvShipments.childCount > 0 }
        assertEquals("SCANNED_BY_DRIVER_AND_IN_CAR", SharedPreferenceWrapper.getFilterStatus())
        // The dashboard's in-car count, the server's list and the header must agree. With 3
        // packages the header reads "In car: 3".
        assertEquals(call("GET", "api/admin/dashboard").getInt("inCarPackagesCount"), expected.size)
        assertEquals("In car: ${expected.size}", binding.textTotalShipmentsCount.text.toString())
    }

    @Test fun theDeliveredTileListsTheDeliveredPackages() {
        val (activity, dashboard) = dashboard()
        dashboard.dashItemDelivered.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminShipmentsFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAdminShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        val expected = serverBarcodes("DELIVERED_TO_RECIPIENT")
        // A non-empty expected list keeps an empty screen from passing.
        assertTrue(expected.isNotEmpty())
        TestSupport.waitUntil { shownBarcodes(binding) == expected }
    }

    @Test fun tappingARowTracksIt() {
        val binding = openInCarTab()
        TestSupport.waitUntil { binding.rvShipments.childCount > 0 }
        val barcode = shownBarcodes(binding).first()
        binding.rvShipments.getChildAt(0).performClick()
        // The row tap must open a dialog whose text includes that row's barcode.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { containsText(it, barcode) } == true }
    }

    @Test fun aCodTileOpensTheReportsTabWithTheServersCounts() {
        val (activity, dashboard) = dashboard()
        dashboard.dashItemTotalPackagesCod.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminReportsFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAdminReportsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        // Each report type's expected count is the server's totalRecordsNo, shown as text.
        fun expected(type: String) = call("GET", "api/accountant/cod-customers/by-type?type=$type").getInt("totalRecordsNo").toString()
        TestSupport.waitUntil { binding.textTotalReportsCount.text.toString() == expected("ALL") }
        // The right arrow moves from the ALL type to READY, so both the count and the header must
        // change to match.
        binding.buttonRightArrow.performClick()
        TestSupport.waitUntil { binding.textTotalReportsCount.text.toString() == expected("READY") }
        assertEquals(TestSupport.app.getString(R.string.cod_type_ready), binding.textReportTypeHeader.text.toString())
    }

    @Test fun withoutAConnectionTheShipmentsTabSaysSo() {
        val (activity, dashboard) = dashboard()
        // The network goes off only after the dashboard has loaded, so it is the tile's list
        // request that fails. The tab must show the connection toast and an empty list.
        TestSupport.setNetwork(false)
        dashboard.dashItemCancelledPackages.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminShipmentsFragment)?.view != null }
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.error_check_internet_connection) }
        val binding = DataBindingUtil.getBinding<FragmentAdminShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        assertTrue(shownBarcodes(binding).isEmpty())
    }
}
