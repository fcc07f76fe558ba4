/*
 * Signs in as the customer, opens the COD reports tab through the dashboard tile, and compares the
 * tab's list, sums, type switching, search, paging, copy and print actions with what the reports
 * endpoints return. server makes token-authenticated GET requests, so it works only after
 * openReports has signed in. shownBarcodes binds every adapter position into a fresh view holder,
 * so the comparison covers rows that are not laid out as well. waitForList and waitForSums poll
 * until the screen matches the server.
 */
package com.jaltato.customer

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaltato.customer.databinding.FragmentReportsBinding
import com.jaltato.customer.databinding.FragmentSummaryBinding
import com.jaltato.customer.databinding.ItemReportPackageBinding
import com.jaltato.customer.ui.customer.reports.ReportsFragment
import com.jaltato.customer.ui.customer.summary.SummaryFragment
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The customer's COD reports tab, reached from the dashboard, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ReportsJourneyTest {

    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /** Signs in and taps the dashboard's "COD at hand" tile, which opens the reports tab. */
    private fun openReports(): Pair<MainActivity, FragmentReportsBinding> {
        // Signs in with the seeded customer account, waits for the dashboard, then opens the
        // reports tab by clicking the COD-at-hand tile's root view.
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        DataBindingUtil.getBinding<FragmentSummaryBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
            .dashItemCodAtHand.root.performClick()
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is ReportsFragment }
        return activity to DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!
    }

    private fun server(path: String): String {
        // path is appended to the base URL unchanged, and the body is returned as raw text. A
        // missing body fails through the !!.
        val request = Request.Builder().url("$backendUrl$path")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The barcodes the server lists for a type and query, in its order. */
    private fun serverBarcodes(type: String, query: String = ""): List<String> {
        // query follows "search=" directly, so a value starting with "&" leaves the search empty
        // and adds parameters. For example, the from/to string in aDateRangeRequeriesTheList adds
        // a date range.
        val packages = JSONObject(server("api/customers/cod?type=$type&search=$query")).getJSONArray("reportPackages")
        return (0 until packages.length()).map { packages.getJSONObject(it).getString("barcode") }
    }

    /** The barcodes the list shows, each row bound as the list binds it. */
    private fun shownBarcodes(binding: FragmentReportsBinding): List<String> {
        val list = binding.rvReportPackages
        val adapter = list.adapter!!
        // Every position is bound outside the RecyclerView's own layout, so it reads all items
        // rather than only the visible ones, in adapter order.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            DataBindingUtil.getBinding<ItemReportPackageBinding>(holder.itemView)!!.itemDetailShipmentId.textItem.text.toString()
        }
    }

    private fun waitForList(binding: FragmentReportsBinding, expected: List<String>) =
        TestSupport.waitUntil { shownBarcodes(binding) == expected }

    private fun waitForSums(binding: FragmentReportsBinding, cost: String, cod: String) {
        // cost and cod name fields of the values answer, such as allCost and allCod for the ALL
        // type. The values are fetched once, before waiting, and formatted with Helper.format
        // before comparing.
        val values = JSONObject(server("api/customers/cod/values?search="))
        TestSupport.waitUntil {
            binding.textCostSum.text.toString() == Helper.format(values.getDouble(cost)) &&
                binding.textCodSum.text.toString() == Helper.format(values.getDouble(cod))
        }
    }

    @Test fun aCodTileOpensTheReportsWithThePackagesTheServerListed() {
        val (_, binding) = openReports()
        val expected = serverBarcodes("ALL")
        waitForList(binding, expected)
        assertTrue(expected.isNotEmpty())
        assertEquals(TestSupport.app.getString(R.string.cod_type_all), binding.textReportTypeHeader.text.toString())
    }

    @Test fun theHeaderShowsTheServersSums() {
        val (_, binding) = openReports()
        waitForSums(binding, "allCost", "allCod")
    }

    @Test fun theRightArrowSwitchesToTheNextType() {
        val (_, binding) = openReports()
        waitForSums(binding, "allCost", "allCod")
        waitForList(binding, serverBarcodes("ALL"))
        binding.buttonRightArrow.performClick()
        // The header is asserted right after the click, without waiting. The list and the sums for
        // READY are awaited afterwards.
        assertEquals(TestSupport.app.getString(R.string.cod_type_ready), binding.textReportTypeHeader.text.toString())
        val expected = serverBarcodes("READY")
        waitForList(binding, expected)
        waitForSums(binding, "costReadyToDeliver", "codReadyToDeliver")
        // Requires the READY list to be non-empty and different from ALL, so the switch is
        // observable.
        assertTrue(expected.isNotEmpty() && expected != serverBarcodes("ALL"))
    }

    @Test fun aDateRangeRequeriesTheList() {
        val (activity, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        val expected = serverBarcodes("ALL", "&from=10/06/2025&to=16/06/2025")
        TestSupport.pickRange(activity, binding.buttonDateFilter, LocalDate.of(2025, 6, 10), LocalDate.of(2025, 6, 16))
        waitForList(binding, expected)
        // Requires a non-empty ranged list that differs from the unranged one, so the list
        // provably changed because of the range.
        assertTrue(expected.isNotEmpty() && expected != serverBarcodes("ALL"))
    }

    @Test fun leavingTheReportsWhileTheyLoadShowsNoError() {
        val (activity, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        TestSupport.leaveWhileARangeLoads(activity, binding.buttonDateFilter, R.id.main_nav_graph)
    }

    @Test fun aSearchNarrowsTheList() {
        val (_, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        binding.etSearchReports.setText("Rana")
        // The search is triggered through the editor action, as the keyboard's search key would
        // do, not by typing alone.
        binding.etSearchReports.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForList(binding, listOf("100000005"))
    }

    /**
     * Adds 55 COD packages whose receivers all match the search. The list must first show 50 and
     * then grow to 55 after scrolling to row 49, the last one loaded, so the test expects pages of
     * 50.
     */
    @Test fun aFullPageAfterAShortOneLoadsTheNextOnScroll() {
        val (_, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        repeat(55) {
            // Each package gets a distinct receiver name, from "Paging 0" through "Paging 54",
            // with a COD amount of 10.0 and delivery to village 1.
            TestSupport.call("POST", "api/ship/customer/request",
                """{"pkg":{"receiverName":"Paging $it","receiverPhone":"0599000000","shipmentType":"COD","cod":10.0},"to":{"villageID":1}}""")
        }
        binding.etSearchReports.setText("Paging")
        binding.etSearchReports.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitUntil { binding.rvReportPackages.adapter!!.itemCount == 50 }
        binding.rvReportPackages.scrollToPosition(49)
        TestSupport.waitUntil { binding.rvReportPackages.adapter!!.itemCount == 55 }
    }

    @Test fun theCopyButtonCopiesTheBarcode() {
        val (_, binding) = openReports()
        val expected = serverBarcodes("ALL")
        waitForList(binding, expected)
        TestSupport.waitUntil { binding.rvReportPackages.childCount > 0 }
        // The first laid-out child is position 0 while the list is unscrolled, so its barcode
        // should equal the server's first barcode.
        DataBindingUtil.getBinding<ItemReportPackageBinding>(binding.rvReportPackages.getChildAt(0))!!
            .itemDetailShipmentId.buttonCopy.performClick()
        val clipboard = TestSupport.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(expected.first(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Presses a print button and reads the file the opened link serves. */
    private fun printAndFetch(activity: MainActivity, button: android.view.View): String {
        // The print button is expected to start an ACTION_VIEW intent. Its data URI is then
        // fetched without a token.
        button.performClick()
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return OkHttpClient().newCall(Request.Builder().url(intent.data.toString()).build()).execute()
            .use { it.body!!.string() }
    }

    @Test fun printPdfOpensTheServersPdf() {
        val (activity, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        val pdf = printAndFetch(activity, binding.buttonPrintPdf)
        // The file is recognised as a PDF by its "%PDF" header, and every barcode the server lists
        // must appear in it as text.
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(serverBarcodes("ALL").all { pdf.contains(it) })
    }

    @Test fun printExcelOpensTheServersSheet() {
        val (activity, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        val sheet = printAndFetch(activity, binding.buttonPrintExcel)
        // Expects one line per package plus one header line. trim drops a trailing newline, so it
        // is not counted as a line.
        assertEquals(serverBarcodes("ALL").size + 1, sheet.trim().lines().size)
    }

    @Test fun withoutAConnectionTheReportsSaySo() {
        val (_, binding) = openReports()
        waitForList(binding, serverBarcodes("ALL"))
        TestSupport.setNetwork(false)
        // With the network off, the print button's toast is read immediately, with no wait.
        binding.buttonPrintPdf.performClick()
        assertEquals(TestSupport.app.getString(R.string.error_check_internet_connection), TestSupport.latestToast())
    }
}
