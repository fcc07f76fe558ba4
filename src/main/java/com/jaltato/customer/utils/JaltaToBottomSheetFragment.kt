package com.jaltato.customer.utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets; the wait dialog belongs to the hosting JaltaToActivity.
 */
abstract class JaltaToBottomSheetFragment : BottomSheetDialogFragment() {

    fun showWaitDialog() {
        (activity as? JaltaToActivity)?.showWaitDialog()
    }

    fun hideWaitDialog() {
        (activity as? JaltaToActivity)?.hideWaitDialog()
    }
}
