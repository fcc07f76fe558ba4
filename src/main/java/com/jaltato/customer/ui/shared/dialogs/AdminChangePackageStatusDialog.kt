/*
 * Lets an admin set one new status on a batch of packages, using a dialog built from a data-bound
 * layout. Picking a status in the statuses dropdown resets the form through clearForm, and then
 * handleStatusSelection shows only the inputs that status needs: a driver search field, hub and
 * shelf dropdowns, a date picker, a hub-or-driver radio pair, reasons with notes, or switches.
 * Dropdown picks are kept in the selected* fields, which the driver text watchers, the radio
 * handlers and clearForm reset. Done runs validateInput, then callChangeStatus builds a
 * ChangePackageStatusRequestBody from matching status branches and sends it on an IO coroutine,
 * switching to the main thread to update views. showDialog must run before anything else, because
 * it assigns the lateinit binding and alertDialog.
 */
package com.jaltato.customer.ui.shared.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Hub
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.Shelf
import com.jaltato.customer.data.model.User
import com.jaltato.customer.data.model.ValidationResult
import com.jaltato.customer.databinding.DialogAdminChangePackageStatusBinding
import com.jaltato.customer.api.requests.ChangePackageStatusRequestBody
import com.jaltato.customer.ui.adapters.FailureReasonsAdapter
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsDelegate
import com.jaltato.customer.utils.AdminPackageStatus
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.interfaces.RadioGroupListAdapterListener
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One instance is the click listener for the overlays and buttons registered in initListeners, the
 * item listener for every dropdown adapter (told apart by DropdownTag), and the listener for
 * failure-reason picks. The driver watchers use a hard cast of context to Activity, so context has
 * to be an Activity. Each element of packages adds exactly one id to the request.
 */
class AdminChangePackageStatusDialog(
    var context: Context,
    hubs: List<Hub>,
    private val packages: List<Package?>,
    var delegate: AdminShipmentsDelegate
) : View.OnClickListener, OnDropDownItemClickListener,
    RadioGroupListAdapterListener {

    /**
     * Built once, when the dialog is constructed. The main hub dropdown and the radio-group hub
     * dropdown share this list, and both expand to its size.
     */
    private val hubsLookupList = Helper.getHubsLookup(hubs)
    /**
     * The fixed list offered in the statuses dropdown. Its keys are compared with
     * AdminPackageStatus names in handleStatusSelection, validateInput and
     * getChangeStatusRequestBody.
     */
    private val statusesLookupList = Helper.getAdminStatusesLookupList()
    /**
     * Starts empty. Picking a hub empties it, and getHubShelves later replaces it. The shelf
     * overlay only expands when it is non-empty, so shelves from an earlier hub cannot be offered.
     */
    var shelvesList: List<Shelf> = ArrayList()

    /**
     * Set by onItemSelected and cleared when the notes field is emptied while focused. Only the
     * RETURNED_BY_RECIPIENT body sends it, as rejectionReason.
     */
    private var selectedFailureReason: Lookup? = null
    /**
     * Stays null until a status is picked. Done refuses to send while it is null, and its key
     * selects the branch in both the validation and the request builder.
     */
    private var selectedStatus: Lookup? = null
    /**
     * Shared by the main hub dropdown and the radio-group hub dropdown, so a pick in either one
     * overwrites it. The radio handlers and clearForm set it back to null.
     */
    private var selectedHub: Lookup? = null
    /**
     * Set only from the shelves dropdown. It is cleared whenever a new hub is picked, because
     * shelves belong to a hub.
     */
    private var selectedShelf: Shelf? = null
    /**
     * Shared by both driver fields. Any focused, non-empty edit in either field clears it, so a
     * driver counts as chosen only after a list pick.
     */
    private var selectedDriver: User? = null

    /**
     * Read once, at construction. Its flag is compared with == false, so a null admin info keeps
     * the delivered-to-sender switch hidden.
     */
    private val adminInfo = SharedPreferenceWrapper.getAdminInfo()

    /**
     * Holds the date last picked, starting at the current moment. The picker opens on this value
     * and also uses it as the earliest selectable day.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    /**
     * Assigned in showDialog. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAdminChangePackageStatusBinding

    /**
     * Assigned in showDialog. clearFocus reads its window token, and the cancel button dismisses
     * it.
     */
    lateinit var alertDialog: AlertDialog

    // Initialize the dialog
    fun showDialog() {
        // A theme id of 0 makes the builder use the default alert-dialog theme from context.
        val builder = AlertDialog.Builder(context, 0)
        // Inflated with no parent and without attaching, because setView hands the root view to
        // the dialog.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_admin_change_package_status, null, false
        )
        builder.setView(binding.root)
        alertDialog = builder.create()
        // Listeners, field setup and adapters are all in place before show(). Because RxBinding's
        // textChanges emits the current text when subscribed, each watcher fires once at start;
        // nothing is focused then, so a driver list is at most collapsed.
        initListeners()
        initData()
        initRecyclers()
        // Touches outside the dialog do not close it, so a half-filled form is not lost by a stray
        // tap.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    /**
     * Every view registered here with this listener is dispatched by view id in onClick. A view
     * added to the layout needs both a registration here and a branch there.
     */
    private fun initListeners() {
        binding.containerView.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
        binding.buttonCancel.setOnClickListener(this)
        binding.hubDropdownOverlay.setOnClickListener(this)
        binding.statusDropdownOverlay.setOnClickListener(this)
        binding.shelfDropdownOverlay.setOnClickListener(this)
        binding.dateOverlay.setOnClickListener(this)
        binding.linearLayoutDriver.setOnClickListener(this)
        binding.linearLayoutHub.setOnClickListener(this)
        binding.radioHubDropdownOverlay.setOnClickListener(this)

        // debounce waits 500 ms after the last keystroke, so typing "ab" and then "abc" within
        // that time sends one search, for "abc". debounce delivers on a background scheduler,
        // which is why the collapse is posted back with runOnUiThread.
        binding.etDriver.getEditText().textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({ charSequence: CharSequence ->
                if (binding.etDriver.getEditText().hasFocus() && charSequence.isNotEmpty()) {
                    // Typing invalidates any earlier pick, so validation fails until a driver is
                    // chosen from the new results.
                    binding.dropdownDrivers.rvDropdownList.setSelectedItem(null)
                    selectedDriver = null
                    searchDrivers(charSequence.toString(), DropdownTag.DRIVERS)
                } else {
                    (context as Activity).runOnUiThread {
                        binding.dropdownDrivers.rvDropdownList.collapse()
                    }
                }
            }) { throwable: Throwable? -> Log.e("MainActivity", throwable.toString()) }

        // As in the main driver field, editing the text discards the radio-group driver's pick.
        binding.etDriverRadioGroup.getEditText().textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({ charSequence: CharSequence ->
                if (binding.etDriverRadioGroup.getEditText().hasFocus() && charSequence.isNotEmpty()) {
                    binding.dropdownDriversRadio.rvDropdownList.setSelectedItem(null)
                    selectedDriver = null
                    searchDrivers(charSequence.toString(), DropdownTag.DRIVERS_RADIO_DROPDOWN)
                } else {
                    (context as Activity).runOnUiThread {
                        binding.dropdownDriversRadio.rvDropdownList.collapse()
                    }
                }
            }) { throwable: Throwable? -> Log.e("MainActivity", throwable.toString()) }

        // Not debounced. Its only action is to clear the failure-reason choice when the user
        // empties the notes field while it has focus.
        binding.etFailureReasonNotes.getEditText().textChanges()
            .subscribe({ charSequence: CharSequence ->
                if (binding.etFailureReasonNotes.getEditText().hasFocus()) {
                    // The notes text comes from the chosen reason (see onItemSelected), so
                    // deleting all of it also withdraws the reason. The soft-cast to Activity
                    // makes a non-Activity context a no-op here.
                    if (charSequence.isEmpty()) {
                        (context as? Activity)?.runOnUiThread {
                            (binding.rvRejectionReasons.adapter as FailureReasonsAdapter).clearSelection()
                            selectedFailureReason = null
                            clearFocus()
                        }
                    }
                }
            }) { throwable: Throwable? -> Log.e("MainActivity", throwable.toString()) }

        // The attempts field is used only while this switch is on: validation checks it and the
        // status-7 body parses it only in that state.
        binding.switchIsShipmentFailed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etNumberOfAttempts.visibility = View.VISIBLE
            } else {
                binding.etNumberOfAttempts.visibility = View.GONE
            }
        }

        // Mirrors the RETURNED_BY_RECIPIENT request. With the switch on, the body sends a delivery
        // date and no hub, driver or receiver-pays value, so only the date picker stays visible.
        binding.switchDeliveredToSender.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.containerDatePicker.visibility = View.VISIBLE
                binding.containerSwitchReceiverPaysCost.visibility = View.GONE
                binding.containerHubDriverRadioButtons.visibility = View.GONE
            } else {
                binding.containerDatePicker.visibility = View.GONE
                binding.containerSwitchReceiverPaysCost.visibility = View.VISIBLE
                binding.containerHubDriverRadioButtons.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Prepares the fields that are filled from dropdowns or the picker, not typed into, by hiding
     * their form buttons.
     */
    private fun initData() {
        binding.etStatus.getFormButton().visibility = View.INVISIBLE
        binding.etStatus.getEditText().inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        binding.etHub.getFormButton().visibility = View.INVISIBLE
        binding.etHub.getEditText().inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        binding.etShelf.getFormButton().visibility = View.INVISIBLE
        binding.etShelf.getEditText().inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        binding.etHubRadioGroup.getFormButton().visibility = View.INVISIBLE
        binding.etHubRadioGroup.getEditText().inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // A number-class input restricts the keyboard to digits, which the status-7 body relies on
        // when it calls toInt on this text.
        binding.etNumberOfAttempts.getEditText().inputType = InputType.TYPE_CLASS_NUMBER

    }

    /**
     * Each list gets this dialog as its listener plus a distinct DropdownTag, and onItemClick uses
     * that tag to route the pick. The shelves adapter receives the current, empty shelvesList and
     * is refreshed later through update.
     */
    private fun initRecyclers() {
        binding.dropdownStatuses.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DropdownListAdapter(statusesLookupList, this@AdminChangePackageStatusDialog, DropdownTag.STATUSES)
        }

        // The main driver list starts empty and is filled only by searchDrivers results.
        binding.dropdownDrivers.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DropdownListAdapter(
                arrayListOf<User>(),
                this@AdminChangePackageStatusDialog,
                DropdownTag.DRIVERS
            )
        }

        binding.dropdownHubs.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DropdownListAdapter(hubsLookupList, this@AdminChangePackageStatusDialog, DropdownTag.HUBS)
        }

        binding.dropdownShelves.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DropdownListAdapter(shelvesList, this@AdminChangePackageStatusDialog, DropdownTag.SHELVES)
        }

        binding.dropdownDriversRadio.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            // This drivers list starts empty; it only ever receives drivers through searchDrivers.
            adapter = DropdownListAdapter(arrayListOf<User>(), this@AdminChangePackageStatusDialog, DropdownTag.DRIVERS_RADIO_DROPDOWN)
        }

        binding.dropdownHubsRadio.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            // This uses the same hub lookups as the main hub list, but its own tag, so a pick here
            // skips the shelf fetch.
            adapter = DropdownListAdapter(hubsLookupList, this@AdminChangePackageStatusDialog, DropdownTag.HUBS_RADIO_DROPDOWN)
        }

        // Starts with return reasons. Statuses 12 and 13 swap in their own list through
        // fillPostponeReasons or fillReturnReasons.
        binding.rvRejectionReasons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter =
                FailureReasonsAdapter(Helper.getReturnPackageFailureReasonsLookupList(), this@AdminChangePackageStatusDialog)
        }

    }

    /**
     * The two radio buttons are made exclusive by hand here and in makeDriverRadioButtonChecked.
     * Switching side drops both selectedDriver and selectedHub, including picks made in the main
     * hub or driver dropdowns, because those fields are shared.
     */
    private fun makeHubRadioButtonChecked() {
        binding.radioButtonHub.isChecked = true
        binding.radioButtonDriver.isChecked = false
        binding.containerEtHubRadioGroup.visibility = View.VISIBLE
        binding.etDriverRadioGroup.visibility = View.GONE
        selectedDriver = null
        selectedHub = null
        binding.etHubRadioGroup.setText("")
        binding.etDriverRadioGroup.setText("")
        // Collapsing both radio-group lists and clearing focus keeps a list opened for the other
        // side from staying on screen.
        binding.dropdownHubsRadio.rvDropdownList.collapse()
        binding.dropdownDriversRadio.rvDropdownList.collapse()
        clearFocus()
    }

    /**
     * Same reset as makeHubRadioButtonChecked, showing the driver field instead of the hub field.
     * validateInput and the request builder read radioButtonDriver to decide which pick to check
     * and send.
     */
    private fun makeDriverRadioButtonChecked() {
        binding.radioButtonHub.isChecked = false
        binding.radioButtonDriver.isChecked = true
        binding.containerEtHubRadioGroup.visibility = View.GONE
        binding.etDriverRadioGroup.visibility = View.VISIBLE
        selectedDriver = null
        selectedHub = null
        binding.etHubRadioGroup.setText("")
        binding.etDriverRadioGroup.setText("")
        binding.dropdownHubsRadio.rvDropdownList.collapse()
        binding.dropdownDriversRadio.rvDropdownList.collapse()
        clearFocus()
    }

    /**
     * Only the POSTPONED_DELIVERY branch of handleStatusSelection calls this.
     */
    private fun fillPostponeReasons() {
        (binding.rvRejectionReasons.adapter as FailureReasonsAdapter).updateList(Helper.getPostponeFailureReasonsLookupList())
    }

    /**
     * Restores the return reasons for RETURNED_BY_RECIPIENT after another status may have swapped
     * in postpone reasons.
     */
    private fun fillReturnReasons() {
        (binding.rvRejectionReasons.adapter as FailureReasonsAdapter).updateList(Helper.getReturnPackageFailureReasonsLookupList())
    }


    /**
     * Every matched branch calls hideAllControls first, so inputs from the previous status
     * disappear before this status's inputs are shown. A key that matches no branch leaves the
     * visibility unchanged.
     */
    private fun handleStatusSelection(status: Lookup) {
        when {
            status.key == AdminPackageStatus.PENDING_CUSTOMER_CARE_APPROVAL.name -> {
                hideAllControls()
            }
            // 2
            status.key == AdminPackageStatus.APPROVED_BY_CUSTOMER_CARE_AND_WAITING_FOR_DISPATCHER.name -> {
                hideAllControls()
            }
            // 3
            status.key == AdminPackageStatus.CANCELLED.name -> {
                hideAllControls()
            }
            // 4
            status.key == AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.name -> {
                hideAllControls()
                showDriversDropdown()
            }
            // 5
            status.key == AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.name -> {
                hideAllControls()
                showDriversDropdown()
            }
            // 6
            status.key == AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.name -> {
                hideAllControls()
                showDriversDropdown()
            }
            // 7
            status.key == AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.name -> {
                hideAllControls()
                showDriversDropdown()
                // Status 7 is the only one that shows the shipment-failed switch. The attempts
                // field under it stays under that switch's own listener.
                binding.containerSwitchIsShipmentFailed.visibility = View.VISIBLE
            }
            // 8
            status.key == AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.name -> {
                hideAllControls()
                showHubDropdown()
            }
            // 9
            status.key == AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.name -> {
                hideAllControls()
                showHubDropdown()
                showShelfDropdown()
            }
            // 10
            status.key == AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.name -> {
                hideAllControls()
                showHubDropdown()
            }
            // 11
            status.key == AdminPackageStatus.DELIVERED_TO_RECIPIENT.name -> {
                hideAllControls()
                binding.containerDatePicker.visibility = View.VISIBLE
                binding.containerHubDriverRadioButtons.visibility = View.VISIBLE
                // The date field's text view doubles as its label, so each date status writes its
                // own hint there.
                binding.etDate.getTextView().text = context.getString(R.string.hint_delivery_date)

            }
            // 12
            status.key == AdminPackageStatus.POSTPONED_DELIVERY.name -> {
                hideAllControls()
                binding.containerDatePicker.visibility = View.VISIBLE
                binding.containerHubDriverRadioButtons.visibility = View.VISIBLE
                binding.etDate.getTextView().text = context.getString(R.string.hint_postpone_date)
                binding.textReasonsTitle.text = context.getString(R.string.title_postpone_reason)
                fillPostponeReasons()
                showNotes()
            }
            // 13
            status.key == AdminPackageStatus.RETURNED_BY_RECIPIENT.name -> {
                hideAllControls()
                binding.containerHubDriverRadioButtons.visibility = View.VISIBLE
                binding.etDate.getTextView().text = context.getString(R.string.hint_delivery_date)
                showNotes()
                // The switch appears only when admin info exists and its hide flag is explicitly
                // false.
                if (adminInfo?.isHideDeliveredToSenderInChangeStatus == false) {
                    binding.containerSwitchDeliveredToSender.visibility = View.VISIBLE
                }
                binding.containerSwitchReceiverPaysCost.visibility = View.VISIBLE
                binding.textReasonsTitle.text = context.getString(R.string.title_return_reason)
                fillReturnReasons()
            }
            // 14
            status.key == AdminPackageStatus.PARTIALLY_DELIVERED.name -> {
                hideAllControls()
                binding.containerHubDriverRadioButtons.visibility = View.VISIBLE
                // Notes are shown without the reasons list, yet validateInput still requires notes
                // for this status.
                showNotes(false)
            }

        }
    }

    /**
     * Changes visibility only and leaves field values alone. Values are reset by clearForm, which
     * onItemClick runs just before handleStatusSelection.
     */
    private fun hideAllControls() {
        binding.containerHubDriverRadioButtons.visibility = View.GONE
        binding.containerReasonsList.visibility = View.GONE
        binding.containerSwitchIsShipmentFailed.visibility = View.GONE
        binding.containerSwitchReceiverPaysCost.visibility = View.GONE
        binding.containerSwitchDeliveredToSender.visibility = View.GONE
        hideDriversDropdown()
        hideHubDropdown()
        hideShelfDropdown()
        binding.containerDatePicker.visibility = View.GONE
    }

    /**
     * The text field and its list are always hidden or shown together, as are the hub and shelf
     * pairs below.
     */
    private fun hideDriversDropdown() {
        binding.etDriver.visibility = View.GONE
        binding.dropdownDrivers.root.visibility = View.GONE
    }

    private fun showDriversDropdown() {
        binding.etDriver.visibility = View.VISIBLE
        binding.dropdownDrivers.root.visibility = View.VISIBLE
    }

    private fun hideHubDropdown() {
        binding.containerEtHubDropdown.visibility = View.GONE
        binding.dropdownHubs.root.visibility = View.GONE
    }

    private fun showHubDropdown() {
        binding.containerEtHubDropdown.visibility = View.VISIBLE
        binding.dropdownHubs.root.visibility = View.VISIBLE
    }

    private fun hideShelfDropdown() {
        binding.containerEtShelf.visibility = View.GONE
        binding.dropdownShelves.root.visibility = View.GONE
    }

    private fun showShelfDropdown() {
        binding.containerEtShelf.visibility = View.VISIBLE
        binding.dropdownShelves.root.visibility = View.VISIBLE
    }

    /**
     * With withReasons true, the title and reasons list appear above the notes. With false, only
     * the notes container shows.
     */
    private fun showNotes(withReasons: Boolean = true) {
        if (withReasons) {
            binding.containerReasonsList.visibility = View.VISIBLE
            binding.textReasonsTitle.visibility = View.VISIBLE
            binding.containerRvReasonsList.visibility = View.VISIBLE
        } else {
            binding.containerReasonsList.visibility = View.VISIBLE
            binding.textReasonsTitle.visibility = View.GONE
            binding.containerRvReasonsList.visibility = View.GONE

        }
    }

    /**
     * Each failed check sets isValid to false, marks the field invalid and appends the field's
     * label to the message. Each passing check marks the field valid, clearing marks left by an
     * earlier press of Done. Statuses without a branch add nothing. For example, status 9 with a
     * hub picked but no shelf gives a single shelf message.
     */
    private fun validateInput(): ValidationResult {
        val result = ValidationResult()
        when {
            // 4
            selectedStatus?.key == AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.name -> {
                // Both conditions are needed: the name text alone is not enough, because typing
                // clears selectedDriver until a list pick restores it.
                if (selectedDriver == null || binding.etDriver.isEmpty()) {
                    result.isValid = false
                    binding.etDriver.makeInvalid()
                    result.appendMessage(context.getString(R.string.text_driver))
                } else {
                    binding.etDriver.makeValid()
                }
            }
            // 5
            selectedStatus?.key == AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.name -> {
                if (selectedDriver == null || binding.etDriver.isEmpty()) {
                    result.isValid = false
                    binding.etDriver.makeInvalid()
                    result.appendMessage(context.getString(R.string.text_driver))
                } else {
                    binding.etDriver.makeValid()
                }
            }
            // 6
            selectedStatus?.key == AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.name -> {
                if (selectedDriver == null || binding.etDriver.isEmpty()) {
                    result.isValid = false
                    binding.etDriver.makeInvalid()
                    result.appendMessage(context.getString(R.string.text_driver))
                } else {
                    binding.etDriver.makeValid()
                }
            }
            // 7
            selectedStatus?.key == AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.name -> {
                if (selectedDriver == null || binding.etDriver.isEmpty()) {
                    result.isValid = false
                    binding.etDriver.makeInvalid()
                    result.appendMessage(context.getString(R.string.text_driver))
                } else {
                    binding.etDriver.makeValid()
                }
                // Attempts are checked only while the failed switch is on. Otherwise the field is
                // marked valid so an old error mark does not linger.
                if (binding.switchIsShipmentFailed.isChecked) {
                    if (binding.etNumberOfAttempts.isEmpty()) {
                        result.isValid = false
                        binding.etNumberOfAttempts.makeInvalid()
                        result.appendMessage(context.getString(R.string.hint_number_of_attempts))
                    } else {
                        binding.etNumberOfAttempts.makeValid()
                    }
                } else {
                    binding.etNumberOfAttempts.makeValid()
                }
            }
            // 8
            selectedStatus?.key == AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.name -> {
                if (selectedHub == null || binding.etHub.isEmpty()) {
                    result.isValid = false
                    binding.etHub.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_hub))
                } else {
                    binding.etHub.makeValid()
                }
            }
            // 9
            selectedStatus?.key == AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.name -> {
                if (selectedHub == null || binding.etHub.isEmpty()) {
                    result.isValid = false
                    binding.etHub.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_hub))
                } else {
                    binding.etHub.makeValid()
                }
                if (selectedShelf == null || binding.etShelf.isEmpty()) {
                    result.isValid = false
                    binding.etShelf.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_shelf))
                } else {
                    binding.etShelf.makeValid()
                }
            }
            // 10
            selectedStatus?.key == AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.name -> {
                // This status checks only the hub field's text, not selectedHub.
                if (binding.etHub.isEmpty()) {
                    result.isValid = false
                    binding.etHub.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_hub))
                } else {
                    binding.etHub.makeValid()
                }
            }
            // 11
            selectedStatus?.key == AdminPackageStatus.DELIVERED_TO_RECIPIENT.name -> {
                if (binding.etDate.isEmpty()) {
                    result.isValid = false
                    binding.etDate.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_delivery_date))
                } else {
                    binding.etDate.makeValid()
                }
                // The radio pair decides whether the driver or the hub side must be filled. The
                // hub side is the default, since clearForm checks the hub radio.
                if (binding.radioButtonDriver.isChecked) {
                    if (selectedDriver == null || binding.etDriverRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etDriverRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.text_driver))
                    } else {
                        binding.etDriverRadioGroup.makeValid()
                    }

                } else {
                    if (selectedHub == null || binding.etHubRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etHubRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.hint_hub))
                    } else {
                        binding.etHubRadioGroup.makeValid()
                    }
                }
            }
            // 12
            selectedStatus?.key == AdminPackageStatus.POSTPONED_DELIVERY.name -> {
                if (binding.etDate.isEmpty()) {
                    result.isValid = false
                    binding.etDate.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_postpone_date))
                } else {
                    binding.etDate.makeValid()
                }

                if (binding.radioButtonDriver.isChecked) {
                    if (selectedDriver == null || binding.etDriverRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etDriverRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.text_driver))
                    } else {
                        binding.etDriverRadioGroup.makeValid()
                    }
                } else {
                    if (selectedHub == null || binding.etHubRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etHubRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.hint_hub))
                    } else {
                        binding.etHubRadioGroup.makeValid()
                    }
                }

                if (binding.etFailureReasonNotes.isEmpty()) {
                    result.isValid = false
                    binding.etFailureReasonNotes.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_notes))
                } else {
                    binding.etFailureReasonNotes.makeValid()
                }
            }
            // 13
            selectedStatus?.key == AdminPackageStatus.RETURNED_BY_RECIPIENT.name -> {
                // With delivered-to-sender on, only the date is required and the hub/driver pair
                // is skipped, matching what the request body sends.
                if (binding.switchDeliveredToSender.isChecked) {
                    if (binding.etDate.isEmpty()) {
                        result.isValid = false
                        binding.etDate.makeInvalid()
                        result.appendMessage(context.getString(R.string.hint_postpone_date))
                    } else {
                        binding.etDate.makeValid()
                    }
                } else {
                    if (binding.radioButtonDriver.isChecked) {
                        if (selectedDriver == null || binding.etDriverRadioGroup.isEmpty()) {
                            result.isValid = false
                            binding.etDriverRadioGroup.makeInvalid()
                            result.appendMessage(context.getString(R.string.text_driver))
                        } else {
                            binding.etDriverRadioGroup.makeValid()
                        }
                    } else {
                        if (selectedHub == null || binding.etHubRadioGroup.isEmpty()) {
                            result.isValid = false
                            binding.etHubRadioGroup.makeInvalid()
                            result.appendMessage(context.getString(R.string.hint_hub))
                        } else {
                            binding.etHubRadioGroup.makeValid()
                        }
                    }
                }

                // Notes are required whether or not the switch is on. A reason pick satisfies this
                // because onItemSelected copies the reason text into the notes field.
                if (binding.etFailureReasonNotes.isEmpty()) {
                    result.isValid = false
                    binding.etFailureReasonNotes.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_notes))
                } else {
                    binding.etFailureReasonNotes.makeValid()
                }
            }
            // 14
            selectedStatus?.key == AdminPackageStatus.PARTIALLY_DELIVERED.name -> {
                // This branch has no delivered-to-sender case, since that switch is hidden for
                // this status.
                if (binding.radioButtonDriver.isChecked) {
                    if (selectedDriver == null || binding.etDriverRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etDriverRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.text_driver))
                    } else {
                        binding.etDriverRadioGroup.makeValid()
                    }
                } else {
                    if (selectedHub == null || binding.etHubRadioGroup.isEmpty()) {
                        result.isValid = false
                        binding.etHubRadioGroup.makeInvalid()
                        result.appendMessage(context.getString(R.string.hint_hub))
                    } else {
                        binding.etHubRadioGroup.makeValid()
                    }
                }

                if (binding.etFailureReasonNotes.isEmpty()) {
                    result.isValid = false
                    binding.etFailureReasonNotes.makeInvalid()
                    result.appendMessage(context.getString(R.string.hint_notes))
                } else {
                    binding.etFailureReasonNotes.makeValid()
                }
            }
        }

        // Callers must read isValid and messages; this method only marks fields and sends nothing.
        return result
    }

    /**
     * The tag chooses the target list, and any tag other than DRIVERS goes to the radio-group
     * list.
     */
    private fun searchDrivers(searchPhrase: String, tag: DropdownTag) {
        // The search fills whichever drivers dropdown triggered it
        searchDrivers(context, searchPhrase, if (tag == DropdownTag.DRIVERS) {
            binding.dropdownDrivers.rvDropdownList
        } else {
            binding.dropdownDriversRadio.rvDropdownList
        })
    }

    /**
     * Fetches shelves on an IO coroutine in GlobalScope, which is not tied to the dialog's
     * lifetime. Only a successful response with a body changes anything; a failed response is
     * dropped without a message, and an exception is only logged.
     */
    private fun getHubShelves(hubId: Long) {
        if (Helper.isInternetAvailable(context)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiAdapter.adminApiClient.getHubShelves(hubId)
                    if (response.isSuccessful && response.body() != null) {
                        withContext(Dispatchers.Main) {
                            // A null data field becomes an empty list, so the shelf overlay
                            // reports that there are no shelves instead of expanding.
                            shelvesList = response.body()!!.data ?: ArrayList()
                            (binding.dropdownShelves.rvDropdownList.adapter as DropdownListAdapter).update(shelvesList)
                        }
                    }
                } catch (e: Exception) {
                    Helper.logException(e, Throwable().stackTraceToString())
                }
            }
        } else {
            // Offline, no request is made and the shelf list stays empty as HUBS left it.
            Helper.showErrorMessage(context, Helper.getGlobalString(R.string.error_check_internet_connection))
        }
    }

    /**
     * The wait dialog is shown first, and every path out (success, error body, exception, offline)
     * hides it again on the main thread.
     */
    private fun callChangeStatus() {
        showWaitDialog()
        // The connectivity check happens after the wait dialog is shown, so the offline branch has
        // to hide it.
        if (Helper.isInternetAvailable(context)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response =
                        ApiAdapter.adminApiClient.changePackageStatus(getChangeStatusRequestBody())
                    // On success the dialog closes and the delegate reloads its packages.
                    if (response.isSuccessful && response.body() != null) {
                        withContext(Dispatchers.Main) {
                            // The wait dialog is hidden before callChangeStatusSuccess so that the
                            // success handling starts with nothing covering the screen.
                            hideWaitDialog()
                            callChangeStatusSuccess()
                        }
                    } else {
                        try {
                            // The server error message is read from a JSON "error" field; if the
                            // body is missing or not JSON the general error is shown.
                            val json = JSONObject(response.errorBody()!!.string())
                            withContext(Dispatchers.Main) {
                                hideWaitDialog()
                                Helper.showErrorMessage(context, json.optString("error"))
                            }
                        } catch (e: Exception) {
                            // Reached when the error body is missing (the !! throws) or is not
                            // valid JSON.
                            withContext(Dispatchers.Main) {
                                hideWaitDialog()
                                Helper.showErrorMessage(context, context.getString(R.string.error_something_went_wrong))
                            }
                        }
                    }
                } catch (err: Exception) {
                    // An exception from the call itself or from building the body ends here. The
                    // wait dialog closes, the exception is logged, and its message, or its
                    // toString when there is none, is shown.
                    withContext(Dispatchers.Main) {
                        hideWaitDialog()
                    }
                    Helper.logException(err, Throwable().stackTraceToString())
                    withContext(Dispatchers.Main) {
                        Helper.showErrorMessage(context, err.message ?: err.toString())
                    }
                }
            }
        } else {
            // Because showWaitDialog already ran, the offline path closes it before reporting the
            // error.
            hideWaitDialog()
            Helper.showErrorMessage(
                context,
                context.getString(R.string.error_check_internet_connection)
            )
        }
    }

    /**
     * Builds one body per status. Fields not named in a branch keep their default values. The !!
     * on selectedStatus holds because onClick calls callChangeStatus only when a status is
     * selected. For example, status 13 with the switch off, the driver radio checked and a driver
     * with id 42 gives driverId 42, toHubId null, deliveryDate null and isReceiverPaysCost equal
     * to the switch state.
     */
    private fun getChangeStatusRequestBody(): ChangePackageStatusRequestBody {
        when (selectedStatus?.key) {
            // 4
            AdminPackageStatus.ASSIGNED_TO_DRIVER_AND_PENDING_APPROVAL.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = selectedDriver?.id
                )
            }
            // 5
            AdminPackageStatus.REJECTED_BY_DRIVER_AND_PENDING_MANGEMENT.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = selectedDriver?.id
                )
            }
            // 6
            AdminPackageStatus.ACCEPTED_BY_DRIVER_AND_PENDING_PICKUP.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = selectedDriver?.id
                )
            }
            // 7
            AdminPackageStatus.SCANNED_BY_DRIVER_AND_IN_CAR.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = selectedDriver?.id,
                    isFailed = binding.switchIsShipmentFailed.isChecked,
                    attempts = if (binding.switchIsShipmentFailed.isChecked) binding.etNumberOfAttempts.getText()
                        .toInt() else null
                )
            }
            // 8
            AdminPackageStatus.SCANNED_BY_HANDLER_AND_UNLOADED.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    toHubId = selectedHub?.key?.toLong()
                )
            }
            // 9
            AdminPackageStatus.MOVED_TO_SHELF_AND_OUT_OF_HANDLER_CUSTODY.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    toHubId = if (selectedHub != null) selectedHub!!.key.toLong() else null,
                    toShelfId = selectedShelf?.id
                )
            }
            // 10
            AdminPackageStatus.OPENED_ISSUE_AND_WAITING_FOR_MANAGEMENT.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    toHubId = selectedHub?.key?.toLong()
                )
            }
            // 11
            AdminPackageStatus.DELIVERED_TO_RECIPIENT.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = if (binding.radioButtonDriver.isChecked && selectedDriver != null) selectedDriver!!.id else null,
                    toHubId = if (binding.radioButtonHub.isChecked && selectedHub != null) selectedHub!!.key.toLong() else null,
                    deliveryDate = binding.etDate.getText(),
                )
            }
            // 12
            AdminPackageStatus.POSTPONED_DELIVERY.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = if (binding.radioButtonDriver.isChecked && selectedDriver != null) selectedDriver!!.id else null,
                    toHubId = if (binding.radioButtonHub.isChecked && selectedHub != null) selectedHub!!.key.toLong() else null,
                    postponeDate = binding.etDate.getText(),
                    notes = binding.etFailureReasonNotes.getText()
                )
            }
            // 13
            AdminPackageStatus.RETURNED_BY_RECIPIENT.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = if (!binding.switchDeliveredToSender.isChecked && binding.radioButtonDriver.isChecked && selectedDriver != null) selectedDriver!!.id else null,
                    toHubId = if (!binding.switchDeliveredToSender.isChecked && binding.radioButtonHub.isChecked && selectedHub != null) selectedHub!!.key.toLong() else null,
                    deliveryDate = if (binding.switchDeliveredToSender.isChecked) binding.etDate.getText() else null,
                    notes = binding.etFailureReasonNotes.getText(),
                    rejectionReason = selectedFailureReason?.key,
                    isReceiverPaysCost = if (!binding.switchDeliveredToSender.isChecked) binding.switchReceiverPaysCost.isChecked else null
                )
            }

            // 14
            AdminPackageStatus.PARTIALLY_DELIVERED.name -> {
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key,
                    driverId = if (!binding.switchDeliveredToSender.isChecked && binding.radioButtonDriver.isChecked && selectedDriver != null) selectedDriver!!.id else null,
                    toHubId = if (!binding.switchDeliveredToSender.isChecked && binding.radioButtonHub.isChecked && selectedHub != null) selectedHub!!.key.toLong() else null,
                    notes = binding.etFailureReasonNotes.getText()
                )
            }
            else -> {
                // Statuses 1 to 3 send only the package ids and the status key.
                return ChangePackageStatusRequestBody(
                    packagesIds = getPackagesIdsList(),
                    status = selectedStatus!!.key
                )
            }
        }
    }

    /**
     * Hides the soft keyboard using the dialog window's token and removes focus from the typed
     * fields. Because the driver watchers then see no focus, text written afterwards does not
     * start a search.
     */
    private fun clearFocus() {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(alertDialog.window?.decorView?.windowToken, 0)
        binding.etDriver.clearFocus()
        binding.etDriverRadioGroup.clearFocus()
        binding.etNumberOfAttempts.clearFocus()
        binding.etFailureReasonNotes.clearFocus()
    }

    /**
     * Resets every input, the shared selections and the switches so that nothing from the previous
     * status leaks into the next one.
     */
    private fun clearForm() {
        selectedDriver = null
        binding.etDriver.setText("")
        binding.etDriver.makeValid()

        binding.etNumberOfAttempts.setText("")
        binding.etNumberOfAttempts.makeValid()

        selectedHub = null
        binding.etHub.setText("")
        binding.etHub.makeValid()

        selectedShelf = null
        binding.etShelf.setText("")
        binding.etShelf.makeValid()

        binding.etDate.setText("")
        binding.etDate.makeValid()

        // Calling this also clears both radio fields and leaves the hub radio checked, which is
        // the default side for statuses 11 to 14.
        makeHubRadioButtonChecked()

        binding.etFailureReasonNotes.setText("")
        binding.etFailureReasonNotes.makeValid()

        binding.switchReceiverPaysCost.isChecked = false

        binding.switchDeliveredToSender.isChecked = false

        // Turning switches off can fire their listeners and change container visibility;
        // handleStatusSelection runs after clearForm and sets the final visibility.
        binding.switchIsShipmentFailed.isChecked = false
    }

    // Implement the OnDropdownItemClickListener interface method
    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        // Dispatches on the tag given to each adapter in initRecyclers. Every handled tag falls
        // through to the clearFocus at the end.
        when (tag) {
            DropdownTag.STATUSES -> {
                if (item is Lookup) {
                    // All lists are collapsed because the new status may hide some of them, and an
                    // expanded list would otherwise remain open.
                    binding.dropdownStatuses.rvDropdownList.collapse()
                    binding.dropdownDrivers.rvDropdownList.collapse()
                    binding.dropdownDriversRadio.rvDropdownList.collapse()
                    binding.dropdownHubs.rvDropdownList.collapse()
                    binding.dropdownHubsRadio.rvDropdownList.collapse()
                    binding.dropdownShelves.rvDropdownList.collapse()

                    // setSelectedItem highlights the picked row, and setText shows the lookup's
                    // string form in the status field.
                    binding.dropdownStatuses.rvDropdownList.setSelectedItem(item)
                    binding.etStatus.clearEditTextFocus()
                    binding.etStatus.setText(item.toString())
                    selectedStatus = item
                    // clearForm must run before handleStatusSelection, so that visibility changes
                    // fired by resetting switches are overwritten by the new status's layout.
                    clearForm()
                    handleStatusSelection(item)
                }
            }
            DropdownTag.DRIVERS -> {
                // Focus is cleared before setText so the debounced driver watcher sees an
                // unfocused field and does not search for the picked name.
                clearFocus()
                binding.dropdownDrivers.rvDropdownList.collapse()
                binding.dropdownDrivers.rvDropdownList.setSelectedItem(item)
                binding.etDriver.setText(item.toString())
                // The hard cast holds because driver adapters receive only the User list returned
                // by searchDrivers.
                selectedDriver = item as User
            }
            DropdownTag.DRIVERS_RADIO_DROPDOWN -> {
                clearFocus()
                binding.dropdownDriversRadio.rvDropdownList.collapse()
                binding.dropdownDriversRadio.rvDropdownList.setSelectedItem(item)
                binding.etDriverRadioGroup.setText(item.toString())
                selectedDriver = item as User
            }
            DropdownTag.HUBS -> {
                if (item is Lookup) {
                    binding.dropdownHubs.rvDropdownList.collapse()
                    binding.dropdownHubs.rvDropdownList.setSelectedItem(item)
                    binding.etHub.clearEditTextFocus()
                    binding.etHub.setText(item.toString())
                    selectedHub = item
                    // A new hub invalidates the chosen shelf. The shelf list is emptied right
                    // away, so the shelf overlay refuses until this hub's shelves arrive.
                    binding.etShelf.setText("")
                    selectedShelf = null
                    shelvesList = arrayListOf()
                    (binding.dropdownShelves.rvDropdownList.adapter as DropdownListAdapter).
                    update(shelvesList)
                    // Hub lookup keys are assumed to be numeric ids; a non-numeric key throws
                    // here.
                    getHubShelves(item.key.toLong())
                }
            }
            DropdownTag.HUBS_RADIO_DROPDOWN -> {
                if (item is Lookup) {
                    binding.dropdownHubsRadio.rvDropdownList.collapse()
                    binding.dropdownHubsRadio.rvDropdownList.setSelectedItem(item)
                    binding.etHubRadioGroup.clearEditTextFocus()
                    binding.etHubRadioGroup.setText(item.toString())
                    // A radio-group hub pick sets the shared selectedHub but fetches no shelves,
                    // because no shelf field is shown with the radio pair.
                    selectedHub = item
                }
            }
            DropdownTag.SHELVES -> {
                if (item is Shelf) {
                    binding.dropdownShelves.rvDropdownList.collapse()
                    binding.dropdownShelves.rvDropdownList.setSelectedItem(item)
                    binding.etShelf.clearEditTextFocus()
                    binding.etShelf.setText(item.toString())
                    selectedShelf = item
                }
            }
            else -> return
        }
        // Runs after every handled tag; the else branch returns before reaching it.
        clearFocus()
    }

    /**
     * Keeps the order of packages. A null entry becomes -1, so [p(7), null, p(9)] gives [7, -1,
     * 9].
     */
    private fun getPackagesIdsList(): ArrayList<Long> {
        val packagesIds = arrayListOf<Long>()
        packages.forEach { p: Package? ->
            packagesIds.add(p?.id ?: -1)
        }
        return packagesIds
    }

    // Implement the onClick method for handling click events
    override fun onClick(v: View?) {
        // Matches on the ids of bound views. Only the views registered in initListeners reach this
        // method.
        when (v!!.id) {
            // Clicking on the dialog background
            binding.containerView.id -> {
                clearFocus()
            }
            // Clicking on close button
            binding.buttonCancel.id -> {
                alertDialog.dismiss()
            }
            // Clicking on done button
            binding.buttonDone.id -> {
                clearFocus()
                val validationResult = validateInput()
                // validateInput has already run. With no status selected none of its branches
                // match, so only the select-status message is shown.
                if (selectedStatus != null) {
                    if (validationResult.isValid) {
                        callChangeStatus()
                    } else {
                        // Shows all messages collected by validateInput at once, not only the
                        // first failure.
                        Helper.showErrorMessage(context, validationResult.messages)
                    }
                } else {
                    Helper.showErrorMessage(context, context.getString(R.string.error_select_status))
                }
            }
            // Clicking on hub dropdown
            binding.hubDropdownOverlay.id -> {
                // Both hub overlays expand to the full size of the shared hub list.
                binding.dropdownHubs.rvDropdownList.expand(hubsLookupList.size)
            }
            // Clicking on shelf dropdown
            binding.shelfDropdownOverlay.id -> {
                // The list is empty before a hub is chosen and while a hub's shelves are loading,
                // so this branch also covers those cases.
                if (shelvesList.isNotEmpty()) {
                    binding.dropdownShelves.rvDropdownList.expand(shelvesList.size)
                } else {
                    Helper.showErrorMessage(context, context.getString(R.string.error_no_shelves))
                }
            }
            // Clicking on status dropdown
            binding.statusDropdownOverlay.id -> {
                binding.dropdownStatuses.rvDropdownList.expand(statusesLookupList.size)
            }
            // Clicking on date dropdown
            binding.dateOverlay.id -> {
                val date =
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        myCalendar.set(Calendar.YEAR, year)
                        // The picked day is stored in myCalendar, so the picker reopens on it and
                        // uses it as its minimum.
                        myCalendar.set(Calendar.MONTH, monthOfYear)
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                        // The date is converted in the device's default time zone and formatted
                        // with the app's default pattern. This text is sent as deliveryDate or
                        // postponeDate.
                        binding.etDate.setText(
                            myCalendar.time.toInstant().atZone(ZoneId.systemDefault())
                                .toLocalDate()
                                .format(DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value))
                        )
                    }
                // The picker opens on the calendar's current year, month and day, which are also
                // the last picked values.
                val datePicker = DatePickerDialog(
                    context, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // The earliest selectable day is whatever myCalendar holds when the picker opens:
                // the current moment the first time, and the last picked date afterwards.
                datePicker.datePicker.minDate = myCalendar.timeInMillis
                datePicker.show()
            }

            // Clicking on driver anchor
            binding.linearLayoutDriver.id -> {
                // The two anchors switch sides, and each switch also clears whatever was picked on
                // either side.
                makeDriverRadioButtonChecked()
            }
            // Clicking on hub anchor
            binding.linearLayoutHub.id -> {
                makeHubRadioButtonChecked()
            }
            // Clicking on hub radio dropdown
            binding.radioHubDropdownOverlay.id -> {
                binding.dropdownHubsRadio.rvDropdownList.expand(hubsLookupList.size)
            }
        }
    }

    /**
     * Called by FailureReasonsAdapter when a reason is picked. Copying the reason's value into the
     * notes satisfies the notes check in validateInput.
     */
    override fun onItemSelected(lookup: Lookup) {
        // The notes field is not focused during this write, so its watcher does not clear the
        // reason that was just picked.
        binding.etFailureReasonNotes.setText(lookup.value)
        selectedFailureReason = lookup
    }

    private fun showWaitDialog() {
        // The wait dialog exists only on JaltaToActivity; with any other context showing and
        // hiding it do nothing.
        if (context is JaltaToActivity) {
            (context as JaltaToActivity).showWaitDialog()
        }
    }

    /**
     * Mirrors showWaitDialog. Its internal visibility lets other code in the module close the wait
     * dialog.
     */
    internal fun hideWaitDialog() {
        if (context is JaltaToActivity) {
            (context as JaltaToActivity).hideWaitDialog()
        }
    }


}

/**
 * The company's drivers matching [searchPhrase], shown in [dropdownList]; the change-status and
 * postpone dialogs search with it.
 */
internal fun searchDrivers(context: Context, searchPhrase: String, dropdownList: DropdownListRecyclerView) {
    // Offline, only an error message is shown and the list keeps its old entries. Online, the
    // request runs on an IO coroutine in GlobalScope.
    if (Helper.isInternetAvailable(context)) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.adminApiClient.getDrivers(searchPhrase)
                // A failed response or a missing body changes nothing and shows no message.
                if (response.isSuccessful && response.body() != null) {
                    withContext(Dispatchers.Main) {
                        // The list content is replaced with the results and expanded to the result
                        // count, so an empty result expands to zero rows.
                        val drivers = response.body()!!
                        (dropdownList.adapter as DropdownListAdapter).update(drivers)
                        dropdownList.expand(drivers.size)
                    }
                }
            } catch (e: Exception) {
                // A failed request is only logged; the user sees no error.
                Helper.logException(e, Throwable().stackTraceToString())
            }
        }
    } else {
        Helper.showErrorMessage(context, Helper.getGlobalString(R.string.error_check_internet_connection))
    }
}
