/*
 * Sends a new user to the admin API from a background coroutine, then reports the outcome on the
 * main thread through the bottom sheet. The wait dialog is hidden first on every path. Success
 * shows a message, asks the delegate to refresh its list and closes the sheet. Failure shows the
 * server's error text, a general error or the exception's message.
 */
package com.jaltato.customer.ui.bottomSheets

import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CreateUserBottomSheet.callCreateUserInBackground(user: User) {
    try {
        val response =
            ApiAdapter.adminApiClient.createUser(user)

        withContext(Dispatchers.Main) { hideWaitDialog() }

        if (response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.Main) {

                // The sheet may have been detached while the request ran, and requireContext would
                // then throw, so UI work runs only while a context exists.
                if (context != null) {
                    Helper.showSuccessMessage(
                        requireContext(),
                        getString(R.string.success_user_created)
                    )

                    delegate?.updateList()
                    dismiss()
                }
            }
        } else {
            withContext(Dispatchers.Main) { hideWaitDialog() }

            try {
                // A missing or non-JSON error body throws here and falls through to the general
                // error message below.
                val jObjError = JSONObject(response.errorBody()!!.string())
                withContext(Dispatchers.Main) {

                    if (context != null) {
                        Helper.showErrorMessage(
                            requireContext(),
                            jObjError.optString("error")
                        )
                    }
                }
            } catch (e1: Exception) {
                withContext(Dispatchers.Main) {

                    if (context != null) {

                        Helper.showErrorMessage(
                            requireContext(),
                            getString(R.string.error_general)
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { hideWaitDialog() }

        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {

            if (context != null) {
                // When the exception has no usable message, its full stack trace is shown instead.
                if (e.message != null && e.message!!.isNotEmpty())
                    Helper.showErrorMessage(requireContext(), e.message)
                else Helper.showErrorMessage(requireContext(), e.stackTraceToString())
            }
        }
    }
}
