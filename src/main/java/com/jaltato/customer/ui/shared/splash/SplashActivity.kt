/*
 * On launch it fetches the server's minimum version on IO. Back on Main, it either blocks with a
 * non-cancelable update dialog or routes on. Routing reads the stored login: no login opens
 * LoginActivity, a stored login response with a user opens the admin screen, and any other login
 * opens the customer screen. The launching intent's extras are passed on to the next screen.
 */
package com.jaltato.customer.ui.shared.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.jaltato.customer.MainActivity
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.databinding.DialogForceUpdateBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.shared.login.LoginActivity
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher: checks the app against the server's minimum version, then opens the main screen
 * of the stored login, or the login screen.
 */
class SplashActivity : JaltaToActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkMinVersion()
    }

    /**
     * A version the server no longer accepts stops here with the update dialog. When the check
     * itself fails (no connection, server error) the app goes on.
     */
    private fun checkMinVersion() {
        // There is no connection check first. A call that throws is caught below and counts as no
        // minimum.
        GlobalScope.launch(Dispatchers.IO) {
            val minVersion = try {
                val response = ApiAdapter.apiClient.getLatestVersionCode()
                // An unsuccessful response, or an empty body, also gives null, e.g. a 500 reply
                // leads straight to openNextScreen.
                if (response.isSuccessful) response.body()?.minVersion else null
            } catch (e: Exception) {
                Helper.logException(e, Throwable().stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                // Only a non-null minimum that Helper.isMinVersionHigher judges higher than the
                // installed app blocks the app.
                if (minVersion != null && Helper.isMinVersionHigher(minVersion, this@SplashActivity))
                    showForceUpdateDialog()
                else
                    openNextScreen()
            }
        }
    }

    private fun showForceUpdateDialog() {
        val binding = DialogForceUpdateBinding.inflate(layoutInflater)
        // Not cancelable, and nothing dismisses it, so the dialog stays up even after the user
        // returns from the store.
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
        binding.buttonUpdate.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        dialog.show()
    }

    private fun openNextScreen() {
        val next = when {
            !SharedPreferenceWrapper.getIsLoggedIn() -> LoginActivity::class.java
            // A stored login response with a user picks the admin screen; without one, the
            // customer screen opens.
            SharedPreferenceWrapper.getLoginResponse().user != null -> AdminMainActivity::class.java
            else -> MainActivity::class.java
        }
        // Inside apply, intent is this activity's launch intent, so extras such as a
        // notification's barcode key reach the next screen.
        startActivity(Intent(this, next).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }
}
