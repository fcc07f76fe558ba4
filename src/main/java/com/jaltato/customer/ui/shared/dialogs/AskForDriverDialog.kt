/*
 * Builds a dialog in which the customer picks a vehicle type from a server-loaded dropdown, adds
 * notes, and posts a driver request. showDialog inflates the binding and the AlertDialog, routes
 * every click to onClick, then starts getVehicleTypes. That load runs on IO and comes back on Main
 * to fill the dropdown adapter. A pick arrives through onItemClick and is stored in
 * selectedVehicleType, which requestDriver needs before it sends anything. binding and alertDialog
 * are lateinit, so showDialog must run before any other method.
 */
package com.jaltato.customer.ui.shared.dialogs

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.RequestDriverRequestBody
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Lookup
import com.jaltato.customer.databinding.DialogAskForDriverBinding
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToActivity
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Asks the company for a driver to pick packages up: the customer picks a vehicle type from the
 * company's list and may add notes.
 */
class AskForDriverDialog(private val context: Context) : View.OnClickListener, OnDropDownItemClickListener {

    /**
     * Set by showDialog and read by onClick, onItemClick and both coroutine callbacks; touching it
     * before showDialog throws.
     */
    private lateinit var binding: DialogAskForDriverBinding
    private lateinit var alertDialog: AlertDialog
    /**
     * Null until a Lookup is picked; requestDriver refuses to send while it is null.
     */
    private var selectedVehicleType: Lookup? = null

    fun showDialog() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_ask_for_driver, null, false
        )
        alertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.menu_ask_for_driver)
            .setView(binding.root)
            .create()

        binding.etVehicleType.getEditText().inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.dropdownVehicleType.rvDropdownList.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter starts empty and is filled by update once the server answers. Picks come
            // back through onItemClick with tag SERVICE_TYPES, which onItemClick does not check.
            adapter = DropdownListAdapter(arrayListOf(), this@AskForDriverDialog, DropdownTag.SERVICE_TYPES)
        }
        binding.etVehicleType.setOnClickListener(this)
        binding.buttonVehicleTypesDropdown.setOnClickListener(this)
        binding.buttonDone.setOnClickListener(this)
        binding.buttonCancel.setOnClickListener(this)

        // Only Cancel, or a successful request, closes the dialog; a tap outside it does not.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // Loading starts after the dialog is shown. Until it returns, the adapter is empty and
        // expanding the list shows nothing.
        getVehicleTypes()
    }

    override fun onClick(v: View?) {
        // The field and the arrow button both toggle the list. Expanding is sized by the item
        // count, e.g. expand(4) with four loaded types, or expand(0) before the load returns.
        when (v!!.id) {
            R.id.et_vehicle_type, R.id.button_vehicle_types_dropdown -> {
                val list = binding.dropdownVehicleType.rvDropdownList
                if (list.visibility == View.VISIBLE) list.collapse()
                else list.expand(list.adapter?.itemCount ?: 0)
            }
            R.id.button_done -> requestDriver()
            R.id.button_cancel -> alertDialog.dismiss()
        }
    }

    /**
     * Only Lookup items are taken; any other DropdownItem leaves the selection unchanged.
     * makeValid clears the invalid mark that requestDriver sets when Done is pressed with nothing
     * picked.
     */
    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        if (item is Lookup) {
            binding.dropdownVehicleType.rvDropdownList.collapse()
            binding.dropdownVehicleType.rvDropdownList.setSelectedItem(item)
            binding.etVehicleType.clearEditTextFocus()
            binding.etVehicleType.setText(item.toString())
            binding.etVehicleType.makeValid()
            selectedVehicleType = item
        }
    }

    /**
     * Fills the dropdown; the field shows its spinner while the list loads.
     */
    private fun getVehicleTypes() {
        // Without a connection the dropdown stays empty, and nothing retries the load while the
        // dialog is open.
        if (!Helper.isInternetAvailable(context)) {
            Helper.showErrorMessage(context, context.getString(R.string.error_check_internet_connection))
            return
        }
        binding.etVehicleType.setLoading(true)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.apiClient.getVehicleTypes()
                // A successful response with an empty body takes the else branch. Its errorBody is
                // null there, so the !! throws inside the inner try and error_general is shown.
                if (response.isSuccessful && response.body() != null) {
                    val vehicleTypes = Helper.getVehicleTypesLookup(response.body()!!)
                    // Views are touched only on Main. The spinner is cleared on each path:
                    // success, error response and exception.
                    withContext(Dispatchers.Main) {
                        binding.etVehicleType.setLoading(false)
                        (binding.dropdownVehicleType.rvDropdownList.adapter as DropdownListAdapter).update(vehicleTypes)
                    }
                } else {
                    // The message comes from the "error" key of the JSON error body; a body that
                    // isn't JSON falls back to error_general.
                    val error = try {
                        JSONObject(response.errorBody()!!.string()).optString("error")
                    } catch (e: Exception) {
                        context.getString(R.string.error_general)
                    }
                    withContext(Dispatchers.Main) {
                        binding.etVehicleType.setLoading(false)
                        Helper.showErrorMessage(context, error)
                    }
                }
            } catch (e: Exception) {
                // Logged together with a fresh Throwable's stack trace, which records where this
                // catch ran.
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    binding.etVehicleType.setLoading(false)
                    // An exception without a message shows error_general instead.
                    Helper.showErrorMessage(context, e.message ?: context.getString(R.string.error_general))
                }
            }
        }
    }

    /**
     * Checks run in order: first the vehicle type, which marks the field invalid when missing,
     * then the connection, then the request.
     */
    private fun requestDriver() {
        val vehicleType = selectedVehicleType
        if (vehicleType == null) {
            binding.etVehicleType.makeInvalid()
            Helper.showErrorMessage(context, context.getString(R.string.error_message_fill_all_fields))
            return
        }
        if (!Helper.isInternetAvailable(context)) {
            Helper.showErrorMessage(context, context.getString(R.string.error_check_internet_connection))
            return
        }
        // The lookup key is parsed to a Long, so a non-numeric key sends null rather than failing.
        // Notes are trimmed, so notes of only spaces are sent as an empty string. The wait dialog
        // appears only when the context is a JaltaToActivity; from any other context the request
        // runs without it.
        val body = RequestDriverRequestBody(vehicleType.key.toLongOrNull(), binding.etNotes.text.toString().trim())
        (context as? JaltaToActivity)?.showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = ApiAdapter.apiClient.requestDriver(body)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        (context as? JaltaToActivity)?.hideWaitDialog()
                        Helper.showSuccessMessage(context, context.getString(R.string.data_saved_successfully))
                        // The dialog closes only on success. On failure it stays open with the
                        // choice and the notes kept, so Done can be pressed again.
                        alertDialog.dismiss()
                    }
                } else {
                    val error = try {
                        JSONObject(response.errorBody()!!.string()).optString("error")
                    } catch (e: Exception) {
                        context.getString(R.string.error_general)
                    }
                    withContext(Dispatchers.Main) {
                        (context as? JaltaToActivity)?.hideWaitDialog()
                        Helper.showErrorMessage(context, error)
                    }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions land here; the wait dialog is hidden before the
                // message is shown.
                Helper.logException(e, Throwable().stackTraceToString())
                withContext(Dispatchers.Main) {
                    (context as? JaltaToActivity)?.hideWaitDialog()
                    Helper.showErrorMessage(context, e.message ?: context.getString(R.string.error_general))
                }
            }
        }
    }
}
