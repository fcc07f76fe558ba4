package com.jaltato.customer.ui.bottomSheets

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaltato.customer.R
import com.jaltato.customer.databinding.BottomSheetDatePickerBinding
import com.jaltato.customer.utils.DateFormats
import com.jaltato.customer.utils.JaltaToBottomSheetFragment
import com.jaltato.customer.utils.interfaces.DatePickerListener
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Picks a date range on a month calendar: the first tap sets the start, the second the end; a tap
 * before the start, or after a complete range, starts over. Reset clears both ends, and Done hands
 * the range (either end may be null) to the listener. The admin dashboard opens it with isAdmin
 * true; the sheet looks and works the same for both.
 */
class DatePickerBottomSheet(
    private val listener: DatePickerListener? = null,
    private var startDate: LocalDate? = null,
    private var endDate: LocalDate? = null,
    isAdmin: Boolean = false
) : JaltaToBottomSheetFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: BottomSheetDatePickerBinding? = null
    private val binding get() = _binding!!

    private val dateFormatter = DateTimeFormatter.ofPattern(DateFormats.DEFAULT_FORMAT.value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Recreated by the system (rotation, restore), the sheet has no listener to answer to.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The calendar is taller than the collapsed peek height, so the sheet opens fully expanded
    // with the Done button in view.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            BottomSheetBehavior.from((dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        fillDayLegend(firstDayOfWeek)
        // Months up to the current one; it opens on the month of the range passed in, or today's.
        binding.calendarView.setup(YearMonth.now().minusYears(2), YearMonth.now(), firstDayOfWeek)
        binding.calendarView.scrollToMonth(YearMonth.from(endDate ?: startDate ?: LocalDate.now()))
        binding.calendarView.dayClickListener = { date -> onDayClicked(date) }

        binding.buttonReset.setOnClickListener {
            startDate = null
            endDate = null
            showSelection()
        }
        binding.buttonDone.setOnClickListener {
            listener?.onDateSelected(startDate, endDate)
            dismiss()
        }
        showSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onDayClicked(date: LocalDate) {
        val start = startDate
        if (start == null || endDate != null || date.isBefore(start)) {
            startDate = date
            endDate = null
        } else {
            endDate = date
        }
        showSelection()
    }

    private fun showSelection() {
        binding.textDateFrom.text = startDate?.format(dateFormatter) ?: ""
        binding.textDateTo.text = endDate?.format(dateFormatter) ?: ""
        binding.calendarView.selection = Pair(startDate, endDate)
    }

    /**
     * The day legend heads the calendar's columns with the short weekday names, in the calendar's
     * order.
     */
    private fun fillDayLegend(firstDayOfWeek: DayOfWeek) {
        val legend = binding.legendLayout.root
        legend.removeAllViews()
        for (i in 0L until 7L) {
            val label = TextView(requireContext()).apply {
                text = firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                gravity = Gravity.CENTER
            }
            legend.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
