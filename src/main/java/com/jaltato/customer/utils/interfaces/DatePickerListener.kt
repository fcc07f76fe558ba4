package com.jaltato.customer.utils.interfaces

import java.time.LocalDate

/**
 * The range picked in the date picker; either end may be null when not picked.
 */
interface DatePickerListener {
    fun onDateSelected(startDate: LocalDate?, endDate: LocalDate?)
}
