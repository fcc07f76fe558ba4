/*
 * Searches receiver address books and loads the results into one of two dropdown lists picked by
 * tag, switching to the main thread for every UI change. Errors are shown in one of three ways:
 * the body's "error" field, a general message if that body can't be parsed, or the caught
 * exception.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.utils.DropdownTag
import com.jaltato.customer.utils.Helper
import com.jaltato.customer.utils.customViews.DropdownListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddShipmentFragment.fetchReceiverBooks(
    searchPhrase: String,
    tag: DropdownTag
) {
    try {
        // page and page size keep their defaults
        val response =
            ApiAdapter.apiClient.getReceiverAddressBooks(search = searchPhrase)
        if (response.isSuccessful && response.body() != null) {
            val resultArray = response.body()
            withContext(Dispatchers.Main) {
                // Only these two tags update a list; any other tag leaves both dropdowns
                // untouched.
                if (tag == DropdownTag.ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK) {
                    val adapter = binding.dropdownAddressBooks.rvDropdownList.adapter as DropdownListAdapter
                    adapter.update(resultArray!!)
                    // expand is given the result count, so three matches pass 3.
                    binding.dropdownAddressBooks.rvDropdownList.expand(resultArray.size)
                } else if (tag == DropdownTag.ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK) {
                    val adapter = binding.dropdownPhoneAddressBooks.rvDropdownList.adapter as DropdownListAdapter
                    adapter.update(resultArray!!)
                    binding.dropdownPhoneAddressBooks.rvDropdownList.expand(resultArray.size)
                }
            }
        } else {
            val jObjError: JSONObject
            // A missing or non-JSON error body throws here and falls back to the general message.
            try {
                jObjError = JSONObject(response.errorBody()!!.string())
                withContext(Dispatchers.Main) {
                    Helper.showErrorMessage(requireContext(), jObjError.optString("error"))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showGeneralErrorMessage()
                }
            }
        }
    } catch (e: Exception) {
        // A fresh Throwable logs this call site's stack alongside the caught exception.
        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {
            showExceptionMessage(e)
        }
    }
}
