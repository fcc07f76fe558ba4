package com.jaltato.customer.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jaltato.customer.R
import com.jaltato.customer.databinding.ToolbarMainBinding
import com.jaltato.customer.ui.customer.payments.CustomerPaymentsActivity
import com.jaltato.customer.ui.shared.dialogs.AskForDriverDialog
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the app's screens inside the main activities. The wait dialog and the sheets belong to
 * the hosting JaltaToActivity.
 */
abstract class JaltaToFragment : Fragment() {

    fun showWaitDialog() {
        (activity as? JaltaToActivity)?.showWaitDialog()
    }

    open fun hideWaitDialog() {
        (activity as? JaltaToActivity)?.hideWaitDialog()
    }

    fun getStringForFragment(@StringRes resId: Int): String = getString(resId)

    /**
     * Runs [call] on IO with the wait dialog shown. On Main, while the view still stands, [onDone]
     * runs first, then a successful body goes to [onSuccess]; a failed response shows its "error"
     * text, an exception its message. The screen's sheets send through it too.
     */
    fun <T> request(call: suspend () -> Response<T>, onDone: () -> Unit = {}, onSuccess: (T) -> Unit) {
        if (!Helper.isInternetAvailable(requireContext())) {
            Helper.showErrorMessage(requireContext(), getString(R.string.error_check_internet_connection))
            onDone()
            return
        }
        showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = call()
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    if (view == null) return@withContext
                    onDone()
                    if (response.isSuccessful && response.body() != null) {
                        onSuccess(response.body()!!)
                    } else {
                        val error = try {
                            JSONObject(response.errorBody()!!.string()).optString("error")
                        } catch (e: Exception) {
                            getString(R.string.error_general)
                        }
                        Helper.showErrorMessage(context, error)
                    }
                }
            } catch (e: Exception) {
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    if (view == null) return@withContext
                    onDone()
                    Helper.showErrorMessage(context, e.message ?: getString(R.string.error_general))
                }
            }
        }
    }

    /** A new password must pass Helper.validatePassword and be typed twice alike; a field that fails is marked and the rule shown. */
    protected fun isNewPasswordAccepted(newPassword: OutlinedFormEditText, repeatedPassword: OutlinedFormEditText): Boolean {
        val failed = if (!Helper.validatePassword(newPassword.text)) newPassword
            else if (newPassword.text != repeatedPassword.text) repeatedPassword else return true
        failed.makeInvalid()
        Helper.showErrorMessage(requireContext(), getString(R.string.error_password_rule))
        return false
    }

    fun openProfileBottomSheet() {
        (activity as? JaltaToActivity)?.openProfileBottomSheet()
    }

    /** A customer tab's toolbar, as the dashboard's: tracking, notifications, the profile sheet and the options menu. */
    protected fun initCustomerToolbar(toolbar: ToolbarMainBinding) {
        val activity = requireActivity() as JaltaToActivity
        Helper.loadCustomerLogo(toolbar.imageBarProfile)
        toolbar.imageNotificationBell.setOnClickListener { activity.getNotifications() }
        toolbar.imageBarProfile.setOnClickListener { openProfileBottomSheet() }
        val popupMenu = Helper.createContextMenu(activity, toolbar.buttonOptions, object : MainContextMenuListener {
            override fun openAskForDriverDialog() = AskForDriverDialog(activity).showDialog()
            override fun logout() = activity.callLogout()
            override fun openPaymentsActivity() = startActivity(Intent(activity, CustomerPaymentsActivity::class.java))
        })
        toolbar.buttonOptions.setOnClickListener { popupMenu.show() }
        toolbar.etTrackBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            val barcode = toolbar.etTrackBarcode.text.toString()
            if (barcode.isNotEmpty()) activity.trackShipment(barcode)
            hideKeyboard(toolbar.etTrackBarcode)
            true
        }
    }

    protected fun hideKeyboard(field: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(field.windowToken, 0)
        field.clearFocus()
    }

    /**
     * Each permission helper answers true when everything is already granted. Otherwise it asks
     * for what is missing, answers false, and the result arrives in onRequestPermissionsResult
     * with the given request code.
     */
    private fun hasOrRequest(requestCode: Int, vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        requestPermissions(missing.toTypedArray(), requestCode)
        return false
    }

    fun getCameraPermission(requestCode: Int): Boolean? = hasOrRequest(requestCode, Manifest.permission.CAMERA)

    fun getStoragePermission(requestCode: Int): Boolean? =
        hasOrRequest(requestCode, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun getCameraAndStoragePermissions(requestCode: Int): Boolean? =
        hasOrRequest(requestCode, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun getLocationPermission(): Boolean? =
        hasOrRequest(LOCATION_PERMISSION_REQUEST, Manifest.permission.ACCESS_FINE_LOCATION)

    companion object {
        const val LOCATION_PERMISSION_REQUEST = 1001
    }
}
