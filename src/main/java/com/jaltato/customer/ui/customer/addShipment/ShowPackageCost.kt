/*
 * Makes the cost container visible and sets its text to the delivery_cost string, a space, then
 * the response's cost.
 */
package com.jaltato.customer.ui.customer.addShipment

import android.view.View
import com.jaltato.customer.R
import com.jaltato.customer.api.responses.GetPackageCostResponse

fun AddShipmentFragment.showPackageCost(packageCost: GetPackageCostResponse) {
    binding.containerPackageCost.visibility = View.VISIBLE
    binding.tvPackageCost.text =
        "${getStringForFragment(R.string.delivery_cost)} ${packageCost.cost}"
}
