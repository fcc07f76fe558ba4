// Stand-in for the CalendarView 1.x library (not served by any registry here): a month calendar
// that shows one month at a time (title with previous/next arrows over a 7-column grid of days,
// all built in code), reports day clicks and month changes, and highlights a selected date range.
package com.kizitonwose.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The library's CalendarView is a RecyclerView that renders each day and month header through
 * binders the app sets (dayBinder, monthHeaderBinder). This stub offers no binders and builds its
 * own fixed grid of TextViews instead, so it draws the day text, the range highlight and the bold
 * of today itself.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var monthScrollListener: ((YearMonth) -> Unit)? = null
    var dayClickListener: ((LocalDate) -> Unit)? = null

    /** Start and end of the selected range; either may be null. Days between them are highlighted. */
    var selection: Pair<LocalDate?, LocalDate?> = Pair(null, null)
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    private var startMonth = YearMonth.now()
    private var endMonth = YearMonth.now()
    private var firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    private var currentMonth = YearMonth.now()

    private val density = resources.displayMetrics.density
    private val accentColor = themeColor(android.R.attr.colorAccent, Color.rgb(0, 133, 119))
    private val titleView = cellView(18f)
    private val previousButton = cellView(22f)
    private val nextButton = cellView(22f)
    private val dayViews = List(WEEKS * DAYS_IN_WEEK) { cellView(14f) }

    init {
        orientation = VERTICAL
        previousButton.text = "\u2039"
        nextButton.text = "\u203A"
        previousButton.setOnClickListener { scrollToMonth(currentMonth.minusMonths(1)) }
        nextButton.setOnClickListener { scrollToMonth(currentMonth.plusMonths(1)) }
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        addView(LinearLayout(context).apply {
            addView(previousButton, LayoutParams(0, (48 * density).toInt(), 1f))
            addView(titleView, LayoutParams(0, (48 * density).toInt(), 5f))
            addView(nextButton, LayoutParams(0, (48 * density).toInt(), 1f))
        })
        for (week in 0 until WEEKS) {
            addView(LinearLayout(context).apply {
                for (day in 0 until DAYS_IN_WEEK) {
                    val dayView = dayViews[week * DAYS_IN_WEEK + day]
                    dayView.setOnClickListener { (it.tag as? LocalDate)?.let { date -> dayClickListener?.invoke(date) } }
                    addView(dayView, LayoutParams(0, (40 * density).toInt(), 1f))
                }
            })
        }
        notifyCalendarChanged()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        currentMonth = currentMonth.coerceIn(startMonth, endMonth)
        notifyCalendarChanged()
    }

    /** Shows [month] (kept within the months given to [setup]) and tells [monthScrollListener]. */
    fun scrollToMonth(month: YearMonth) {
        currentMonth = month.coerceIn(startMonth, endMonth)
        notifyCalendarChanged()
        monthScrollListener?.invoke(currentMonth)
    }

    /** Redraws the shown month, e.g. after the selection or today's date changed. */
    fun notifyCalendarChanged() {
        titleView.text = currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        previousButton.isEnabled = currentMonth > startMonth
        previousButton.alpha = if (previousButton.isEnabled) 1f else 0.3f
        nextButton.isEnabled = currentMonth < endMonth
        nextButton.alpha = if (nextButton.isEnabled) 1f else 0.3f

        val (rangeStart, rangeEnd) = selection
        val today = LocalDate.now()
        val leadingBlanks = (currentMonth.atDay(1).dayOfWeek.value - firstDayOfWeek.value + DAYS_IN_WEEK) % DAYS_IN_WEEK
        dayViews.forEachIndexed { index, dayView ->
            val dayOfMonth = index - leadingBlanks + 1
            val date = if (dayOfMonth in 1..currentMonth.lengthOfMonth()) currentMonth.atDay(dayOfMonth) else null
            dayView.tag = date
            dayView.isClickable = date != null
            dayView.text = date?.dayOfMonth?.toString() ?: ""
            val isEdge = date != null && (date == rangeStart || date == rangeEnd)
            val isInside = date != null && rangeStart != null && rangeEnd != null && date > rangeStart && date < rangeEnd
            dayView.setBackgroundColor(
                when {
                    isEdge -> accentColor
                    isInside -> (accentColor and 0x00FFFFFF) or 0x40000000
                    else -> Color.TRANSPARENT
                }
            )
            dayView.setTextColor(if (isEdge) Color.WHITE else Color.DKGRAY)
            dayView.setTypeface(null, if (date == today) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private fun cellView(textSizeSp: Float) = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        setTextColor(Color.DKGRAY)
    }

    private fun themeColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else fallback
    }

    private companion object {
        const val WEEKS = 6
        const val DAYS_IN_WEEK = 7
    }
}
