/*
 * Routes a text field's keyboard action to behaviour chosen by the runtime type of the owner
 * object passed in. A destination-management screen closes its search. The home screen posts a
 * search request on the default EventBus. The digital view filters its places by the typed text
 * and puts them on the map. The calendar dialog clamps and applies a typed year, and the profile
 * editor scrolls its form. Most branches read views through requireView, which throws if the owner
 * has no view at that moment, and an owner of any other type leaves the action unhandled.
 */
package app.ui.destination

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import app.home.HomeFragment
import app.profile.CalendarDialogFragment
import app.profile.ProfileEditFragment
import app.rennodor.DigitalViewFragment
import org.greenrobot.eventbus.EventBus
import app.events.SearchRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * The owner is held untyped so one listener class can serve several screens, and its type picks
 * the branch on every action.
 */
class EditorActionListener(val ownerObject: Any): TextView.OnEditorActionListener {

    /**
     * Returning true tells the field the action was consumed. Returning false lets the platform
     * run its default handling for that action id.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (ownerObject) {
            is ManageDestinationFragment -> {
                // Only the search action is consumed here. It calls hideSearch(true) and then
                // dismisses the keyboard using the field's own window token.
                return if (actionId
                    == EditorInfo.IME_ACTION_SEARCH) {
                    ownerObject.hideSearch(true)
                    val imm = view.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    true
                }else {
                    false
                }
            }

            is HomeFragment -> {
                val homeFragment = ownerObject

                // The keyboard is hidden through whichever view currently has focus in the
                // activity, not the field itself. With nothing focused, that step is skipped, and
                // activity!! throws if the fragment is detached.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = homeFragment.activity!!
                    val view = activity.currentFocus
                    if (view != null) {
                        val imm = activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)

                    }

                    // filterType decides which id set travels with the query: 0 sends
                    // selectedTourIds, and any other value sends selectedOfferIds. The query text
                    // is trimmed, so "  museum " is sent as "museum".
                    if (ownerObject.filterType
                        == 0) {
                        EventBus.getDefault().post(
                            SearchRequest(
                                homeFragment.requireView().findViewById<CustomEditTextView>(R.id.etSearch)
                                    .getText().toString().trim(),
                                homeFragment.sortBy,
                                homeFragment.selectedTourIds,
                                homeFragment.filterType
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            SearchRequest(
                                homeFragment.requireView().findViewById<CustomEditTextView>(R.id.etSearch)
                                    .getText().toString().trim(),
                                homeFragment.sortBy,
                                homeFragment.selectedOfferIds,
                                homeFragment.filterType
                            )
                        )
                    }


                }
                // This returns true for every action id, including non-search ones, so this branch
                // always reports the action as consumed.
                return true
            }

            is DigitalViewFragment -> {
                var handled = false
                    // Only a search whose trimmed text is non-empty is handled. An empty or
                    // all-space field returns false and nothing is filtered.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                        && ownerObject.requireView().findViewById<CustomEditTextView>(R.id.edt_search).text.toString().trim().length > 0) {

                            // Matches are collected here in the order of viewModel.places.
                            var placesList = mutableListOf<Place>()
                            //filter here & call show places with list of filtered list.
                            ownerObject.viewModel.places.forEach {
                                var placeName = it.name!!
                                // A place matches when the lowercased field text appears literally
                                // in its lowercased name, short description or long description.
                                // Pattern.quote turns characters such as dots or brackets into
                                // plain text. For example, typing "Old Town" matches a short
                                // description containing "old town square". The untrimmed text is
                                // used here, so surrounding spaces must match too, and the !!
                                // assertions throw on a null field that gets checked.
                                if(Pattern.compile(Pattern.quote(ownerObject.requireView().findViewById<CustomEditTextView>(
                                        R.id.edt_search).text.toString().lowercase())).matcher(placeName.lowercase()).find()
                                ||Pattern.compile(Pattern.quote(ownerObject.requireView().findViewById<CustomEditTextView>(
                                        R.id.edt_search).text.toString().lowercase())).matcher(it.shortDescription!!.lowercase()).find()
                                ||Pattern.compile(Pattern.quote(ownerObject.requireView().findViewById<CustomEditTextView>(
                                        R.id.edt_search).text.toString().lowercase())).matcher(it.longDescription!!.lowercase()).find()
                                ) {
                                    placesList.add(it)
                                    // On each hit, filteredPlaces is replaced with the matches
                                    // found so far. Once at least one place has matched, it ends
                                    // up holding every match.
                                    ownerObject.viewModel.filteredPlaces.clear()
                                    ownerObject.viewModel.filteredPlaces.addAll(placesList)
                                }
                            }
                            // The list is shown even when it is empty, but the map is updated only
                            // when at least one place matched.
                            ownerObject.showPlaces(placesList)
                            if(placesList.size > 0) {
                                ownerObject.baseActivity.showPlacesOnMap(placesList.toList())
                            }

                        // The keyboard is dismissed only on this handled path.
                        val imm = view.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)

                        handled = true
                    }
                return handled
            }

            is CalendarDialogFragment -> {
                val calendarDialogFragment = ownerObject
                // The year field is applied only for action id 6; any other id reaches the final
                // return false. The length of the typed text picks the case: fewer than four
                // characters, exactly four, or more than four, which returns false with nothing
                // changed.
                if (actionId == 6) {
                    if (calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                            .getText().length < 4
                    ) {
                        // A short entry is replaced with minYear, so "19" becomes minYear.
                        // refreshing is set false before the text is rewritten.
                        calendarDialogFragment.refreshing = false
                        calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                            .setText(calendarDialogFragment.minYear.toString())
                        // The day is read from the old currentCalendar before it is replaced by
                        // the calendar view's current page date. It is then written back so the
                        // day survives the swap, and the year is forced to minYear.
                        var dayOfMonth = calendarDialogFragment.currentCalendar.get(Calendar.DATE)
                        calendarDialogFragment.currentCalendar =
                            calendarDialogFragment.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(
                                R.id.calendarView
                            ).currentPageDate
                        calendarDialogFragment.currentCalendar.set(Calendar.YEAR, calendarDialogFragment.minYear)
                        calendarDialogFragment.currentCalendar.set(Calendar.DATE, dayOfMonth)
                    } else if (calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                            .getText().length == 4
                    ) {
                        // A four-digit year is clamped into minYear..selectedYear: values above
                        // selectedYear become selectedYear, values below minYear become minYear,
                        // and anything else is kept. With minYear 1950 and selectedYear 2010,
                        // typing 2030 becomes 2010 and 1900 becomes 1950. toInt throws on
                        // non-digit text.
                        if (calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                                .getText().toString().toInt() > calendarDialogFragment.selectedYear!!
                        ) {
                            var dayOfMonth = calendarDialogFragment.currentCalendar.get(Calendar.DATE)
                            calendarDialogFragment.refreshing = false
                            calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                                .setText(calendarDialogFragment.selectedYear.toString())
                            calendarDialogFragment.currentCalendar =
                                calendarDialogFragment.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(
                                    R.id.calendarView
                                ).currentPageDate
                            calendarDialogFragment.currentCalendar.set(Calendar.DATE, dayOfMonth)
                            calendarDialogFragment.currentCalendar.set(
                                Calendar.YEAR,
                                calendarDialogFragment.selectedYear!!
                            )
                        } else if (calendarDialogFragment.requireView().findViewById<EditText>(
                                R.id.editYear
                            )
                                .getText().toString().toInt() < calendarDialogFragment.minYear
                        ) {
                            var dayOfMonth = calendarDialogFragment.currentCalendar.get(Calendar.DATE)
                            calendarDialogFragment.refreshing = false
                            calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                                .setText(calendarDialogFragment.minYear.toString())
                            calendarDialogFragment.currentCalendar =
                                calendarDialogFragment.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(
                                    R.id.calendarView
                                ).currentPageDate
                            calendarDialogFragment.currentCalendar.set(Calendar.DATE, dayOfMonth)
                            calendarDialogFragment.currentCalendar.set(
                                Calendar.YEAR,
                                calendarDialogFragment.minYear
                            )
                        } else {
                            // An in-range year is used as typed, and refreshing is left unchanged.
                            var dayOfMonth = calendarDialogFragment.currentCalendar.get(Calendar.DATE)
                            calendarDialogFragment.currentCalendar =
                                calendarDialogFragment.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(
                                    R.id.calendarView
                                ).currentPageDate
                            calendarDialogFragment.currentCalendar.set(Calendar.DATE, dayOfMonth)
                            calendarDialogFragment.currentCalendar.set(
                                Calendar.YEAR,
                                calendarDialogFragment.requireView().findViewById<EditText>(R.id.editYear)
                                    .getText().toString().toInt()
                            )
                        }
                        // The month label is refreshed from the updated calendar, using the
                        // default locale's full month name.
                        calendarDialogFragment.requireView().findViewById<TextView>(R.id.tvMonth)
                            .setText(
                                SimpleDateFormat("MMMM").format(
                                    Date(
                                        calendarDialogFragment.currentCalendar.getTimeInMillis()
                                    )
                                )
                            )
                    } else {
                        return false
                    }
                    // The calendar view moves to the updated date in both the short and four-digit
                    // cases. False is still returned, so the platform's default handling for this
                    // id also runs.
                    calendarDialogFragment.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(
                        R.id.calendarView
                    )
                        .setDate(calendarDialogFragment.currentCalendar)
                    return false
                }
            }

            is ProfileEditFragment -> {
                val profileEditFragment = ownerObject

                // This fires on IME_ACTION_NEXT, on any key event whose action is ACTION_DOWN, or on
                // any Enter key event.
                if (actionId == EditorInfo.IME_ACTION_NEXT || event?.getAction() == KeyEvent.ACTION_DOWN || event?.getKeyCode() == KeyEvent.KEYCODE_ENTER
                ) {
                    // The target scroll y is the bottom of et_phn plus 100 pixels, so if that
                    // bottom is 800 the form scrolls toward y 900. The target is the same
                    // whichever field fired the action.
                    profileEditFragment.requireView().findViewById<ScrollView>(R.id.profile_edit_scroll_view).smoothScrollTo(0, profileEditFragment.requireView().findViewById<CustomEditTextView>(
                        R.id.et_phn).getBottom() + 100)
                }

                // Returning false lets the field's default action, such as moving focus to the
                // next field, still happen after the scroll.
                return false
            }
        }
        // This is reached for owners of any unlisted type, and when the calendar dialog receives
        // an action id other than 6.
        return false
    }
}
