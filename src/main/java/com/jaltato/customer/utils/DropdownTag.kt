package com.jaltato.customer.utils

/**
 * Tells a dropdown listener which field an item was picked in.
 */
enum class DropdownTag {
    ADD_SHIPMENT_RECEIVER_ADDRESS,
    ADD_SHIPMENT_RECEIVER_ADDRESS_BOOK,
    ADD_SHIPMENT_RECEIVER_PHONE_ADDRESS_BOOK,
    CREATE_ADDRESS_DIALOG,
    CUSTOMERS,
    DRIVERS,
    DRIVERS_RADIO_DROPDOWN,
    HUBS,
    HUBS_RADIO_DROPDOWN,
    PAYMENT_METHODS,
    PRICING_LISTS,
    ROLES,
    SERVICE_TYPES,
    SHELVES,
    SHIPMENT_TYPES,
    SIGN_UP_VILLAGES,
    STATUSES
}
