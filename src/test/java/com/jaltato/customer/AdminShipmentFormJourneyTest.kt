/*
 * Covers the admin add-shipment form's extra fields, the add-another choice, a distributor order's
 * contents and editing an existing package. A plain AdminAddShipmentJourneyTest instance supplies
 * backend setup, sign-in, form opening, filling and server queries. This class's own setUp and
 * tearDown call into it, so each test gets its own backend. Most tests fill the form, save, then
 * wait for the server to hold a package with the expected receiver before checking its fields. The
 * edit test instead saves package 9001 for editing, navigates to the form and checks the server's
 * copy after saving.
 */
package com.jaltato.customer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.DialogEditPackageContentBinding
import com.jaltato.customer.databinding.FragmentAdminAddShipmentBinding
import com.jaltato.customer.databinding.FragmentDistributorAdminAddShipmentBinding
import com.jaltato.customer.ui.admin.addShipment.AdminAddShipmentFragment
import com.jaltato.customer.ui.admin.addShipment.DistributorAdminAddShipmentFragment
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsFragment
import com.jaltato.customer.ui.admin.summary.AdminSummaryFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The admin forms' further fields, "add another", the distributor's contents and editing a shipment. */
@RunWith(RobolectricTestRunner::class)
class AdminShipmentFormJourneyTest {

    /** The add-shipment journey's sign-in, form and server helpers. */
    private val journey = AdminAddShipmentJourneyTest()

    /**
     * JUnit only runs this class's lifecycle methods, so they forward to the helper object, which
     * is never run as a test itself.
     */
    @Before fun setUp() = journey.setUp()

    @After fun tearDown() = journey.tearDown()

    private fun adminForm() = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(
        journey.openForm("admin@example.com", "admin123", AdminAddShipmentFragment::class.java))!!

    /**
     * Polls the server until a package with this receiver name exists, then returns the first such
     * package.
     */
    private fun created(receiver: String): JSONObject {
        TestSupport.waitUntil { journey.serverPackages().any { it.optString("receiverName") == receiver } }
        return journey.serverPackages().first { it.optString("receiverName") == receiver }
    }

    @Test fun aPackageHoldsTheBackupMobileTypedCostExpectedDateItemsAndMapPoint() {
        val binding = adminForm()
        journey.fill(binding)
        binding.buttonShowBackupMobile.performClick()
        binding.etBackupMobile.editText.setText("0599555666")
        binding.selectorCompany.performClick()
        binding.etReceiverBusinessName.editText.setText("Nasser Trading")
        binding.etPackageCost.editText.setText("30")
        binding.expectedDeliveryDateOverlay.performClick()
        // Ten days ahead keeps the expected date in the future.
        val date = LocalDate.now().plusDays(10)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so monthValue 6 is passed as 5.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestSupport.waitUntil { binding.etExpectedDeliveryDate.text.isNotEmpty() }
        // One tap on the items button; the server's quantity is then expected to be 2.
        binding.buttonIncreaseShipmentItems.performClick()
        binding.etPackageContent.setText("Books")
        // "Books" has 5 characters and the counter shows 45 left, so the field allows 50.
        assertEquals("45 ${TestSupport.app.getString(R.string.characters_left)}", binding.tvRemainingCharactersForPackageContent.text.toString())
        binding.etPrivateNotes.setText("Call first")
        // The map hands back the point it is given; the form sends it with the receiver's address.
        shadowOf(TestSupport.app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        binding.buttonSelectLocationOnMap.performClick()
        // The map activity is never really run. Its intent is taken from the shadow and answered
        // with RESULT_OK and a Bundle holding the LatLng under key "1", itself under key "1".
        val map = shadowOf(journey.activity).nextStartedActivityForResult
        val point = Bundle().apply { putParcelable("1", LatLng(31.9, 35.2)) }
        shadowOf(journey.activity).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("1", point))
        binding.buttonCreateShipment.performClick()

        val pkg = created("Rami Nasser")
        assertEquals("0599555666", pkg.getString("receiverPhone2"))
        assertEquals("Nasser Trading", pkg.getString("businessReceiverName"))
        assertEquals(30.0, pkg.getDouble("cost"), 0.001)
        assertEquals(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), pkg.getString("expectedDeliveryDate"))
        assertEquals(2, pkg.getInt("quantity"))
        assertEquals("Call first", pkg.getString("adminNotes"))
        // The map point's latitude ends up in the package's destination address.
        assertEquals(31.9, pkg.getJSONObject("destinationAddress").getDouble("latitude"), 0.001)
    }

    @Test fun withAddAnotherOffASaveLandsOnTheShipmentsTab() {
        val binding = adminForm()
        journey.fill(binding)
        binding.buttonCreateShipment.performClick()
        // The save is first confirmed on the server, then the test waits for the shipments tab to
        // be shown.
        created("Rami Nasser")
        TestSupport.waitUntil { TestSupport.shownFragment(journey.activity) is AdminShipmentsFragment }
    }

    @Test fun aDistributorOrderHoldsTwoContentsWithTheirDetails() {
        val binding = DataBindingUtil.getBinding<FragmentDistributorAdminAddShipmentBinding>(
            journey.openForm("dist-admin@example.com", "admin456", DistributorAdminAddShipmentFragment::class.java))!!
        with(journey) {
            // The pickup point comes from the receiver-address dropdown, and choosing the customer
            // Lina fills the contents list.
            pick(binding.etPickupPoint, binding.dropdownReceiverAddress!!.rvDropdownList, "Ein Sara")
            binding.etAddressDescription.editText.setText("Market Sq. 1")
            pick(binding.etCustomer, binding.dropdownCustomers!!.rvDropdownList, "Lina")
        }
        val contents = binding.rvPackageContent
        // Choosing the customer produces three content rows. Deleting the middle one leaves the
        // two that the server later returns as Rice and Olive oil.
        TestSupport.waitUntil { contents.childCount == 3 }
        contents.getChildAt(1).findViewById<View>(R.id.button_delete).performClick()
        TestSupport.waitUntil { contents.childCount == 2 }
        enterDetails(contents, 0, "kg", "3", "12.5", "6")
        enterDetails(contents, 1, "litre", "2", "8", "4")
        binding.buttonCreateShipment.performClick()

        val order = created("Lina Nasser").getJSONArray("packageContent")
        // Only the two kept contents are sent, each with the details typed for its row.
        assertEquals(2, order.length())
        assertEquals("Rice", order.getJSONObject(0).getString("name"))
        assertEquals("kg", order.getJSONObject(0).getString("unit"))
        assertEquals(3, order.getJSONObject(0).getInt("boxes"))
        assertEquals(12.5, order.getJSONObject(0).getDouble("weight"), 0.001)
        assertEquals(6, order.getJSONObject(0).getInt("packages"))
        assertEquals("Olive oil", order.getJSONObject(1).getString("name"))
        assertEquals(4, order.getJSONObject(1).getInt("packages"))
    }

    /**
     * Taps a contents row, which opens its details dialog. The dialog's binding is found through
     * the parent of its unit field.
     */
    private fun enterDetails(contents: RecyclerView, row: Int, unit: String, boxes: String, weight: String, packages: String) {
        with(journey) { contents.clickRow(row) }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val details = DataBindingUtil.getBinding<DialogEditPackageContentBinding>(dialog.findViewById<View>(R.id.et_unit).parent as View)!!
        details.etUnit.setText(unit)
        details.etBoxes.setText(boxes)
        details.etWeight.setText(weight)
        details.etPackages.setText(packages)
        // The dialog's edit button stores the four values on that row.
        details.buttonEditContentInfo.performClick()
    }

    /**
     * Fetches package 9001 fresh on every call, so repeated calls see the server's latest copy.
     */
    private fun serverPackage9001(): JSONObject {
        val request = Request.Builder().url("${journey.backendUrl}api/admin/packages/9001")
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test fun anEditedPackagesChangeIsOnTheServerAndAnEmptiedNameIsRefused() {
        val activity = TestSupport.login("admin@example.com", "admin123", true, AdminMainActivity::class.java)
        TestSupport.waitUntil { TestSupport.shownFragment(activity) is AdminSummaryFragment }
        // What the shipments row's edit action does: the server's package saved for editing, then the form.
        SharedPreferenceWrapper.savePackageForEdit(Gson().fromJson(serverPackage9001().toString(), Package::class.java))
        // Opens the form in edit mode, which reads the package saved just above.
        activity.navigateToEditShipment()
        TestSupport.waitUntil { (TestSupport.shownFragment(activity) as? AdminAddShipmentFragment)?.view != null }
        val binding = DataBindingUtil.getBinding<FragmentAdminAddShipmentBinding>(TestSupport.shownFragment(activity)!!.requireView())!!
        assertEquals(TestSupport.app.getString(R.string.title_edit_shipment), binding.toolbarAddShipment.textHeader.text.toString())
        // Waits for the saved package to fill the receiver and customer fields before anything is
        // changed.
        TestSupport.waitUntil { binding.etReceiverName.text == "Ahmad Yousef" && binding.etCustomer.text == "Sami Haddad" }

        // An emptied mandatory name must be refused at once, with the mandatory-fields error as
        // the latest toast.
        binding.etReceiverName.editText.setText("")
        binding.buttonCreateShipment.performClick()
        assertEquals(TestSupport.app.getString(R.string.error_fill_all_mandatory_fields), TestSupport.latestToast())

        binding.etReceiverName.editText.setText("Ahmad Y. Yousef")
        binding.buttonCreateShipment.performClick()
        // The server's copy is awaited, not the latest toast: a later toast of the reopened form may follow the success one.
        TestSupport.waitUntil { serverPackage9001().getString("receiverName") == "Ahmad Y. Yousef" }
        // The cash-on-delivery amount was not touched and must stay 150.
        assertEquals(150.0, serverPackage9001().getDouble("cod"), 0.001)
        // All shown toasts are searched rather than only the latest, since a later toast may have
        // followed the success one.
        TestSupport.waitUntil { TestSupport.app.getString(R.string.success_package_edited) in shadowOf(TestSupport.app as Application).shownToasts
            .map { it.view?.findViewById<TextView>(R.id.text)?.text?.toString() } }
    }
}
