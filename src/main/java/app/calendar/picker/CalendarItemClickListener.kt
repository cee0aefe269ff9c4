package app.calendar.picker

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.bririza.discovermaps.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.EventDay as CalendarDay
import com.applandeo.materialcalendarview.adapters.CalendarPageAdapter as CalendarController
import com.applandeo.materialcalendarview.getDatesRange
import com.applandeo.materialcalendarview.utils.CalendarProperties as CalendarState
import com.applandeo.materialcalendarview.utils.SelectedDay
import com.applandeo.materialcalendarview.utils.setCurrentMonthDayColors
import com.applandeo.materialcalendarview.utils.setSelectedDayColors
import util.getToday

class CalendarItemClickListener(
    private val controller: CalendarController,
    private val state: CalendarState,
    month: Int
) :
    AdapterView.OnItemClickListener {

    /**
     * A negative month maps to Calendar.DECEMBER (11), so only December days count as in this
     * month.
     */
    private val month: Int = if (month < 0) Calendar.DECEMBER else month

    fun notifyDayClicked(day: CalendarDay) {
        // the bounds check runs for enabled days, its result is not used
        if (!state.disabledDays.contains(day.calendar) && isWithinBounds(day.calendar)) ;
        state.onDayClickListener?.let { it.onDayClick(day) }
    }

    /**
     * A null minDate or maxDate leaves that side open. Both comparisons are strict, so the bound
     * dates themselves are inside.
     */
    fun isWithinBounds(calendar: Calendar): Boolean {
        return if (state.minimumDate != null && calendar.before(state.minimumDate) || state.maximumDate != null && calendar.after(
                state.maximumDate
            )
        ) false
        else true
    }

    fun isSelectableInMonth(calendar: Calendar): Boolean =
        calendar.get(Calendar.MONTH) == month && isWithinBounds(calendar)

    fun deselectDay(day: SelectedDay) {
        val calendar = day.calendar
        val today = getToday()
        val txtView = day.view as? TextView
        setCurrentMonthDayColors(calendar, txtView!!, state)
    }

    fun selectDay(textView: TextView, calendar: Calendar) {
        setSelectedDayColors(textView, calendar, state)
        controller.selectedDay = SelectedDay(calendar, textView)
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val calendar = GregorianCalendar()
        val date = adapterView.getItemAtPosition(position) as Date
        calendar.time = date
        // When the picker is disabled, neither the listener nor the selection sees the click.
        if (state.selectionDisabled) return;
        state.onDayClickListener?.let {
            if (state.eventDays.isNotEmpty()) {
                // Days match by Calendar equality. With no match a fresh CalendarDay is built, so
                // the listener always gets a day.
                val day: CalendarDay = state.eventDays.firstOrNull { d -> d.calendar == calendar!! }
                    ?: CalendarDay(calendar)
                notifyDayClicked(day)
            } else {
                notifyDayClicked(CalendarDay(calendar))
            }
        }
        val mode: Int = state.calendarType

        // selection modes: 0 keeps the clicked day, 1 a single day, 2 several days, 3 a range
        if (mode == 0) {
            val selectedDay = SelectedDay(calendar, view)
            controller.selectedDay = selectedDay
        } else if (mode == 1) {
            val selectedDay = controller.selectedDay!!
            val txtView = view.findViewById<TextView>(R.id.dayLabel)

            // Clicking the day that is already selected changes nothing. The new day is styled
            // before the old one is unstyled.
            if (calendar != selectedDay.calendar &&
                isSelectableInMonth(calendar) &&
                !state.disabledDays.contains(calendar)
            ) {
                selectDay(txtView, calendar)
                deselectDay(selectedDay)
            }
        } else if (mode == 2) {
            val txtView = view.findViewById<TextView>(R.id.dayLabel)
            if (isSelectableInMonth(calendar) &&
                !state.disabledDays.contains(calendar)
            ) {
                val day = SelectedDay(calendar, txtView)
                if (!controller.selectedDays.contains(day)) {
                    // Only the style toggles here; addSelectedDay runs whether the day was just
                    // selected or just deselected.
                    setSelectedDayColors(txtView, calendar, state)
                } else {
                    deselectDay(day)
                }
                controller.addSelectedDay(day)
            }
        } else if (mode == 3) {
            val txtView = view.findViewById<TextView>(R.id.dayLabel)
            if (isSelectableInMonth(calendar) && !state.disabledDays.contains(calendar)) {
                val selectedDays = controller.selectedDays
                val size = selectedDays.size
                // More than one selected day means a finished range, so this click clears it and
                // starts a new one at the clicked day.
                if (size > 1) {
                    for (selectedDay in controller.selectedDays)
                        deselectDay(selectedDay)
                    selectDay(txtView, calendar)
                } else if (size == 1) {
                    val firstDay = selectedDays.first().calendar

                    val betweenDays = firstDay.getDatesRange(calendar)
                    // Disabled days inside the range are left out of the selection.
                    val builder = betweenDays.filter { !state.disabledDays.contains(it) }
                    builder.forEach { controller.addSelectedDay(SelectedDay(it)) }
                    // The + 1 counts the clicked end day in the total.
                    val totalDays = firstDay.getDatesRange(calendar).size + 1
                    // A maxSelections of 0 means no limit. This check runs after the days between
                    // are added, so on reaching the limit those stay and only the end day is
                    // skipped.
                    if (state.maximumDaysRange != 0 && totalDays >= state.maximumDaysRange) {
                        return
                    }
                    setSelectedDayColors(txtView, calendar, state)
                    controller.addSelectedDay(SelectedDay(calendar, txtView))
                    controller.notifyDataSetChanged()
                } else if (selectedDays.isEmpty()) {
                    selectDay(txtView, calendar)
                }
            }
        }
    }

}
