package com.jaltato.customer.utils

import com.jaltato.customer.R

/**
 * value is the font resource id.
 */
enum class AppFonts(val value: Int) {
    ROBOTO_MEDIUM(R.font.roboto_medium)
}
