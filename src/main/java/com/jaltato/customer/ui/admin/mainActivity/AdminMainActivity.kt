/*
 * Hosts the admin screens behind a bottom navigation bar in which each tab owns its own navigation
 * graph, picked from the stored admin info (trucking, distributor or default). onCreate wires the
 * bar only on a fresh start; on recreation the wiring waits for onRestoreInstanceState so the
 * bar's restored selection is used. A destination listener hides the bar and floating button 900
 * ms after either add-shipment screen opens and shows them on any other screen, sharing one
 * pending job that onDestroy cancels. Role and company checks then disable or relabel tabs, and a
 * launch flagged as a login re-sends the device notification token in the background.
 */
package com.jaltato.customer.ui.admin.mainActivity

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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.LogExceptionRequestBody
import com.jaltato.customer.api.responses.GetAdminInfoResponse
import com.jaltato.customer.data.model.Device
import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.AppLanguages
import com.jaltato.customer.utils.BundleKeys
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.UserRoles
import com.jaltato.customer.utils.setupWithNavController
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the click listener only for the floating add-shipment button, which
 * setupBottomNavigationBar registers.
 */
class AdminMainActivity : JaltaToActivity(), View.OnClickListener {


    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var addShipmentFab: FloatingActionButton
    /**
     * Both values are read once, when the activity instance is built, so later changes to the
     * stored login or admin info are not seen until the activity is recreated.
     */
    private val loggedInUser: User? = SharedPreferenceWrapper.getLoginResponse().user
    private val adminInfo: GetAdminInfoResponse? = SharedPreferenceWrapper.getAdminInfo()
    // The pending delayed hide of the bottom nav, cancelled when another screen shows it.
    private var hideBottomNavJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_main)

        bottomNavigationView = findViewById(R.id.bottom_nav)

        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        } // Else, need to wait for onRestoreInstanceState



        // The barcode key wins: if it is present, the token refresh below is skipped even when
        // IS_LOGIN is also set. A present key with a null value yields an empty barcode.
        intent.extras?.let {
            if (it.containsKey(BundleKeys.NOTIFICATION_TRACK_PKG_BARCODE_KEY.name)){
                val barcode = it.getString(BundleKeys.NOTIFICATION_TRACK_PKG_BARCODE_KEY.name,"")
                trackShipment(barcode,SharedPreferenceWrapper.getIsLoggedIn())
            }
            //re check device notification token
            else if (it.getBoolean(BundleKeys.IS_LOGIN.name, false)){
              // The token arrives asynchronously, and nothing is sent if the task fails or the
              // stored login response has no device. The new token is set on the device object
              // that getLoginResponse returns before it is sent.
              FirebaseMessaging.getInstance().token.addOnCompleteListener {task ->
                  if (task.isSuccessful) {
                      val newToken = task.result
                      SharedPreferenceWrapper.getLoginResponse().device?.let { device ->
                          device.notificationToken = newToken

                          //call reset notification token API
                          callResetNotificationToken(device)
                      }
                  }
              }

            }
        }

        // These adjust the menu items inflated with the layout, not the navigation wiring, so they
        // can run before onRestoreInstanceState has set the bar up on recreation.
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

        // The button is assigned here rather than in onCreate, so showBottomNav and hideBottomNav
        // need this method to have run first.
        addShipmentFab = findViewById(R.id.floatingActionButton)
        addShipmentFab.setOnClickListener(this)

        // Trucking is checked first, so an admin flagged as both trucking and distributor gets the
        // trucking list. The trucking and default lists are the same; only the distributor list
        // swaps the third graph for the distributor add-shipment graph.
        val navGraphIds = when {
            adminInfo?.isTrucking == true -> {
                 listOf(
                    R.navigation.admin_main_nav_graph,
                    R.navigation.admin_shipments_nav_graph,
                    R.navigation.admin_add_shipment_nav_graph,
                    R.navigation.admin_reports_nav_graph,
                    R.navigation.admin_users_nav_graph
                )
            }
            adminInfo?.isDistributor == true -> {
                 listOf(
                    R.navigation.admin_main_nav_graph,
                    R.navigation.admin_shipments_nav_graph,
                    R.navigation.admin_distributor_add_shipment_nav_graph,
                    R.navigation.admin_reports_nav_graph,
                    R.navigation.admin_users_nav_graph
                )
            }
            else -> {
                listOf(
                    R.navigation.admin_main_nav_graph,
                    R.navigation.admin_shipments_nav_graph,
                    R.navigation.admin_add_shipment_nav_graph,
                    R.navigation.admin_reports_nav_graph,
                    R.navigation.admin_users_nav_graph
                )

            }
        }


        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment_admin_main,
            intent = this.intent
        )

        // Whenever the selected controller changes, show or hide the bottom nav per destination
        // (one listener per controller: re-adding it only replays the current destination).

        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
          when(destination.id){
                    // The hide runs 900 ms later on the main thread, after the navigation has had
                    // time to settle. Leaving this destination within that window cancels it.
                    R.id.adminAddShipmentFragment -> {
                        // hide the bottom nav after a 900 millisecond delay
                        hideBottomNavJob = GlobalScope.launch(Dispatchers.IO) {
                            // On IO, the delay holds no thread while it waits. Switching to Main
                            // is needed because hideBottomNav touches views.
                            delay(900L)
                            withContext(Dispatchers.Main) {
                            hideBottomNav()

                            }
                        }
                    }
                    R.id.adminDistributorAddShipmentFragment -> {
                        // hide the bottom nav after a 900 millisecond delay
                        hideBottomNavJob = GlobalScope.launch(Dispatchers.IO) {
                            delay(900L)
                            withContext(Dispatchers.Main) {
                                hideBottomNav()

                            }
                        }
                    }
                    else -> {
                        // Cancels a hide still waiting out its 900 ms. For example, leaving the
                        // add-shipment screen after 300 ms keeps the bar visible.
                        hideBottomNavJob?.cancel()
                        showBottomNav()
                    }
                }

            }
        controller.observe(this, Observer { navController ->
            navController.removeOnDestinationChangedListener(destinationListener)
            navController.addOnDestinationChangedListener(destinationListener)
        })
        // Kept so onSupportNavigateUp can reach whichever tab's controller is currently selected.
        currentNavController = controller
    }
    // clear focus and hide the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Acts only on the first touch of a gesture. The EditText's global visible rect and the
        // raw touch coordinates are both screen-based, so a tap at raw (50, 900) outside a field
        // spanning y 200 to 260 clears focus and hides the keyboard.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tapped view still gets the touch after the
        // keyboard closes.
        return super.dispatchTouchEvent(event)
    }
    /**
     * Only the Arabic locale is changed, matched by comparing the locale's string form with
     * AppLanguages.ARABIC.value. The add-shipment item's smallLabel is set to 11 for distributor
     * or trucking admins and to 13 otherwise. Its largeLabel is always set to 10.
     */
    private fun polishBottomNav() {
        //adjust the add shipment item label sizes for the Arabic locale only
        if (Lingver.getInstance().locale.toString() == AppLanguages.ARABIC.value) {
            if(adminInfo?.isDistributor == true) {
                bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph)
                    .findViewById<TextView>(R.id.smallLabel).textSize = 11f
            }else if(adminInfo?.isTrucking == true){
                bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph)
                    .findViewById<TextView>(R.id.smallLabel).textSize = 11f
            }else{
                bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph)
                    .findViewById<TextView>(R.id.smallLabel).textSize = 13f
            }
            bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph)
                .findViewById<TextView>(R.id.largeLabel).textSize = 10f
        }
    }

    /**
     * Roles are compared as enum name strings, so a null user or role fails every equality check.
     * Such a user loses only the Reports tab. For example, ACCOUNTANT loses Shipments but keeps
     * Reports and Users, while CLERK loses both Reports and Users. Trucking and distributor
     * companies lose Reports whatever the role. A disabled tab gets the prohibited icon and a dash
     * title.
     */
    private fun handleUserRole(){
        if(this.loggedInUser?.role == UserRoles.ACCOUNTANT.name){

            bottomNavigationView.menu.findItem(R.id.admin_shipments_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.admin_shipments_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.admin_shipments_nav_graph).title = "\u2014"

        }

        if(this.loggedInUser?.role != UserRoles.ADMIN.name && this.loggedInUser?.role != UserRoles.ACCOUNTANT.name && this.loggedInUser?.role != UserRoles.ACCOUNTING_MANAGER.name){

            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).title = "\u2014"

        }

        if(this.loggedInUser?.role == UserRoles.CLERK.name){

            bottomNavigationView.menu.findItem(R.id.admin_users_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.admin_users_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.admin_users_nav_graph).title = "\u2014"

        }
        //for trucking companies disable Reports Item
        if(this.adminInfo?.isTrucking == true) {
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).title = "-"
        }
        //for distributor disable Reports Item, rename the add shipment and shipments items to orders
        else if(this.adminInfo?.isDistributor == true){
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).isEnabled = false
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).icon = ContextCompat.getDrawable(this, R.drawable.ic_prohibited)
            bottomNavigationView.menu.findItem(R.id.admin_reports_nav_graph).title = "-"

            bottomNavigationView.menu.findItem(R.id.admin_add_shipment_nav_graph).title = getString(R.string.bottom_nav_add_order)
            bottomNavigationView.menu.findItem(R.id.admin_shipments_nav_graph).title = getString(R.string.bottom_nav_orders)

        }
    }

    /**
     * Runs in GlobalScope on IO, so the request is not tied to the activity's lifecycle and can
     * finish after it is destroyed. A non-200 reply is only reported through logException, not
     * retried. Any exception, including a null token hitting the non-null assertion, is caught and
     * logged with a stack trace taken at the catch site.
     */
    private fun callResetNotificationToken(device: Device){

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val apiResponse = ApiAdapter.adminApiClient.resetNotificationToken(device)

                if (apiResponse.code() != 200) {

                    ApiAdapter.apiClient.logException(
                        LogExceptionRequestBody(
                            "Notification Token",
                            device.notificationToken!!,
                            "",
                            "Android",
                            Helper.getDeviceInfo()
                        )
                    )
                }
            } catch (e: Exception) {
                Helper.logException(
                    e, Throwable().stackTraceToString()
                )
            }
        }

    }

    /**
     * Shows the bar and the floating button together, so they never stay out of step.
     */
    private fun showBottomNav(){
        bottomNavigationView.visibility = View.VISIBLE
        addShipmentFab.show()
    }

    /**
     * GONE also frees the bar's layout space for the add-shipment screen.
     */
    private fun hideBottomNav(){
        bottomNavigationView.visibility = View.GONE
        addShipmentFab.hide()
    }

    /**
     * Stays null until setupBottomNavigationBar runs.
     */
    var currentNavController: LiveData<NavController>? = null

    /**
     * Cancels a pending hide so it cannot touch views after the activity is gone.
     */
    override fun onDestroy() {
        hideBottomNavJob?.cancel()
        super.onDestroy()
    }

    /**
     * Returns false when no controller has been set or published yet, leaving the up action
     * unhandled.
     */
    override fun onSupportNavigateUp() = currentNavController?.value?.navigateUp() ?: false

    /**
     * Each navigate method clicks the tab's item view, whose id is the graph id. Navigation
     * therefore goes through the same tab switch and destination listener as a user tap.
     */
    fun navigateToShipment(){
        bottomNavigationView.findViewById<View>(R.id.admin_shipments_nav_graph).performClick()
    }

    /**
     * Selects the add-shipment tab.
     */
    fun navigateToEditShipment(){
        bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph).performClick()
    }

    fun navigateToReports(){
        bottomNavigationView.findViewById<View>(R.id.admin_reports_nav_graph).performClick()
    }


    /**
     * The floating button acts exactly like tapping the add-shipment tab, then logs the current
     * controller holder.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.floatingActionButton -> {
                bottomNavigationView.findViewById<View>(R.id.admin_add_shipment_nav_graph).performClick()
                Log.d("main", "onClick: $currentNavController")
            }
        }
    }

}
