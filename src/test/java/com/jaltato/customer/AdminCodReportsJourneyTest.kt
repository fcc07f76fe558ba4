/*
 * Robolectric tests for the admin reports tab, which lists customers by COD state and offers sort,
 * deliver and print actions for each one. The tab opens from the dashboard's COD tile and steps
 * through the types ALL, READY and AT_HAND with the right arrow. After each step the adapter's
 * list must equal the server's rows for that type, which Gson reads into the app's own response
 * class. Actions are then driven through a row's popup menu or buttons. Their effects are checked
 * through package status, the report PDF, or the next started activity.
 */
package com.jaltato.customer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jaltato.customer.api.responses.GetCodCustomersResponse
import com.jaltato.customer.databinding.FragmentAdminReportsBinding
import com.jaltato.customer.databinding.FragmentAdminSummaryBinding
import com.jaltato.customer.databinding.ItemCodCustomerBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.reports.AdminReportsFragment
import com.jaltato.customer.ui.admin.reports.CodCustomersListAdapter
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The admin reports tab's COD customers, its search and the mass COD report actions, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminCodReportsJourneyTest {

    private lateinit var backendUrl: String
    private lateinit var activity: AdminMainActivity
    private lateinit var binding: FragmentAdminReportsBinding
    /**
     * Order matters: openType presses the right arrow once for each entry after ALL, up to the
     * target type.
     */
    private val types = listOf("ALL", "READY", "AT_HAND")

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * An absolute URL is taken as is, so links the server returns, such as a PDF url, are fetched
     * with the same token.
     */
    private fun get(path: String): String {
        val request = Request.Builder().url(if (path.startsWith("http")) path else backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Reading into the app's response type lets the rows compare with equals against the adapter's
     * data.
     */
    private fun serverRows(type: String, search: String = "") =
        Gson().fromJson(get("api/accountant/cod-customers/by-type?type=$type&search=$search"), GetCodCustomersResponse::class.java).data

    /**
     * A getter, so each use reads the current adapter from the current binding.
     */
    private val adapter get() = binding.rvReportPackages.adapter as CodCustomersListAdapter

    /**
     * Polls until the shown list equals the server's rows for the same type and search.
     */
    private fun waitForList(type: String, search: String = "") = TestSupport.waitUntil { adapter.customers == serverRows(type, search) }

    private fun status(barcode: String) = JSONObject(get("api/admin/packages/tracking?barcode=$barcode")).getString("status")

    /**
     * Two requests: the first returns JSON holding a url, and the second fetches that file's body
     * as text.
     */
    private fun reportPdf(reportId: Long) =
        get(JSONObject(get("api/accountant/sorted/mass-packages/$reportId/cod-packages/pdf?utcOffset=0")).getString("url"))

    /** Signs in as the admin, opens the reports tab from the dashboard's COD tile and steps right to the type. */
    private fun openType(type: String) {
        activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminSummaryFragment)?.view != null }
        val dashboard = DataBindingUtil.getBinding<FragmentAdminSummaryBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        TestSupport.waitUntil { dashboard.textTotalShipmentsCount.text.isNotEmpty() }
        dashboard.dashItemTotalPackagesCod.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminReportsFragment)?.view != null }
        binding = DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!
        waitForList("ALL")
        // drop(1).take(index) gives the types to step through. READY gives [READY], AT_HAND gives
        // [READY, AT_HAND], and ALL gives none.
        types.drop(1).take(types.indexOf(type)).forEach {
            binding.buttonRightArrow.performClick()
            waitForList(it)
        }
    }

    private fun row(name: String): ItemCodCustomerBinding {
        val position = adapter.customers.indexOfFirst { it.customerName == name }
        binding.rvReportPackages.scrollToPosition(position)
        TestSupport.waitUntil { binding.rvReportPackages.findViewHolderForAdapterPosition(position) != null }
        // The cast to the adapter's ViewHolder exposes the row's binding.
        return (binding.rvReportPackages.findViewHolderForAdapterPosition(position) as CodCustomersListAdapter.ViewHolder).binding
    }

    private fun choose(name: String, itemId: Int) {
        row(name).textViewOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /** Opens the deliver dialog of the customer's ready report, its Done button in sight, and picks the payment type. */
    private fun deliverDialog(name: String, radioId: Int): View {
        openType("READY")
        choose(name, R.id.action_deliver_report)
        TestSupport.assertShownInWindow(ShadowDialog.getLatestDialog(), R.id.button_done)
        // The later lookups run on the dialog window's decor view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<View>(radioId).performClick()
        return dialog
    }

    private fun openedFile(): String {
        // peek does not consume the intent, so nextStartedActivity below still returns it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return get(intent.data.toString())
    }

    @Test fun theListShowsWhatTheServerComputedForAType() {
        openType("READY")
        val expected = serverRows("READY")
        assertTrue(expected.size >= 2)
        // The total counter shows the number of rows.
        assertEquals(expected.size.toString(), binding.textTotalReportsCount.text.toString())
        val first = row(expected[0].customerName!!)
        // The expected amount goes through Helper.format, the same formatting the row text is
        // checked against.
        assertTrue(first.textTotalCodWithoutCost.text.contains(Helper.format(expected[0].totalCodWithoutCost!!)))
        assertEquals(expected[0].address!!.toStringAddress(), first.itemDetailLocation.textItem.text.toString())
    }

    @Test fun aSearchNarrowsTheList() {
        openType("ALL")
        binding.buttonShowSearchBar.performClick()
        binding.etSearchReports.setText("Maya")
        // The query is submitted through the search editor action.
        binding.etSearchReports.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForList("ALL", "Maya")
        assertEquals(listOf("Maya Salem"), adapter.customers.map { it.customerName })
        // Cancel must bring back the unfiltered ALL list and hide the search controls.
        binding.buttonCancelSearch.performClick()
        waitForList("ALL")
        assertEquals(View.GONE, binding.containerSearchControls.visibility)
    }

    @Test fun sortMovesTheCustomersReceivedCodIntoAReport() {
        openType("AT_HAND")
        choose("Maya Salem", R.id.action_sort_report)
        // Sorting changes the package's status on the server, and the customer then drops out of
        // AT_HAND.
        TestSupport.waitUntil { status("400000002") == "COD_SORTED_BY_ACCOUNTANT" }
        waitForList("AT_HAND")
        assertFalse(adapter.customers.any { it.customerName == "Maya Salem" })
    }

    @Test fun deliverStoresTheChequeAndMovesThePackagesOn() {
        val dialog = deliverDialog("Maya Salem", R.id.radio_button_cheque)
        dialog.findViewById<OutlinedFormEditText>(R.id.et_document_number).setText("CHQ-17")
        dialog.findViewById<View>(R.id.delivery_date_overlay).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so 5 appears as month 06 in the dd/MM/yyyy text
            // awaited below.
            updateDate(2025, 5, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestSupport.waitUntil { dialog.findViewById<OutlinedFormEditText>(R.id.et_delivery_date).text == "20/06/2025" }
        dialog.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { status("400000003") == "COD_OUT_OF_ACCOUNTANT_CUSTODY" }
        // The report PDF records the payment type, the document number and the date.
        assertTrue(reportPdf(8003).contains("Paid: CHEQUE CHQ-17 20/06/2025"))
        TestSupport.settle()
        // Without the print switch, nothing opens after the work has settled.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test fun deliverWithPrintOpensTheDeliveredReport() {
        val dialog = deliverDialog("Sami Haddad", R.id.radio_button_cash)
        dialog.findViewById<View>(R.id.switch_does_print_report).performClick()
        dialog.findViewById<View>(R.id.button_done).performClick()
        // With the print switch on, the delivered report opens through an ACTION_VIEW intent.
        assertTrue(openedFile().contains("Paid: CASH"))
        assertEquals("COD_OUT_OF_ACCOUNTANT_CUSTODY", status("100000007"))
    }

    @Test fun aChequeWithoutADocumentNumberIsRefused() {
        val dialog = deliverDialog("Maya Salem", R.id.radio_button_cheque)
        dialog.findViewById<View>(R.id.button_done).performClick()
        assertEquals(TestSupport.app.getString(R.string.error_fill_all_mandatory_fields), TestSupport.latestToast())
        TestSupport.settle()
        // Done without a document number leaves the package in its sorted status.
        assertEquals("COD_SORTED_BY_ACCOUNTANT", status("400000003"))
    }

    @Test fun printOpensTheReportsPdf() {
        openType("READY")
        row("Maya Salem").buttonPrintPdf.performClick()
        val pdf = openedFile()
        // Every PDF file starts with %PDF, and the barcodes show the report lists that customer's
        // packages.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("300000003") && pdf.contains("400000003"))
    }
}
