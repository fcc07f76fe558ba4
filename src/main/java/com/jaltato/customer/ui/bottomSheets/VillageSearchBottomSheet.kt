/*
 * Subclasses supply the address field and its dropdown, then call initVillageSearch once their
 * views exist. Typing in the field is debounced by half a second. If the field has focus and text,
 * a search starts on an IO coroutine, and its result returns on Main into the dropdown adapter.
 * Empty text or lost focus collapses the list instead. pickVillage turns a chosen Village into
 * selectedAddress, which stays null until then.
 */
package com.jaltato.customer.ui.bottomSheets

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.Address
import com.jaltato.customer.data.model.Village
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.Helper.Companion.getGlobalString
import com.jaltato.customer.utils.Helper.Companion.showErrorMessage
import com.jaltato.customer.utils.JaltaToBottomSheetFragment
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import com.jaltato.customer.utils.customViews.DropdownListRecyclerView
import com.jaltato.customer.utils.customViews.OnDropDownItemClickListener
import com.jaltato.customer.utils.customViews.OutlinedFormEditText
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the user and customer sheets share: the address is a village, searched as its address
 * field is typed in and picked from the list under it into [selectedAddress]. Both open expanded.
 */
abstract class VillageSearchBottomSheet : JaltaToBottomSheetFragment(), OnDropDownItemClickListener {

    protected var selectedAddress: Address? = null

    protected abstract val addressField: OutlinedFormEditText
    protected abstract val villagesDropdown: DropdownListRecyclerView

    /**
     * The sheet's frame can only be found once the dialog is shown, so expansion waits for the
     * show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Call once per view; each call adds a new subscription to the field's text changes.
     */
    protected fun initVillageSearch() {
        villagesDropdown.layoutManager = LinearLayoutManager(villagesDropdown.context)
        villagesDropdown.adapter =
            DropdownListAdapter(
                ArrayList(),
                this,
                DropdownTag.SIGN_UP_VILLAGES
            )
        // RxJava's debounce emits on a background scheduler, so the collapse below is posted to
        // the UI thread.
        addressField.editText.textChanges()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (addressField.editText.hasFocus() && it.isNotEmpty()) {
                    // A new phrase drops the list's marked village before fresh results arrive.
                    villagesDropdown.setSelectedItem(null)
                    //should fetch from backend, from search on villages
                    searchVillages(
                        it.toString(), (villagesDropdown.adapter
                                as DropdownListAdapter).tag
                    )
                } else (context as Activity).runOnUiThread {
                    // The sheet may have closed within the debounce; its list is gone then.
                    if (view != null) villagesDropdown.collapse()
                }
            }, {
                // A failed stream is only logged; no message reaches the user.
                Log.e(UserTypeBottomSheet::class.qualifiedName, "$it")
            })
    }

    private fun searchVillages(searchPhrase: String, tag: DropdownTag) {
        // Offline, no request is sent and only the connection error is shown.
        if (Helper.isInternetAvailable(requireContext())) {
            //start background thread
            GlobalScope.launch(Dispatchers.IO) {
                searchVillagesInBackground(searchPhrase)
            }
        } else {
            showErrorMessage(requireContext(), getGlobalString(R.string.error_check_internet_connection))
        }
    }

    /** The villages whose name holds the phrase, shown in the address field's list. */
    private suspend fun searchVillagesInBackground(searchPhrase: String) {
        try {
            val response = ApiAdapter.apiClient.getVillages(search = searchPhrase)
            withContext(Dispatchers.Main) {
                val villages = response.body()?.data
                // The sheet may have closed while the request ran, and its views are gone then, so
                // the results are dropped.
                if (view == null) return@withContext
                // Both a successful status and a data list are needed; a 200 with no data shows
                // the general error.
                if (response.isSuccessful && villages != null) {
                    (villagesDropdown.adapter as DropdownListAdapter).update(villages)
                    villagesDropdown.expand(villages.size)
                } else showErrorMessage(requireContext(), getString(R.string.error_general))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions are only logged, and the list stays as it was.
            Helper.logException(e, Throwable().stackTraceToString())
        }
    }

    protected fun pickVillage(item: Village) {
        villagesDropdown.collapse()
        villagesDropdown.setSelectedItem(item)
        // Focus is cleared before the text is set, so the debounced change from that text fails
        // the focus check and collapses the list instead of searching again.
        addressField.clearEditTextFocus()
        addressField.text = item.toString()
        // The first two fields are empty strings, the country is fixed, and the last field is
        // null; the city, village and region names and ids come from the picked village.
        selectedAddress = Address(
            "",
            "",
            item.cityName,
            item.cityID,
            "Palestine",
            item.name,
            item.id,
            item.regionName,
            item.regionID,
            null
        )
    }
}
