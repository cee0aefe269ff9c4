/*
 * Handles taps on a month grid of day cells and turns each tap into a change of the selected days,
 * using selection mode 0 to 3. onItemClick reads the tapped Date, tells the optional day listener
 * about it, and then edits controller.state.selectedDays and restyles labels through selectDay,
 * deselectDay and CalendarViews. The methods read the bounds, disabled dates, limits and mode from
 * state. isWithinBounds and isSelectableInMonth decide which taps may change the selection.
 */
package app.calendar.picker

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import calendar.CalendarDay
import com.bririza.discovermaps.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import util.CalendarViews
import util.DateRanges
import util.Utils

class CalendarItemClickListener(
    private val controller: CalendarController,
    private val state: CalendarState,
    month: Int
) :
    AdapterView.OnItemClickListener {

    /**
     * A negative month becomes Calendar.DECEMBER (11), so -1 maps to 11; any other value,
     * including one above 11, is kept as is.
     */
    private val month: Int = if (month < 0) Calendar.DECEMBER else month

    fun notifyDayClicked(day: CalendarDay) {
        // the bounds check runs for enabled days, its result is not used
        if (!state.disabledDates.contains(day.calendar) && isWithinBounds(day.calendar)) ;
        state.dayClickListener?.let { it.onDayClick(day) }
    }

    fun isWithinBounds(calendar: Calendar): Boolean {
        // A null bound leaves that side open. The before and after checks are strict, so a day
        // equal to minDate or maxDate passes.
        return if (state.minDate != null && calendar.before(state.minDate) || state.maxDate != null && calendar.after(
                state.maxDate
            )
        ) false
        else true
    }

    /**
     * Only the MONTH field is compared, not the year, so a day from the same month of another year
     * also passes this test.
     */
    fun isSelectableInMonth(calendar: Calendar): Boolean =
        calendar.get(Calendar.MONTH) == month && isWithinBounds(calendar)

    fun deselectDay(day: SelectedDay) {
        val calendar = day.calendar
        val today = Utils.getToday()
        val txtView = day.view as? TextView
        // The day's own calendar and today's date are passed so the style can tell today apart
        // from other deselected days.
        CalendarViews.applyDeselectedStyle(calendar, today, txtView, state)
    }

    fun selectDay(textView: TextView, calendar: Calendar) {
        CalendarViews.applySelectedStyle(textView, state)
        // Clearing first makes this day the only entry in the list.
        controller.state.selectedDays.clear()
        controller.state.selectedDays.add(SelectedDay(calendar, textView))
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val calendar = GregorianCalendar()
        val date = adapterView.getItemAtPosition(position) as Date
        calendar.time = date
        // A disabled calendar ignores taps before the listener is called or any selection changes.
        if (state.isDisabled) return;
        state.dayClickListener?.let {
            if (state.days.isNotEmpty()) {
                // A match needs Calendar equality, meaning the same instant and calendar settings.
                // With no match, a fresh CalendarDay wraps the tapped date.
                val day: CalendarDay = state.days.firstOrNull { d -> d.calendar == calendar!! }
                    ?: CalendarDay(calendar)
                notifyDayClicked(day)
            } else {
                notifyDayClicked(CalendarDay(calendar))
            }
        }
        val mode: Int = state.selectionMode

        // selection modes: 0 keeps the clicked day, 1 a single day, 2 several days, 3 a range
        if (mode == 0) {
            val selectedDay = SelectedDay(calendar, view)
            controller.state.selectedDays.clear()
            controller.state.selectedDays.add(selectedDay)
        } else if (mode == 1) {
            val selectedDay = CollectionSortUtils.getLatest(controller.state.selectedDays)
            val txtView = view.findViewById<TextView>(R.id.dayLabel)

            if (calendar != selectedDay.calendar &&
                isSelectableInMonth(calendar) &&
                !state.disabledDates.contains(calendar)
            ) {
                // The new day is selected first, which clears the list. The previous day is
                // restyled afterwards from the copy captured in selectedDay.
                selectDay(txtView, calendar)
                deselectDay(selectedDay)
            }
        } else if (mode == 2) {
            val txtView = view.findViewById<TextView>(R.id.dayLabel)
            if (isSelectableInMonth(calendar) &&
                !state.disabledDates.contains(calendar)
            ) {
                val day = SelectedDay(calendar, txtView)
                // If an equal SelectedDay is not already in the list, the label gets the selected
                // style; otherwise it is restyled as deselected. In both cases the day then goes
                // to controller.addSelectedDay.
                if (!controller.state.selectedDays.contains(day)) {
                    CalendarViews.applySelectedStyle(txtView, state)
                } else {
                    deselectDay(day)
                }
                controller.addSelectedDay(day)
            }
        } else if (mode == 3) {
            val txtView = view.findViewById<TextView>(R.id.dayLabel)
            if (isSelectableInMonth(calendar) && !state.disabledDates.contains(calendar)) {
                val selectedDays = controller.state.selectedDays
                val size = selectedDays.size
                if (size > 1) {
                    // Every old day is restyled before selectDay clears the list, so the tap
                    // starts a new range.
                    for (selectedDay in controller.state.selectedDays)
                        deselectDay(selectedDay)
                    selectDay(txtView, calendar)
                } else if (size == 1) {
                    val firstDay = CollectionSortUtils.getLatest(selectedDays).calendar

                    val betweenDays = DateRanges.getDaysBetween(firstDay, calendar)
                    // Disabled days in the range are skipped, and the remaining days are added
                    // without views.
                    val builder = betweenDays.filter { !state.disabledDates.contains(it) }
                    builder.forEach { controller.addSelectedDay(SelectedDay(it)) }
                    val totalDays = DateRanges.getDaysBetween(firstDay, calendar).size + 1
                    // A maxSelections of 0 means no limit. For example, if getDaysBetween returns
                    // 3 days, totalDays is 4. With a limit of 4, the method returns after adding
                    // the range but before styling the tapped day, adding it, or refreshing.
                    if (state.maxSelections != 0 && totalDays >= state.maxSelections) {
                        return
                    }
                    CalendarViews.applySelectedStyle(txtView, state)
                    controller.addSelectedDay(SelectedDay(calendar, txtView))
                    controller.refresh()
                } else if (selectedDays.isEmpty()) {
                    selectDay(txtView, calendar)
                }
            }
        }
    }

}
