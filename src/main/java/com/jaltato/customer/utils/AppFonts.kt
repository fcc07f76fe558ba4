package com.jaltato.customer.utils

import androidx.annotation.FontRes
import com.jaltato.customer.R

enum class AppFonts(@FontRes val value: Int) {
    ROBOTO_MEDIUM(R.font.roboto_medium)
}
