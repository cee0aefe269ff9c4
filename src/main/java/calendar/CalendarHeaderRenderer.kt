/*
 * Keeps a calendar header in step with paging. Each call takes a month offset from the header
 * month and refuses offsets past the minimum or maximum month. Otherwise it relabels the header,
 * fires the next or previous month listener, and stores the offset in currentOffset, which the
 * next call compares against.
 */
package calendar

import android.widget.TextView
import com.applandeo.materialcalendarview.CalendarView
import com.bririza.discovermaps.R
import util.Utils
import java.util.Calendar

class CalendarHeaderRenderer(private val calendarView: CalendarView) :
    Function1<Int, Unit> {
    override fun invoke(monthStep: Int) {
        val calendarProperties = calendarView.calendarProperties

        // Cloned so that adding months never moves the shared header date; with a January header
        // and monthStep 2, dateToCompare becomes March.
        val dateToCompare = calendarProperties.headerDate.clone() as Calendar
        dateToCompare.add(Calendar.MONTH, monthStep)

        val yearTextWatcher = YearTextWatcher(calendarView)

        // A month outside the allowed range moves the pager back by one page
        val isRestrictedForward =
            Utils.isBeforeMonth(calendarProperties.minimumDate, dateToCompare)
        val isRestrictedBackward =
            Utils.isBeforeMonth(dateToCompare, calendarProperties.maximumDate)
        val isAtRestriction = when {
            isRestrictedForward -> {
                yearTextWatcher.updateYear(monthStep + 1)
                true
            }

            isRestrictedBackward -> {
                yearTextWatcher.updateYear(monthStep - 1)
                true
            }

            else -> false
        }

        if (!isAtRestriction) {
            val currentDateLabel: TextView = calendarView.findViewById(R.id.currentDateLabel)
            currentDateLabel.text = Utils.formatMonthYear(dateToCompare, calendarView.context)

            // Compared before currentOffset is overwritten: from offset 1, step 2 fires the next
            // listener, step 0 the previous one, and step 1 neither.
            when {
                monthStep > calendarView.currentOffset ->
                    calendarProperties.nextMonthListener?.onChanged()

                monthStep < calendarView.currentOffset ->
                    calendarProperties.previousMonthListener?.onChanged()
            }
            calendarView.currentOffset = monthStep
        }
    }
}
