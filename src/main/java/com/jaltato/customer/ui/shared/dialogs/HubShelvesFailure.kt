/*
 * Shows the general error text, looked up through Helper.getGlobalString rather than through
 * context.
 */
package com.jaltato.customer.ui.shared.dialogs

import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal fun AdminChangePackageStatusDialog.hubShelvesFailure() {
    Helper.showErrorMessage(context ,Helper.getGlobalString(R.string.error_general))
}
