/*
 * Robolectric tests that drive the add and edit shipment form through the real fragment and then
 * check the result on the backend that TestSupport starts. Each test delegates lifecycle, form
 * opening, filling and server queries to an AddShipmentJourneyTest instance, so that instance's
 * backend start and stop wrap every test here. The tests follow one pattern. They act on views,
 * poll with TestSupport.waitUntil until the UI or the server shows the change, and then read the
 * stored package back through the API.
 */
package com.jaltato.customer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltato.customer.ui.customer.addShipment.AddShipmentFragment
import com.jaltato.customer.ui.shared.locationSelectionMap.LocationSelectionMapActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The add / edit shipment form's attachments, map point, sender list, receiver book and edits of seeded shipments. */
@RunWith(RobolectricTestRunner::class)
class AddShipmentFormJourneyTest {

    /**
     * The instance serves only as a helper here, and its lateinit backend URL exists only after
     * its setUp has run.
     */
    private val form = AddShipmentJourneyTest()

    /**
     * JUnit runs these around each test here, giving the delegate the lifecycle it has as its own
     * test class.
     */
    @Before fun setUp() = form.setUp()

    @After fun tearDown() = form.tearDown()

    /**
     * Sends a GET with no token on a fresh client and returns only the HTTP status. The photo test
     * uses it to see an uploaded image URL answer 200 and then 404 after deletion.
     */
    private fun status(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code }

    /**
     * Takes the first pending package whose receiver has this name, and throws
     * NoSuchElementException if none matches.
     */
    private fun created(name: String) = form.serverPackages("PENDING").first { it.getString("receiverName") == name }

    /** Types [text] into the focused [field] and waits for [dropdown] to offer [count] rows. */
    private fun typeAndWait(field: EditText, text: String, dropdown: RecyclerView, count: Int) {
        field.requestFocus()
        field.setText(text)
        // Both visibility and the exact row count must hold, so a hidden list or one still loading
        // does not pass.
        TestSupport.waitUntil { dropdown.visibility == View.VISIBLE && dropdown.adapter!!.itemCount == count }
    }

    // Real image coding, so the picked photo is compressed, uploaded and drawn as a thumbnail as on a device.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPhotoIsAttachedAndDeleted() {
        // Opening from the floating button returns the activity, which is needed to answer the
        // gallery request, along with the form binding.
        val (activity, binding) = form.openFromFab()
        val photo = File(TestSupport.app.cacheDir, "photo.png")
        // Writes a small 40x30 PNG into the app cache so the gallery result can point at a real,
        // readable file URI.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Read permission is granted before the click, so the next started activity for result is
        // the gallery request read just below.
        shadowOf(TestSupport.app as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        binding.buttonLoadImage.performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        // The request is answered with RESULT_OK and the photo's file URI, the shape a picker
        // returns.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val fragment = TestSupport.shownFragment(activity) as AddShipmentFragment
        // Waits until the upload has given the single image a URL and its thumbnail row is laid
        // out. singleOrNull keeps the check false while the list is empty or holds more than one
        // image.
        TestSupport.waitUntil { fragment.loadedImagesList.singleOrNull()?.imageUrl != null && binding.rvThumbnails.childCount == 1 }
        val url = fragment.loadedImagesList.single().imageUrl
        assertEquals(200, status(url))

        // Deleting through the thumbnail's own button must clear the list entry and the row, and
        // must remove the server file, as the 404 below checks.
        binding.rvThumbnails.getChildAt(0).findViewById<View>(R.id.button_delete).performClick()
        TestSupport.waitUntil { fragment.loadedImagesList.isEmpty() && binding.rvThumbnails.childCount == 0 }
        assertEquals(404, status(url))
    }

    @Test fun aSeededShipmentIsEditedWithItsOwnSender() {
        val binding = form.openEdit(TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java), "100000001")
        // Only the receiver name changes, so the origin village checked afterwards shows that the
        // save kept the package's own sender.
        binding.etReceiverName.editText.setText("Ahmad Yousef Ali")
        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { TestSupport.latestToast() == TestSupport.app.getString(R.string.success_package_edited) }
        // Reads the package back by barcode through the tracking endpoint, using the token the
        // delegate's call adds.
        val edited = JSONObject(form.call("GET", "api/customers/packages/tracking?barcode=100000001"))
        assertEquals("Ahmad Yousef Ali", edited.getString("receiverName"))
        assertEquals("Al-Bireh", edited.getJSONObject("originAddress").getString("village"))
    }

    @Test fun aSwapShipmentsAmountsSurviveAnEdit() {
        val activity = TestSupport.login("customer@example.com", "secret123", false, MainActivity::class.java)
        // One address object serves as both origin and destination of the request below.
        val address = """{"addressLine1": "Star St. 3", "villageID": 41, "regionID": 3}"""
        // Creates a SWAP package directly through the API with 40 to collect and nothing to pay,
        // so the edit form must load those amounts.
        val swap = JSONObject(form.call("POST", "api/ship/customer/request", """{"pkg": {"senderName": "Sami Haddad", "receiverName": "Rami Nasser",
            "receiverPhone": "0599333444", "shipmentType": "SWAP", "serviceType": "STANDARD", "parcelTypeId": 1, "quantity": 1,
            "cod": 0, "toCollectFromReceiver": 40, "toPayToReceiver": 0}, "from": $address, "to": $address}"""))
        val binding = form.openEdit(activity, swap.getString("barcode"))
        assertTrue(binding.radioCollectFromReceiver.isChecked)
        // The loaded amount shows as the text of a Double, so 40 appears as 40.0 under the checked
        // collect radio.
        assertEquals("40.0", binding.etAmountToCollectFromReceiver.text)

        // Switching to paying the receiver 25 must be stored as a negative COD. Collecting 40
        // becomes paying 25, which saves cod -25.0, as the wait below requires.
        binding.radioPayReceiver.performClick()
        binding.etAmountToPayToReceiver.editText.setText("25")
        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { created("Rami Nasser").getDouble("cod") == -25.0 }
    }

    @Test fun aPointPickedOnTheMapIsSentWithThePackage() {
        val (activity, binding) = form.openFromFab()
        // fillForm makes every mandatory field valid, so the map point is the only extra data in
        // this save.
        form.fillForm(binding, "0599333444")
        val locations = TestSupport.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location is switched on in the shadow LocationManager before the map button is checked
        // and pressed.
        shadowOf(locations).setLocationEnabled(true)
        assertEquals(View.VISIBLE, binding.buttonSelectLocationOnMap.visibility)
        binding.buttonSelectLocationOnMap.performClick()
        // Robolectric does not answer permission prompts, so the permissions the screen actually
        // asked for are granted and its result callback is called by hand.
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(TestSupport.app as Application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // The map activity is built from the exact intent the form started, so it receives the
        // same extras as a real launch.
        val map = Robolectric.buildActivity(LocationSelectionMapActivity::class.java, started).setup().get()
        // The container's first child holds two text fields, latitude first and longitude second,
        // matching the two values asserted at the end.
        val fields = (map.findViewById<ViewGroup>(R.id.map_container).getChildAt(0) as ViewGroup)
        (fields.getChildAt(0) as EditText).setText("31.7054")
        (fields.getChildAt(1) as EditText).setText("35.2024")
        map.findViewById<View>(R.id.button_done).performClick()
        // The map's own result code and intent are handed back to the form's activity, which
        // completes the start-for-result round trip.
        shadowOf(activity).receiveResult(started, shadowOf(map).resultCode, shadowOf(map).resultIntent)

        binding.buttonCreateShipment.performClick()
        TestSupport.waitUntil { form.serverPackages("PENDING").any { it.getString("receiverName") == "Rami Nasser" } }
        val destination = created("Rami Nasser").getJSONObject("destinationAddress")
        // The 1e-9 tolerance requires the coordinates to reach the server without rounding.
        assertEquals(31.7054, destination.getDouble("latitude"), 1e-9)
        assertEquals(35.2024, destination.getDouble("longitude"), 1e-9)
    }

    @Test fun theSenderListOpensWithTheCurrentSenderChosen() {
        val (_, binding) = form.openFromFab()
        binding.buttonSwitchSender.performClick()
        // childCount counts laid-out rows, so waiting for 2 makes sure both radio buttons exist
        // before they are read.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_sender_addresses)?.childCount == 2 }
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_sender_addresses)
        // Row 0 is the sender already shown on the form, so only its radio is checked.
        assertTrue(rows.getChildAt(0).findViewById<RadioButton>(R.id.radio_is_selected).isChecked)
        assertEquals(false, rows.getChildAt(1).findViewById<RadioButton>(R.id.radio_is_selected).isChecked)
        // Pressing Done without changing the choice closes the dialog and leaves the form's sender
        // label unchanged.
        dialog.findViewById<View>(R.id.button_done).performClick()
        assertEquals(false, dialog.isShowing)
        assertEquals("Sami Haddad - Haddad Crafts", binding.textSelectedSenderAddressName.text.toString())
    }

    @Test fun aSenderAddressButTheDefaultCanBeDeleted() {
        val (_, binding) = form.openFromFab()
        binding.buttonSwitchSender.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_sender_addresses)?.childCount == 2 }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_sender_addresses)
        // The default sender's row hides its delete button, so only row 1 can be removed.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.button_delete).visibility)
        rows.getChildAt(1).findViewById<View>(R.id.button_delete).performClick()
        // After the delete the adapter holds one row, and the server's sender address book is
        // empty, so the remaining default row is not stored in that book.
        TestSupport.waitUntil { rows.adapter!!.itemCount == 1 }
        assertEquals("[]", TestSupport.call("GET", "api/customers/sender-address-books"))
    }

    @Test fun typingAnAddressAfterPickingABookReceiverOffersVillagesAgain() {
        val (_, binding) = form.openFromFab()
        // The typed name matches exactly one address-book receiver, and picking it fills the
        // receiver phone.
        typeAndWait(binding.etReceiverName.editText, "Ahmad", binding.dropdownAddressBooks.rvDropdownList, 1)
        with(form) { binding.dropdownAddressBooks.rvDropdownList.clickRow(0) }
        assertEquals("0599111001", binding.etReceiverPhone1.text)
        // The address field must still search villages after the book pick, which the single
        // village row confirms.
        typeAndWait(binding.etReceiverAddress.editText, "Sahour", binding.dropdownReceiverAddress.rvDropdownList, 1)
    }

    @Test fun aBlackListedReceiverAsksForConfirmationBeforeSaving() {
        val (_, binding) = form.openFromFab()
        // The typed name matches one address-book receiver that the server lists as black-listed.
        typeAndWait(binding.etReceiverName.editText, "Fadi", binding.dropdownAddressBooks.rvDropdownList, 1)
        with(form) {
            binding.dropdownAddressBooks.rvDropdownList.clickRow(0)
            binding.rvParcelTypes.clickRow(0)
        }
        // Setting COD completes the form, so only the black-list check can stop the save.
        binding.etCodValue.editText.setText("60")
        // The count covers packages of every status, so a creation in any state is detected.
        val before = form.serverPackages(null).size
        binding.buttonCreateShipment.performClick()
        val confirmation = ShadowDialog.getLatestDialog()
        assertEquals(TestSupport.app.getString(R.string.error_black_listed_recipient),
            confirmation.findViewById<TextView>(R.id.text_message).text.toString())
        // settle lets pending work run before the count is compared, so a request sent before
        // confirmation would be caught.
        TestSupport.settle()
        assertEquals(before, form.serverPackages(null).size)

        // Confirming sends the package, and the stored phone shows the address-book entry's number
        // was used.
        confirmation.findViewById<View>(R.id.button_confirm).performClick()
        TestSupport.waitUntil { form.serverPackages(null).size == before + 1 }
        assertEquals("0599111003", created("Fadi Barakat").getString("receiverPhone"))
    }
}
