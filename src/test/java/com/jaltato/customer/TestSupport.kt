package com.jaltato.customer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jaltato.customer.ui.bottomSheets.DatePickerBottomSheet
import com.kizitonwose.calendarview.CalendarView
import java.time.LocalDate
import backend.BackendServer
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.ui.shared.login.LoginActivity
import com.jaltato.customer.ui.shared.splash.SplashActivity
import com.jaltato.customer.utils.JaltaToApp
import com.jaltato.customer.utils.SharedPreferenceWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Runs the app as a new user would: the backend replacement on loopback, the app pointed at it. */
object TestSupport {
    val app: Context get() = ApplicationProvider.getApplicationContext()
    private var server: BackendServer? = null

    /** A fresh backend (its seed state) per test; the app's setting points at it. */
    fun startBackend(): BackendServer {
        server?.stop()
        val backend = BackendServer()
        val port = backend.start()
        System.setProperty("jaltato.api.url", "http://127.0.0.1:$port/")
        ApiAdapter.recreateApiClient()
        server = backend
        return backend
    }

    fun stopBackend() {
        server?.stop()
        server = null
    }

    fun setNetwork(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = if (connected) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Lets the app's background calls finish and their results reach the main thread. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Text of the latest custom toast (Helper.showErrorMessage / showSuccessMessage). */
    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /** Waits for [from] to start another activity, then builds and shows that one. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("started ${intent.component?.className}", intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** From the launcher through the login screen, as a new user would. */
    fun <T : Activity> login(email: String, password: String, companyUser: Boolean, type: Class<T>): T {
        setNetwork(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        if (companyUser) {
            login.findViewById<View>(R.id.text_user_type).performClick()
            settle(100)
            val sheet = login.supportFragmentManager.fragments.last()
            sheet.requireView().findViewById<View>(R.id.radio_button_user).performClick()
            sheet.requireView().findViewById<View>(R.id.button_done).performClick()
        }
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.button_login).performClick()
        return follow(login, type)
    }

    /** Opens the date filter's sheet, taps two days on its calendar and presses done. */
    fun pickRange(activity: AppCompatActivity, filterButton: View, from: LocalDate, to: LocalDate) {
        filterButton.performClick()
        val tag = DatePickerBottomSheet::class.qualifiedName
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        val calendar = sheet.findViewById<CalendarView>(R.id.calendar_view)
        calendar.dayClickListener!!(from)
        calendar.dayClickListener!!(to)
        sheet.findViewById<View>(R.id.button_done).performClick()
    }

    /** A call straight to the backend replacement as the signed-in account; the answer's body. */
    fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(System.getProperty("jaltato.api.url") + path)
            .header("Authorization-Token", SharedPreferenceWrapper.getLoginResponse().authToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun containsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString().contains(text)
        is ViewGroup -> (0 until view.childCount).any { containsText(view.getChildAt(it), text) }
        else -> false
    }

    /** Whether the latest dialog (or sheet) shows [text] in any of its views. */
    fun dialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { containsText(it, text) } == true

    /** Asserts that the dialog's view [id] has a height and lies inside the dialog's window, so a user can see and press it. */
    fun assertShownInWindow(dialog: Dialog, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog.window!!.decorView
        val view = window.findViewById<View>(id)
        val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue("${view.height} px high at $top in ${window.height}", view.height > 0 && top >= 0 && top + view.height <= window.height)
    }

    /** The screen the selected bottom-nav tab shows. */
    fun shownFragment(activity: AppCompatActivity): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Taps the bottom-nav [tab] and runs the switch at once, before an answer still in flight reaches the main thread. */
    fun leaveFor(activity: AppCompatActivity, tab: Int) {
        activity.findViewById<View>(tab).performClick()
        activity.supportFragmentManager.executePendingTransactions()
    }

    /** Picks a date range on [filterButton]'s screen and leaves for [tab] before the answers come: they show nothing then. */
    fun leaveWhileARangeLoads(activity: AppCompatActivity, filterButton: View, tab: Int) {
        pickRange(activity, filterButton, LocalDate.of(2025, 6, 10), LocalDate.of(2025, 6, 16))
        leaveFor(activity, tab)
        ShadowToast.reset()
        settle(1500)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** Recreates [activity] as a rotation would; the new activity. */
    fun <T : Activity> recreate(activity: T): T {
        activity.recreate()
        settle(300)
        @Suppress("UNCHECKED_CAST")
        return JaltaToApp.instance.currentActivity!!.get() as T
    }

    /** Every fragment under [manager], nested ones too. */
    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** Types a barcode into the toolbar field and presses done. */
    fun trackFromToolbar(field: EditText, barcode: String) {
        field.setText(barcode)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
