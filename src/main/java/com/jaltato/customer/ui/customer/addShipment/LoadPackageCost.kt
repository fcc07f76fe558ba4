package com.jaltato.customer.ui.customer.addShipment

import com.jaltato.customer.api.ApiAdapter
import com.jaltato.customer.api.requests.GetPackageCostRequestBody
import com.jaltato.customer.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddShipmentFragment.loadPackageCost(body: GetPackageCostRequestBody) {
    try {
        val response = ApiAdapter.apiClient.getPackageCost(body)
        // A missing body throws here and lands in the catch, which hides the cost, so the else
        // branch never sees a null body.
        val packageCost = response.body()!!
        if (response.isSuccessful && response.body() != null) {
            // View changes are switched to the main thread because this runs in a suspend call.
            withContext(Dispatchers.Main) {
                showPackageCost(packageCost)
            }
        } else {
            withContext(Dispatchers.Main) {
                hidePackageCost()
            }
        }
    } catch (e: Exception) {
        Helper.logException(e, Throwable().stackTraceToString())
        withContext(Dispatchers.Main) {
            hidePackageCost()
        }
    }
}
