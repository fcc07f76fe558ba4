/*
 * Every read and write goes to one private preferences file, looked up through JaltaToApp.instance
 * on each use, so nothing here may run before the application's onCreate has set that instance.
 * Objects pass through Gson as JSON strings under their keys, while the filter status, the login
 * flag and the server address are stored as plain values.
 */
package com.jaltato.customer.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jaltato.customer.api.responses.GetAdminInfoResponse
import com.jaltato.customer.api.responses.GetCustomerInfoResponse
import com.jaltato.customer.api.responses.GetFailureReasonsResponse
import com.jaltato.customer.api.responses.LoginResponse
import com.jaltato.customer.data.model.CompanyInfo
import com.jaltato.customer.data.model.Package

/**
 * The app's stored state: the signed-in user's data, kept as JSON, and a few plain settings.
 */
object SharedPreferenceWrapper {
    /**
     * Each constant is a key in the file; changing one leaves values saved under the old name
     * unread.
     */
    private const val LOGIN_RESPONSE = "login_response"
    private const val CUSTOMER_INFO = "customer_info"
    private const val COMPANY_INFO = "company_info"
    private const val ADMIN_INFO = "admin_info"
    private const val SELECTED_COMPANY = "selected_company"
    private const val FAILURE_REASONS = "failure_reasons"
    private const val FILTER_STATUS = "filter_status"
    private const val IS_LOGGED_IN = "is_logged_in"
    private const val SELECTED_SERVER_IP = "selected_server_ip"
    private const val PACKAGE_FOR_EDIT = "package_for_edit"

    private val gson = Gson()

    /**
     * Reading instance before it is set throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    private val preferences: SharedPreferences
        get() = JaltaToApp.instance.getSharedPreferences("jaltato_preferences", Context.MODE_PRIVATE)

    /**
     * A missing key yields null without calling Gson; otherwise the stored string is parsed into
     * type.
     */
    private fun <T> getObject(key: String, type: Class<T>): T? =
        preferences.getString(key, null)?.let { gson.fromJson(it, type) }

    /**
     * Overwrites any earlier value under key; apply updates memory at once and writes to disk in
     * the background, so a get right after sees the new value.
     */
    private fun saveObject(key: String, value: Any) =
        preferences.edit().putString(key, gson.toJson(value)).apply()

    /** An empty LoginResponse when nobody is signed in. */
    fun getLoginResponse(): LoginResponse =
        getObject(LOGIN_RESPONSE, LoginResponse::class.java) ?: LoginResponse()

    fun saveLoginResponse(loginResponse: LoginResponse) = saveObject(LOGIN_RESPONSE, loginResponse)

    fun getCustomerInfo(): GetCustomerInfoResponse? =
        getObject(CUSTOMER_INFO, GetCustomerInfoResponse::class.java)

    fun saveCustomerInfo(customerInfo: GetCustomerInfoResponse) = saveObject(CUSTOMER_INFO, customerInfo)

    fun getCompanyInfo(): CompanyInfo? = getObject(COMPANY_INFO, CompanyInfo::class.java)

    fun saveCompanyInfo(companyInfo: CompanyInfo) = saveObject(COMPANY_INFO, companyInfo)

    fun getAdminInfo(): GetAdminInfoResponse? = getObject(ADMIN_INFO, GetAdminInfoResponse::class.java)

    fun saveAdminInfo(adminInfo: GetAdminInfoResponse) = saveObject(ADMIN_INFO, adminInfo)

    /** The company picked before login in a multi-customer build. */
    fun getSelectedCompany(): CompanyInfo? = getObject(SELECTED_COMPANY, CompanyInfo::class.java)

    fun saveSelectedCompany(company: CompanyInfo) = saveObject(SELECTED_COMPANY, company)

    fun getFailureReasons(): GetFailureReasonsResponse? =
        getObject(FAILURE_REASONS, GetFailureReasonsResponse::class.java)

    fun saveFailureReasons(failureReasons: GetFailureReasonsResponse) =
        saveObject(FAILURE_REASONS, failureReasons)

    /** The status the shipments list opens filtered by, chosen on a dashboard. */
    fun getFilterStatus(): String? = preferences.getString(FILTER_STATUS, null)

    fun saveFilterStatus(status: String) = preferences.edit().putString(FILTER_STATUS, status).apply()

    /**
     * False when the flag was never saved.
     */
    fun getIsLoggedIn(): Boolean = preferences.getBoolean(IS_LOGGED_IN, false)

    fun saveIsLoggedIn(isLoggedIn: Boolean) = preferences.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply()

    /** "" when no server was chosen. */
    fun getSelectedServerIp(): String = preferences.getString(SELECTED_SERVER_IP, null) ?: ""

    /**
     * Stored as given; an empty string reads back the same as no choice at all.
     */
    fun saveSelectedServerIp(serverIp: String) =
        preferences.edit().putString(SELECTED_SERVER_IP, serverIp).apply()

    /** The package the add-shipment screen opens for editing. */
    fun getPackageForEdit(): Package? = getObject(PACKAGE_FOR_EDIT, Package::class.java)

    /**
     * Looks at the key only, without parsing it; deletePackageForEdit and clearData make it false
     * again.
     */
    fun doesPackageForEditExist(): Boolean = preferences.contains(PACKAGE_FOR_EDIT)

    fun savePackageForEdit(pkg: Package) = saveObject(PACKAGE_FOR_EDIT, pkg)

    fun deletePackageForEdit() = preferences.edit().remove(PACKAGE_FOR_EDIT).apply()

    /** Forgets the signed-in user's data; the chosen company and server stay for the next login. */
    fun clearData() {
        // All removals go through one editor and one apply, so they land together; afterwards
        // getLoginResponse returns an empty LoginResponse and the other getters of these keys
        // return null.
        val editor = preferences.edit()
        listOf(LOGIN_RESPONSE, CUSTOMER_INFO, COMPANY_INFO, ADMIN_INFO, FAILURE_REASONS, FILTER_STATUS, PACKAGE_FOR_EDIT)
            .forEach { editor.remove(it) }
        editor.apply()
    }
}
