package com.jaltato.customer.utils

/**
 * How a customer is paid their COD; name is the server's key.
 */
enum class PaymentMethod(val english: String, val arabic: String) {
    CASH("Cash", "نقدا"),
    BANK_TRANSFER("Bank transfer", "تحويل بنكي"),
    CHEQUE("Cheque", "شيك")
}
