/*
 * Confirms an edited package with a success message, then chooses which screen comes next.
 */
package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.MainActivity
import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal fun AddShipmentFragment.editShipmentShowSuccess() {
    Helper.showSuccessMessage(
        requireContext(),
        getStringForFragment(R.string.success_package_edited)
    )

    // With the add-another switch on, the fragment is recreated; otherwise navigation is silently
    // skipped if the host is not MainActivity.
    if (binding.switchAddOtherPackage.isChecked) {
        recreateFragment()
    } else {
        (requireActivity() as? MainActivity)?.navigateToShipment()
    }
}
