/*
 * Lets the user choose customer or company user, then posts the email and password to the matching
 * API on IO. On success it saves the login response, fetches and saves profile data, sets the
 * logged-in flag, and starts the matching main screen with IS_LOGIN. Failures show a message and
 * leave the screen open for another try. isCompanyUser is the one shared state: it picks the login
 * call, the profile calls and the next screen.
 */
package com.jaltato.customer.ui.shared.login

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jaltato.customer.MainActivity
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.LoginRequestBody
import com.jaltato.customer.databinding.ActivityLoginBinding
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.ui.bottomSheets.UserTypeBottomSheet
import com.jaltato.customer.utils.BundleKeys
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Signs a customer in through the customer API, or a company user through the admin API, stores
 * what the main screens read, and opens the matching main screen.
 */
class LoginActivity : JaltaToActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * False means customer. The bottom sheet changes it, and showUserType relabels the field.
     */
    private var isCompanyUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Labels the field before any pick, so it starts on the customer label.
        showUserType()
        binding.textUserType.setOnClickListener {
            // The sheet receives the current choice and calls back with the new one.
            UserTypeBottomSheet(isCompanyUser) { companyUser ->
                isCompanyUser = companyUser
                showUserType()
            }.show(supportFragmentManager, UserTypeBottomSheet::class.qualifiedName)
        }
        binding.buttonLogin.setOnClickListener { login() }
    }

    private fun showUserType() {
        binding.textUserType.text = getString(if (isCompanyUser) R.string.label_company_user else R.string.label_customer)
    }

    private fun login() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // The empty-field check comes before the connection check, so an empty form shows
        // fill-all-fields even when offline.
        if (email.isEmpty() || password.isEmpty()) {
            Helper.showErrorMessage(this, getString(R.string.error_message_fill_all_fields))
            return
        }
        if (!Helper.isInternetAvailable(this)) {
            Helper.showErrorMessage(this, getString(R.string.error_check_internet_connection))
            return
        }
        showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val body = LoginRequestBody(email, password)
                // isCompanyUser is read on IO when the coroutine runs, and the same value picks
                // the profile calls and the next screen below.
                val response = if (isCompanyUser) ApiAdapter.adminApiClient.adminLogin(body)
                else ApiAdapter.apiClient.login(body)
                if (response.isSuccessful && response.body() != null) {
                    // The token is stored first: the calls below carry it.
                    SharedPreferenceWrapper.saveLoginResponse(response.body()!!)
                    if (isCompanyUser) {
                        // A profile call that fails with an empty body only skips its save, and
                        // login goes on. An exception from it reaches the outer catch after the
                        // login response is saved, and in that case the logged-in flag is not set.
                        ApiAdapter.adminApiClient.getAdminInfo().body()?.let { SharedPreferenceWrapper.saveAdminInfo(it) }
                    } else {
                        ApiAdapter.apiClient.getCustomerInfo().body()?.let { SharedPreferenceWrapper.saveCustomerInfo(it) }
                        ApiAdapter.apiClient.getCompanyInfo().body()?.let { SharedPreferenceWrapper.saveCompanyInfo(it) }
                    }
                    // Set only after the saves; SplashActivity reads this flag to skip the login
                    // screen.
                    SharedPreferenceWrapper.saveIsLoggedIn(true)
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        val next = if (isCompanyUser) AdminMainActivity::class.java else MainActivity::class.java
                        // IS_LOGIN true tells the next screen that it was opened by a fresh login.
                        startActivity(Intent(this@LoginActivity, next).putExtra(BundleKeys.IS_LOGIN.name, true))
                        // Removes the login screen, so back from the main screen does not return
                        // to it.
                        finish()
                    }
                } else {
                    // The server's "error" text is shown; an error body that isn't JSON falls back
                    // to error_general.
                    val error = try {
                        JSONObject(response.errorBody()!!.string()).optString("error")
                    } catch (e: Exception) {
                        getString(R.string.error_general)
                    }
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                        Helper.showErrorMessage(this@LoginActivity, error)
                    }
                }
            } catch (e: Exception) {
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    hideWaitDialog()
                    Helper.showErrorMessage(this@LoginActivity, e.message ?: getString(R.string.error_general))
                }
            }
        }
    }
}
