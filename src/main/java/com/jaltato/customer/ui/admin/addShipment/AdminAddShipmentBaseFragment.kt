package com.jaltato.customer.ui.admin.addShipment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.AddShipmentRequestBody
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.Customer
import com.jaltato.customer.data.model.DropdownItem
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import java.util.concurrent.TimeUnit

/** A company customer as a dropdown entry, shown by its name. */
class CustomerDropdownItem(val customer: Customer) : DropdownItem {
    override fun toString(): String = customer.fullName.orEmpty()
}

/**
 * What the admin's two add-shipment forms share: the customer the shipment is for (searched in
 * the company's customers as the admin types), the receiver's village (searched in the villages)
 * and sending the shipment. Each form names the fields and lists these use.
 */
abstract class AdminAddShipmentBaseFragment : JaltaToFragment(), OnDropDownItemClickListener {

    protected var selectedCustomer: Customer? = null
    protected var selectedReceiverAddress: Address? = null
    private val searches = CompositeDisposable()

    protected abstract val customerField: OutlinedFormEditText
    protected abstract val customersDropdown: DropdownListRecyclerView
    protected abstract val villageField: OutlinedFormEditText
    protected abstract val villagesDropdown: DropdownListRecyclerView

    /** This form's destination, opened afresh (an empty form) after a save. */
    protected abstract val destinationId: Int

    /** Called when a customer or a village is picked. */
    protected open fun onSelectionChanged() {}

    override fun onDestroyView() {
        searches.clear()
        super.onDestroyView()
    }

    /** Both dropdowns start empty; typing in their field (500 ms after the last key) fills them. */
    protected fun initSearches() {
        customersDropdown.adapter = DropdownListAdapter(listOf(), this, DropdownTag.CUSTOMERS)
        villagesDropdown.adapter = DropdownListAdapter(listOf(), this, DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS)
        searchAsTyped(customerField, customersDropdown, { selectedCustomer = null }) { phrase ->
            ApiAdapter.adminApiClient.getCustomers(search = phrase, status = "")
                .body()?.data?.map { CustomerDropdownItem(it) }
        }
        searchAsTyped(villageField, villagesDropdown, { selectedReceiverAddress = null }) { phrase ->
            ApiAdapter.apiClient.getVillages(search = phrase).body()?.data
        }
    }

    private fun searchAsTyped(
        field: OutlinedFormEditText,
        list: DropdownListRecyclerView,
        onTyped: () -> Unit,
        search: suspend (String) -> List<DropdownItem>?
    ) {
        searches.add(field.editText.textChanges().skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ phrase ->
                // Only what the admin types searches; a pick written into the field does not.
                if (!field.editText.hasFocus() || phrase.isEmpty()) {
                    list.collapse()
                    return@subscribe
                }
                list.setSelectedItem(null)
                onTyped()
                requestQuietly({ Response.success(search(phrase.toString()) ?: emptyList()) }) { items ->
                    (list.adapter as DropdownListAdapter).update(items)
                    list.expand(items.size)
                }
            }, { error -> Log.e("AdminAddShipment", error.toString()) }))
    }

    override fun onItemClick(item: DropdownItem, tag: DropdownTag) {
        when {
            tag == DropdownTag.CUSTOMERS && item is CustomerDropdownItem -> {
                customersDropdown.collapse()
                customersDropdown.setSelectedItem(item)
                customerField.clearEditTextFocus()
                customerField.setText(item.toString())
                selectedCustomer = item.customer
                onSelectionChanged()
            }
            tag == DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS && item is Village -> {
                villagesDropdown.collapse()
                villagesDropdown.setSelectedItem(item)
                villageField.clearEditTextFocus()
                villageField.setText(item.toString())
                selectedReceiverAddress = Address(
                    city = item.cityName, cityID = item.cityID, village = item.name,
                    villageID = item.id, region = item.regionName, regionID = item.regionID
                )
                onSelectionChanged()
            }
        }
    }

    /**
     * Runs [call] off the main thread, without the wait dialog, and hands a successful body to
     * [onResult] on it; an error response or a failure shows its message. [always] runs first
     * whatever the outcome.
     */
    protected fun <T> requestQuietly(call: suspend () -> Response<T>, always: () -> Unit = {}, onResult: (T) -> Unit) {
        if (!Helper.isInternetAvailable(requireContext())) {
            always()
            Helper.showErrorMessage(requireContext(), getString(R.string.error_check_internet_connection))
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { call() }
                always()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    onResult(body)
                } else {
                    val error = runCatching { JSONObject(response.errorBody()!!.string()).optString("error") }.getOrNull()
                    Helper.showErrorMessage(requireContext(), error ?: getString(R.string.error_server_error))
                }
            } catch (e: Exception) {
                always()
                Helper.logException(e, Throwable().stackTraceToString())
                Helper.showErrorMessage(requireContext(), e.message)
            }
        }
    }

    /** Sends the shipment; once saved, says so and opens the form again empty. */
    protected fun send(body: AddShipmentRequestBody) {
        showWaitDialog()
        requestQuietly({ ApiAdapter.adminApiClient.addShipment(body) }, { hideWaitDialog() }) {
            Helper.showSuccessMessage(requireContext(), getString(R.string.data_saved_successfully))
            findNavController().navigate(
                destinationId, null, NavOptions.Builder().setPopUpTo(destinationId, true).build()
            )
        }
    }
}
