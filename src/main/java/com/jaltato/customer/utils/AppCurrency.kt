package com.jaltato.customer.utils

/**
 * value is what Helper.getAppCurrency() answers for the currency: the shekel sign for NIS, the
 * server's currency code for the others.
 */
enum class AppCurrency(val value: String) {
    NIS("\u20AA"),
    JOD("JOD"),
    BHD("BHD"),
    KWD("KWD"),
    IQD("IQD"),
    SAR("SAR"),
    OMR("OMR"),
    LYD("LYD")
}
