/*
 * Shows a bottom-sheet date picker whose month label, editable year field and CalendarView are
 * kept in step with one Calendar, currentCalendar. onViewCreated reads dateText and mode (set
 * through newInstance), fixes the allowed range in minCalendar and maxCalendar, preselects a date
 * and wires the listeners. The left and right arrows step currentCalendar by a month inside that
 * range, the year field's watcher jumps it to January of a typed year, and DayClickHandler sets it
 * from a tapped day. Done formats currentCalendar and writes it into whichever parent fragment
 * opened the sheet.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.offer.list.OfferListFragment
import app.tour2.TourDetailsFragment
import app.ui.destination.EditorActionListener
import app.util2.UiHelper
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CustomRegularTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CalendarDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Set in onViewCreated and by DayClickHandler to the preselected or tapped date in MM-dd-yyyy
     * form; it is lateinit, so reading it before onViewCreated throws.
     */
    lateinit var selectedDate: String
    /**
     * The starting date in MM-dd-yyyy form, or empty for a default; onViewCreated replaces an
     * empty value with the default date it picks.
     */
    var dateText = ""

    val dateFormatPattern = "MM-dd-yyyy"
    var selectedYear: Int? = null // selected year
    /**
     * A mode equal to defaultMode (1) gives a range from 1 January of minYear up to yesterday; any
     * other value gives a range from now to ten years and a day past todayCalendar.
     */
    var mode = 0
    var defaultMode = 1
    /**
     * The lower bound year in defaultMode; other modes overwrite it with the current year, and the
     * year watcher only jumps to a typed year strictly greater than it.
     */
    var minYear = 1950
    /**
     * Captured when the fragment is constructed; onViewCreated may replace it with yesterday or
     * tomorrow, then assigns the same object to maxCalendar, so later add calls on it also move
     * the maximum.
     */
    private var todayCalendar: Calendar = Calendar.getInstance()
    var minCalendar: Calendar = Calendar.getInstance()
    var maxCalendar: Calendar = Calendar.getInstance()
    /**
     * The date that Done writes back; the month arrows, the year watcher and DayClickHandler all
     * move it.
     */
    var currentCalendar: Calendar = Calendar.getInstance()
    val dateFormatter: SimpleDateFormat = SimpleDateFormat("MM-dd-yyyy")
    /**
     * MMM gives the abbreviated month name in the default locale, for example Mar-05-2024; only
     * the TourDetailsFragment result uses it.
     */
    val monthFormatter: SimpleDateFormat = SimpleDateFormat("MMM-dd-yyyy")
    /**
     * Gates the year watcher's jump logic; it is set to false right before each programmatic
     * setText on editYear, so that text is not handled as if it were typed.
     */
    var refreshing = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Registered before the view is returned, so it is in place when the sheet first shows; if
        // no dialog exists yet, the ?. call skips it.
        this.dialog?.setOnShowListener(ExpandBottomSheetListener)

        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }


    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_done) {
            // Nothing happens, and the sheet stays open, unless the year field holds at least four
            // characters.
            if ((findCachedView(R.id.editYear) as EditText).getText().toString().length >= 4) {
                // The result is routed by the parent's type, and each check is independent; a
                // parent of none of these types gets no value, but the sheet is still dismissed.
                if (parentFragment is ProfileEditFragment) {
                    val fragment = parentFragment as ProfileEditFragment
                    val newDateValue = dateFormatter.format(currentCalendar.time)
                    fragment.requireView().findViewById<CustomRegularTextView>(R.id.txt_dob)
                        .setText(newDateValue)

                }

                if (parentFragment is OfferListFragment) {
                    val fragment = parentFragment as OfferListFragment
                    val newDateValue = dateFormatter.format(currentCalendar.time)
                    val instance = UiHelper.instance
                    // Without a network only the alert is shown and neither tvDob nor the offer
                    // list changes, yet the sheet is still dismissed below.
                    if (!instance.isNetworkAvailable(fragment.activity!!)) {
                        instance.showNoInternetAlert(fragment.activity)
                    } else {
                        val portId = fragment.portId
                        // An unset port (0) is sent as an empty string
                        val pId = if (portId == 0) "" else portId.toString()
                        fragment.requireView().findViewById<TextView>(R.id.tvDob)
                            .setText(newDateValue)
                        // Offers are fetched with the port text shown in tvPort, the new
                        // MM-dd-yyyy date and the port id string.
                        fragment.viewModel.fetchOffers(
                            fragment.requireView()
                                .findViewById<CustomRegularTextView>(R.id.tvPort).text.toString(),
                            newDateValue, pId
                        )
                    }
                }

                if (parentFragment is TourDetailsFragment) {
                    val fragment = parentFragment as TourDetailsFragment
                    // Tour details take the MMM-dd-yyyy form, so 5 March 2024 appears as
                    // Mar-05-2024 in an English locale.
                    val newDateValue = monthFormatter.format(currentCalendar.time)
                    fragment.requireView().findViewById<CustomRegularTextView>(R.id.et_selsect_date)
                        .setText(newDateValue)
                }

                // dismiss
                dialog?.dismiss()

            }

        } else if (id == R.id.rlLeft) {
            // Close the keyboard on backward month change as well
            val context = context!!
            val view = findCachedView(R.id.editYear) as EditText
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Switching focusable-in-touch-mode off around clearFocus and then back on drops focus
            // from the year field while leaving it tappable again.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            (findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(false)
            (findCachedView(R.id.editYear) as EditText).clearFocus()
            (findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(true)
            // The step back is undone if it lands in a month before the month of minCalendar, and
            // a day before minCalendar in its month is moved up to it.
            currentCalendar.add(Calendar.MONTH, -1)
            // Months are compared as year*12+month, so day and time are ignored. With minCalendar
            // in January 1950 (23400), a step to December 1949 gives 23399, which is smaller, so
            // the month is added back.
            if (currentCalendar.get(Calendar.YEAR) * 12 + currentCalendar.get(Calendar.MONTH) <
                minCalendar.get(Calendar.YEAR) * 12 + minCalendar.get(Calendar.MONTH)) {
                currentCalendar.add(Calendar.MONTH, +1)
            } else if (currentCalendar.before(minCalendar)) {
                // This case is the same month as the minimum but an earlier instant. Copying
                // minCalendar's milliseconds lands exactly on it, so 10 March becomes a minimum of
                // 15 March.
                currentCalendar.timeInMillis = minCalendar.timeInMillis
            }
            (findCachedView(R.id.tvMonth) as TextView)
                .setText(SimpleDateFormat("MMMM").format(Date(currentCalendar.timeInMillis)))
            // Cleared before the year text is set, so the watcher does not treat that text as
            // typed input.
            refreshing = false
            (findCachedView(R.id.editYear) as EditText)
                .setText(SimpleDateFormat("yyyy").format(Date(currentCalendar.timeInMillis)))
            (findCachedView(R.id.calendarView) as CalendarView).setDate(currentCalendar)
        } else if (id == R.id.rlRight) {
            // Close the keyboard on forward month change
            val context = context!!
            val view = findCachedView(R.id.editYear) as EditText
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            (findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(false)
            (findCachedView(R.id.editYear) as EditText).clearFocus()
            (findCachedView(R.id.editYear) as EditText).setFocusableInTouchMode(true)
            // The step forward is undone if it lands in a month after the month of maxCalendar, and
            // a day after maxCalendar in its month is moved back to it.
            currentCalendar.add(Calendar.MONTH, 1)
            // With maxCalendar in March 2034 (2034*12+2 = 24410), a step into April 2034 gives
            // 24411, so the step is reversed and currentCalendar stays in March.
            if (currentCalendar.get(Calendar.YEAR) * 12 + currentCalendar.get(Calendar.MONTH) >
                maxCalendar.get(Calendar.YEAR) * 12 + maxCalendar.get(Calendar.MONTH)) {
                currentCalendar.add(Calendar.MONTH, -1)
            } else if (currentCalendar.after(maxCalendar)) {
                // A date in the maximum's own month but past it is pulled back to maxCalendar's
                // exact instant.
                currentCalendar.timeInMillis = maxCalendar.timeInMillis
            }
            (findCachedView(R.id.tvMonth) as TextView)
                .setText(SimpleDateFormat("MMMM").format(Date(currentCalendar.timeInMillis)))
            refreshing = false
            (findCachedView(R.id.editYear) as EditText)
                .setText(SimpleDateFormat("yyyy").format(Date(currentCalendar.timeInMillis)))
            (findCachedView(R.id.calendarView) as CalendarView).setDate(currentCalendar)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the hierarchy being torn down; clearing the map keeps a
        // recreated view from being served old references.
        viewCache.clear()
    }

    // Cache findViewById results so we don't walk the view hierarchy repeatedly
    @Suppress("UNCHECKED_CAST")
    fun findCachedView(id: Int): View? {
        // Only non-null lookups are stored, so an id that is missing, or asked for before the view
        // exists, is searched for again next time.
        var v = viewCache[id]
        if (v == null) {
            v = view?.findViewById(id)
            if (v != null) viewCache[id] = v
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In defaultMode the minimum is 1 January of minYear; minCalendar keeps the time of day it
        // had when it was created.
        if (mode == defaultMode) {
            minCalendar.set(Calendar.YEAR, minYear)
            minCalendar.set(Calendar.MONTH, 0) // January
            minCalendar.set(Calendar.DAY_OF_MONTH, 1)
        } else {
            // In other modes the minimum starts as tomorrow. The lenient Calendar rolls a day past
            // the month end over, so 31 January plus one becomes 1 February.
            minCalendar = Calendar.getInstance()
            minYear = todayCalendar.get(Calendar.YEAR)
            minCalendar.set(Calendar.YEAR, minYear)
            minCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH))
            minCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DATE) + 1)
            val newteststring = "calendar.get(Calendar.DATE) " + todayCalendar.get(Calendar.DATE)
        }
        (findCachedView(R.id.btn_done) as Button).setOnClickListener(this)
        (findCachedView(R.id.rlRight) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.rlLeft) as RelativeLayout).setOnClickListener(this)

        // With no given date, defaultMode picks yesterday and other modes pick tomorrow; the
        // choice is written back into dateText in MM-dd-yyyy form.
        if (dateText.isEmpty()) { // No date given: pick a default one
            if (mode == defaultMode) {
                todayCalendar = Calendar.getInstance()
                todayCalendar.add(Calendar.YEAR, 0)
                todayCalendar.add(Calendar.DAY_OF_MONTH, -1)
            } else {
                // Select next day
                todayCalendar = Calendar.getInstance()
                todayCalendar.add(
                    Calendar.DAY_OF_MONTH,
                    1
                )
                todayCalendar.set(Calendar.YEAR, minYear)
            }
            dateText = dateFormatter.format(todayCalendar.time)
        } else { // select given date
            // A given date in defaultMode still sets todayCalendar to yesterday, because
            // todayCalendar becomes the maximum later.
            if (mode == defaultMode) {
                todayCalendar = Calendar.getInstance()
                todayCalendar.add(Calendar.YEAR, 0)
                todayCalendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }

        if (dateText.isEmpty()) {
            // Preselect current date
            if (mode == defaultMode) {
                todayCalendar.add(Calendar.YEAR, 0)
                todayCalendar.add(Calendar.DAY_OF_MONTH, -1)
                val yearFormat = SimpleDateFormat("yyyy").format(Date(todayCalendar.timeInMillis))
                selectedYear = yearFormat.toInt()
                (findCachedView(R.id.tvMonth) as TextView)
                    .setText(SimpleDateFormat("MMMM").format(Date(todayCalendar.timeInMillis)))
                refreshing = false
                (findCachedView(R.id.editYear) as EditText)
                    .setText(SimpleDateFormat("yyyy").format(Date(todayCalendar.timeInMillis)))
                selectedDate = dateFormatter.format(todayCalendar.time)
                (findCachedView(R.id.calendarView) as CalendarView).setDate(todayCalendar)
                (findCachedView(R.id.calendarView) as CalendarView).setMaximumDate(todayCalendar)
                (findCachedView(R.id.calendarView) as CalendarView).setMinimumDate(minCalendar)
                maxCalendar = todayCalendar
            } else {
                (findCachedView(R.id.editYear) as EditText)
                    .setText(SimpleDateFormat("yyyy").format(Date(minCalendar.timeInMillis)))
                (findCachedView(R.id.tvMonth) as TextView)
                    .setText(SimpleDateFormat("MMMM").format(Date(minCalendar.timeInMillis)))
                refreshing = false
                selectedDate = dateFormatter.format(todayCalendar.time)
                (findCachedView(R.id.calendarView) as CalendarView).setDate(minCalendar)
                (findCachedView(R.id.calendarView) as CalendarView).setMinimumDate(minCalendar)

                todayCalendar.add(Calendar.YEAR, 10)
                todayCalendar.add(Calendar.DAY_OF_MONTH, +1)
                val yearFormat = SimpleDateFormat("yyyy").format(Date(todayCalendar.timeInMillis))
                selectedYear = yearFormat.toInt()

                (findCachedView(R.id.calendarView) as CalendarView).setMaximumDate(todayCalendar)
                maxCalendar = todayCalendar
            }
        } else {
            // Preselect selected date
            val parsedDate: Date? = try {
                // Parsed with the MM-dd-yyyy pattern in the device zone used by dateFormatter.
                val formatter = SimpleDateFormat(dateFormatPattern)
                formatter.timeZone = TimeZone.getDefault()
                formatter.parse(dateText)
            } catch (e: Exception) {
                null
            }
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            selectedDate = dateFormatter.format(calendar.time)
            (findCachedView(R.id.tvMonth) as TextView)
                .setText(SimpleDateFormat("MMMM").format(Date(calendar.timeInMillis)))
            refreshing = false
            (findCachedView(R.id.editYear) as EditText)
                .setText(SimpleDateFormat("yyyy").format(Date(calendar.timeInMillis)))
            (findCachedView(R.id.calendarView) as CalendarView).setDate(calendar)
            // From here on currentCalendar is the parsed calendar object itself, so the arrows and
            // the year watcher change it in place.
            currentCalendar = calendar
            // In defaultMode the range runs from minCalendar (1 January of minYear) up to
            // yesterday, and selectedYear is taken from yesterday's year.
            if (mode == defaultMode) {
                (findCachedView(R.id.calendarView) as CalendarView).setMaximumDate(todayCalendar)
                maxCalendar = todayCalendar
                (findCachedView(R.id.calendarView) as CalendarView).setMinimumDate(minCalendar)
                val yearFormat = SimpleDateFormat("yyyy").format(Date(todayCalendar.timeInMillis))
                selectedYear = yearFormat.toInt()
                val yearOffsetCalendar = Calendar.getInstance()
                yearOffsetCalendar.add(Calendar.YEAR, 0)
            } else {
                // In other modes the minimum is reset to this moment, which replaces the tomorrow
                // value set earlier.
                minCalendar = Calendar.getInstance()
                (findCachedView(R.id.calendarView) as CalendarView).setMaximumDate(todayCalendar)
                // maxCalendar and todayCalendar are now the same object, so the additions below
                // move the maximum too: a todayCalendar of 5 March 2024 ends as 6 March 2034.
                maxCalendar = todayCalendar
                (findCachedView(R.id.calendarView) as CalendarView).setMinimumDate(minCalendar)

                todayCalendar.add(Calendar.YEAR, 10)
                todayCalendar.add(Calendar.DAY_OF_MONTH, +1)
                val yearFormat = SimpleDateFormat("yyyy").format(Date(todayCalendar.timeInMillis))
                selectedYear = yearFormat.toInt()

                (findCachedView(R.id.calendarView) as CalendarView).setMaximumDate(todayCalendar)
                maxCalendar = todayCalendar
                val yearOffsetCalendar = Calendar.getInstance()
                yearOffsetCalendar.add(Calendar.YEAR, 10)
            }
        }

        (findCachedView(R.id.editYear) as EditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(
                strText: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Fewer than two characters, or more than four, marks the field with
                // year_format_error and keeps focus on it; the text itself is left as typed.
                if (strText?.length!! < 2) {
                    (findCachedView(R.id.editYear) as EditText).setError(
                        resources.getString(R.string.year_format_error))
                    (findCachedView(R.id.editYear) as EditText).requestFocus()
                } else if (strText.length > 4 && strText[4].toString() != "") {
                    (findCachedView(R.id.editYear) as EditText).setError(
                        resources.getString(R.string.year_format_error))
                    (findCachedView(R.id.editYear) as EditText).requestFocus()
                }
                // The jump runs only for exactly four characters, and only while refreshing is
                // true.
                if (refreshing && strText.isNotEmpty() && strText.length == 4) {
                    val year = strText.toString().toInt()
                    // With the default minYear of 1950, typing 1950 or lower falls through to the
                    // reset branch further down instead of jumping.
                    if (year > minYear) {
                        val dotm: Date?
                        if (todayCalendar.get(Calendar.YEAR) == year) {
                            todayCalendar.get(Calendar.MONTH)
                        }
                        if (mode != defaultMode) {
                            val currentCalendarTimezone = Calendar.getInstance()
                            val todayMMddyyyy =
                                "" + currentCalendarTimezone.get(Calendar.MONTH) + "-" + currentCalendarTimezone
                                    .get(Calendar.DATE) + "-" + currentCalendarTimezone.get(
                                    Calendar.YEAR)
                            val dateTxtMMddyyyy =
                                SimpleDateFormat("MM-dd-yyyy").format(maxCalendar.time)
                            val todayMonthtxt = SimpleDateFormat("M-d-yyyy").parse(todayMMddyyyy)
                            val maxMonthdate = SimpleDateFormat("MM-dd-yyyy").parse(dateTxtMMddyyyy)
                            if (todayMonthtxt.before(maxMonthdate)) {
                                // currentCalendar moves to January of the typed year but keeps its
                                // day and time, so 15 June 2024 with 2030 typed becomes 15 January
                                // 2030.
                                currentCalendar.set(Calendar.YEAR, year)
                                currentCalendar.set(Calendar.MONTH, Calendar.JANUARY)
                                (findCachedView(R.id.tvMonth) as TextView)
                                    .setText(SimpleDateFormat(
                                        "MMMM").format(Date(currentCalendar.timeInMillis)))
                                refreshing = false
                                (findCachedView(R.id.editYear) as EditText)
                                    .setText(SimpleDateFormat("yyyy").format(
                                        Date(currentCalendar.getTimeInMillis())))
                                (findCachedView(R.id.calendarView) as CalendarView).setDate(
                                    currentCalendar)
                            } else {
                                currentCalendar.set(Calendar.YEAR, year)
                                currentCalendar.set(Calendar.MONTH, Calendar.JANUARY)
                                (findCachedView(R.id.tvMonth) as TextView)
                                    .setText(SimpleDateFormat(
                                        "MMMM").format(Date(currentCalendar.timeInMillis)))
                                refreshing = false
                                (findCachedView(R.id.editYear) as EditText)
                                    .setText(SimpleDateFormat("yyyy").format(
                                        Date(currentCalendar.getTimeInMillis())))
                                (findCachedView(R.id.calendarView) as CalendarView).setDate(
                                    currentCalendar)
                            }
                        } else {
                            currentCalendar.set(Calendar.YEAR, year)
                            currentCalendar.set(Calendar.MONTH, Calendar.JANUARY)
                            (findCachedView(R.id.tvMonth) as TextView)
                                .setText(SimpleDateFormat(
                                    "MMMM").format(Date(currentCalendar.timeInMillis)))
                            refreshing = false
                            (findCachedView(R.id.editYear) as EditText)
                                .setText(SimpleDateFormat("yyyy").format(Date(currentCalendar.getTimeInMillis())))
                            (findCachedView(R.id.calendarView) as CalendarView).setDate(
                                currentCalendar)
                        }
                    } else {
                        // A year at or below minYear resets the display to today using a new local
                        // calendar; the field currentCalendar, which Done formats, keeps its
                        // previous value.
                        val currentCalendar = Calendar.getInstance()
                        (findCachedView(R.id.tvMonth) as TextView)
                            .setText(SimpleDateFormat(
                                "MMMM").format(Date(currentCalendar.timeInMillis)))
                        refreshing = false
                        (findCachedView(R.id.editYear) as EditText)
                            .setText(SimpleDateFormat("yyyy").format(Date(currentCalendar.getTimeInMillis())))
                        (findCachedView(R.id.calendarView) as CalendarView).setDate(currentCalendar)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Nothing to do here
            }
        })

        (findCachedView(R.id.editYear) as EditText).setOnEditorActionListener(
            EditorActionListener(this))

        // Day taps go to DayClickHandler, which accepts only days between minCalendar and
        // maxCalendar and then updates currentCalendar, the labels and selectedDate.
        val dayClickListener = DayClickHandler(this)
        (findCachedView(R.id.calendarView) as CalendarView).setOnDayClickListener(dayClickListener)

    }


    companion object {
        private const val ZERO = 0

        /** A picker that opens on dateText (MM-dd-yyyy, or "" for the default date) in mode. */
        fun newInstance(dateText: String, mode: Int): CalendarDialogFragment {
            val fragment = CalendarDialogFragment()
            // dateText and mode are read once in onViewCreated, so they take effect only when set
            // before the view is created, as they are here.
            fragment.dateText = dateText
            fragment.mode = mode
            return fragment
        }
    }

    // Map to hold cached view references for this fragment
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
}
