package com.jaltato.customer.data.model

data class Village(
    val name: String? = null,
    val id: Long? = null,
    val cityName: String? = null,
    val cityID: Long? = null,
    val regionName: String? = null,
    val regionID: Long? = null,
) : DropdownItem {

    /**
     * Village, city and region joined by commas, the same form Address.toStringAddress() shows.
     */
    override fun toString(): String {
        return listOfNotNull(name, cityName, regionName).filter { it.isNotBlank() }.joinToString(", ")
    }
}
