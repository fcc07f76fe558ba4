/*
 * Intent extra keys, passed by name, e.g. IS_LOGIN after login.
 */
package com.jaltato.customer.utils

enum class BundleKeys {
    NOTIFICATION_TRACK_PKG_BARCODE_KEY,
    IS_LOGIN
}
