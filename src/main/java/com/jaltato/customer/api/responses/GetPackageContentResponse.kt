/*
 * The kinds of package content available to choose from.
 */
package com.jaltato.customer.api.responses

import com.jaltato.customer.data.model.PackageContent

data class GetPackageContentResponse(
    val data: List<PackageContent> = emptyList(),
)
