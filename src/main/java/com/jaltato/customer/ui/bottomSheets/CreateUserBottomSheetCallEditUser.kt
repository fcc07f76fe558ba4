/*
 * Sends an edited user to the admin API from a coroutine and reports the outcome on a
 * CreateUserBottomSheet. Every dialog and message step switches to Dispatchers.Main. Success shows
 * a message, asks the delegate to refresh its list and dismisses the sheet, while failures show
 * the server's error field, a general message or the exception text.
 */
package com.jaltato.customer.ui.bottomSheets

import com.jaltato.customer.R
import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.data.model.User
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CreateUserBottomSheet.callEditUserInBackground(user: User) {
    try {
        // A missing id is sent as -1 rather than skipping the request.
        val response = ApiAdapter.adminApiClient.editUser(user.id ?: -1, user)
        withContext(Dispatchers.Main) {
            hideWaitDialog()
        }
        // A successful status with a null body falls into the error branch, where the missing
        // error body ends in the general error message.
        if (response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.Main) {
                showEditUserSuccess()
            }
        } else {
            withContext(Dispatchers.Main) {
                hideWaitDialog()
            }
            // Any failure reading or parsing the error body falls back to the general error message
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                withContext(Dispatchers.Main) {
                    showEditUserError(jObjError)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showEditUserGeneralError()
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            hideWaitDialog()
        }
        // Throwable() captures the stack at this catch site, which is logged alongside e.
        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {
            showEditUserException(e)
        }
    }
}

private fun CreateUserBottomSheet.showEditUserSuccess() {
    // Skips all UI work once the fragment has no context, so a response arriving after detach
    // changes nothing.
    if (context != null) {
        Helper.showSuccessMessage(requireContext(), getString(R.string.success_user_modified))
        delegate?.updateList()
        dismiss()
    }
}

private fun CreateUserBottomSheet.showEditUserError(jObjError: JSONObject) {
    if (context != null) {
        // optString yields an empty string when the body has no error key.
        Helper.showErrorMessage(requireContext(), jObjError.optString("error"))
    }
}

private fun CreateUserBottomSheet.showEditUserGeneralError() {
    if (context != null) {
        Helper.showErrorMessage(requireContext(), getString(R.string.error_general))
    }
}

private fun CreateUserBottomSheet.showEditUserException(e: Exception) {
    if (context != null) {
        // A null or empty message falls back to the full stack trace text.
        if (e.message?.isNotEmpty() == true) {
            Helper.showErrorMessage(requireContext(), e.message)
        } else {
            Helper.showErrorMessage(requireContext(), e.stackTraceToString())
        }
    }
}
