package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.MainActivity
import com.jaltato.customer.R
import com.jaltato.customer.utils.Helper

internal class CreateShipmentOnSuccess(
    private val fragment: AddShipmentFragment
){
    fun run(){
        Helper.showSuccessMessage(
            fragment.requireContext(),
            fragment.getStringForFragment(R.string.data_saved_successfully)
        )
        // With the switch on, the form is rebuilt for another package; otherwise the user goes
        // to the shipments screen.
        if (fragment.binding.switchAddOtherPackage.isChecked) {
            fragment.recreateFragment()
        } else {
            (fragment.requireActivity() as? MainActivity)?.navigateToShipment()
        }
    }
}
