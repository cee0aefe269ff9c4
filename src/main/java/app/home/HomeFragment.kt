/*
 * Shows a home screen with two list pages, tours (labelled experiences) and offers, in a tabbed
 * pager, plus a bottom filter sheet with sort radio buttons, a category list and a None box. Both
 * list fragments get the same argument Bundle, built from the host activity's last location.
 * Category lists come from the activity-scoped view model, and filterType picks whether the sheet
 * edits the tour or the offer selection. Apply joins the chosen ids into a string and posts a
 * SearchRequest, with the trimmed search text and sortBy, on the default EventBus. Closing the
 * filter state posts a FilterEvent once for each time isFilterShown was set to true.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import app.backpress.BackPressCallback
import callback.BackPressHandler
import categoryfilter.CategoryFilterCallback as FilterListener
import callback.MediaListener
import com.bririza.discovermaps.ui.home.view.MainActivity

import app.about.ClickDispatcher
import app.adapters.FilterAdapter
import app.dateformat.DateStyles
import app.dialogs.ErrorDialogFragment
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.events.FilterEvent
import app.home.coroutines.HomeViewModel
import app.home.pager.HomePagerAdapter
import app.offer.list.OfferListFragment
import app.events.SearchRequest
import app.home.CategoryNameComparatorC as CategoryNameComparator
import app.home.TabPageChangeCallback as HomePageChangeCallback
import app.home.TabSelectionListener as HomeTabSelectedListener
import app.tour2.TourListFragment
import app.ui.destination.DestinationFocusListener
import app.ui.destination.EditorActionListener

class HomeFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler,
    FilterListener, RadioGroup.OnCheckedChangeListener, MediaListener {
    /**
     * Must be assigned before viewModel is first read, which happens in onViewCreated; reading
     * this lateinit field unassigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onViewCreated, so onBackPressed, hideFilterSheet and showFilterSheet throw if they
     * run before the view exists.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Back closes an open filter sheet first; only when it is already hidden does back dismiss the
     * filter state, and only after that does the host activity get it, which must implement
     * BackPressCallback or the cast throws.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            if (isFilterShown) {
                notifyFilterDismissed()
            } else {
                (activity as BackPressCallback).onFragmentBack("HomeFragment")
            }
        }
    }

    private lateinit var toursListFragment: TourListFragment
    /**
     * Scoped to the activity, so the instance and its category data are shared with anything else
     * in the same activity that asks for HomeViewModel.
     */
    private val viewModel: HomeViewModel by activityViewModels { viewModelFactory }
    private lateinit var layoutManager: RecyclerView.LayoutManager
    @JvmField var searchText = ""
    /**
     * Only 1 and 2 occur in this class: onCheckedChanged writes them and showFilterSheet maps them
     * back to the two radio buttons.
     */
    @JvmField var sortBy = 1 //by default sort by location
    /**
     * Starts as "0"; showFilterSheet treats both "0" and empty as no tour selection and checks the
     * None box, and the first tour Apply replaces it with "" or the joined ids.
     */
    @JvmField var selectedTourIds = "0"
    @JvmField var selectedOfferIds = ""
    @JvmField var tourCategories: ArrayList<Category> = ArrayList()
    @JvmField var offerCategories: ArrayList<Category> = ArrayList()
    /**
     * Live tour selection from the checkboxes; turned into selectedTourIds only when Apply is
     * pressed, so closing the sheet without Apply leaves the two out of step.
     */
    @JvmField var selectedTourCategoryIds: ArrayList<Int> = ArrayList()
    @JvmField var selectedOfferCategoryIds: ArrayList<Int> = ArrayList()
    /**
     * 0 means tours; onCategoryChecked and showFilterSheet treat any other value as offers, while
     * Apply posts only for 0 or 1.
     */
    @JvmField var filterType = 0
    /** The offers list (MediaListener) closes the host's popups, here the filter sheet, before opening its own. */
    override fun dismissPopups() = hideFilterSheet()

    /** The tours and offers lists show their own loading; this host has no loading view. */
    override fun setLoading(isLoading: Boolean) {}

    /**
     * isFilterShown becomes true only through this setter; notifyFilterDismissed is what turns it
     * back to false.
     */
    fun setFilterShown(filterShown: Boolean) {
        this.isFilterShown = filterShown
    }

    private var isFilterShown: Boolean = false
    private var filterAdapter: FilterAdapter? = null
    private lateinit var offerListFragment: OfferListFragment
    lateinit var baseActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home_with_bottom_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Initializing bottom sheet behaviour
         */
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.filter_bottom_sheet))
        // The sheet starts hidden; showFilterSheet later moves it to half-expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        DateStyles.dateStyle = 2
        //closing keyboard
        val view1 = activity!!.currentFocus
        if (view1 != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view1.windowToken, 0)
        }
        /**
         * Set listener on views
         */
        requireView().findViewById<View>(R.id.filter_layout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.filter_btn).setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btn_apply).setOnClickListener(this)
        requireView().findViewById<RadioGroup>(R.id.sortby_rg).setOnCheckedChangeListener(this)
        val homePagerAdapter = HomePagerAdapter(childFragmentManager)

        // add fragment
        val popularBundle = Bundle()

        // A latitude of exactly 0.0 is handled like a missing location, so both coordinates go out
        // as empty strings rather than "0.0".
        if (baseActivity.lastLocation != null) {
            if (baseActivity.lastLocation!!.latitude != 0.0) {
                popularBundle.putString("place_latitude", baseActivity.lastLocation!!.latitude.toString())
                popularBundle.putString(
                    "place_longitude",
                    baseActivity.lastLocation!!.longitude.toString()
                )
            } else {
                popularBundle.putString("place_latitude", "")
                popularBundle.putString("place_longitude", "")
            }
        } else {
            popularBundle.putString("place_latitude", "")
            popularBundle.putString("place_longitude", "")
        }
        popularBundle.putInt("reviewTpe", 2)
        popularBundle.putInt("placeId", 0)
        popularBundle.putInt("sortBy", 1) //1 location 2 sponsored
        // Both fragments get the very same popularBundle object as their arguments, not two
        // copies.
        toursListFragment = TourListFragment()
        toursListFragment.arguments = popularBundle
        // A static field on TourListFragment now holds this fragment, as
        // OfferListFragment.offerNavigator does below.
        TourListFragment.listener = this
        offerListFragment = OfferListFragment()
        offerListFragment.arguments = popularBundle

        //setting offer navigator for listening click
        OfferListFragment.offerNavigator = this

        // The order of addFragment fixes the tab positions: tours at index 0, offers at index 1,
        // which the getTabAt calls below rely on.
        homePagerAdapter.addFragment(toursListFragment, getString(R.string.experiences))
        homePagerAdapter.addFragment(offerListFragment, getString(R.string.offers))
        // With autoRefresh set to true the TabLayout follows adapter changes, so its tabs are
        // created when the adapter is assigned just below.
        requireView().findViewById<TabLayout>(R.id.home_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.home_viewpager), true)

        // create view pager
        val viewPager = requireView().findViewById<ViewPager>(R.id.home_viewpager)
        // set adapter
        viewPager?.adapter = homePagerAdapter


        //filter
        viewModel.getCategoryByType(3)
            .observe(viewLifecycleOwner, CategoryObserver(this, 0))
        // The observers receive this fragment and an index, 0 for the type 3 query and 1 for the
        // type 2 query.
        viewModel.getCategoryByType(2)
            .observe(viewLifecycleOwner, CategoryObserver(this, 1))


        // setting icon and text view
        val tMode = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A separate custom tab view is inflated for each of the two tabs, since one view cannot
        // be attached to two tabs.
        val v = tMode.inflate(R.layout.custom_tab_layout, null, false)

        val tMode1 = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v1 = tMode1.inflate(R.layout.custom_tab_layout, null, false)

        v.findViewById<TextView>(R.id.tvTab).text = getString(R.string.experiences)
        // Only the first tab gets the active colour here, because it is the page shown first.
        v.findViewById<TextView>(R.id.tvTab).setTextColor(context!!.resources.getColor(R.color.tabActiveBlue))
        v.findViewById<ImageView>(R.id.ivTab).setImageDrawable(resources.getDrawable(R.drawable.tab_icon_tours))

        v1.findViewById<TextView>(R.id.tvTab).text = getString(R.string.offers)
        v1.findViewById<ImageView>(R.id.ivTab).setImageDrawable(resources.getDrawable(R.drawable.tab_icon_offers))

        //setting tab icon and text
        requireView().findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(0)?.setCustomView(v)


        requireView().findViewById<TabLayout>(R.id.home_tab_layout).getTabAt(1)?.setCustomView(v1)

        //setting viewPager Listener it will track viewPager current Item
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(HomePageChangeCallback(this))


        //setting TabLayout Listener it will track Tab current position
        requireView().findViewById<TabLayout>(R.id.home_tab_layout)
            .addOnTabSelectedListener(HomeTabSelectedListener(this))


        requireView().findViewById<CustomEditTextView>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Keeps a live copy of the field; Apply does not use it and reads the field
                    // text again, trimmed, instead.
                    searchText = s.toString()
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        requireView().findViewById<CustomEditTextView>(R.id.etSearch)
            .setOnEditorActionListener(EditorActionListener(this))

        requireView().findViewById<ConstraintLayout>(R.id.mainLayout).setOnClickListener(
            ClickDispatcher(
                this
            )
        );

        requireView().findViewById<CustomEditTextView>(R.id.etSearch).onFocusChangeListener =
            DestinationFocusListener(this)

    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    // -------------------- action Listener --------------------

    override fun onClick(v: View) {
        when(v.id) {
            // filter_layout and filter_btn take the same path: lock the tapped view for a second,
            // open the sheet, then post the dismiss event if isFilterShown is set.
            R.id.filter_layout -> {
                showHideFilterSheet(v)
                showFilterSheet()
                notifyFilterDismissed()
            }
            R.id.filter_btn -> {
                showHideFilterSheet(v)
                showFilterSheet()
                notifyFilterDismissed()
            }
            R.id.btn_apply -> {
                // The sheet closes before the request is built, so the search runs with the sheet
                // already hidden.
                hideFilterSheet()
                if (filterType == 0) {
                    selectedTourIds = ""
                    if (selectedTourCategoryIds.isNotEmpty()) {
                        // joinToString uses ", " by default, so a selection of [4, 7] becomes "4,
                        // 7"; with nothing selected the string stays "".
                        selectedTourIds = selectedTourCategoryIds.joinToString()
                    }
                    val searchRequest = SearchRequest(
                        requireView().findViewById<CustomEditTextView>(R.id.etSearch).text.toString().trim(),
                        sortBy,
                        selectedTourIds,
                        filterType
                    )
                    // Posted on the default EventBus, so any subscriber registered for
                    // SearchRequest receives it, whichever page is showing.
                    EventDispatcher.getDefault().post(searchRequest)
                } else if (filterType == 1) {
                    selectedOfferIds = ""
                    if (selectedOfferCategoryIds.isNotEmpty()) {
                        selectedOfferIds = selectedOfferCategoryIds.joinToString()
                    }

                    val searchRequest = SearchRequest(
                        requireView().findViewById<CustomEditTextView>(R.id.etSearch).text.toString().trim(),
                        sortBy,
                        selectedOfferIds,
                        filterType
                    )
                    EventDispatcher.getDefault().post(searchRequest)
                }
            }
            R.id.ivClose -> hideFilterSheet()
            else -> {
            }
        }
    }

    // disables the view for a second to avoid repeated taps
    private fun showHideFilterSheet(v: View) {
        // Disabled at once and enabled again 1000 ms later on the thread that made the Handler, so
        // a second tap within that second does nothing.
        v.setEnabled(false)
        Handler().postDelayed({ v.setEnabled(true) }, 1000)
    }


    //Fragment Lifecycle Methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Any checked id other than the location button, including the sponsored one, gives sortBy 2.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_btn_location) {
            sortBy = 1
        } else {
            sortBy = 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not MainActivity; onViewCreated reads
        // baseActivity.lastLocation, and the lifecycle runs onCreate first.
        baseActivity = activity as MainActivity
    }


    override fun onCategoryChecked(id: Int, selected: Boolean) {
        if (filterType == 0) {
            if (selectedTourCategoryIds.isNotEmpty()) {
                // The id is removed first and added again only if selected, so each id appears at
                // most once: with [3, 5], checking 5 again gives [3, 5], and unchecking 3 then 5
                // gives [] and checks None.
                selectedTourCategoryIds.remove(id)
            }
            if (selected) {
                // None is unchecked before the add; the line after the add sets it again from the
                // list size, so the earlier write is undone at once if the list is still empty.
                requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked = false
                selectedTourCategoryIds.add(id)
            }
            requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked =
                selectedTourCategoryIds.size < 1
        } else {
            if (selectedOfferCategoryIds.isNotEmpty()) {
                selectedOfferCategoryIds.remove(id)
            }
            if (selected) {
                requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked = false
                selectedOfferCategoryIds.add(id)
            }
            requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked =
                selectedOfferCategoryIds.size < 1
        }
    }

    /**
     * Close sheet
     */
    fun onFilterClosed() {
        hideFilterSheet()
    }

    /** A tap outside the sheet: it closes, and the lists go back to the unfiltered state. */
    fun clearFilters() = onFilterClosed()

    fun applyFilters() = notifyFilterDismissed()

    /** The search field took the focus: the filter sheet closes and its listeners are told. */
    fun onSearchFocused() = hideFilterSheet()

    fun updateSearchState() = notifyFilterDismissed()

    /**
     * sending event notifying that filter is gone
     */
    fun notifyFilterDismissed() {
        // The guard makes repeat calls do nothing: one FilterEvent(true) is posted, then the flag
        // is cleared, so the next call returns until setFilterShown(true) runs again.
        if (isFilterShown) {
            val event = FilterEvent(true)
            EventDispatcher.getDefault().post(event)
            isFilterShown = false
        }
    }

    /**
     * hides the filter sheet
     */
    fun hideFilterSheet() {
        // A behavior that is not hideable does not go to STATE_HIDDEN, so hideable is set first;
        // the view is also made GONE, and showFilterSheet makes it VISIBLE again.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        requireView().findViewById<View>(R.id.filter_bottom_sheet).visibility = View.GONE
    }

    /**
     * setting recycler view and filter list for offer and experience
     *
     * @param categories
     * @param selectedIds
     */
    fun setupFilterList(categories: ArrayList<Category>, selectedIds: String) {
        // Sorts in place, and showFilterSheet passes tourCategories or offerCategories itself, so
        // the stored lists end up sorted by this comparator.
        categories.sortWith(CategoryNameComparator())
        layoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.filterlist)
        recyclerView.layoutManager = layoutManager
        // The reverse of the join on Apply: "4, 7" split on commas and trimmed gives ["4", "7"],
        // which the adapter gets as the already chosen ids.
        val ids = selectedIds.split(",").map { it.trim() }
        // This fragment is passed as the adapter's FilterListener, so checkbox changes in the list
        // come back through onCategoryChecked.
        filterAdapter = FilterAdapter(context!!, categories, ids, this)
        requireView().findViewById<RecyclerView>(R.id.filterlist).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.filterlist).adapter = filterAdapter


    }

    /**
     * General method for setting filter
     *
     */
    private fun showFilterSheet() {
        requireView().findViewById<RecyclerView>(R.id.filterlist).setHasFixedSize(true)
        // setting sort by method
        when (sortBy) {
            1 -> requireView().findViewById<RadioButton>(R.id.radio_btn_location).isChecked = true
            2 -> requireView().findViewById<RadioButton>(R.id.radio_btn_sponsored).isChecked = true
        }

        /**
         * By default checking None
         */
        requireView().findViewById<CheckBox>(R.id.chk_box_none).setOnCheckedChangeListener(
            CheckedChangeListener(
                this
            )
        )
        val categories: ArrayList<Category>
        val selectedIds: String
        if (filterType == 0) {
            // The tour None box is auto-checked while the id string is its initial "0" or empty;
            // the offer one whenever its id string is empty.
            if (selectedTourIds == "0" || selectedTourIds.isEmpty()) {
                requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked = true
            }
            // Plain reference assignment, with no copy made, so sorting in setupFilterList
            // reorders tourCategories itself.
            val tempTour = tourCategories
            categories = tempTour
            selectedIds = selectedTourIds
        } else {
            // Offers have no "0" start value, so only an empty string auto-checks None for offers.
            if (selectedOfferIds.isEmpty()) {
                requireView().findViewById<CheckBox>(R.id.chk_box_none).isChecked = true
            }
            val tempOffer = offerCategories
            categories = tempOffer
            selectedIds = selectedOfferIds
        }
        setupFilterList(categories, selectedIds)
        requireView().findViewById<View>(R.id.filter_bottom_sheet).visibility = View.VISIBLE
        // Half-expanded is one of the two open states that onBackPressed closes before anything
        // else.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** A view of this fragment's layout, looked up by id (CheckedChangeListener). */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
