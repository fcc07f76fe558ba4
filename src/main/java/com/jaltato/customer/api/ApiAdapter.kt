/*
 * Builds the Retrofit clients the app uses to reach its backend, one for customer calls and one
 * for admin calls, and keeps them as replaceable properties. Both clients pass each request
 * through the same chain. Headers are added first, then a 401 check, then a reporter that posts
 * failed PUT and POST calls to a separate logging client. The host is read from preferences when a
 * client is built, so recreateApiClient must run after the chosen server changes. The two logging
 * clients carry only the header step and always use the default address.
 */
package com.jaltato.customer.api

import android.content.Intent
import com.jaltato.customer.api.requests.LogExceptionRequestBody
import com.jaltato.customer.ui.shared.login.LoginActivity
import com.jaltato.customer.ui.shared.splash.SplashActivity
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToApp
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.yariksoffice.lingver.Lingver
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiAdapter {

    private val loggingInterceptor = HttpLoggingInterceptor()

    /**
     * Runs first in every chain and reads the token, locale and company id on each request, so a
     * new login or language takes effect without rebuilding any client.
     */
    private val headerInterceptor = Interceptor {
        val request = it.request()
        val requestBuilder = request.newBuilder()
        val authToken = SharedPreferenceWrapper.getLoginResponse().authToken
        // A missing token is still sent, as an empty Authorization-Token header, rather than
        // leaving the header out.
        requestBuilder.header("Authorization-Token", authToken ?: "")

        // The value is the Locale's toString form, such as en_US for a US English locale.
        requestBuilder.header(
            "languageCode",
            Lingver.getInstance().getLocale().toString()
        )
        requestBuilder.header("company-id", "${Helper.getCompanyId()}")

        val newRequest = requestBuilder.build()
        it.proceed(newRequest)
    }

    /**
     * Runs last in the main client's chain, so it sees the raw response before the 401 handler
     * does. It returns that response unchanged whether or not a report is sent.
     */
    private val exceptionLoggingInterceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url.toString()
        var requestBody = "Cannot be retrieved"
        var responseBody = "Cannot be retrieved"

        // isSuccessful covers codes 200 to 299, so a 404 on a POST is reported, while a failed GET
        // or DELETE never is.
        if (!response.isSuccessful && (request.method== "PUT" || request.method== "POST")) {
            // Read the request body into a buffer
            requestBody = request.body?.let { originalBody ->
                try {
                    val buffer = Buffer()
                    originalBody.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Returning null here makes the elvis below keep the placeholder text.
                    null
                }
            }?.toString() ?: requestBody

            // Peek at the response body without consuming it
            response.body?.let {
                try {
                    // peekBody copies at most 2048 bytes into a separate buffer. A 5000-byte error
                    // body is reported as its first 2048 bytes, and the caller can still read the
                    // whole original.
                    responseBody = response.peekBody(2048).string()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Report the failed call through a client without this interceptor, so the report can't trigger another one
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The launch is not awaited, so the failed response reaches the caller without
                    // waiting for the report to finish.
                    loggingApiClient.logException(
                        LogExceptionRequestBody(
                            url,
                            requestBody,
                            responseBody,
                            "Android",
                            Helper.getDeviceInfo()
                        )
                    )
                } catch (e: Exception) {
                    // A failed report is only logged locally, not reported again
                    Helper.logException(e, Throwable().stackTraceToString())
                }
            }
        }

        // Return original response without consuming its body
        response
    }

    /**
     * Sits between the header step and the reporter, so it acts on the response of every call made
     * through the main and admin clients.
     */
    private val unauthorizedHandlingInterceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)

        // Only a 401 logs the user out; 403 and other errors pass through untouched.
        if (response.code == 401) {
            // Clear all user data
            SharedPreferenceWrapper.clearData()
            SharedPreferenceWrapper.saveIsLoggedIn(false)

            // Navigate to login screen
            val intent = Intent(JaltaToApp.instance.applicationContext, LoginActivity::class.java)
            // Navigation is skipped when the login or splash screen is in front, so a 401 received
            // there doesn't start a new login screen on top of it.
            if (JaltaToApp.instance.currentActivity?.get() !is LoginActivity &&
                JaltaToApp.instance.currentActivity?.get() !is SplashActivity
            ) {
                // NEW_TASK is needed because the start comes from the application rather than an
                // activity. CLEAR_TASK removes the existing back stack, so the user can't return
                // to screens from the ended session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                JaltaToApp.instance.startActivity(intent)
            }
        }

        // The 401 response is still returned, so the calling code also receives its error after
        // the logout.
        response
    }

    /**
     * Same reporting as the main reporter, but on the admin chain, sending its reports through the
     * admin logging client.
     */
    private val adminExceptionLoggingInterceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url.toString()
        var requestBody = "Cannot be retrieved"
        var responseBody = "Cannot be retrieved"

        if (!response.isSuccessful && (request.method== "PUT" || request.method== "POST")) {
            // Read the request body into a buffer
            requestBody = request.body?.let { originalBody ->
                try {
                    val buffer = Buffer()
                    originalBody.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }?.toString() ?: requestBody

            // Peek at the response body without consuming it
            response.body?.let {
                try {
                    responseBody = response.peekBody(2048).string()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Report the failed call through a client without this interceptor, so the report can't trigger another one
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    adminLoggingApiClient.logException(
                        LogExceptionRequestBody(
                            url,
                            requestBody,
                            responseBody,
                            "Android",
                            Helper.getDeviceInfo()
                        )
                    )
                } catch (e: Exception) {
                    // A failed report is only logged locally, not reported again
                    Helper.logException(e, Throwable().stackTraceToString())
                }
            }
        }

        // Return original response without consuming its body
        response
    }

    /**
     * Built when the object is first used. Retrofit keeps its base URL, so this client stays on
     * the host chosen at that moment until recreateApiClient replaces it.
     */
    var apiClient: JaltaToApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create()
        ).build().create(JaltaToApi::class.java)

    var adminApiClient: JaltaToAdminApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(adminOkHttpClient)
        .addConverterFactory(
            GsonConverterFactory.create()
        ).build().create(JaltaToAdminApi::class.java)

    // Create a separate API client for logging exceptions without the unauthorized handling interceptor
    private val loggingApiClient: JaltaToApi = Retrofit.Builder()
        .baseUrl(defaultBaseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(200, TimeUnit.SECONDS)
                .readTimeout(200, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(JaltaToApi::class.java)

    /**
     * Like loggingApiClient, this client has no 401 handler and no reporter. A failing report
     * therefore neither logs the user out nor triggers another report.
     */
    private val adminLoggingApiClient: JaltaToAdminApi = Retrofit.Builder()
        .baseUrl(defaultBaseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(200, TimeUnit.SECONDS)
                .readTimeout(200, TimeUnit.SECONDS)
                .writeTimeout(200, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(JaltaToAdminApi::class.java)

    /**
     * A getter, so every read builds a new OkHttpClient with 200-second connect, read and write
     * timeouts. Its interceptors run in the order they are added.
     */
    private val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(200, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(unauthorizedHandlingInterceptor)
            .addInterceptor(exceptionLoggingInterceptor)
            .build()

    /**
     * Same as okHttpClient except that the last step is the admin reporter.
     */
    private val adminOkHttpClient: OkHttpClient
        get() = OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(200, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(unauthorizedHandlingInterceptor)
            .addInterceptor(adminExceptionLoggingInterceptor)
            .build()

    /**
     * The saved server is used only for backend customers. Its address is wrapped with https and a
     * trailing slash, which Retrofit requires at the end of a base URL.
     */
    private val baseUrl
        get() = if (Helper.isBackendCustomer()) {
            val serverAddress = SharedPreferenceWrapper.getSelectedServerIp()
            // An empty saved address falls back to the default, so a backend customer who never
            // chose a server still gets a usable URL.
            if (serverAddress.isNotEmpty()) {
                "https://$serverAddress/"
            } else defaultBaseUrl

        } else {
            defaultBaseUrl
        }

    /** The backend's address; the system property jaltato.api.url points a run at another one. */
    private val defaultBaseUrl
        get() = System.getProperty("jaltato.api.url") ?: "https://apis-customer.example/"

    /**
     * Rebuilds both clients from the current baseUrl and fresh OkHttp clients. Code that still
     * holds the previous instances keeps sending to the old host.
     */
    fun recreateApiClient() {
        apiClient = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build().create(JaltaToApi::class.java)
        adminApiClient = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(adminOkHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build().create(JaltaToAdminApi::class.java)
    }

}
