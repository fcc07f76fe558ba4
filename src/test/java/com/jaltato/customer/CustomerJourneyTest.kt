package com.jaltato.customer

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's jobs, from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CustomerJourneyTest {

    private lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    private fun signIn(): MainActivity =
        TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)

    private fun dashboard(activity: MainActivity): SummaryFragment {
        TestSupport.waitUntil { shownFragment(activity) is SummaryFragment }
        return shownFragment(activity) as SummaryFragment
    }

    private fun shownFragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** What the server answers the signed-in customer, read straight from it. */
    private fun serverDashboard(query: String = ""): JSONObject {
        val request = Request.Builder().url("${backendUrl}api/customer/dashboard/info$query")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test fun signInShowsTheDashboardTheServerComputed() {
        val activity = signIn()
        val view = dashboard(activity).requireView()
        val expected = serverDashboard()
        TestSupport.waitUntil { text(view, R.id.text_total_shipments_count) == expected.getInt("allCount").toString() }
        val binding = DataBindingUtil.getBinding<FragmentSummaryBinding>(view)!!
        assertEquals(expected.getInt("deliveredCount").toString(), binding.dashItemDeliveredShipments.textValue.text.toString())
        assertTrue(expected.getInt("allCount") > 0)
    }

    @Test fun wrongPasswordShowsTheServersError() {
        TestSupport.setNetwork(true)
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.et_email).setText("customer@example.com")
        login.findViewById<android.widget.EditText>(R.id.et_password).setText("wrong")
        login.findViewById<View>(R.id.button_login).performClick()
        TestSupport.waitUntil { TestSupport.latestToast() != null }
        assertTrue(TestSupport.latestToast()!!.isNotEmpty())
        assertEquals(false, SharedPreferenceWrapper.getIsLoggedIn())
    }
}
