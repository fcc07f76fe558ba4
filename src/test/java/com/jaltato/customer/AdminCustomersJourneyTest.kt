/*
 * Drives the admin users tab in Robolectric and checks each action against what the running
 * backend reports over HTTP. setUp starts the backend and signs in as admin. It then switches the
 * bottom navigation to the users tab and keeps that fragment and its data binding, so every test
 * starts with rows already listed; tearDown stops the backend. call sends its own requests with
 * the token the app stored at sign-in, so server checks see the same account as the UI. Tests on
 * customers run customersMode first, because the list holds users until then. rowOption and
 * setPassword work in either mode.
 */
package com.jaltato.customer

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaltato.customer.databinding.BottomSheetCreateCustomerBinding
import com.jaltato.customer.databinding.FragmentAdminUsersBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.users.AdminCustomersListAdapter
import com.jaltato.customer.ui.admin.users.AdminUsersFragment
import com.jaltato.customer.ui.admin.users.AdminUsersListAdapter
import com.jaltato.customer.ui.bottomSheets.CreateCustomerBottomSheet
import com.jaltato.customer.ui.bottomSheets.UserTypeBottomSheet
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The users tab's customers mode, the customer sheet and the set-password dialog, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminCustomersJourneyTest {

    /**
     * Read from a system property once the backend has started. Paths are appended with no
     * separator, so the value must end in a slash for requests to resolve.
     */
    private lateinit var backendUrl: String
    private lateinit var fragment: AdminUsersFragment
    private lateinit var binding: FragmentAdminUsersBinding

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        TestSupport.settle(200)
        // Setting the selected item id switches tabs as a tap would. The fragment is only taken
        // once it has a view, because its binding comes from that view.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.admin_users_nav_graph
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminUsersFragment)?.view != null }
        fragment = TestSupport.shownFragment(activity) as AdminUsersFragment
        // getBinding returns the binding already attached to the fragment's root, so assertions
        // read the same views the fragment updates.
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
        // Waits for the first rows, so no test starts on an empty list.
        TestSupport.waitUntil { binding.rvUsers.childCount > 0 }
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Returns the status code paired with the parsed body. A missing token is sent as an empty
     * header, and a body is only attached when given, typed as JSON. A response whose body is not
     * a JSON object makes JSONObject throw and fails the test.
     */
    private fun call(method: String, path: String, body: String? = null): Pair<Int, JSONObject> {
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken ?: "")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.code to JSONObject(it.body!!.string()) }
    }

    private fun serverCustomers(query: String = ""): List<String> {
        // pageSize=100 asks for the whole list in one page so it can be compared with the shown
        // one. The query follows the "&", so "status=NOT_VERIFIED" yields
        // "...pageSize=100&status=NOT_VERIFIED".
        val data = call("GET", "api/admin/customers?pageSize=100&$query").second.getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("email") }
    }

    private fun signIn(kind: String, email: String, password: String) =
        call("POST", "api/auth/$kind/login", JSONObject().put("email", email).put("password", password).toString()).first

    /**
     * Null while the adapter is not the customers adapter, so a comparison with any list fails
     * until the mode switch has landed.
     */
    private fun shownCustomers() = (binding.rvUsers.adapter as? AdminCustomersListAdapter)?.customers?.map { it.email }

    /** Chooses customers on the user-type sheet and waits for their list. */
    private fun customersMode() {
        binding.buttonUserType.performClick()
        TestSupport.settle(100)
        // The sheet is found by its class's qualified name, which is the tag it is shown under in
        // the fragment's child manager.
        val sheet = fragment.childFragmentManager.findFragmentByTag(UserTypeBottomSheet::class.qualifiedName)!!.requireView()
        sheet.findViewById<View>(R.id.radio_button_customer).performClick()
        sheet.findViewById<View>(R.id.button_done).performClick()
        // The shown emails must equal the server's list in the same order, not just hold the same
        // members.
        TestSupport.waitUntil { shownCustomers() == serverCustomers() }
    }

    /** Opens the options menu of the row showing [email] and picks [item]. */
    private fun rowOption(email: String, item: Int) {
        // The safe cast gives null in users mode, and the search then falls back to the users
        // adapter. An email in neither list gives -1, and the view lookup below then fails the
        // test.
        val row = (binding.rvUsers.adapter as? AdminCustomersListAdapter)?.customers?.indexOfFirst { it.email == email }
            ?: (binding.rvUsers.adapter as AdminUsersListAdapter).users.indexOfFirst { it.email == email }
        // Scrolling first lays the row out, because findViewByPosition only returns attached
        // views.
        binding.rvUsers.scrollToPosition(row)
        TestSupport.settle(100)
        binding.rvUsers.layoutManager!!.findViewByPosition(row)!!.findViewById<View>(R.id.textViewOptions).performClick()
        // The options button opens a popup menu. Robolectric keeps the latest one, and its
        // listener is called with the chosen item as a tap would.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    /**
     * Waits for the create-customer sheet to have a view and settles so its fields are filled,
     * then returns its binding. It serves both the add and the edit flows.
     */
    private fun customerSheet(): BottomSheetCreateCustomerBinding {
        val tag = CreateCustomerBottomSheet::class.qualifiedName
        TestSupport.waitUntil { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
        TestSupport.settle(100)
        return DataBindingUtil.getBinding(fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView())!!
    }

    /** Waits for a dropdown list to open and taps its row whose text starts with [text]. */
    private fun pick(list: RecyclerView, text: String) {
        // Redefined so each call rescans the attached children, since the list rebinds as the
        // typed text filters it. A row matches when its text starts with the given prefix.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_item)?.text?.startsWith(text) == true }
        TestSupport.waitUntil { list.visibility == View.VISIBLE && row() != null }
        // Looked up again rather than reused, because the list may have rebound between the wait
        // and the tap.
        row()!!.performClick()
    }

    /**
     * Takes the latest dialog as the one the menu just opened, fills both fields and saves.
     * Whether the save is accepted is left to the caller to check.
     */
    private fun setPassword(email: String, new: String, repeated: String) {
        rowOption(email, R.id.set_password)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<OutlinedFormEditText>(R.id.et_new_password).text = new
        dialog.findViewById<OutlinedFormEditText>(R.id.et_repeated_password).text = repeated
        dialog.findViewById<View>(R.id.button_save).performClick()
    }

    /**
     * Both seeded customers are listed. The switch is shown in customers mode, and turning it on
     * narrows the list to the one waiting customer, whose row offers the verify button.
     */
    @Test fun customersModeListsTheServersCustomersAndTheSwitchOnlyThoseWaiting() {
        customersMode()
        assertTrue(shownCustomers()!!.containsAll(listOf("customer@example.com", "nour@example.com")))
        assertEquals(View.VISIBLE, binding.containerNewCustomersSwitch.visibility)
        binding.switchNewRequests.performClick()
        TestSupport.waitUntil { shownCustomers() == listOf("nour@example.com") }
        // The narrowed list must match the server's own NOT_VERIFIED filter, not just the expected
        // email.
        assertEquals(serverCustomers("status=NOT_VERIFIED"), shownCustomers())
        assertEquals(View.VISIBLE, binding.rvUsers.getChildAt(0).findViewById<View>(R.id.button_verify_customer).visibility)
    }

    @Test fun verifyingMovesACustomerOutOfTheWaitingList() {
        customersMode()
        binding.switchNewRequests.performClick()
        TestSupport.waitUntil { shownCustomers() == listOf("nour@example.com") }
        binding.rvUsers.getChildAt(0).findViewById<View>(R.id.button_verify_customer).performClick()
        // The row leaves the waiting list in the UI, and the server confirms no unverified
        // customers remain.
        TestSupport.waitUntil { shownCustomers() == emptyList<String>() }
        assertEquals(emptyList<String>(), serverCustomers("status=NOT_VERIFIED"))
    }

    @Test fun aCreatedCustomerCanSignIn() {
        customersMode()
        binding.fabAddUser.performClick()
        val sheet = customerSheet()
        // Saving the empty sheet first must give the fill-all-fields error before any field is
        // filled.
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.error_message_fill_all_fields) }
        sheet.etFirstName.text = "Rana"
        sheet.etLastName.text = "Khoury"
        sheet.etBusinessName.text = "Khoury Flowers"
        sheet.etEmail.text = "rana@example.com"
        sheet.etPassword.text = "rana1234"
        sheet.etPhone.text = "0599555666"
        // The address field gets focus before typing so its village dropdown opens. "Beit" is then
        // a prefix that the Beitunia row matches.
        sheet.etAddress.editText.requestFocus()
        sheet.etAddress.text = "Beit"
        pick(sheet.dropdownVillages!!.rvDropdownList, "Beitunia")
        sheet.etAddressDescription.text = "Garden St. 1"
        // Tapping the overlay on the pricing-list field opens its dropdown list.
        sheet.pricingListDropdownOverlay.performClick()
        pick(sheet.dropdownPricingLists!!.rvDropdownList, "Wholesale")
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_customer_created) }
        TestSupport.waitUntil { "rana@example.com" in shownCustomers()!! }
        val created = call("GET", "api/admin/customers?search=rana").second.getJSONArray("data").getJSONObject(0)
        // Choosing Wholesale must store pricing list 302 on the created customer.
        assertEquals(302L, created.getLong("pricingListId"))
        // Signing in through the customer login path with the sheet's password shows the account
        // really exists.
        assertEquals(200, signIn("customer", "rana@example.com", "rana1234"))
    }

    @Test fun anEditedCustomersChangeIsOnTheServer() {
        customersMode()
        rowOption("nour@example.com", R.id.edit_user)
        val sheet = customerSheet()
        assertEquals("Nour", sheet.etFirstName.text)
        // When editing, the password field is hidden, so only the phone is changed here.
        assertEquals(View.GONE, sheet.etPassword.visibility)
        sheet.etPhone.text = "0599777888"
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_customer_modified) }
        val edited = call("GET", "api/admin/customers?search=nour").second.getJSONArray("data").getJSONObject(0)
        assertEquals("0599777888", edited.getString("phone"))
        // The unchanged business name must survive an edit that only touched the phone.
        assertEquals("Darwish Electronics", edited.getString("businessName"))
    }

    @Test fun aSetPasswordIsNeededForTheNextSignIn() {
        // Runs in users mode, since customersMode has not been called yet. The clerk is a user, so
        // the user login path is checked.
        setPassword("clerk@example.com", "clerk789", "clerk789")
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.data_saved_successfully) }
        assertEquals(200, signIn("user", "clerk@example.com", "clerk789"))
        // After the change the old password is refused with 400.
        assertEquals(400, signIn("user", "clerk@example.com", "clerk123"))
        customersMode()
        setPassword("nour@example.com", "nour5678", "nour5678")
        // Waits on the sign-in itself, because this save's toast is not checked.
        TestSupport.waitUntil { signIn("customer", "nour@example.com", "nour5678") == 200 }
        assertEquals(400, signIn("customer", "nour@example.com", "nour1234"))
    }

    @Test fun aMismatchedRepeatIsRefused() {
        // The repeat differs from the new password in its last character.
        setPassword("clerk@example.com", "clerk789", "clerk780")
        TestSupport.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        // The refused save leaves the dialog open.
        assertTrue(dialog.isShowing)
        assertEquals(TestSupport.app.getString(R.string.error_password_rule), TestSupport.latestToast())
        // The repeated field's text takes the selected bottom-bar tint to mark the mismatch.
        assertEquals(ContextCompat.getColor(TestSupport.app, R.color.selectedBottomBarItemTint),
            dialog.findViewById<OutlinedFormEditText>(R.id.et_repeated_password).textView.currentTextColor)
        // The clerk's old password still works, so nothing was saved.
        assertEquals(200, signIn("user", "clerk@example.com", "clerk123"))
    }
}
