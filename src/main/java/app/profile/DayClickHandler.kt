/*
 * Handles taps on days in the CalendarDialogFragment's CalendarView. It hides the keyboard and
 * drops focus from the year field, then accepts the day only if it lies between the dialog's
 * minCalendar and maxCalendar, inclusive. An accepted day becomes the dialog's selectedDate and
 * currentCalendar and refreshes the month label, the year field and the shown date.
 */
package app.profile

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.applandeo.materialcalendarview.listeners.OnDayClickListener as DayClickListener
import com.applandeo.materialcalendarview.EventDay as CalendarDay
import com.applandeo.materialcalendarview.CalendarView
import com.bririza.discovermaps.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DayClickHandler(private val dialog: CalendarDialogFragment) : DayClickListener {

    override fun onDayClick(day: CalendarDay) {
        val context = dialog.context!!
        val view = dialog.findCachedView(R.id.editYear) as EditText

        // Close the keyboard
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        (dialog.findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(false)
        (dialog.findCachedView(R.id.editYear) as EditText).clearFocus()
        (dialog.findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(true)
        val calendar = day.calendar

        // Check if selected date is within min/max range
        if (calendar.compareTo(dialog.minCalendar) >= 0 && calendar.compareTo(dialog.maxCalendar) <= 0) {

            val day = calendar[Calendar.DAY_OF_MONTH]

            dialog.selectedDate = dialog.dateFormatter.format(calendar.time)
            "Selected Date :: " + dialog.selectedDate

            // The tapped Calendar object itself is stored, so later arrow presses in the dialog
            // change it in place.
            dialog.currentCalendar = calendar
            (dialog.findCachedView(R.id.tvMonth) as TextView).setText(SimpleDateFormat("MMMM").format(
                Date(
                    dialog.currentCalendar.timeInMillis
                )
            ))
            (dialog.findCachedView(R.id.editYear) as EditText).setText(SimpleDateFormat("yyyy").format(Date(dialog.currentCalendar.getTimeInMillis())))

            (dialog.findCachedView(R.id.calendarView) as CalendarView).setDate(dialog.currentCalendar)
        }
    }


}
