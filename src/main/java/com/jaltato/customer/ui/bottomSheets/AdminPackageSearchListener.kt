/*
 * Receives the request body built when the search sheet's Done is pressed.
 */
package com.jaltato.customer.ui.bottomSheets

import com.jaltato.customer.api.requests.GetAdminPackagesRequestBody

interface AdminPackageSearchListener {
    fun onPackageSearch(searchBody: GetAdminPackagesRequestBody)
}
