/*
 * Checks the admin shipments tab's status filter, search sheet and bulk status-change dialog
 * against a local backend. It enters the tab through the dashboard's in-car tile, so the list
 * starts filtered. openInCarTab signs in, taps that tile and returns the fragment with its
 * binding. sheetView finds a bottom sheet in the fragment's child fragment manager by tag.
 * openDialog selects the first row and opens the change-status dialog, and pick chooses a dropdown
 * entry in that dialog by its text. Results are compared with what the backend returns for the
 * same status or search body, fetched over HTTP with the signed-in user's token.
 */
package com.jaltato.customer

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.databinding.FragmentAdminShipmentsBinding
import com.jaltato.customer.databinding.FragmentAdminSummaryBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsFragment
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsListAdapter
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.ui.bottomSheets.AdminPackageSearchBottomSheet
import com.jaltato.customer.ui.bottomSheets.AdminShipmentStatusBottomSheet
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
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

/** The admin shipments tab's status sheet, search sheet and status-change dialog, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminShipmentsStatusTest {

    /**
     * Paths are appended directly, so the property's value must end with a slash.
     */
    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Parses every reply as a JSON object, so it suits only endpoints that answer with one. It
     * needs a stored login for the token.
     */
    private fun call(method: String, path: String, body: String? = null): JSONObject {
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * The status travels in the query and search criteria in the JSON body; the default empty
     * object means no criteria.
     */
    private fun serverPackages(status: String, body: String = "{}"): List<JSONObject> {
        val packages = call("POST", "api/admin/packages?status=$status", body).getJSONArray("packages")
        return (0 until packages.length()).map { packages.getJSONObject(it) }
    }

    private fun serverBarcodes(status: String, body: String = "{}") = serverPackages(status, body).map { it.getString("barcode") }

    /** Signs in as the admin and opens the shipments tab through the dashboard's in-car tile. */
    private fun openInCarTab(): Pair<AdminShipmentsFragment, FragmentAdminShipmentsBinding> {
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        // Reads the navigation host's current child fragment, or null while no NavHostFragment is
        // the primary navigation fragment.
        fun shown(): Fragment? = (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment
        TestSupport.waitUntil { (shown() as? AdminSummaryFragment)?.view != null }
        val dashboard = DataBindingUtil.getBinding<FragmentAdminSummaryBinding>(shown()!!.requireView())!!
        // Waits for the totals text so that the tile tap acts on a dashboard that has loaded.
        TestSupport.waitUntil { dashboard.textTotalShipmentsCount.text.isNotEmpty() }
        dashboard.dashItemInCarPackages.root.performClick()
        TestSupport.waitUntil { (shown() as? AdminShipmentsFragment)?.view != null }
        val fragment = shown() as AdminShipmentsFragment
        val binding = DataBindingUtil.getBinding<FragmentAdminShipmentsBinding>(fragment.requireView())!!
        // At least one row is required, because openDialog long-clicks child 0 and one test takes
        // the first barcode.
        TestSupport.waitUntil { binding.rvShipments.childCount > 0 }
        return fragment to binding
    }

    private fun shownBarcodes(binding: FragmentAdminShipmentsBinding) =
        (binding.rvShipments.adapter as AdminShipmentsListAdapter).packages.map { it.barcode!! }

    /**
     * Callers pass the sheet class's qualified name as the tag. The wait covers both the sheet's
     * attachment and the creation of its view.
     */
    private fun sheetView(fragment: AdminShipmentsFragment, tag: String?): View {
        TestSupport.waitUntil { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** Selects the first row and opens the change-status dialog on it. */
    private fun openDialog(binding: FragmentAdminShipmentsBinding): View {
        // The long click selects the row. The selection controls must become visible before Change
        // Status can be tapped.
        binding.rvShipments.getChildAt(0).performLongClick()
        TestSupport.waitUntil { binding.containerSelectedItemsControls.visibility == View.VISIBLE }
        binding.buttonChangeStatus.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_done) != null }
        // The window's decor view is returned so that findViewById searches the whole dialog.
        return (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView
    }

    /** Opens a dialog dropdown through its overlay and taps the row with [text]. */
    private fun pick(dialog: View, overlay: Int, dropdown: Int, text: String) {
        // The overlay opens the dropdown. Entries match on their toString, and first throws if
        // none equals the text, which fails the test.
        dialog.findViewById<View>(overlay).performClick()
        val list = dialog.findViewById<View>(dropdown).findViewById<RecyclerView>(R.id.rv_dropdown_list)
        TestSupport.waitUntil { list.adapter!!.itemCount > 0 }
        val items = (0 until list.adapter!!.itemCount)
        val position = items.first { (list.adapter as com.jaltato.customer.utils.customViews.DropdownListAdapter).items[it].toString() == text }
        // Only laid-out positions have holders, so the list scrolls to the entry and waits before
        // tapping it.
        list.scrollToPosition(position)
        TestSupport.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test fun pickingAStatusReloadsTheListWithThatStatus() {
        val (fragment, binding) = openInCarTab()
        binding.buttonShowStatusSelector.performClick()
        val sheet = sheetView(fragment, AdminShipmentStatusBottomSheet::class.qualifiedName)
        // Postponed delivery replaces the in-car filter. After Done, the list must equal the
        // server's postponed list, and the chosen key must be saved as the stored filter status.
        sheet.findViewById<View>(R.id.selector_postponed_delivery).performClick()
        sheet.findViewById<View>(R.id.button_done).performClick()
        val expected = serverBarcodes("POSTPONED_DELIVERY")
        assertTrue(expected.isNotEmpty())
        TestSupport.waitUntil { shownBarcodes(binding) == expected }
        assertEquals("POSTPONED_DELIVERY", SharedPreferenceWrapper.getFilterStatus())
    }

    @Test fun theSearchSheetNarrowsTheList() {
        val (fragment, binding) = openInCarTab()
        // Clearing the status drops the in-car filter, so the search starts from the server's full
        // list, queried with an empty status.
        fragment.updateSelectedAdminStatus(null)
        TestSupport.waitUntil { shownBarcodes(binding) == serverBarcodes("") }
        binding.buttonShowSearchBar.performClick()
        val sheet = sheetView(fragment, AdminPackageSearchBottomSheet::class.qualifiedName)
        sheet.findViewById<EditText>(R.id.et_search_barcode).setText("100000004")
        sheet.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { shownBarcodes(binding) == listOf("100000004") }
        // The server's own barcode search must give the same single result, so the sheet's
        // narrowing agrees with the backend.
        assertEquals(listOf("100000004"),
            serverBarcodes("", """{"searchQueryList":[{"fieldName":"barcode","value":"100000004"}]}"""))
    }

    @Test fun aSearchSheetOpenAtARotationClosesInsteadOfCrashing() {
        val (fragment, binding) = openInCarTab()
        binding.buttonShowSearchBar.performClick()
        sheetView(fragment, AdminPackageSearchBottomSheet::class.qualifiedName)
        // The activity is recreated while the search sheet is open. Afterwards the shipments tab
        // must be shown again with no search sheet in any fragment manager.
        val recreated = TestSupport.recreate(fragment.requireActivity() as AdminMainActivity)
        TestSupport.waitUntil { TestSupport.shownFragment(recreated) is AdminShipmentsFragment }
        assertTrue(TestSupport.allFragments(recreated.supportFragmentManager).none { it is AdminPackageSearchBottomSheet })
    }

    @Test fun aDriverNameTypedOverThePickedOneIsRefused() {
        val (_, binding) = openInCarTab()
        val dialog = openDialog(binding)
        // The status label is looked up by key in the app's own list, so the test follows whatever
        // text the dropdown shows.
        val delivered = Helper.getAdminStatusesLookupList().first { it.key == "DELIVERED_TO_RECIPIENT" }.value
        pick(dialog, R.id.status_dropdown_overlay, R.id.dropdown_statuses, delivered)
        // With delivered chosen, tapping this layout exposes the driver field and its dropdown.
        dialog.findViewById<View>(R.id.linear_layout_driver).performClick()
        val field = dialog.findViewById<OutlinedFormEditText>(R.id.et_driver_radio_group).editText
        val list = dialog.findViewById<View>(R.id.dropdown_drivers_radio).findViewById<RecyclerView>(R.id.rv_dropdown_list)
        field.requestFocus()
        field.setText("Yousef")
        TestSupport.waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        field.requestFocus()
        // Retyping a different name after picking leaves text that no longer matches the picked
        // driver. The settle lets any delayed search finish before Done, which must refuse with a
        // toast naming the driver field.
        field.setText("Omar")
        TestSupport.settle(800)
        dialog.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { TestSupport.latestToast()?.contains(TestSupport.app.getString(R.string.text_driver)) == true }
    }

    @Test fun theDialogMovesTheSelectedPackageToAHub() {
        val (_, binding) = openInCarTab()
        // The first shown barcode is captured before the dialog changes its status.
        val barcode = shownBarcodes(binding).first()
        val dialog = openDialog(binding)
        val unloaded = Helper.getAdminStatusesLookupList().first { it.key == "SCANNED_BY_HANDLER_AND_UNLOADED" }.value
        pick(dialog, R.id.status_dropdown_overlay, R.id.dropdown_statuses, unloaded)
        pick(dialog, R.id.hub_dropdown_overlay, R.id.dropdown_hubs, "Ramallah hub")
        dialog.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_status_changed) }
        // The package must now appear in the server's unloaded list with the hub id of the picked
        // hub, and it must leave the in-car list on screen.
        val moved = serverPackages("SCANNED_BY_HANDLER_AND_UNLOADED").first { it.getString("barcode") == barcode }
        assertEquals(501L, moved.getLong("hubId"))
        TestSupport.waitUntil { barcode !in shownBarcodes(binding) }
    }

    @Test fun doneWithoutAStatusAsksForOne() {
        val (_, binding) = openInCarTab()
        val dialog = openDialog(binding)
        // Nothing has been picked, so Done must ask for a status.
        dialog.findViewById<View>(R.id.button_done).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.error_select_status) }
    }
}
