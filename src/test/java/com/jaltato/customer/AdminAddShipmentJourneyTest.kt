/*
 * Robolectric tests for the admin add-shipment forms, run as two different company users: one
 * reaches the general admin form and the other the distributor form. Helpers sign in with the
 * admin flag and open the form from the floating button. They fill search fields by typing and
 * picking the single dropdown match, and they list the company's packages straight from the server
 * with the stored token. Each test compares the server's package count or contents before and
 * after pressing save.
 */
package com.jaltato.customer

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.databinding.FragmentAdminAddShipmentBinding
import com.jaltato.customer.databinding.FragmentDistributorAdminAddShipmentBinding
import com.jaltato.customer.ui.admin.addShipment.AdminAddShipmentFragment
import com.jaltato.customer.ui.admin.addShipment.DistributorAdminAddShipmentFragment
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A company user adds a shipment for one of the company's customers from the floating button. */
@RunWith(RobolectricTestRunner::class)
class AdminAddShipmentJourneyTest {

    /**
     * Paths are appended with no separator, as in serverPackages.
     */
    internal lateinit var backendUrl: String

    @Before fun setUp() {
        TestSupport.startBackend()
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /** The company's packages as the server lists them to the admin. */
    internal fun serverPackages(): List<JSONObject> {
        // The body is an empty JSON object, and the login token goes in the header.
        val request = Request.Builder().url("${backendUrl}api/admin/packages")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // The body is parsed inside use, so the response is closed before the array is read.
        val array = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("packages")
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    /** Signs in, presses the floating button and waits for the form [type] shows. */
    internal lateinit var activity: AdminMainActivity

    /**
     * Keeps the activity in the field that later checks read, such as the reopened form. It waits
     * until the shown fragment is an instance of type with a view, and returns that view for
     * DataBindingUtil.
     */
    internal fun <T : Fragment> openForm(email: String, password: String, type: Class<T>): View {
        activity = TestSupport.login(email, password, true, AdminMainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is AdminSummaryFragment }
        activity.findViewById<View>(R.id.floatingActionButton).performClick()
        TestSupport.waitUntil { type.isInstance(TestSupport.shownFragment(activity)) && TestSupport.shownFragment(activity)?.view != null }
        return TestSupport.shownFragment(activity)!!.requireView()
    }

    /**
     * Scrolls first, then waits for the row's view holder, because off-screen rows are not bound.
     */
    internal fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        TestSupport.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Types into a search field and picks the single entry its dropdown then lists. */
    internal fun pick(field: OutlinedFormEditText, list: RecyclerView, phrase: String) {
        field.editText.requestFocus()
        field.editText.setText(phrase)
        // The phrase must match exactly one entry, otherwise this wait never becomes true.
        TestSupport.waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        list.clickRow(0)
    }

    /**
     * Passing withCustomer false leaves the customer field empty, which is the case the refusal
     * test needs.
     */
    internal fun fill(binding: FragmentAdminAddShipmentBinding, withCustomer: Boolean = true) {
        if (withCustomer) pick(binding.etCustomer, binding.dropdownCustomers.rvDropdownList, "Sami")
        binding.etReceiverName.editText.setText("Rami Nasser")
        binding.etReceiverPhone1.editText.setText("0599333444")
        pick(binding.etReceiverAddress, binding.dropdownReceiverAddress.rvDropdownList, "Sahour")
        binding.etReceiverAddressDescription.editText.setText("Star St. 3")
        // Parcel types load asynchronously, so the three rows are awaited before row 2 is clicked.
        TestSupport.waitUntil { binding.rvParcelTypes.childCount == 3 }
        binding.rvParcelTypes.clickRow(2)
        binding.etCodValue.editText.setText("75")
    }

    @Test fun theFloatingButtonOpensTheAddShipmentForm() {
        val view = openForm("admin@example.com", "admin123", AdminAddShipmentFragment::class.java)
        val binding = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(view)!!
        assertEquals(TestSupport.app.getString(R.string.title_create_new_shipment), binding.toolbarAddShipment.textHeader.text.toString())
    }

    @Test fun savingCreatesThePackageForTheChosenCustomer() {
        val binding = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(
            openForm("admin@example.com", "admin123", AdminAddShipmentFragment::class.java))!!
        fill(binding)
        // A large box (25) leaving the customer's region (+10).
        TestSupport.waitUntil { binding.tvPackageCost.text.toString().endsWith("35.0") }
        // With this switch on, the test expects a fresh form to replace this one after the save.
        binding.switchAddOtherPackage.isChecked = true
        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { serverPackages().any { it.optString("receiverName") == "Rami Nasser" } }
        val created = serverPackages().first { it.optString("receiverName") == "Rami Nasser" }
        // The package belongs to the customer picked by search, not to the admin, and it starts as
        // pending.
        assertEquals(1001L, created.getLong("customerId"))
        assertEquals("PENDING", created.getString("customerStatusType"))
        assertEquals(75.0, created.getDouble("cod"), 0.001)
        assertEquals("Beit Sahour", created.getJSONObject("destinationAddress").getString("village"))
        assertEquals("Sami Haddad", created.getString("senderName"))
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.data_saved_successfully) }
        // The form opens again, empty.
        TestSupport.waitUntil { TestSupport.shownFragment(activity)?.view.let { it != null && it != binding.root } }
        // The new form is told apart from the old one by its root view, and its customer field
        // must be empty.
        assertEquals("", DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(TestSupport.shownFragment(activity)!!.requireView())!!.etCustomer.text)
    }

    @Test fun aMissingCustomerIsRefused() {
        val binding = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(
            openForm("admin@example.com", "admin123", AdminAddShipmentFragment::class.java))!!
        // A count taken before the click and checked after settle shows that the refusal sent
        // nothing.
        val before = serverPackages().size
        fill(binding, withCustomer = false)
        binding.buttonCreateShipment.performClick()
        assertEquals(TestSupport.app.getString(R.string.error_fill_all_mandatory_fields), TestSupport.latestToast())
        TestSupport.settle()
        assertEquals(before, serverPackages().size)
    }

    @Test fun aDistributorsAdminAddsAnOrderOnTheDistributorForm() {
        val binding = DataBindingUtil.getBinding<FragmentDistributorAdminAddShipmentBinding>(
            openForm("dist-admin@example.com", "admin456", DistributorAdminAddShipmentFragment::class.java))!!
        val before = serverPackages().size
        pick(binding.etCustomer, binding.dropdownCustomers!!.rvDropdownList, "Lina")
        // Picking the customer fills the sender label asynchronously, so it is awaited before the
        // pickup point is chosen.
        TestSupport.waitUntil { binding.textSelectedSenderAddressName.text.toString() == "Demo Distribution Ltd." }
        // The pickup point search feeds the receiver address dropdown on this form.
        pick(binding.etPickupPoint, binding.dropdownReceiverAddress!!.rvDropdownList, "Ein Sara")
        binding.etAddressDescription.editText.setText("Market Sq. 1")
        // The typed 12 is stored as the package's cost field, as asserted below.
        binding.etPackageCost.editText.setText("12")
        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { serverPackages().size == before + 1 }
        // The new package is found by its address line because its receiver name comes from the
        // chosen customer, not from typing.
        val created = serverPackages().first { it.optJSONObject("destinationAddress")?.optString("addressLine1") == "Market Sq. 1" }
        assertEquals(1002L, created.getLong("customerId"))
        assertEquals(12.0, created.getDouble("cost"), 0.001)
        assertEquals("Lina Nasser", created.getString("receiverName"))
        assertEquals("Demo Distribution Ltd.", created.getString("senderName"))
        assertEquals("Ein Sara", created.getJSONObject("destinationAddress").getString("village"))
    }
}
