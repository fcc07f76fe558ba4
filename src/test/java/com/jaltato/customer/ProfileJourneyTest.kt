/*
 * Signs in as the customer, opens the profile tab from the bottom navigation, and drives its
 * edit-profile and change-password dialogs. Each result is then checked by logging in directly
 * against the server. openProfile returns the profile fragment's binding. serverLogin posts
 * credentials without a token and returns the parsed body, and the presence of authToken in that
 * body is what the tests treat as a successful login. Each dialog is taken as the latest one
 * Robolectric has shown, so it is read right after the button that opens it.
 */
package com.jaltato.customer

import android.app.Dialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jaltato.customer.databinding.FragmentProfileBinding
import com.jaltato.customer.ui.customer.profile.ProfileFragment
import com.jaltato.customer.ui.customer.summary.SummaryFragment
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The customer's profile tab: what it shows and its two edit dialogs, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProfileJourneyTest {

    private lateinit var backendUrl: String
    /**
     * A getter, so the string is looked up from the application on each access.
     */
    private val saved get() = TestSupport.app.getString(R.string.data_saved_successfully)

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    private fun openProfile(): FragmentProfileBinding {
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        // The bottom navigation item's view is clicked directly, as a tap on the profile tab would
        // be.
        activity.bottomNavigationView.findViewById<View>(R.id.profile_nav_graph).performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? ProfileFragment)?.view != null }
        return DataBindingUtil.getBinding(TestSupport.shownFragment(activity)!!.requireView())!!
    }

    /** A login straight against the server: its answer, or its error body. */
    private fun serverLogin(password: String): JSONObject {
        // The JSON body is built with JSONObject, so the password is escaped as a JSON string. A
        // response body that is not JSON makes the method throw.
        val body = JSONObject().put("email", "customer@example.com").put("password", password).toString()
        val request = Request.Builder().url(backendUrl + "api/auth/customer/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * Returns null when the dialog has no view with that id.
     */
    private fun Dialog.field(id: Int) = findViewById<OutlinedFormEditText>(id)

    /**
     * The new password goes into both the new and the repeated field so that they always agree.
     * Only the old password varies between tests.
     */
    private fun fillPasswordDialog(binding: FragmentProfileBinding, old: String, new: String) {
        binding.buttonEditPassword.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.field(R.id.et_old_password).setText(old)
        dialog.field(R.id.et_new_password).setText(new)
        dialog.field(R.id.et_repeated_password).setText(new)
        dialog.findViewById<View>(R.id.button_save).performClick()
    }

    @Test fun theTabShowsTheSignedInCustomer() {
        val binding = openProfile()
        // Each label is compared as a whole string, so a change in how the name, phone or address
        // is formatted fails the test.
        assertEquals("Sami Haddad", binding.textCustomerName.text.toString())
        assertEquals("Haddad Crafts", binding.textBusinessName.text.toString())
        assertEquals("0599123456", binding.textPhone.text.toString())
        assertEquals("Al-Bireh, Ramallah, Central", binding.textCustomerAddress.text.toString())
    }

    @Test fun anEditedProfileIsSavedOnTheServerAndShown() {
        val binding = openProfile()
        binding.buttonEditProfile.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog opens already filled with the current name.
        assertEquals("Sami Haddad", dialog.field(R.id.et_user_name).text)
        dialog.field(R.id.et_user_name).setText("Sami H. Haddad")
        dialog.field(R.id.et_mobile_number).setText("0599000111")
        dialog.findViewById<View>(R.id.button_save).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == saved }
        assertEquals("Sami H. Haddad", binding.textCustomerName.text.toString())
        assertEquals("0599000111", binding.textPhone.text.toString())
        // The check logs in with the unchanged password, since editing the profile does not touch
        // it, and reads the customer object from the answer.
        val customer = serverLogin("secret123").getJSONObject("customer")
        assertEquals("Sami H. Haddad", customer.getString("fullName"))
        assertEquals("0599000111", customer.getString("phone"))
    }

    @Test fun aChangedPasswordIsNeededForTheNextLogin() {
        fillPasswordDialog(openProfile(), "secret123", "newSecret456")
        TestSupport.waitUntil { TestSupport.latestToast() == saved }
        // After the change, only the new password yields a token, and the old one must now be
        // refused.
        assertTrue(serverLogin("newSecret456").has("authToken"))
        assertFalse(serverLogin("secret123").has("authToken"))
    }

    @Test fun aWrongOldPasswordShowsTheServersError() {
        fillPasswordDialog(openProfile(), "wrong-one", "newSecret456")
        // The toast must carry the server's message word for word. The old password still signing
        // in shows that nothing was changed.
        TestSupport.waitUntil { TestSupport.latestToast() == "The old password is wrong" }
        assertTrue(serverLogin("secret123").has("authToken"))
    }
}
