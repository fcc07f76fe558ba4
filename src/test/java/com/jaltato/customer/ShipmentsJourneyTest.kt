/*
 * Opens the shipments tab from each dashboard tile and checks every row action against the
 * backend. After the UI acts, the test reads the server back through call, which sends the saved
 * auth token, to confirm the change was stored. openFromTile leads into waitForList, which ties a
 * tile to its status filter and waits until the adapter matches the server and rows are laid out.
 * pickOption asserts that an item is visible before invoking the popup's listener. dialogShows
 * walks the latest dialog's view tree looking for text.
 */
package com.jaltato.customer

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaltato.customer.databinding.FragmentShipmentsBinding
import com.jaltato.customer.databinding.FragmentSummaryBinding
import com.jaltato.customer.databinding.ItemShipmentBinding
import com.jaltato.customer.ui.customer.shipments.ShipmentsFragment
import com.jaltato.customer.ui.customer.shipments.ShipmentsListAdapter
import com.jaltato.customer.ui.customer.summary.SummaryFragment
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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

/** The customer's shipments tab, reached from the dashboard, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ShipmentsJourneyTest {

    /**
     * Read in setUp after startBackend sets the property; call builds every URL from it.
     */
    private lateinit var backendUrl: String
    /**
     * Resolved from the app's string resource on each read, so assertions compare against the same
     * text the app's toast shows.
     */
    private val saved get() = TestSupport.app.getString(R.string.data_saved_successfully)

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /** Signs in, taps the dashboard tile [tile] and waits until the tab lists what the server has for [status]. */
    private fun openFromTile(tile: (FragmentSummaryBinding) -> View, status: String): Pair<MainActivity, FragmentShipmentsBinding> {
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        tile(DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!).performClick()
        // Returns the activity too, for the tests that read started intents from its shadow.
        return activity to waitForList(activity, status)
    }

    private fun waitForList(activity: MainActivity, status: String?): FragmentShipmentsBinding {
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? ShipmentsFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        val expected = serverBarcodes(status)
        // childCount > 0 makes sure rows are laid out for tests that use getChildAt(0); a status
        // with no packages on the server would therefore always time out.
        TestSupport.waitUntil { shownBarcodes(binding) == expected && binding.rvShipments.childCount > 0 }
        return binding
    }

    private fun call(method: String, path: String, body: String? = null): String {
        // The token comes from the login response the app saved, so this works only after login.
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun serverBarcodes(status: String?): List<String> {
        // A null status removes the key, so passing null asks for every package; no page size is
        // sent here.
        val packages = JSONObject(call("POST", "api/customers/packages", JSONObject().put("status", status).toString()))
            .getJSONArray("packages")
        return (0 until packages.length()).map { packages.getJSONObject(it).getString("barcode") }
    }

    /**
     * The tracking lookup returns the full package JSON, which is used to check status fields and
     * notes the UI changed.
     */
    private fun serverPackage(barcode: String) = JSONObject(call("GET", "api/customers/packages/tracking?barcode=$barcode"))

    private fun shownBarcodes(binding: FragmentShipmentsBinding) =
        (binding.rvShipments.adapter as ShipmentsListAdapter).packages.map { it.barcode!! }

    private fun row(binding: FragmentShipmentsBinding, barcode: String): ItemShipmentBinding {
        val position = shownBarcodes(binding).indexOf(barcode)
        binding.rvShipments.scrollToPosition(position)
        TestSupport.waitUntil { binding.rvShipments.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(binding.rvShipments.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** Opens a row's options menu and picks an item, as a tap would. */
    private fun pickOption(binding: FragmentShipmentsBinding, barcode: String, itemId: Int) {
        row(binding, barcode).textViewOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = popup.menu.findItem(itemId)
        // A hidden item fails with this message instead of its action being run anyway.
        assertTrue("menu item shown", item.isVisible)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * Matches substrings and recurses into groups; EditText is a TextView, so typed text counts
     * too.
     */
    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    private fun dialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { containsText(it, text) } == true

    @Test fun theDeliveredTileListsTheServersDeliveredPackages() {
        val (_, binding) = openFromTile({ it.dashItemDeliveredShipments.root }, "DELIVERED")
        // The tile shows the server's four delivered packages in server order, and the count label
        // matches.
        assertEquals(listOf("100000005", "100000006", "100000007", "100000008"), shownBarcodes(binding))
        assertEquals("Delivered: 4", binding.textTotalShipmentsCount.text.toString())
    }

    @Test fun tappingARowTracksIt() {
        val (_, binding) = openFromTile({ it.dashItemFailedShipments.root }, "FAILED")
        binding.rvShipments.getChildAt(0).performClick()
        // Tapping a row opens tracking; the test waits until both the receiver's name and the
        // failure reason appear.
        TestSupport.waitUntil { dialogShows("Majd Karaki") && dialogShows("Delivery failed: no answer") }
    }

    @Test fun cancelRemovesTheRowAndTheServerNoLongerListsIt() {
        val (_, binding) = openFromTile({ it.dashItemPendingShipments.root }, "PENDING")
        // The cancel action is the delete_shipment item.
        pickOption(binding, "100000001", R.id.delete_shipment)
        // The row leaves the list in the app, then the server's pending list and the package's
        // status confirm the cancellation.
        TestSupport.waitUntil { shownBarcodes(binding) == listOf("100000002") }
        assertEquals(listOf("100000002"), serverBarcodes("PENDING"))
        assertEquals("CANCELLED", serverPackage("100000001").getString("customerStatusType"))
    }

    @Test fun printOpensTheAwbsUrl() {
        val (activity, binding) = openFromTile({ it.dashItemDeliveredShipments.root }, "DELIVERED")
        pickOption(binding, "100000005", R.id.print_awb)
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val pdf = OkHttpClient().newCall(Request.Builder().url(intent.data.toString()).build()).execute().use { it.body!!.string() }
        // Checks the PDF header and that the document names this package's AWB.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("AWB 100000005"))
    }

    @Test fun aNoteIsSavedAndShownOnTheRow() {
        val (_, binding) = openFromTile({ it.dashItemPendingShipments.root }, "PENDING")
        pickOption(binding, "100000002", R.id.action_add_note)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_note).setText("Call before delivery")
        dialog.findViewById<View>(R.id.button_done).performClick()
        // row is re-read on each poll, because the list may rebind after the save.
        TestSupport.waitUntil { row(binding, "100000002").itemDetailComment.textItem.text.toString() == "Call before delivery" }
        assertEquals(saved, TestSupport.latestToast())
        assertEquals("Call before delivery", serverPackage("100000002").getString("notes"))
    }

    @Test fun theFailureNotesOfAFailedPackageAreShown() {
        val (_, binding) = openFromTile({ it.dashItemFailedShipments.root }, "FAILED")
        pickOption(binding, "100000012", R.id.show_messages)
        TestSupport.waitUntil { dialogShows("Receiver did not answer the phone") }
        assertTrue(dialogShows("Driver Omar"))
    }

    @Test fun resolvingAFailureAddsANoteAndCannotBeRepeated() {
        val (_, binding) = openFromTile({ it.dashItemFailedShipments.root }, "FAILED")
        pickOption(binding, "100000012", R.id.resolve_failure)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_notes).setText("Deliver to the neighbour")
        dialog.findViewById<View>(R.id.button_done).performClick()
        // The success toast and the closed dialog together show that the request returned.
        TestSupport.waitUntil { TestSupport.latestToast() == saved && !dialog.isShowing }
        val notes = JSONArray(call("GET", "api/customers/packages/9012/failure-notes"))
        // The new note is expected as the last entry in the failure-note list.
        assertEquals("Deliver to the neighbour", notes.getJSONObject(notes.length() - 1).getString("notes"))
        // single() throws unless the failed list holds exactly one package, which must by now
        // report that its failure is resolved.
        TestSupport.waitUntil { (binding.rvShipments.adapter as ShipmentsListAdapter).packages.single().isFailureResolved == true }
        // The item stays visible, but a second resolve only shows the already-resolved error.
        pickOption(binding, "100000012", R.id.resolve_failure)
        assertEquals(TestSupport.app.getString(R.string.error_failure_already_resolved), TestSupport.latestToast())
    }

    @Test fun aDraftIsApprovedFromItsMenu() {
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        // Drafts have no dashboard tile, so the tab is opened directly and compared with the
        // unfiltered server list (null status).
        activity.navigateToShipment()
        val binding = waitForList(activity, null)
        pickOption(binding, "100000015", R.id.approve_draft)
        // Approving a draft turns the row's status into Pending, and the server stores PENDING.
        TestSupport.waitUntil { row(binding, "100000015").textPackageStatus.text.toString() == "Pending" }
        assertEquals("PENDING", serverPackage("100000015").getString("customerStatusType"))
    }

    @Test fun aConfirmedReturnedPackageIsReturnedAndReceived() {
        val (_, binding) = openFromTile({ it.dashItemReturnedShipments.root }, "RETURNED")
        pickOption(binding, "100000013", R.id.action_confirm_returned_package)
        // A confirmed return leaves the returned filter's list, and the server clears the
        // confirmable flag.
        TestSupport.waitUntil { "100000013" !in shownBarcodes(binding) }
        assertEquals(saved, TestSupport.latestToast())
        val pkg = serverPackage("100000013")
        assertFalse(pkg.getBoolean("isReturnedPackageCanBeConfirmed"))
        assertEquals("RETURNED_AND_RECEIVED", pkg.getString("customerStatusType"))
    }

    @Test fun aCodChangeIsRequestedOnlyWithAValidAmount() {
        val (_, binding) = openFromTile({ it.dashItemPendingShipments.root }, "PENDING")
        pickOption(binding, "100000001", R.id.edit_cod)
        val dialog = ShadowDialog.getLatestDialog()
        val cod = dialog.findViewById<OutlinedFormEditText>(R.id.et_cod_value)
        cod.setText("abc")
        dialog.findViewById<View>(R.id.button_send_edit_cod_request).performClick()
        // Checked right after the click with no wait, so the invalid amount is rejected before any
        // request and the dialog stays open.
        assertEquals(TestSupport.app.getString(R.string.please_insert_valid_cod), TestSupport.latestToast())
        cod.setText("175")
        dialog.findViewById<View>(R.id.button_send_edit_cod_request).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == saved && !dialog.isShowing }
    }

    @Test fun approvingSelectedPackagesThatAreNoDraftsShowsTheServersError() {
        val (_, binding) = openFromTile({ it.dashItemPendingShipments.root }, "PENDING")
        // A long click enters selection mode with that one row selected.
        binding.rvShipments.getChildAt(0).performLongClick()
        TestSupport.waitUntil { binding.containerSelectedItemsControls.visibility == View.VISIBLE }
        assertEquals("1", binding.textSelectedShipmentsCount.text.toString())
        binding.buttonApproveDraftPackages.performClick()
        // Approving a non-draft makes the server answer with an error, which the app shows in a
        // toast.
        TestSupport.waitUntil { TestSupport.latestToast()?.contains("is not a draft") == true }
        // The pending list on the server is unchanged after the failed approval.
        assertEquals(listOf("100000001", "100000002"), serverBarcodes("PENDING"))
        binding.buttonCancelSelection.performClick()
        // Cancelling hides the selection controls at once, without waiting.
        assertEquals(View.GONE, binding.containerSelectedItemsControls.visibility)
    }
}
