/*
 * showDialog must run first, because it sets the lateinit binding and alertDialog that every other
 * member reads. Picking a date fills etPostponeDate. Typing in the driver field runs a debounced
 * search into the dropdown, and a pick arrives through onItemClick, which stores selectedDriver.
 * postpone checks the date and sends the date, the optional driver id and optional notes to the
 * admin API through the hosting JaltaToActivity; on success it closes the dialog and asks the
 * delegate to reload.
 */
package com.jaltato.customer.ui.shared.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.PostponePackageRequestBody
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.User
import com.jaltato.customer.databinding.DialogAdminPostponePackageBinding
import com.jaltato.customer.ui.admin.shipments.AdminShipmentsDelegate
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import java.util.concurrent.TimeUnit

/**
 * Postpones one package to a date picked on the overlay, optionally with a driver found by the
 * change-status dialog's driver search, and notes. On success the delegate reloads its packages.
 */
class AdminPostponePackageDialog(
    private val context: Context,
    private val pkg: Package,
    private val delegate: AdminShipmentsDelegate
) : OnDropDownItemClickListener {

    /**
     * lateinit: reading either field before showDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAdminPostponePackageBinding
    private lateinit var alertDialog: AlertDialog
    /**
     * Cleared whenever a new search runs, so only a driver picked after the latest typing is sent.
     */
    private var selectedDriver: User? = null

    fun showDialog() {
        binding = DialogAdminPostponePackageBinding.inflate(LayoutInflater.from(context))
        alertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        // The three custom fields get their labels in code.
        binding.etPostponeDate.getTextView().text = context.getString(R.string.hint_postpone_date)
        binding.etDriver.getTextView().text = context.getString(R.string.text_driver)
        binding.etNotes.getTextView().text = context.getString(R.string.hint_notes)
        binding.dropdownDrivers.rvDropdownList.layoutManager = LinearLayoutManager(context)
        // Starts with an empty list of drivers; the search is given this list to show its results.
        binding.dropdownDrivers.rvDropdownList.adapter =
            DropdownListAdapter(arrayListOf<User>(), this, DropdownTag.DRIVERS)
        // The overlay takes the tap and opens the date picker for etPostponeDate.
        binding.deliveryDateOverlay.setOnClickListener { Helper.pickDate(context, binding.etPostponeDate, fromToday = true) }
        binding.buttonCancel.setOnClickListener { alertDialog.dismiss() }
        binding.buttonDone.setOnClickListener { postpone() }
        // As in the change-status dialog: a pause in typing searches, editing drops the chosen driver.
        binding.etDriver.getEditText().textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({ text: CharSequence ->
                if (binding.etDriver.getEditText().hasFocus() && text.isNotEmpty()) {
                    selectedDriver = null
                    searchDrivers(context, text.toString(), binding.dropdownDrivers.rvDropdownList)
                } else {
                    (context as Activity).runOnUiThread { binding.dropdownDrivers.rvDropdownList.collapse() }
                }
            }) { throwable: Throwable? -> Log.e("PostponeDialog", throwable.toString()) }
        // A tap outside the dialog does not close it, so a half-filled form stays open.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        // Focus is cleared before setText, so the text change it causes falls into the collapse
        // branch of the watcher instead of starting a new search.
        binding.dropdownDrivers.rvDropdownList.collapse()
        binding.dropdownDrivers.rvDropdownList.setSelectedItem(item)
        binding.etDriver.clearEditTextFocus()
        binding.etDriver.setText(item.toString())
        // The cast expects a User, the type the dropdown list was created with.
        selectedDriver = item as User
    }

    private fun postpone() {
        // Only the date is required; the driver and the notes may be left empty.
        if (binding.etPostponeDate.isEmpty()) {
            binding.etPostponeDate.makeInvalid()
            Helper.showErrorMessage(context, context.getString(R.string.hint_postpone_date))
            return
        }
        // Empty notes are sent as null; with no driver picked, the driver id is null.
        val body = PostponePackageRequestBody(
            binding.etPostponeDate.getText(),
            selectedDriver?.id,
            binding.etNotes.getText().ifEmpty { null }
        )
        (context as JaltaToActivity).callApi({ ApiAdapter.adminApiClient.postponePackage(pkg.id!!, body) }) {
            Helper.showSuccessMessage(context, context.getString(R.string.success_status_changed))
            alertDialog.dismiss()
            // The delegate reloads its packages so the postponed package shows its new state.
            delegate.updatePackages()
        }
    }
}
