/*
 * Shows the success string, dismisses alertDialog, then calls delegate.updatePackages;
 * hideWaitDialog is not called here.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal fun AdminChangePackageStatusDialog.callChangeStatusSuccess() {
    Helper.showSuccessMessage(context,context.getString(R.string.success_status_changed))
    alertDialog.dismiss()
    delegate.updatePackages()
}
