package com.jaltato.customer.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Where the map opens for each country: its capital (for Palestine, Ramallah).
 */
enum class CountriesDefaultLocations(val location: LatLng) {
    PALESTINE(LatLng(31.9038, 35.2034)),
    BAHRAIN(LatLng(26.2285, 50.5860)),
    KUWAIT(LatLng(29.3759, 47.9774)),
    JORDAN(LatLng(31.9539, 35.9106)),
    IRAQ(LatLng(33.3152, 44.3661)),
    KSA(LatLng(24.7136, 46.6753))
}
