/*
 * Drives the admin's users tab under Robolectric and checks each screen action against what the
 * server reports over HTTP afterwards. Each test starts the backend in setUp and signs in through
 * usersTab. From there, sheet reaches the create/edit bottom sheet once its view exists, and pick
 * with rowWith operates the sheet's dropdown lists. call and serverUsers read the server directly
 * with the stored login token, so they work only after a sign-in has saved a login response.
 * tearDown stops the backend after every test.
 */
package com.jaltato.customer

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaltato.customer.databinding.BottomSheetCreateUserBinding
import com.jaltato.customer.databinding.FragmentAdminUsersBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.users.AdminUsersFragment
import com.jaltato.customer.ui.admin.users.AdminUsersListAdapter
import com.jaltato.customer.ui.bottomSheets.CreateUserBottomSheet
import com.jaltato.customer.utils.Helper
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

/** The admin's users tab and its create/edit sheet, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdminUsersJourneyTest {

    /**
     * Base URL of the server. Paths are appended to it by plain concatenation, so the property has
     * to end with a slash for the request URLs to be well formed.
     */
    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        // The property is read only after startBackend has run. The !! fails the setup at once if
        // it is unset.
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Sends one request and returns the status code paired with the body parsed as a JSON object.
     * With token set, it reads the auth token from the stored login response, so it needs a prior
     * sign-in. Login calls pass token = false. A response body that is not a JSON object makes
     * JSONObject throw.
     */
    private fun call(method: String, path: String, body: String? = null, token: Boolean = true): Pair<Int, JSONObject> {
        val request = Request.Builder().url(backendUrl + path).apply {
            if (token) header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
        }.method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // A new OkHttpClient is built per call, and use closes the response once its body has been
        // read.
        return OkHttpClient().newCall(request).execute().use { it.code to JSONObject(it.body!!.string()) }
    }

    /**
     * Returns the users the server lists for search, from a single page of at most 100, in the
     * server's order. The search text goes into the URL as it is, without encoding. The default
     * empty string asks for everyone.
     */
    private fun serverUsers(search: String = ""): List<JSONObject> {
        val data = call("GET", "api/admin/users?pageSize=100&search=$search").second.getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    /** Signs in as the company's admin and opens the users tab. */
    private fun usersTab(): Pair<AdminUsersFragment, FragmentAdminUsersBinding> {
        // Signs in as the company's admin account and expects AdminMainActivity to be the screen
        // that opens.
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        TestSupport.settle(200)
        // Setting selectedItemId runs the same selection path as a tap, which brings up the users
        // graph.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.admin_users_nav_graph
        // The visible screen is the primary navigation fragment inside the NavHostFragment, which
        // is itself the activity's primary navigation fragment. The result is null while either
        // one is missing.
        fun shown(): Fragment? = (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment
        // Both the fragment and its view must exist, since getBinding below goes through
        // requireView.
        TestSupport.waitUntil { (shown() as? AdminUsersFragment)?.view != null }
        val fragment = shown() as AdminUsersFragment
        val binding = DataBindingUtil.getBinding<FragmentAdminUsersBinding>(fragment.requireView())!!
        // At least one row means the first page has arrived, so callers can read the adapter
        // straight away.
        TestSupport.waitUntil { binding.rvUsers.childCount > 0 }
        return fragment to binding
    }

    /**
     * Reads the adapter's backing list rather than the laid-out rows, so users scrolled off screen
     * are included, in adapter order.
     */
    private fun shownEmails(binding: FragmentAdminUsersBinding) =
        (binding.rvUsers.adapter as AdminUsersListAdapter).users.map { it.email }

    /**
     * The sheet is found in the fragment's child fragment manager under its qualified class name
     * as the tag. The wait covers both the show transaction and the creation of its view, and a
     * short settle follows before the binding is read.
     */
    private fun sheet(fragment: AdminUsersFragment): BottomSheetCreateUserBinding {
        val tag = CreateUserBottomSheet::class.qualifiedName
        TestSupport.waitUntil { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
        TestSupport.settle(100)
        return DataBindingUtil.getBinding(fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView())!!
    }

    /** Waits for a dropdown list to open and taps its row whose text starts with [text]. */
    private fun pick(list: RecyclerView, text: String) {
        // Both the list's visibility and a matching row are awaited, because the rows arrive only
        // after the list opens and its adapter fills.
        TestSupport.waitUntil { list.visibility == View.VISIBLE && rowWith(list, text) != null }
        rowWith(list, text)!!.performClick()
    }

    /**
     * Searches only the laid-out children, so a row that is not attached is not found. Rows
     * without R.id.text_item are skipped. Matching is by prefix, so a label that merely starts
     * with text also counts.
     */
    private fun rowWith(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { row -> row.findViewById<android.widget.TextView>(R.id.text_item)?.text?.startsWith(text) == true }

    /**
     * Waits until the shown emails equal the server's list in the same order. It then checks that
     * the seeded admin, accountant and clerk accounts are all present and that the count label
     * shows the list size, so 3 users would read "3".
     */
    @Test fun theUsersTabListsTheServersUsers() {
        val (_, binding) = usersTab()
        val expected = serverUsers().map { it.getString("email") }
        TestSupport.waitUntil { shownEmails(binding) == expected }
        assertTrue(expected.containsAll(listOf("admin@example.com", "accountant@example.com", "clerk@example.com")))
        assertEquals(expected.size.toString(), binding.textCount.text.toString())
    }

    /**
     * Fills every field of the create sheet, including three dropdowns. It then checks the success
     * toast, the stored role and hub, the updated list, and that the new credentials sign in.
     */
    @Test fun creatingAUserAddsItOnTheServerAndItCanSignIn() {
        val (fragment, binding) = usersTab()
        binding.fabAddUser.performClick()
        val sheet = sheet(fragment)
        sheet.etFirstName.text = "Lina"
        sheet.etLastName.text = "Haddad"
        sheet.etEmail.text = "lina@example.com"
        sheet.etPassword.text = "lina123"
        sheet.etPhone.text = "0597000009"
        // The address field is focused before its text is set. pick then waits for the village
        // list to become visible and finishes the partial text by choosing the row that starts
        // with the full name.
        sheet.etAddress.editText.requestFocus()
        sheet.etAddress.text = "Beit"
        pick(sheet.dropdownVillages.rvDropdownList, "Beitunia")
        sheet.etAddressDescription.text = "Main street 4"
        sheet.roleDropdownOverlay.performClick()
        // Roles are matched by their localized label, so the pick follows whatever language the
        // app is running in.
        pick(sheet.dropdownRoles.rvDropdownList, Helper.getLocalizedUserRole("ACCOUNTANT"))
        sheet.hubDropdownOverlay.performClick()
        pick(sheet.dropdownHubs.rvDropdownList, "Nablus hub")
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_user_created) }
        // single() fails if the search matches no user or several, so the new address must be
        // unique on the server.
        val created = serverUsers("lina@example.com").single()
        assertEquals("ACCOUNTANT", created.getString("role"))
        assertEquals("Nablus hub", created.getString("hubName"))
        TestSupport.waitUntil { "lina@example.com" in shownEmails(binding) }
        // Sent without a token to the user login endpoint. A 200 status shows the password was
        // stored and is usable.
        val (status, login) = call("POST", "api/auth/user/login", """{"email":"lina@example.com","password":"lina123"}""", token = false)
        assertEquals(200, status)
        assertEquals("Lina", login.getJSONObject("user").getString("firstName"))
    }

    @Test fun editingAUserSavesIt() {
        val (fragment, binding) = usersTab()
        // The adapter position found by email is used as the RecyclerView child index. That holds
        // while the list has not been scrolled.
        val row = shownEmails(binding).indexOf("accountant@example.com")
        binding.rvUsers.getChildAt(row).performClick()
        val sheet = sheet(fragment)
        // Opening an existing row fills the sheet from that user, so the first name is already set
        // before any edit.
        assertEquals("Hala", sheet.etFirstName.text)
        sheet.etPhone.text = "0599111222"
        sheet.etAddressDescription.text = "Office 2"
        sheet.etAddress.editText.requestFocus()
        sheet.etAddress.text = "Al-B"
        pick(sheet.dropdownVillages.rvDropdownList, "Al-Bireh")
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_user_modified) }
        assertEquals("0599111222", serverUsers("accountant@example.com").single().getString("phone"))
        // The adapter is checked separately from the server, since the list refreshes after the
        // save completes.
        TestSupport.waitUntil { (binding.rvUsers.adapter as AdminUsersListAdapter).users.any { it.phone == "0599111222" } }
        // The old password still signs in.
        assertEquals(200, call("POST", "api/auth/user/login", """{"email":"accountant@example.com","password":"accountant123"}""", token = false).first)
    }

    /**
     * With the sheet open, the activity is recreated. The recreated activity must come back to the
     * users tab, and no CreateUserBottomSheet may remain in any of its fragment managers.
     */
    @Test fun aUserSheetOpenAtARotationClosesInsteadOfCrashing() {
        val (fragment, binding) = usersTab()
        binding.fabAddUser.performClick()
        sheet(fragment)
        val recreated = TestSupport.recreate(fragment.requireActivity() as AdminMainActivity)
        TestSupport.waitUntil { TestSupport.shownFragment(recreated) is AdminUsersFragment }
        assertTrue(TestSupport.allFragments(recreated.supportFragmentManager).none { it is CreateUserBottomSheet })
    }

    /**
     * The overlay that opens the role list must be exactly as tall as the role field. Pressing
     * done on an empty form must show the fill-all-fields toast, leave the server's user count
     * unchanged and keep the sheet open.
     */
    @Test fun anEmptyFormIsRefusedAndTheRoleOverlayKeepsToItsField() {
        val (fragment, binding) = usersTab()
        val before = serverUsers().size
        binding.fabAddUser.performClick()
        val sheet = sheet(fragment)
        assertEquals(sheet.etRole.height, sheet.roleDropdownOverlay.height)
        sheet.buttonDone.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.error_message_fill_all_fields) }
        assertEquals(before, serverUsers().size)
        assertTrue(fragment.childFragmentManager.findFragmentByTag(CreateUserBottomSheet::class.qualifiedName) != null)
    }
}
