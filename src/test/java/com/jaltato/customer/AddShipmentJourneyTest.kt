/*
 * Robolectric tests for the customer's add and edit shipment form, plus helpers that
 * AddShipmentFormJourneyTest reuses through an instance of this class. setUp starts the backend
 * and reads its base URL from a system property. call and serverPackages then reach the backend
 * with the saved login token, so they work only after a login. The opening helpers log in, move
 * through the real activity, and wait for the form to finish loading before returning its data
 * binding. Tests then fill fields, press save, and poll the server for the result.
 */
package com.jaltato.customer

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.databinding.FragmentAddShipmentBinding
import com.jaltato.customer.databinding.FragmentShipmentsBinding
import com.jaltato.customer.databinding.FragmentSummaryBinding
import com.jaltato.customer.databinding.ItemShipmentBinding
import com.jaltato.customer.ui.customer.addShipment.AddShipmentFragment
import com.jaltato.customer.ui.customer.shipments.ShipmentsFragment
import com.jaltato.customer.ui.customer.shipments.ShipmentsListAdapter
import com.jaltato.customer.ui.customer.summary.SummaryFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The customer's add-shipment screen, opened from the floating button or a shipment's edit action. */
@RunWith(RobolectricTestRunner::class)
class AddShipmentJourneyTest {

    /**
     * Paths are appended directly, so the property value must end with a slash.
     */
    private lateinit var backendUrl: String

    /** The helpers below serve AddShipmentFormJourneyTest too, which runs this class's setUp and tearDown. */
    @Before fun setUp() {
        TestSupport.startBackend()
        // The !! makes a missing property fail in setUp instead of at the first request.
        backendUrl = System.getProperty("jaltato.api.url")!!
    }

    @After fun tearDown() = TestSupport.stopBackend()

    /**
     * Every request carries the stored login token, so calling this before a login fails on the !!
     * in the header. The body text is returned whatever the HTTP status is.
     */
    fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(backendUrl + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * org.json drops a key put with a null value, so serverPackages(null) posts {} and the tests
     * use it to count packages of every status.
     */
    fun serverPackages(status: String?) =
        JSONObject(call("POST", "api/customers/packages", JSONObject().put("status", status).toString())).getJSONArray("packages")
            .let { array -> (0 until array.length()).map { array.getJSONObject(it) } }

    /** The add-shipment form once its parcel types and the default sender have loaded. */
    fun waitForForm(activity: MainActivity): FragmentAddShipmentBinding {
        // Waits first for the fragment's view, and then for three parcel-type rows and a sender
        // label, since both load asynchronously and fillForm needs them.
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AddShipmentFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAddShipmentBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        TestSupport.waitUntil {
            binding.rvParcelTypes.childCount == 3 && binding.textSelectedSenderAddressName.text.isNotEmpty()
        }
        return binding
    }

    /**
     * Returns the activity too, for tests that need its shadow to answer started activities.
     */
    fun openFromFab(): Pair<MainActivity, FragmentAddShipmentBinding> {
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        activity.findViewById<View>(R.id.floatingActionButton).performClick()
        return activity to waitForForm(activity)
    }

    /**
     * A RecyclerView binds only rows it lays out, so the view holder stays null until the scroll
     * has taken effect.
     */
    fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        TestSupport.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Fills every mandatory field: a sender from the address books, the receiver, a village, a parcel type and COD. */
    fun fillForm(binding: FragmentAddShipmentBinding, phone: String) {
        binding.buttonSwitchSender.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_sender_addresses)?.childCount == 2 }
        val senders = ShadowDialog.getLatestDialog()
        // Picking row 1 instead of the default makes the label check confirm that the sender
        // really switched.
        senders.findViewById<RecyclerView>(R.id.rv_sender_addresses).clickRow(1)
        senders.findViewById<View>(R.id.button_done).performClick()
        assertEquals("Haddad Crafts Store - Haddad Crafts", binding.textSelectedSenderAddressName.text.toString())

        binding.etReceiverName.editText.setText("Rami Nasser")
        binding.etReceiverPhone1.editText.setText(phone)
        // The address field takes focus before its text changes, and the one matching village must
        // be listed before it is clicked.
        binding.etReceiverAddress.editText.requestFocus()
        binding.etReceiverAddress.editText.setText("Sahour")
        val villages = binding.dropdownReceiverAddress.rvDropdownList
        TestSupport.waitUntil { villages.visibility == View.VISIBLE && villages.adapter!!.itemCount == 1 }
        villages.clickRow(0)
        binding.etReceiverAddressDescription.editText.setText("Star St. 3")
        // Row 2 is the third parcel type, which the save test finds stored as parcelTypeId 3.
        binding.rvParcelTypes.clickRow(2)
        binding.etCodValue.editText.setText("75")
    }

    @Test fun theFloatingButtonOpensTheNewShipmentForm() {
        val (_, binding) = openFromFab()
        assertEquals(TestSupport.app.getString(R.string.title_create_new_shipment), binding.toolbarAddShipment.textHeader.text.toString())
        assertEquals("Sami Haddad - Haddad Crafts", binding.textSelectedSenderAddressName.text.toString())
    }

    @Test fun savingAFilledFormCreatesThePackageOnTheServer() {
        val (_, binding) = openFromFab()
        val before = serverPackages("PENDING").size
        fillForm(binding, "0599333444")
        // Waiting for the cost shows that the price was computed from the chosen parcel and
        // village before saving.
        TestSupport.waitUntil { binding.tvPackageCost.text.toString().endsWith("35.0") }
        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { serverPackages("PENDING").size == before + 1 }
        // The new package is found by receiver name, so the check does not depend on list order.
        val created = serverPackages("PENDING").first { it.getString("receiverName") == "Rami Nasser" }
        assertEquals("0599333444", created.getString("receiverPhone"))
        assertEquals(75.0, created.getDouble("cod"), 0.001)
        assertEquals(3, created.getInt("parcelTypeId"))
        assertEquals("Beit Sahour", created.getJSONObject("destinationAddress").getString("village"))
        // The saved sender name is the address-book entry chosen in fillForm, not the customer's
        // default.
        assertEquals("Haddad Crafts Store", created.getString("senderName"))
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.data_saved_successfully) }
    }

    @Test fun aMissingReceiverNameIsRefused() {
        val (_, binding) = openFromFab()
        val before = serverPackages(null).size
        fillForm(binding, "0599333444")
        // Only the receiver name is cleared after a full fill, so it is the one missing mandatory
        // field.
        binding.etReceiverName.editText.setText("")
        binding.buttonCreateShipment.performClick()
        // The toast is read right after the click without waiting, so the refusal must happen
        // synchronously.
        assertEquals(TestSupport.app.getString(R.string.error_fill_all_mandatory_fields), TestSupport.latestToast())
        // settle runs pending work before the count is compared, so a late request would still be
        // caught.
        TestSupport.settle()
        assertEquals(before, serverPackages(null).size)
    }

    @Test fun aWrongMobileNumberIsRefused() {
        val (_, binding) = openFromFab()
        // A five-digit phone breaks the length rule. The expected toast joins two strings around
        // the 9 - 10 range.
        fillForm(binding, "05993")
        binding.buttonCreateShipment.performClick()
        val app = TestSupport.app
        assertEquals(
            "${app.getString(R.string.mobile_number_must_consist_of)} 9 - 10 ${app.getString(R.string.numbers)}",
            TestSupport.latestToast()
        )
    }

    /** From the dashboard's pending tile to the shipments list, then the edit action of the package with [barcode]. */
    fun openEdit(activity: MainActivity, barcode: String): FragmentAddShipmentBinding {
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is SummaryFragment }
        // The dashboard's pending tile is the route to the shipments list.
        DataBindingUtil.getBinding<FragmentSummaryBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
            .dashItemPendingShipments.root.performClick()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? ShipmentsFragment)?.view != null }
        val list = DataBindingUtil.getBinding<FragmentShipmentsBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        val adapter = list.rvShipments.adapter as ShipmentsListAdapter
        // Waits until the package is in the adapter's data and at least one row is laid out before
        // computing its position.
        TestSupport.waitUntil { adapter.packages.any { it.barcode == barcode } && list.rvShipments.childCount > 0 }
        val position = adapter.packages.indexOfFirst { it.barcode == barcode }
        list.rvShipments.scrollToPosition(position)
        TestSupport.waitUntil { list.rvShipments.findViewHolderForAdapterPosition(position) != null }
        DataBindingUtil.getBinding<ItemShipmentBinding>(list.rvShipments.findViewHolderForAdapterPosition(position)!!.itemView)!!
            .textViewOptions.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is called directly with the edit item of the latest popup
        // menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.edit_shipment))
        return waitForForm(activity)
    }

    @Test fun editingAShipmentFromTheShipmentsTabSavesTheChange() {
        val binding = openEdit(TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java), "100000002")
        assertEquals(TestSupport.app.getString(R.string.title_edit_shipment), binding.toolbarAddShipment.textHeader.text.toString())
        // The stored receiver name must already fill the form before it is changed.
        assertEquals("Maha Saad", binding.etReceiverName.text)
        binding.etReceiverName.editText.setText("Maha Saad Ali")
        binding.buttonCreateShipment.performClick()
        // Polls the tracking endpoint until it reports the new name.
        TestSupport.waitUntil {
            JSONObject(call("GET", "api/customers/packages/tracking?barcode=100000002")).getString("receiverName") == "Maha Saad Ali"
        }
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_package_edited) }
    }
}
