/*
 * Only calls hideWaitDialog; nothing is shown, dismissed or reloaded.
 */
package com.jaltato.customer.ui.shared.dialogs

internal fun AdminChangePackageStatusDialog.callChangeStatusDismiss() {
    hideWaitDialog()
}
