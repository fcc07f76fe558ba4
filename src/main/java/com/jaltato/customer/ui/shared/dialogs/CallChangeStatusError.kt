/*
 * Shows the JSON "error" field (optString gives an empty string if it is missing), dismisses
 * alertDialog, then calls delegate.updatePackages.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.utils.Helper

import org.json.JSONObject

internal fun AdminChangePackageStatusDialog.callChangeStatusError(jObjError: JSONObject) {
    Helper.showErrorMessage(context,jObjError.optString("error"))
    alertDialog.dismiss()
    delegate.updatePackages()
}
