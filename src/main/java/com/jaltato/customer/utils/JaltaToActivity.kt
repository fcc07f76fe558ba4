/*
 * Gives each subclass one lazily built wait dialog and callApi, which checks the connection, runs
 * a Retrofit call on IO, and returns to Main with either the body or an error message. Tracking,
 * notifications and logout are thin callApi wrappers: their success callbacks build bottom sheets
 * or go to login. The profile sheet and the confirmation dialog use only local data. The wait
 * dialog is the shared state: callApi shows it before a call and hides it on every outcome, and
 * onDestroy hides it as well.
 */
package com.jaltato.customer.utils

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.Notification
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.databinding.BottomSheetNotificationsBinding
import com.jaltato.customer.databinding.BottomSheetProfileBinding
import com.jaltato.customer.databinding.BottomSheetShipmentTrackBinding
import com.jaltato.customer.databinding.DialogConfirmActionBinding
import com.jaltato.customer.databinding.ItemPackagePropertyBinding
import com.jaltato.customer.ui.shared.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the app's activities: the wait dialog, and the sheets and calls both main screens share
 * (tracking, notifications, profile, logout, confirmation).
 */
abstract class JaltaToActivity : AppCompatActivity() {

    /**
     * One dialog per activity, built on the first show and reused. Chained callApi calls reuse it
     * instead of stacking spinners.
     */
    private var waitDialog: Dialog? = null

    fun showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = Dialog(this).apply {
                setContentView(ProgressBar(this@JaltaToActivity))
                setCancelable(false)
            }
        }
        // Not shown while the activity is finishing, since a dialog shown on a finishing
        // activity's window can fail.
        if (!isFinishing) waitDialog?.show()
    }

    fun hideWaitDialog() {
        // Does nothing before the first show.
        waitDialog?.dismiss()
    }

    override fun onDestroy() {
        // Hidden before super.onDestroy, so the dialog's window does not outlive the activity.
        hideWaitDialog()
        super.onDestroy()
    }

    /**
     * Runs [call] on IO with the wait dialog shown, then hands a successful body to [onSuccess] on
     * Main. A failed response shows its "error" text, an exception its message. The screen's
     * dialogs send through it too.
     */
    fun <T> callApi(call: suspend () -> Response<T>, onSuccess: (T) -> Unit) {
        // Offline, no call is made, no dialog appears, and onSuccess never runs.
        if (!Helper.isInternetAvailable(this)) {
            Helper.showErrorMessage(this, getString(R.string.error_check_internet_connection))
            return
        }
        showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = call()
                // Hides the dialog before onSuccess runs, so onSuccess can open a sheet or start
                // another callApi that shows it again.
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    // A successful response with an empty body is treated as an error. Its
                    // errorBody is null, so the !! throws and error_general is shown.
                    if (response.isSuccessful && response.body() != null) {
                        onSuccess(response.body()!!)
                    } else {
                        val error = try {
                            JSONObject(response.errorBody()!!.string()).optString("error")
                        } catch (e: Exception) {
                            getString(R.string.error_general)
                        }
                        Helper.showErrorMessage(this@JaltaToActivity, error)
                    }
                }
            } catch (e: Exception) {
                // An exception thrown by onSuccess also lands here, because withContext rethrows
                // it, so its message is shown as an error.
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    Helper.showErrorMessage(this@JaltaToActivity, e.message ?: getString(R.string.error_general))
                }
            }
        }
    }

    /**
     * A logged-in customer tracks through the customer API; otherwise the guest tracking of the
     * app's company is used.
     */
    fun trackShipment(barcode: String, isLoggedIn: Boolean = true) {
        // isLoggedIn defaults to true, so callers use the guest endpoint only by passing false.
        callApi({
            if (isLoggedIn) ApiAdapter.apiClient.trackPackageCustomer(barcode)
            else ApiAdapter.apiClient.trackPackageGuest(barcode = barcode)
        }) { showTrackBottomSheet(it) }
    }

    fun trackAdminShipment(barcode: String) {
        // Admin tracking fills the same sheet from the admin API.
        callApi({ ApiAdapter.adminApiClient.trackPackage(barcode) }) { showTrackBottomSheet(it) }
    }

    private fun showTrackBottomSheet(pkg: Package) {
        val sheet = BottomSheetDialog(this)
        val binding = BottomSheetShipmentTrackBinding.inflate(layoutInflater)
        // Each row shows its value's text, or is hidden when the value is null or its text is
        // empty; e.g. null notes hide the comment row.
        fun ItemPackagePropertyBinding.show(value: Any?) {
            textItem.text = value?.toString() ?: ""
            root.visibility = if (value == null || value.toString().isEmpty()) View.GONE else View.VISIBLE
        }
        binding.itemDetailShipmentId.show(pkg.barcode)
        binding.itemDetailCreatedDate.show(Helper.formatServerDate(pkg.createdDate, DateFormats.DEFAULT_FORMAT))
        binding.itemDetailSenderName.show(pkg.senderName)
        binding.itemDetailReceiverName.show(pkg.receiverName)
        binding.itemDetailReceiverPhone.show(pkg.receiverPhone)
        binding.itemDetailLocation.show(pkg.destinationAddress?.toStringAddress())
        // Amounts get the app currency as a suffix; a null cod or cost hides its row.
        binding.itemDetailCod.show(pkg.cod?.let { Helper.format(it) + " " + Helper.getAppCurrency() })
        binding.itemDetailMoney.show(pkg.cost?.let { Helper.format(it) + " " + Helper.getAppCurrency() })
        binding.itemDetailInvoice.show(pkg.invoiceNumber)
        binding.itemDetailComment.show(pkg.notes)
        binding.itemDetailDriverPhone.show(pkg.driverPhone)
        binding.itemDetailPostponedDate.show(
            pkg.postponedDeliveryDate?.let { Helper.formatServerDate(it, DateFormats.DEFAULT_FORMAT) })
        binding.itemPackageContent.show(pkg.description)
        binding.itemPrivateNotes.show(pkg.customerNotes)
        // Only the shipment id and the two phone rows can be copied, and the copy takes the text
        // the row displays.
        listOf(binding.itemDetailShipmentId, binding.itemDetailReceiverPhone, binding.itemDetailDriverPhone).forEach { row ->
            row.buttonCopy.setOnClickListener { Helper.copyTextToClipboard(this, row.textItem.text.toString()) }
        }
        // The location bubble and the context menu are always hidden in this sheet.
        binding.locationBubble.root.visibility = View.GONE
        // Each node becomes one line: name and date joined by two spaces, with a null part dropped
        // by listOfNotNull.
        val nodes = pkg.nodes.orEmpty().map { node ->
            listOfNotNull(node.name, Helper.formatServerDate(node.createdDate, DateFormats.DEFAULT_FORMAT))
                .joinToString("  ")
        }
        binding.rvTrackNodes.layoutManager = LinearLayoutManager(this)
        binding.rvTrackNodes.adapter = TextListAdapter(nodes)
        binding.buttonContextMenu.visibility = View.GONE
        sheet.setContentView(binding.root)
        sheet.show()
    }

    /** The unread count comes first, then the list; the sheet shows both. */
    fun getNotifications() {
        // The list is fetched only after the count succeeds. If the count fails, an error is shown
        // and no sheet opens.
        callApi({ ApiAdapter.apiClient.getUnreadNotificationsCount() }) { unread ->
            callApi({ ApiAdapter.apiClient.getNotifications() }) { response ->
                showNotificationsBottomSheet(response.notifications.orEmpty(), unread.count)
            }
        }
    }

    fun getAdminNotifications() {
        // The admin side has no unread count, so the count text is left blank.
        callApi({ ApiAdapter.adminApiClient.getNotifications() }) { notifications ->
            showNotificationsBottomSheet(notifications, null)
        }
    }

    private fun showNotificationsBottomSheet(notifications: List<Notification>, unreadCount: Int?) {
        val sheet = BottomSheetDialog(this)
        val binding = BottomSheetNotificationsBinding.inflate(layoutInflater)
        binding.textUnreadNotificationsCount.text = unreadCount?.toString() ?: ""
        // Mark-all-as-read is always hidden; the sheet only displays the notifications.
        binding.buttonMarkAllAsRead.visibility = View.GONE
        binding.rvNotifications.layoutManager = LinearLayoutManager(this)
        // Each notification is two lines: title, then body.
        binding.rvNotifications.adapter = TextListAdapter(notifications.map { "${it.title}\n${it.body}" })
        sheet.setContentView(binding.root)
        sheet.show()
    }

    fun openProfileBottomSheet() {
        // Uses company info cached in preferences, with no network call. With no info, the app
        // name and blank fields show, and both contact buttons do nothing.
        val companyInfo = SharedPreferenceWrapper.getCompanyInfo()
        val sheet = BottomSheetDialog(this)
        val binding = BottomSheetProfileBinding.inflate(layoutInflater)
        binding.textCompanyName.text = companyInfo?.name ?: getString(R.string.app_name)
        binding.textCompanyMobile.text = companyInfo?.phone ?: ""
        binding.textLocation.text = companyInfo?.address ?: ""
        binding.textAppVersion.text = Helper.getAppVersion(this)
        Helper.loadCustomerLogo(binding.imageViewCustomerLogo)
        binding.buttonCallUs.setOnClickListener {
            companyInfo?.phone?.let { phone ->
                startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone")))
            }
        }
        // Opens a wa.me link with the stored phone exactly as saved.
        binding.buttonWhatsapp.setOnClickListener {
            companyInfo?.phone?.let { phone ->
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://wa.me/$phone")))
            }
        }
        sheet.setContentView(binding.root)
        sheet.show()
    }

    fun callLogout() {
        // Local data is cleared only after the server accepts the logout; a failed call leaves the
        // user logged in.
        callApi({ ApiAdapter.apiClient.logout() }) { openLogin() }
    }

    fun callAdminLogout() {
        callApi({ ApiAdapter.adminApiClient.logout() }) { openLogin() }
    }

    private fun openLogin() {
        // After clearing, the flag is saved as false explicitly, so SplashActivity routes to
        // login.
        SharedPreferenceWrapper.clearData()
        SharedPreferenceWrapper.saveIsLoggedIn(false)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to a logged-in screen.
        startActivity(
            Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    fun showConfirmationDialog(
        message: String,
        data: Any,
        action: ConfirmationDialogAction,
        listener: ConfirmationDialogActionListener
    ) {
        val binding = DialogConfirmActionBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        binding.textMessage.text = message
        binding.buttonCancel.setOnClickListener { dialog.dismiss() }
        binding.buttonConfirm.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener can open another
            // dialog.
            dialog.dismiss()
            listener.confirmAction(data, action)
        }
        dialog.show()
    }

    /** One TextView a line, for the tracking nodes and the notifications. */
    private class TextListAdapter(private val lines: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // setPadding takes pixels, so the spacing changes with screen density.
            val text = TextView(parent.context).apply { setPadding(24, 16, 24, 16) }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        /**
         * One row per line of text; an empty list shows nothing.
         */
        override fun getItemCount() = lines.size
    }
}
