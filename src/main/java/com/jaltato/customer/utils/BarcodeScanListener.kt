package com.jaltato.customer.utils

/**
 * Receives what BarcodeScanActivity read; viewTag tells which field asked for the scan.
 */
interface BarcodeScanListener {
    fun onScan(scannedValue: String, viewTag: Int)
}
