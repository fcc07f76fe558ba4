/*
 * Hosts the app's main screens behind a bottom navigation bar fed with five navigation graphs,
 * plus a centre floating button that opens the add-shipment tab. onCreate wires the tabs only on
 * first creation and leaves recreation to onRestoreInstanceState. It then handles notification or
 * login extras, resizes the Arabic add-shipment label and disables two tabs for trucking or
 * distributor companies. A destination listener hides the bar and button shortly after the
 * add-shipment screen opens and shows them on any other screen; it shares hideBottomNavJob with
 * onDestroy.
 */
package com.jaltato.customer

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.LogExceptionRequestBody
import com.jaltato.customer.data.model.CompanyInfo
import com.jaltato.customer.data.model.Device
import com.jaltato.customer.utils.AppLanguages
import com.jaltato.customer.utils.BundleKeys
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.setupWithNavController
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : JaltaToActivity(), View.OnClickListener {

    /**
     * Null until setupBottomNavigationBar runs; onSupportNavigateUp reads the controller of the
     * currently selected tab from it.
     */
    var currentNavController: LiveData<NavController>? = null
    // The pending delayed hide of the bottom nav, cancelled when another screen shows it.
    private var hideBottomNavJob: Job? = null
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var addShipmentFab: FloatingActionButton
    /**
     * Read once when the activity is constructed. A null value means no company restrictions apply
     * in handleUserRole and showBottomNav.
     */
    val companyInfo: CompanyInfo? = SharedPreferenceWrapper.getCompanyInfo()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        //Bottom navigation view create
        bottomNavigationView = findViewById(R.id.bottom_nav)
        // Set here too: after recreation the setup below waits for onRestoreInstanceState, while
        // handleUserRole at the end of onCreate already hides the button.
        addShipmentFab = findViewById(R.id.floatingActionButton)

        // On recreation the bar has not yet restored its selected item here, so setup waits for
        // onRestoreInstanceState.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        val extras = intent.extras
        // Check if notification arguments are present
        if (extras != null) {
            //retrieve the barcode
            if (extras.containsKey(BundleKeys.NOTIFICATION_TRACK_PKG_BARCODE_KEY.name)) {

                // The empty default is used when the key is present but holds a null value.
                val barcode: String = extras.getString(BundleKeys.NOTIFICATION_TRACK_PKG_BARCODE_KEY.name, "")
                trackShipment(barcode, SharedPreferenceWrapper.getIsLoggedIn())

            } else if(extras.getBoolean(BundleKeys.IS_LOGIN.name, false))  {
                //reset the notification token
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // A failed token fetch is dropped silently and nothing is sent to the
                        // server.
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    // The token is only sent when the stored login response carries a device; the
                    // new token is written into that device object before the call.
                    val device = SharedPreferenceWrapper.getLoginResponse().device
                    if (device != null) {
                        device.notificationToken = token
                        callResetNotificationToken(device)
                    }
                })
            }
        }

        // Both steps change the bar's menu and item views, which come from the layout, so they
        // work before tab setup has run.
        polishBottomNav()
        handleUserRole()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    /**
     * Called on first creation and when restoring state.
     */
    private fun setupBottomNavigationBar() {

        addShipmentFab = findViewById(R.id.floatingActionButton)
        addShipmentFab.setOnClickListener(this)

        // The menu item ids of the bar match these graph ids, which is why the navigate methods
        // and handleUserRole look items up by graph id.
        val navGraphIds = listOf(R.navigation.main_nav_graph, R.navigation.shipments_nav_graph, R.navigation.add_shipment_nav_graph
        ,R.navigation.reports_nav_graph,R.navigation.profile_nav_graph)

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment_main,
            intent = intent
        )

        // Whenever the selected controller changes, listen to its destination changes (once per
        // controller: re-adding the one listener only replays the current destination).
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                if (destination.id.equals(R.id.addShipmentFragment)) {
                    //hide bottom nav from add shipment screen
                    hideBottomNavJob = GlobalScope.launch(Dispatchers.IO) {
                        // The hide waits 900 ms; leaving the add-shipment screen sooner cancels
                        // the job in the else branch, so the bar never disappears.
                        delay(900)
                        // Visibility changes must happen on the main thread, so the IO coroutine
                        // switches back before touching views.
                        withContext(Dispatchers.Main) {
                            hideBottomNav()
                        }
                    }

                } else {
                    //show bottom nav except of add shipment screen
                    hideBottomNavJob?.cancel()
                    showBottomNav()
                }
            }
        // The observer follows the activity lifecycle. Removing first stops a controller seen
        // again from getting a second copy of the same listener.
        controller.observe(this, Observer { navController ->
            navController.removeOnDestinationChangedListener(destinationListener)
            navController.addOnDestinationChangedListener(destinationListener)
        })
        currentNavController = controller
    }

    override fun onDestroy() {
        // Cancels a pending hide so it cannot touch views after destruction, since GlobalScope
        // jobs outlive the activity.
        hideBottomNavJob?.cancel()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller is set yet or navigateUp has nothing to pop.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.floatingActionButton) {
            // Simulates a tap on the tab item, so the button takes the same path as selecting the
            // tab by hand.
            bottomNavigationView.findViewById<View>(R.id.add_shipment_nav_graph).performClick()
            Log.d("main", "onClick: $currentNavController")
        }
    }

    //hide keyboard if focus changed from EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        //hide keyboard if focus from EditText
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only the start of a touch is checked, and only when an EditText currently holds
            // focus.
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Example: with the field at y 200–350 and a tap at y 500, focus is cleared and
                // the keyboard is closed. A tap inside the field leaves both alone.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev)
    }

    private fun polishBottomNav(){
        //reformat add shipment navigation title for arabic language to appear correctly
        if (Lingver.getInstance().getLocale().toString() == AppLanguages.ARABIC.value) {
            // The sizes are in sp and apply only when the locale string equals the Arabic value.
            // smallLabel and largeLabel are the text views inside the tab's item view.
            bottomNavigationView.findViewById<View>(R.id.add_shipment_nav_graph).findViewById<TextView>(R.id.smallLabel).textSize = 13f
            bottomNavigationView.findViewById<View>(R.id.add_shipment_nav_graph).findViewById<TextView>(R.id.largeLabel).textSize = 10f
        }
    }

    /**
     * Each navigate method clicks the matching tab view, so callers switch tabs exactly as a user
     * tap would.
     */
    public fun navigateToDashboard(){
        bottomNavigationView.findViewById<View>(R.id.main_nav_graph).performClick()
    }

    public fun navigateToShipment(){
        bottomNavigationView.findViewById<View>(R.id.shipments_nav_graph).performClick()
    }

    public fun navigateToEditShipment(){
        bottomNavigationView.findViewById<View>(R.id.add_shipment_nav_graph).performClick()
    }

    public fun navigateToReports(){
        bottomNavigationView.findViewById<View>(R.id.reports_nav_graph).performClick()
    }

    private fun callResetNotificationToken(device: Device) {
        // Runs on IO in GlobalScope, so the request continues even if the activity is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val httpResponse = ApiAdapter.apiClient.resetNotificationToken(device)
                // Any status other than 200 is reported through logException, with the token as
                // the error text.
                if (httpResponse.code() != 200) {
                    //log exception
                    val logExceptionRequestBody =  LogExceptionRequestBody(
                        errorType = "Notification Token",
                        errorText = device.notificationToken!!,
                        errorStackTrace = "",
                        deviceType = "Android",
                        deviceInfo = Helper.getDeviceInfo()
                    )
                    ApiAdapter.apiClient.logException(logExceptionRequestBody)
                }
            } catch (e: Exception) {
                // Exceptions from either the reset or the logging call end up here, so neither
                // failure reaches the caller.
                Helper.logException(e, Throwable().stackTraceToString())
            }

        }
    }

    private fun handleUserRole() {
        // Trucking and distributor companies lose the add-shipment and reports tabs. The items
        // stay in the bar, disabled, with a prohibited icon and a dash title.
        if (companyInfo != null && (companyInfo?.isTrucking == true || companyInfo?.isDistributor == true)) {
            //handle add shipment button
            bottomNavigationView.menu.findItem(R.id.add_shipment_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.add_shipment_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.add_shipment_nav_graph).title = "—"
            // Hidden here as well; showBottomNav never shows it again for these companies.
            addShipmentFab.hide()

            //handle add reports button
            bottomNavigationView.menu.findItem(R.id.reports_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.reports_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.reports_nav_graph).title = "—"
        }
    }

    private fun showBottomNav(){
        //show bottom nav and center action button unless company is trucking or distributor
        if (companyInfo != null) {
            // For these companies both the bar and the button are left in whatever state they
            // already have.
            if (companyInfo?.isTrucking == true || companyInfo?.isDistributor == true){
                //trucker or distributor: leave bottom nav and center action button as they are
            }else{
                bottomNavigationView.visibility = View.VISIBLE
                addShipmentFab.show()
            }
        } else{
            // With no stored company info the bar and button are shown without restriction.
            bottomNavigationView.visibility = View.VISIBLE
            addShipmentFab.show()
        }
    }

    /**
     * Called from the delayed job. GONE removes the bar from layout instead of leaving empty
     * space.
     */
    fun hideBottomNav(){
        bottomNavigationView.visibility = View.GONE
        addShipmentFab.hide()
    }
}
