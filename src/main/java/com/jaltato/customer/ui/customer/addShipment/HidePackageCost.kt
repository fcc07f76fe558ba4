/*
 * Hides the package cost container; GONE also frees its layout space.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.view.View

fun AddShipmentFragment.hidePackageCost() {
    binding.containerPackageCost.visibility = View.GONE
}
