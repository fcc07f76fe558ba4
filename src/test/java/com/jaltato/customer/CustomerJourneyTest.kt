/*
 * Runs the customer's screens inside MainActivity under Robolectric after a real sign-in and
 * compares what they show with the server's own answers. setUp starts the backend and reads its
 * URL. signIn, dashboard and binding reach the summary fragment and its data binding, and most
 * tests start from that fragment's toolbar. serverDashboard asks the dashboard endpoint directly
 * with the stored token, so it works only after signIn. Dialogs and popup menus are read through
 * Robolectric shadows: pickOption presses the toolbar's options button and invokes the latest
 * popup's listener, while dialogShows searches the latest dialog's view tree for text.
 */
package com.jaltato.customer

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.ui.customer.payments.CustomerPaymentsActivity
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.databinding.FragmentSummaryBinding
import com.jaltato.customer.ui.customer.summary.SummaryFragment
import com.jaltato.customer.ui.shared.login.LoginActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate

/** The customer's jobs, from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CustomerJourneyTest {

    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Signs in with the seeded customer account and expects MainActivity as the resulting screen.
     */
    private fun signIn(): MainActivity =
        TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)

    private fun dashboard(activity: MainActivity): SummaryFragment {
        // Returns only once the summary fragment is the one shown, so callers can use its view
        // straight away.
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        return TestSupport.shownFragment(activity) as SummaryFragment
    }

    /** What the server answers the signed-in customer, read straight from it. */
    private fun serverDashboard(query: String = ""): JSONObject {
        // query is appended to the path unchanged and must carry its own "?". An example is the
        // from/to range string used by aDateRangeRequeriesTheDashboard.
        val request = Request.Builder().url("${backendUrl}api/customer/dashboard/info$query")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * findViewById yields null when no view under view has that id, and reading text from it then
     * throws.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test fun signInShowsTheDashboardTheServerComputed() {
        val activity = signIn()
        val view = dashboard(activity).requireView()
        val expected = serverDashboard()
        // The total count is compared as text with the server's allCount. Only after that matches
        // is the delivered tile compared with deliveredCount.
        TestSupport.waitUntil { text(view, R.id.text_total_shipments_count) == expected.getInt("allCount").toString() }
        val binding = DataBindingUtil.getBinding<FragmentSummaryBinding>(view)!!
        assertEquals(expected.getInt("deliveredCount").toString(), binding.dashItemDeliveredShipments.textValue.text.toString())
        // Requiring a non-zero total keeps the comparison from passing against an empty account.
        assertTrue(expected.getInt("allCount") > 0)
    }

    /**
     * Looks the dashboard up again on every call, waiting for the summary fragment first, so the
     * binding it returns is the current one.
     */
    private fun binding(activity: MainActivity) =
        DataBindingUtil.getBinding<FragmentSummaryBinding>(dashboard(activity).requireView())!!

    /** Opens the toolbar's options menu and picks an item, as a tap would. */
    private fun pickOption(activity: MainActivity, itemId: Int): MenuItem {
        binding(activity).toolbarMain.buttonOptions.performClick()
        // Takes whichever popup Robolectric last showed, so the click above must open the menu
        // before this line runs.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = popup.menu.findItem(itemId)
        // A hidden item fails here with the message "menu item shown" instead of being clicked.
        assertTrue("menu item shown", item.isVisible)
        // Calls the popup's click listener directly with the item, which is the same handler a tap
        // would reach.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        return item
    }

    /**
     * Gives false when no dialog has been shown or the dialog has no window or decor view.
     */
    private fun dialogShows(text: String): Boolean =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { containsText(it, text) } == true

    /**
     * Depth-first search with substring matching. Buttons and edit fields count because they are
     * TextViews, and any view that is neither a TextView nor a ViewGroup is ignored.
     */
    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    @Test fun aDateRangeRequeriesTheDashboard() {
        val activity = signIn()
        val view = dashboard(activity).requireView()
        // The unfiltered count is awaited first, so that a later change can only come from the
        // picked range.
        TestSupport.waitUntil { text(view, R.id.text_total_shipments_count) == serverDashboard().getInt("allCount").toString() }
        // The expected count is fetched from the server before the range is picked, using the same
        // from/to values as the pick below.
        val expected = serverDashboard("?from=10/06/2025&to=16/06/2025").getInt("allCount").toString()
        TestSupport.pickRange(activity, binding(activity).buttonDateFilter, LocalDate.of(2025, 6, 10), LocalDate.of(2025, 6, 16))
        TestSupport.waitUntil { text(view, R.id.text_total_shipments_count) == expected }
        // Guards against a range that happens to return the same count as no range, which would
        // make the test prove nothing.
        assertTrue(expected != serverDashboard().getInt("allCount").toString())
    }

    @Test fun leavingTheDashboardWhileItsRangeLoadsShowsNoError() {
        val activity = signIn()
        val view = dashboard(activity).requireView()
        TestSupport.waitUntil { text(view, R.id.text_total_shipments_count) == serverDashboard().getInt("allCount").toString() }
        // The test passes if this helper returns. It picks a range on the dashboard's filter
        // button and moves to the reports graph while the range is loading.
        TestSupport.leaveWhileARangeLoads(activity, binding(activity).buttonDateFilter, R.id.reports_nav_graph)
    }

    @Test fun aDistributorsCustomerKeepsItsTabsAcrossARotation() {
        val activity = signIn()
        dashboard(activity)
        // The app's company, had it been a distributor, as the login stores it.
        SharedPreferenceWrapper.saveCompanyInfo(SharedPreferenceWrapper.getCompanyInfo()!!.copy(isDistributor = true))
        val recreated = TestSupport.recreate(activity)
        // Confirms that recreate produced a new activity instance rather than reusing the old one.
        assertNotSame(activity, recreated)
        // For a distributor's customer, the add-shipment tab must stay disabled and its floating
        // button hidden after the rotation.
        assertFalse(recreated.bottomNavigationView.menu.findItem(R.id.add_shipment_nav_graph).isEnabled)
        assertTrue(recreated.addShipmentFab.visibility != View.VISIBLE)
    }

    @Test fun trackingABarcodeShowsItsPackage() {
        val activity = signIn()
        TestSupport.trackFromToolbar(binding(activity).toolbarMain.etTrackBarcode, "100000005")
        // Waits until a dialog shows the typed barcode, then checks that the same dialog also
        // shows that package's receiver name.
        TestSupport.waitUntil { dialogShows("100000005") }
        assertTrue(dialogShows("Rana Issa"))
    }

    @Test fun anEmptyBarcodeDoesNothing() {
        val activity = signIn()
        TestSupport.settle()
        // The dialog shown before tracking is remembered, so any new dialog, even one without
        // matching text, makes assertSame fail.
        val before = ShadowDialog.getLatestDialog()
        TestSupport.trackFromToolbar(binding(activity).toolbarMain.etTrackBarcode, "")
        TestSupport.settle()
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test fun theBellShowsNotificationsWithTheUnreadCount() {
        val activity = signIn()
        binding(activity).toolbarMain.imageNotificationBell.performClick()
        // Waits for a known notification title to appear, then reads the unread counter from the
        // same dialog.
        TestSupport.waitUntil { dialogShows("Delivery postponed") }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("2", sheet.findViewById<TextView>(R.id.text_unread_notifications_count).text.toString())
    }

    @Test fun paymentsListTheReportsAndConfirmOne() {
        val activity = signIn()
        pickOption(activity, R.id.item_payments)
        // The payments screen is reached from the options menu; its list is expected to hold
        // exactly two reports.
        val payments = TestSupport.follow(activity, CustomerPaymentsActivity::class.java)
        val list = payments.findViewById<RecyclerView>(R.id.rv_payments)
        TestSupport.waitUntil { list.childCount == 2 }
        // Searches only the laid-out rows. A confirm button that is gone or invisible is not
        // counted.
        fun confirmButtons() = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.button_confirm) }
            .filter { it.visibility == View.VISIBLE }
        assertEquals(1, confirmButtons().size)
        confirmButtons().single().performClick()
        // After confirming, the list must still have both reports and no visible confirm button,
        // followed by the saved toast.
        TestSupport.waitUntil { list.childCount == 2 && confirmButtons().isEmpty() }
        assertEquals(TestSupport.app.getString(R.string.data_saved_successfully), TestSupport.latestToast())
    }

    @Test fun askForDriverSendsTheRequest() {
        val activity = signIn()
        pickOption(activity, R.id.item_ask_for_driver)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_dropdown_list)
        dialog.findViewById<View>(R.id.button_done).performClick()
        // The toast is read right after the first done press, with no wait. An empty form must be
        // refused before a vehicle type can even be chosen.
        assertEquals(TestSupport.app.getString(R.string.error_message_fill_all_fields), TestSupport.latestToast())
        // Waits for the vehicle types to load into the adapter before opening the dropdown. The
        // first row is then picked and done is pressed again.
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        dialog.findViewById<View>(R.id.button_vehicle_types_dropdown).performClick()
        TestSupport.waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.button_done).performClick()
        // The dialog closing, together with the saved toast, marks the request as sent.
        TestSupport.waitUntil { !dialog.isShowing }
        assertEquals(TestSupport.app.getString(R.string.data_saved_successfully), TestSupport.latestToast())
    }

    @Test fun theProfileImageShowsTheCompany() {
        val activity = signIn()
        binding(activity).toolbarMain.imageBarProfile.performClick()
        // The dialog must show the company name taken from the stored company info, which the
        // login saved.
        TestSupport.waitUntil { dialogShows(SharedPreferenceWrapper.getCompanyInfo()!!.name!!) }
    }

    @Test fun logoutReturnsToLogin() {
        val activity = signIn()
        pickOption(activity, R.id.item_logout)
        TestSupport.follow(activity, LoginActivity::class.java)
        // After logging out, the stored logged-in flag must read false once the login screen has
        // opened.
        assertEquals(false, SharedPreferenceWrapper.getIsLoggedIn())
    }

    @Test fun aRejectedTokenClearsTheLoginAndOpensLogin() {
        val activity = signIn()
        TestSupport.settle()
        TestSupport.startBackend()   // a new server knows no session: the stored token is refused
        binding(activity).toolbarMain.imageNotificationBell.performClick()
        val app = shadowOf(TestSupport.app as android.app.Application)
        // Any started activity ends the wait. The assertions that follow require it to be the
        // login screen and require both the stored flag and the auth token to be cleared.
        TestSupport.waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(false, SharedPreferenceWrapper.getIsLoggedIn())
        assertEquals(null, SharedPreferenceWrapper.getLoginResponse().authToken)
    }

    @Test fun withoutAConnectionTheDashboardSaysSo() {
        val activity = signIn()
        TestSupport.settle()
        // With the network off, the bell's toast is read immediately, with no wait.
        TestSupport.setNetwork(false)
        binding(activity).toolbarMain.imageNotificationBell.performClick()
        assertEquals(TestSupport.app.getString(R.string.error_check_internet_connection), TestSupport.latestToast())
    }

    @Test fun wrongPasswordShowsTheServersError() {
        // The network is switched on explicitly because this test builds the login screen itself
        // instead of going through signIn.
        TestSupport.setNetwork(true)
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.et_email).setText("customer@example.com")
        login.findViewById<android.widget.EditText>(R.id.et_password).setText("wrong")
        login.findViewById<View>(R.id.button_login).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() != null }
        // Any non-empty toast passes. The message text itself is not compared, and the stored flag
        // must stay false.
        assertTrue(TestSupport.latestToast()!!.isNotEmpty())
        assertEquals(false, SharedPreferenceWrapper.getIsLoggedIn())
    }
}
