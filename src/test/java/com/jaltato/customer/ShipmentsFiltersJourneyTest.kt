/*
 * Drives the customer's shipments tab through Robolectric against a backend that is started fresh
 * for each test. Each check compares what the list adapter holds with what the backend returns for
 * the same filter. openTab signs in, switches from the summary screen to the shipments tab and
 * blocks until the adapter matches the server's unfiltered list. The other helpers work on that
 * binding: row, openMenu, chooseStatus and every serverPackages call need openTab to have run
 * first, because they read the activity it stores and the token its login saved.
 */
package com.jaltato.customer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.databinding.FragmentShipmentsBinding
import com.jaltato.customer.databinding.ItemShipmentBinding
import com.jaltato.customer.ui.bottomSheets.ShipmentStatusBottomSheet
import com.jaltato.customer.ui.customer.shipments.ShipmentsFragment
import com.jaltato.customer.ui.customer.shipments.ShipmentsListAdapter
import com.jaltato.customer.ui.customer.summary.SummaryFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import java.time.LocalDate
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

/** The customer's shipments tab: its status sheet, search, date filter and toolbar, and the rows' smaller jobs. */
@RunWith(RobolectricTestRunner::class)
class ShipmentsFiltersJourneyTest {

    /**
     * Set only by openTab; chooseStatus and the tests that fire intents or navigate read it, so
     * they must come after openTab.
     */
    private lateinit var activity: MainActivity

    @Before fun setUp() {
        // Stops any earlier server, starts a new one on its own port, points the URL property at
        // it and rebuilds the API client, so each test sees the seed data; this must happen before
        // login.
        TestSupport.startBackend()
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /** Signs in and opens the tab with no saved filter; waits until it lists all the server's packages. */
    private fun openTab(): FragmentShipmentsBinding {
        // The false flag skips the user-type sheet, so this is the customer sign-in path.
        activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        activity.navigateToShipment()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? ShipmentsFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        // Tests start only once the whole unfiltered list has loaded, so later waits on a filtered
        // list cannot pass on the initial load by chance.
        waitForList(binding, serverBarcodes())
        return binding
    }

    /**
     * A null status makes org.json drop the key, so the body asks for no status filter. The query
     * is appended after pageSize=50, so callers must begin it with "&".
     */
    private fun serverPackages(status: String? = null, query: String = "") =
        JSONObject(TestSupport.call("POST", "api/customers/packages?pageSize=50$query", JSONObject().put("status", status).toString()))
            .getJSONArray("packages").let { array -> (0 until array.length()).map { array.getJSONObject(it) } }

    private fun serverBarcodes(status: String? = null, query: String = "") = serverPackages(status, query).map { it.getString("barcode") }

    /**
     * Compares ordered lists, so the same barcodes in another order keep waiting until waitUntil's
     * 10-second limit fails the test.
     */
    private fun waitForList(binding: FragmentShipmentsBinding, expected: List<String>) = TestSupport.waitUntil {
        (binding.rvShipments.adapter as ShipmentsListAdapter).packages.map { it.barcode } == expected
    }

    private fun row(binding: FragmentShipmentsBinding, barcode: String): ItemShipmentBinding {
        val position = (binding.rvShipments.adapter as ShipmentsListAdapter).packages.indexOfFirst { it.barcode == barcode }
        // RecyclerView binds holders only for laid-out positions, so it scrolls first and then
        // idles until the holder at that position exists.
        binding.rvShipments.scrollToPosition(position)
        TestSupport.waitUntil { binding.rvShipments.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(binding.rvShipments.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Clicks the row's options view and returns the popup's menu without picking an item; callers
     * inspect the items or invoke the popup's listener themselves.
     */
    private fun openMenu(binding: FragmentShipmentsBinding, barcode: String) =
        row(binding, barcode).textViewOptions.performClick().let { ShadowPopupMenu.getLatestPopupMenu().menu }

    /** Opens the status sheet, taps the row [selectorId] and presses Done. */
    private fun chooseStatus(binding: FragmentShipmentsBinding, selectorId: Int) {
        binding.buttonShowStatusSelector.performClick()
        val fragments = TestSupport.shownFragment(activity)!!.childFragmentManager
        // The sheet is added to the shown fragment's child manager under its class name, so it is
        // looked up there and its view must exist before any click.
        TestSupport.waitUntil { fragments.findFragmentByTag(ShipmentStatusBottomSheet::class.qualifiedName)?.view != null }
        val sheet = fragments.findFragmentByTag(ShipmentStatusBottomSheet::class.qualifiedName)!!.requireView()
        sheet.findViewById<View>(selectorId).performClick()
        sheet.findViewById<View>(R.id.button_done).performClick()
    }

    @Test fun theStatusSheetListsTheChosenStatusAndResetListsAll() {
        val binding = openTab()
        chooseStatus(binding, R.id.selector_completed)
        waitForList(binding, serverBarcodes("COMPLETED"))
        // The count label follows the chosen status, here with the server's two completed
        // packages.
        assertEquals("Completed packages: 2", binding.textTotalShipmentsCount.text.toString())
        // Reset is pressed and then Done, the same way as a status row.
        chooseStatus(binding, R.id.button_reset)
        waitForList(binding, serverBarcodes())
        assertEquals("", SharedPreferenceWrapper.getFilterStatus())
        // The tab shown again reads the saved "" as no filter.
        activity.navigateToDashboard()
        activity.navigateToShipment()
        // Coming back builds a new fragment view, so it waits for a root other than the old
        // binding's; otherwise the check below would read the stale list.
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? ShipmentsFragment)?.view?.let { it !== binding.root } == true }
        waitForList(DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!, serverBarcodes())
    }

    @Test fun aSearchPhraseNarrowsTheListToTheServersMatches() {
        val binding = openTab()
        binding.buttonShowSearchBar.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's text field is the first child of AppCompat's custom frame; the positive
        // button submits the phrase.
        dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0).let { it as EditText }.setText("Majd")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForList(binding, listOf("100000012"))
        // Confirms the shown result is the server's own answer to the same search, not a filter
        // applied inside the app.
        assertEquals(listOf("100000012"), serverBarcodes(query = "&search=Majd"))
    }

    @Test fun aDateRangeRequeriesTheList() {
        val binding = openTab()
        // The expected list is taken from the server for the same range before picking, in the
        // day/month/year form the query uses.
        val expected = serverBarcodes(query = "&from=10/06/2025&to=16/06/2025")
        TestSupport.pickRange(activity, binding.buttonDateFilter, LocalDate.of(2025, 6, 10), LocalDate.of(2025, 6, 16))
        waitForList(binding, expected)
        // Guards against a range that yields nothing or everything, either of which would let the
        // list check pass without the filter doing anything.
        assertTrue(expected.isNotEmpty() && expected != serverBarcodes())
    }

    @Test fun theToolbarsBellShowsTheNotificationsOnThisTab() {
        openTab().toolbarMain.imageNotificationBell.performClick()
        // dialogShows searches every text view of the latest dialog for the phrase.
        TestSupport.waitUntil { TestSupport.dialogShows("Delivery postponed") }
    }

    @Test fun aCompletedRowsMenuOffersNoActionThatNeedsAnotherStatus() {
        val binding = openTab()
        val menu = openMenu(binding, "100000009")
        // findItem must find each id in the menu; the assertion is that none of them is visible
        // for a completed package.
        assertFalse(listOf(R.id.resolve_failure, R.id.show_messages, R.id.edit_shipment, R.id.edit_cod, R.id.delete_shipment).any { menu.findItem(it).isVisible })
    }

    @Test fun aRowShowsTheServersStatusText() {
        val binding = openTab()
        // The server's status text for this package in the pending filter is the string the row is
        // expected to show unchanged.
        assertEquals("Pending", serverPackages("PENDING").first { it.getString("barcode") == "100000001" }.getString("status"))
        assertEquals("Pending", row(binding, "100000001").textPackageStatus.text.toString())
    }

    @Test fun whatsappOpensAChatWithTheCompanysNumber() {
        openTab().toolbarMain.imageBarProfile.performClick()
        // The profile image opens a dialog that shows the company name saved in preferences.
        TestSupport.waitUntil { TestSupport.dialogShows(SharedPreferenceWrapper.getCompanyInfo()!!.name!!) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_whatsapp).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString().endsWith(SharedPreferenceWrapper.getCompanyInfo()!!.phone!!))
    }

    @Test fun aFailureNoteShowsItsDriver() {
        val binding = openTab()
        openMenu(binding, "100000012").let { menu ->
            shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(menu.findItem(R.id.show_messages))
        }
        TestSupport.waitUntil { TestSupport.dialogShows("Receiver did not answer the phone") }
        // The failure note dialog also names the driver who wrote the note.
        assertTrue(TestSupport.dialogShows("Omar Jaber"))
    }

    @Test fun anAwbPrintedWithTheSwitchOnNamesTheSendersAddress() {
        val binding = openTab()
        // Turns on the sender-address switch on the server before printing, so the generated AWB
        // includes the sender's address.
        TestSupport.call("PUT", "api/auth/customer/edit", JSONObject().put("fullName", "Sami Haddad").put("phone", "0599123456")
            .put("isShowSenderAddressInReport", true).toString())
        openMenu(binding, "100000005").let { menu ->
            shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(menu.findItem(R.id.print_awb))
        }
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val url = shadowOf(activity).nextStartedActivity.data.toString()
        // Downloads the AWB the intent points at and reads it as text to look for the address
        // line.
        val pdf = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(pdf.contains("Sender address: Main St. 12, Al-Bireh, Ramallah"))
    }
}
