/*
 * Drives the admin app under Robolectric from sign-in to the shipments tab, acts on that tab's
 * date filter, AWB printing, row options, notification bell and tracking sheet, and then checks
 * the results against what a local backend returns over direct HTTP calls that carry the signed-in
 * user's token. The helpers build on each other. openTab yields the activity and the tab binding
 * once the list matches the server's unfiltered list. row scrolls one barcode's row into view and
 * returns its binding, and pickOption taps that row's options menu and fires one menu item. setUp
 * must run before any helper, because every request URL is built from the property it reads.
 */
package com.jaltato.customer

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.databinding.FragmentAdminAddShipmentBinding
import com.jaltato.customer.databinding.FragmentAdminShipmentsBinding
import com.jaltato.customer.databinding.ItemAdminShipmentBinding
import com.jaltato.customer.databinding.ItemPackagePropertyBinding
import com.jaltato.customer.ui.admin.addShipment.AdminAddShipmentFragment
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsFragment
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsListAdapter
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The admin shipments tab's date filter, AWB printing and row options, the bell and the tracking sheet, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AdminShipmentsActionsJourneyTest {

    /**
     * Paths are appended with no separator, so the property's value must end with a slash for the
     * URLs to be valid.
     */
    private lateinit var backendUrl: String
    /**
     * Gives two-digit day and month, so 2025-06-15 formats as 15/06/2025, the form the tracking
     * sheet is expected to show.
     */
    private val dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @Before fun setUp() {
        // The backend is started before the property is read; the !! fails the test at once if the
        // property was never set.
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Reads the token from the stored login response, so it only works after a test has signed in.
     * A null body sends no request body, as a GET needs. The raw response text is returned, and
     * use closes the response.
     */
    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun serverBarcodes(query: String = ""): List<String> {
        // Whatever is passed in is appended right after "status=". So
        // "&fromDate=15/06/2025&toDate=18/06/2025" leaves the status empty and adds the two date
        // parameters. The UTC offset comes from the same Helper the app uses.
        val packages = JSONObject(call("POST", "api/admin/packages?utcOffset=${Helper.getUtcOffset()}&status=$query", "{}")).getJSONArray("packages")
        return (0 until packages.length()).map { packages.getJSONObject(it).getString("barcode") }
    }

    /**
     * Fetches one package's tracking record as a JSON object; the tests read its status, postponed
     * date, driver id and receiver name.
     */
    private fun serverPackage(barcode: String) = JSONObject(call("GET", "api/admin/packages/tracking?barcode=$barcode"))

    /** Signs in as the admin and opens the shipments tab from the bottom bar, every status listed. */
    private fun openTab(): Pair<AdminMainActivity, FragmentAdminShipmentsBinding> {
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        // Switches to the shipments tab the way the bottom bar does, then waits for that
        // fragment's view to exist before reading its binding.
        activity.navigateToShipment()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminShipmentsFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAdminShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        // The expected list is fetched only after the tab is shown. The wait also requires a
        // laid-out child, so later row lookups have views to find.
        val expected = serverBarcodes()
        TestSupport.waitUntil { shownBarcodes(binding) == expected && binding.rvShipments.childCount > 0 }
        return activity to binding
    }

    /**
     * Reads the adapter's model list rather than the views, so it includes packages whose rows are
     * off screen.
     */
    private fun shownBarcodes(binding: FragmentAdminShipmentsBinding) =
        (binding.rvShipments.adapter as AdminShipmentsListAdapter).packages.map { it.barcode!! }

    /**
     * RecyclerView only has holders for laid-out positions, so the row is scrolled to first and
     * then awaited. A barcode that is not listed gives -1, and the wait then never succeeds.
     */
    private fun row(binding: FragmentAdminShipmentsBinding, barcode: String): ItemAdminShipmentBinding {
        val position = shownBarcodes(binding).indexOf(barcode)
        binding.rvShipments.scrollToPosition(position)
        TestSupport.waitUntil { binding.rvShipments.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(binding.rvShipments.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * The latest popup is the one the tap just opened. Its listener is called directly with the
     * menu item, rather than by tapping a menu view.
     */
    private fun pickOption(binding: FragmentAdminShipmentsBinding, barcode: String, itemId: Int) {
        row(binding, barcode).textViewOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /**
     * Searches depth-first for a substring in any TextView, including an EditText. Views that are
     * neither a TextView nor a ViewGroup never match.
     */
    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * The server's list for 15 to 18 June 2025 must be non-empty and differ from the full list;
     * otherwise an unfiltered screen would also pass.
     */
    @Test fun aDateRangeListsWhatTheServerHoldsForIt() {
        val (activity, binding) = openTab()
        val all = shownBarcodes(binding)
        TestSupport.pickRange(activity, binding.buttonDateFilter, LocalDate.of(2025, 6, 15), LocalDate.of(2025, 6, 18))
        val expected = serverBarcodes("&fromDate=15/06/2025&toDate=18/06/2025")
        assertTrue(expected.isNotEmpty() && expected != all)
        TestSupport.waitUntil { shownBarcodes(binding) == expected }
    }

    @Test fun printingTwoSelectedPackagesOpensAPdfNamingBoth() {
        val (activity, binding) = openTab()
        // The long click starts selection with the first package, and the plain click then adds
        // the second to it.
        row(binding, "100000001").root.performLongClick()
        row(binding, "100000002").root.performClick()
        binding.buttonPrintSelectedAwbs.performClick()
        // Printing hands off to another activity, so the test waits for a started intent and then
        // takes it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent's data URI is fetched directly. The body is read as text, so the checks are
        // the PDF header and plain-text markers naming both AWBs.
        val pdf = OkHttpClient().newCall(Request.Builder().url(intent.data.toString()).build()).execute().use { it.body!!.string() }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("AWB 100000001") && pdf.contains("AWB 100000002"))
        // Besides both barcodes, the document must also carry this fixed name text.
        assertTrue(pdf.contains("Haddad Crafts"))
    }

    @Test fun postponingSetsStatusDateAndDriverAndTheTrackingSheetShowsTheDate() {
        val (_, binding) = openTab()
        pickOption(binding, "100000003", R.id.postpone_shipment)
        val dialog = ShadowDialog.getLatestDialog()
        TestSupport.assertShownInWindow(dialog, R.id.button_done)
        // Part of the driver's name, typed in the driver field, offers the driver to pick.
        val driver = dialog.findViewById<OutlinedFormEditText>(R.id.et_driver).editText
        // Exactly one driver must match the typed text, because the wait requires a single
        // dropdown child and the tap takes child 0.
        driver.requestFocus()
        driver.setText("Yo")
        val drivers = dialog.findViewById<View>(R.id.dropdown_drivers).findViewById<RecyclerView>(R.id.rv_dropdown_list)
        TestSupport.waitUntil { drivers.visibility == View.VISIBLE && drivers.childCount == 1 }
        drivers.getChildAt(0).performClick()
        // Tapping the overlay above the date field opens a DatePickerDialog, which becomes the
        // latest dialog and is cast as such.
        dialog.findViewById<View>(R.id.delivery_date_overlay).performClick()
        val day = LocalDate.now().plusDays(3)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so June (monthValue 6) is passed as 5.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the picked date time to reach the postpone dialog before Done reads it.
        TestSupport.settle(100)
        dialog.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_status_changed) }
        val pkg = serverPackage("100000003")
        assertEquals("POSTPONED_DELIVERY", pkg.getString("status"))
        // LocalDate.toString gives yyyy-MM-dd. startsWith allows the server's value to carry a
        // time after the date.
        assertTrue(pkg.getString("postponedDeliveryDate").startsWith(day.toString()))
        assertEquals(2101L, pkg.getLong("driverId"))

        // The row's status label changes only after the list reloads, so the test waits for the
        // shown name "Postponed" rather than the status key.
        TestSupport.waitUntil { row(binding, "100000003").textPackageStatus.text.toString() == "Postponed" }
        // Tapping a row, not its options, opens the tracking sheet as a dialog, awaited through
        // its postponed-date row.
        row(binding, "100000003").root.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.item_detail_postponed_date) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val postponed = sheet.findViewById<View>(R.id.item_detail_postponed_date)
        assertEquals(day.format(dayFormat), postponed.findViewById<TextView>(R.id.text_item).text.toString())
        // The sheet's copy buttons copy what their row shows.
        DataBindingUtil.getBinding<ItemPackagePropertyBinding>(sheet.findViewById(R.id.item_detail_shipment_id))!!.buttonCopy.performClick()
        val clipboard = TestSupport.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("100000003", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * The toast is checked right after the click with no wait, so the refusal happens within the
     * click itself. The settle that follows then gives any stray request time to land before the
     * server's status is confirmed unchanged.
     */
    @Test fun aPostponeWithoutADateIsRefused() {
        val (_, binding) = openTab()
        pickOption(binding, "100000003", R.id.postpone_shipment)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_done).performClick()
        assertEquals(TestSupport.app.getString(R.string.hint_postpone_date), TestSupport.latestToast())
        TestSupport.settle()
        assertEquals("SCANNED_BY_HANDLER_AND_UNLOADED", serverPackage("100000003").getString("status"))
    }

    /**
     * The form counts as loaded only when its receiver name equals the server's. The toolbar must
     * then carry the edit title rather than the add title.
     */
    @Test fun editOpensTheAddShipmentFormOnThatPackage() {
        val (activity, binding) = openTab()
        pickOption(binding, "100000001", R.id.edit_shipment)
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminAddShipmentFragment)?.view != null }
        val form = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        val receiverName = serverPackage("100000001").getString("receiverName")
        TestSupport.waitUntil { form.etReceiverName.text == receiverName }
        assertEquals(TestSupport.app.getString(R.string.title_edit_shipment), form.toolbarAddShipment.textHeader.text.toString())
    }

    @Test fun theBellListsTheCompanyUsersNotifications() {
        val (_, binding) = openTab()
        // The notifications endpoint answers with a JSON array rather than an object, so it is
        // parsed directly. Exactly two titles are expected, and the bell's dialog must show every
        // one of them.
        val titles = JSONArray(call("GET", "api/users/notifications")).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") } }
        assertEquals(2, titles.size)
        binding.toolbarMain.imageNotificationBell.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { view -> titles.all { containsText(view, it) } } == true }
    }

    @Test fun aRowShowsItsStatusNameNotItsKey() {
        val (_, binding) = openTab()
        // The status is compared with its display name, not with its key.
        assertEquals("In car", row(binding, "100000004").textPackageStatus.text.toString())
    }
}
