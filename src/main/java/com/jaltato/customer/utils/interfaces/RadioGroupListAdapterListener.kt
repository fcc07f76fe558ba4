/*
 * Callback that hands the owner the Lookup entry the user selected.
 */
package com.jaltato.customer.utils.interfaces

import com.jaltato.customer.data.model.Lookup

interface RadioGroupListAdapterListener {
    fun onItemSelected(lookup: Lookup)
}
