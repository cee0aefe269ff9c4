/*
 * Drives a map screen's search box, category filter and bottom-sheet list of places for the
 * current destination, working with the host MainActivity and a HomeViewModel shared at activity
 * scope. onViewCreated wires the search field listeners, hides the bottom sheet, may refresh the
 * login token, and starts observing place and category data. Category selection and clearing the
 * search box pass category ids to the activity and to observeNearbyPlaces. showPlaces fills the
 * bottom-sheet list. Opening the sheet is paired with a BooleanHolder(false) event on EventBus,
 * and hiding it with BooleanHolder(true).
 */
package app.rennodor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ErrorDialogFragment
import app.home.coroutines.HomeViewModel
import app.home.ui.CategoryListAdapter
import app.home.ui.PlaceListAdapter
import app.location.tasks.BooleanHolder
import app.location.tasks.Label
import app.modeldisplay.ScheduleObserver
import app.prefs.PrefsRegistry
import app.ui.destination.EditorActionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.ui.custom.CircleImageView
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import callback.BackPressHandler
import app.backpress.BackPressCallback
import com.bririza.discovermaps.ui.home.view.MainActivity
import events.ToolbarVisibilityEvent
import geo.DistanceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

class DigitalViewFragment : ErrorDialogFragment(), BackPressHandler,
    View.OnClickListener, CategoryListAdapter.OnCategorySelectedListener,
    PlaceListAdapter.OnPlaceClickListener {

    /**
     * Scoped to the host activity and built lazily with viewModelFactory, so injection must happen
     * before the first access.
     */
    val viewModel: HomeViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Captured in onAttach and used for drawables, colors, the layout manager and the divider.
     */
    lateinit var mContext: Context
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set in onCreate by a cast, which throws ClassCastException if the host is not a
     * MainActivity.
     */
    lateinit var baseActivity: MainActivity

    companion object {
        const val DEFAULT_STATE = 0
        const val classInit = DEFAULT_STATE
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Posts the fragment's name as a Label before inflating the layout.
        EventBus.getDefault().post(Label("DigitalViewFragment"))
        return inflater.inflate(R.layout.fragment_digital_view_main, container, false)
    }

    /**
     * UI 표시 관련 변화를 주기 위한 메서드이다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet_home))
        // The sheet starts hidden and opens only through category selection or showPlaces.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        requireView().findViewById<View>(R.id.img_back).setOnClickListener(this)
        requireView().findViewById<CustomEditTextView>(R.id.edt_search)
            .setOnEditorActionListener(EditorActionListener(this))

        requireView().findViewById<CustomEditTextView>(R.id.edt_search)
            .addTextChangedListener(SearchTextWatcher(this))

        /*
         * Runs when logged in and more than one day has passed since the stored login time.
         */
        if (PrefsRegistry.prefs.isLoggedIn && TimeUnit.DAYS.convert(
                System.currentTimeMillis(), TimeUnit.MILLISECONDS
            ) - TimeUnit.DAYS.convert(PrefsRegistry.prefs.loginTimeInMs, TimeUnit.MILLISECONDS) > 1
        ) {
            // Each timestamp is cut to whole days since the epoch before subtracting, so a login
            // on day 100 skips the refresh on day 101 (difference 1) and triggers it on day 102
            // (difference 2).
            viewModel.refreshToken()
            viewModel.homeRepository.refreshTokenResult
                .observe(viewLifecycleOwner, RefreshAndPlacesObserver(this, 0))
        }

        EventBus.getDefault().post(ToolbarVisibilityEvent(true))

        // SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing or panning the activity
        // window.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Sets this screen's toolbar icons on the activity, and the back button later puts the
        // scan icon back.
        baseActivity.findViewById<ImageView>(R.id.img_tour_icon)
            .setImageDrawable(mContext.getDrawable(R.drawable.ar_icon))

        baseActivity.findViewById<ImageView>(R.id.ivHome)
            .setImageDrawable(mContext.getDrawable(R.drawable.icn_home))
        baseActivity.findViewById<CircleImageView>(R.id.ivProfile)
            .setmBorderColor(mContext.getColor(R.color.profileInactiveline))

        // These fresh empty lists go to DiscoverDataObserver with mode 0.
        val categoryAdapter = ArrayList<Any>()
        val placeAdapter = ArrayList<Any>()

        /*
         * Fetch place and category data associated with the current destination ID.
         */
        viewModel.getAllPlaces(PrefsRegistry.prefs.currentDestinationId)
            .observe(viewLifecycleOwner, DiscoverDataObserver(this, categoryAdapter, placeAdapter, 0))
    }

    override fun onCategoriesSelected(categoryIds: List<Int>) {
        // Clearing the field notifies SearchTextWatcher with empty text before nearbyPlaces is
        // cleared on the next line.
        requireView().findViewById<CustomEditTextView>(R.id.edt_search).text!!.clear()

        viewModel.nearbyPlaces.clear()

        // A non-empty selection half-opens the sheet and starts observing places for those ids. An
        // empty one still reaches the activity and then hides the sheet.
        if (categoryIds.isNotEmpty()) {
            EventBus.getDefault().post(BooleanHolder(false))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            baseActivity.loadPlacesForCategories(categoryIds)
            observeNearbyPlaces(categoryIds)
        } else {
            baseActivity.loadPlacesForCategories(categoryIds)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            EventBus.getDefault().post(BooleanHolder(true))
        }
    }

    /**
     * Stores the clicked place in the view model, notifies the activity and records the analytics action.
     *
     * @param place the clicked place
     */
    override fun onPlaceClick(place: Place) {
        // Stores the place before the snapshot call, so the view model already holds it when the
        // activity acts.
        viewModel.place = place
        baseActivity.captureMapSnapshot()

        // placeId!! throws if the clicked place has no id.
        viewModel.insertAnalytics(
            AnalyticsConstant.PLACE_LISTED_UNDER_CATEGORY_IN_DIGITAL_MAP_SCREEN,
            place.placeId!!,
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_back -> {
                // Sets the destination purpose before opening ManageDestinationFragment.
                PrefsRegistry.prefs.destinationScreenPurpose = resources.getString(R.string.choose_ur_destination)
                baseActivity.openFragment("ManageDestinationFragment")
                baseActivity.findViewById<ImageView>(R.id.img_tour_icon)
                    .setImageDrawable(mContext.getDrawable(R.drawable.icn_scan))
            }
        }
    }

    /**
     * Shows the given places in the bottom sheet. When the last location is known, the distance of each
     * place from it is computed first; otherwise the places are sorted by name.
     *
     * @param mPlacesWithCategory the places to show
     */
    fun showPlaces(mPlacesWithCategory: MutableList<Place>) {
        EventBus.getDefault().post(BooleanHolder(false))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // A mutable holder lets ScheduleObserver set the adapter later, once loadPlaceList
        // delivers its result.
        val mAdapter = Ref.ObjectRef<PlaceListAdapter>()

        //Get place distance
        if (baseActivity.lastLocation != null && baseActivity.lastLocation!!.latitude != 0.0) {
            val subList = mutableListOf<Place>()
            mPlacesWithCategory.forEach {
                // Writes the distance onto each place; a null latitude or longitude throws here.
                it.distance = DistanceUtils.distance(
                    it.latitude!!.toDouble(),
                    it.longitude!!.toDouble(),
                    baseActivity.lastLocation!!.latitude,
                    baseActivity.lastLocation!!.longitude
                )
                subList += it
            }
            // subList holds the same Place objects, now with distances, and ScheduleObserver
            // handles the loaded list.
            viewModel.loadPlaceList(subList)
                .observe(viewLifecycleOwner, ScheduleObserver(mAdapter, this))
        } else {
            // Sorts the caller's list in place by name, with null names first.
            mPlacesWithCategory.sortWith(PlaceNameComparator())
            mAdapter.element = PlaceListAdapter(mPlacesWithCategory, this, viewModel)
            requireView().findViewById<RecyclerView>(R.id.btm_sheet_recycler_view).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.btm_sheet_recycler_view).layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.btm_sheet_recycler_view).adapter =
                mAdapter.element
        }

        val itemdecorator = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        itemdecorator.setDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.item_separator
            )!!
        )
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.btm_sheet_recycler_view)
        // Adds the divider only when none exists, so repeated showPlaces calls don't stack
        // separators.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(itemdecorator)
        }
    }

    /**
     * Observes the places of the given categories for the current destination.
     *
     * @param categoryId the selected category ids
     */
    fun observeNearbyPlaces(categoryId: List<Int>) {
        // An empty id list starts no observation, and results go to RefreshAndPlacesObserver in
        // mode 1.
        if (categoryId.isNotEmpty()) {
            viewModel.getAllPlacesByCategoryIds(categoryId, PrefsRegistry.prefs.currentDestinationId)
                .observe(viewLifecycleOwner, RefreshAndPlacesObserver(this, 1))
        }
    }

    /**
     * Returns null once the fragment has no view, for example after onDestroyView.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun clearViews() {}

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView still returns the view.
        EventBus.getDefault().post(ToolbarVisibilityEvent(false))
        requireView().findViewById<ConstraintLayout>(R.id.digitalViewParent).visibility = View.INVISIBLE
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // With the sheet expanded or half-expanded, back only hides it and posts
        // BooleanHolder(true). Otherwise the press goes to the activity, which must implement
        // BackPressCallback.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            EventBus.getDefault().post(BooleanHolder(true))
        } else {
            (activity as BackPressCallback).onFragmentBack(
                "DigitalViewFragment"
            )
        }
    }
}
