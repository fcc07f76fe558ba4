package com.jaltato.customer.ui.admin.addShipment

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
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
import com.jaltato.customer.data.model.Package
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.ui.admin.mainActivity.AdminMainActivity
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.JaltaToFragment
import com.jaltato.customer.utils.SharedPreferenceWrapper
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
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
 * the company's customers as the admin types), the receiver's village (searched in the villages),
 * editing a package saved for editing, and sending the shipment. Each form names the fields and
 * lists these use.
 */
abstract class AdminAddShipmentBaseFragment : JaltaToFragment(), OnDropDownItemClickListener {

    protected var selectedCustomer: Customer? = null
    protected var selectedReceiverAddress: Address? = null
    /** The package being edited; null while the form adds a new one. */
    protected var packageToEdit: Package? = null
    private val searches = CompositeDisposable()

    protected abstract val customerField: OutlinedFormEditText
    protected abstract val customersDropdown: DropdownListRecyclerView
    protected abstract val villageField: OutlinedFormEditText
    protected abstract val villagesDropdown: DropdownListRecyclerView

    /** This form's destination, opened afresh (an empty form) after a save. */
    protected abstract val destinationId: Int
    protected abstract val header: TextView
    protected abstract val addMoreContainer: View
    protected abstract val addAnotherSwitch: SwitchCompat

    /** Fills the form's own fields from the package being edited. */
    protected abstract fun fill(pkg: Package)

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
                // A call still running when the view goes (the form reopened after a save) ends quietly.
                if (e is CancellationException) throw e
                always()
                Helper.logException(e, Throwable().stackTraceToString())
                Helper.showErrorMessage(requireContext(), e.message)
            }
        }
    }

    /**
     * Answers whether a package was saved for editing (it is then taken out of the preferences):
     * the form says so, hides "add another" and fills itself from the server's copy of the package.
     */
    protected fun handleShipmentEdit(): Boolean {
        val pkg = SharedPreferenceWrapper.getPackageForEdit() ?: return false
        SharedPreferenceWrapper.deletePackageForEdit()
        packageToEdit = pkg
        header.text = getString(R.string.title_edit_shipment)
        addMoreContainer.visibility = View.GONE
        request({ ApiAdapter.adminApiClient.getPackageById(pkg.id!!) }) {
            selectedCustomer = it.customer
            customerField.setText(it.customer?.fullName)
            selectedReceiverAddress = it.destinationAddress
            villageField.setText(it.destinationAddress?.toStringAddress())
            fill(it)
        }
        return true
    }

    /**
     * Adds the shipment, or saves the package being edited; once saved, says so and opens the form
     * again empty, then the shipments tab unless "add another" is on.
     */
    protected fun send(pkg: Package, from: Address, to: Address) {
        val edited = packageToEdit
        val addAnother = addAnotherSwitch.isChecked
        showWaitDialog()
        requestQuietly({
            if (edited == null) ApiAdapter.adminApiClient.addShipment(AddShipmentRequestBody(pkg, from, to))
            else ApiAdapter.adminApiClient.editShipment(edited.id!!, pkg.copy(originAddress = from, destinationAddress = to))
        }, { hideWaitDialog() }) {
            Helper.showSuccessMessage(requireContext(), getString(
                if (edited == null) R.string.data_saved_successfully else R.string.success_package_edited))
            findNavController().navigate(
                destinationId, null, NavOptions.Builder().setPopUpTo(destinationId, true).build()
            )
            if (!addAnother) (requireActivity() as AdminMainActivity).navigateToShipment()
        }
    }
}
