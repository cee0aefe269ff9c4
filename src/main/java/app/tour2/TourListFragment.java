/*
 * Shows tours in a vertical list that follows search requests. Loads run on the IO dispatcher
 * through ReviewViewModel (GetToursWithDistance for sortBy 4 with a place location, else
 * GetTours), and each is observed by a TourListObserver with a numeric tag; sortAndFilterTours
 * filters by category, orders by sortBy and rebinds the adapter to displayedTours. onCreate reads
 * the arguments, onCreateView builds the view model and starts the first load, and onViewCreated
 * sets the user coordinates and wires refresh and repository observers. Search events arrive only
 * between onResume and onPause, and a tapped row logs an analytics engagement and opens the tour
 * details.
 */
package app.tour2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.db.entity.Feature;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.tour.model.ExperienceItem;
import com.bririza.discovermaps.ui.tour.model.TourListItem;

import listeners.AccountsItemListener;
import callback.MediaListener;

import app.dialogs.ErrorDialogFragment;

import app.storage.ArgumentChecker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.dateformat.DateStyles;

import org.greenrobot.eventbus.EventBus;

import kotlinx.coroutines.Dispatchers;

import app.events.SearchRequest;

import geo.DistanceUtils;

import app.util2.DateUtils;
import app.util2.UiHelper;

import kotlinx.coroutines.BuildersKt;

import util.AsyncLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prefs.PrefsRegistry;


import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import app.tour.TourListAdapter;

import unnamed.DividerDecoration;

import app.review.GetTours;
import app.review.GetToursWithDistance;
import app.review.MoreTappedBoostedPlaceDetailsAnalytics;
import app.review.ReviewViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TourListFragment extends ErrorDialogFragment implements AccountsItemListener {
    /**
     * Static, so one listener is shared by every instance of this fragment; onItemSelected
     * dereferences it, so it must be assigned before any row is tapped.
     */
    public static MediaListener listener;
    /**
     * Created in onCreateView; every fetch and analytics launch goes through it, so none of them
     * may run before that point.
     */
    public ReviewViewModel viewModel;
    public RecyclerView tourListRecyclerView;
    /**
     * Place coordinates come from the arguments in onCreate and may be null; onViewCreated copies
     * them into the user coordinates, so distance sorts measure from the given place.
     */
    public  String placeLatitude,placeLongitude,userLatitude,userLongitude;
    /**
     * Read from PrefsRegistry at construction and read again in onViewCreated; passed as the ID to
     * every GetTours and GetToursWithDistance request.
     */
    public  int userId = PrefsRegistry.stateHolder.getDestinationId();
    /**
     * Comma-separated category IDs; "0" turns the category filter off, and an empty ID string from
     * a search is mapped to "0".
     */
    public  String categoryIds = "0";
    /**
     * Reset to 1 on each mode-0 search.
     */
    public  int pageNumber = 1;
    public  int pageSize = 50;
    public  String searchQuery = "";
    /**
     * Sort mode: 1 by distance from the user, 2 by current booster then name, 3 and 4 boosted then
     * by distance, anything else including null by name; overwritten in onCreate and by mode-0
     * searches.
     */
    public  Integer sortBy = 1;
    public  ArrayList<ExperienceItem> experienceItems = new ArrayList<>();
    public ArrayList<TourListItem> toursCache;
    /**
     * The list the adapter is bound to; onItemSelected indexes into it with adapter positions, so
     * it must be the same list handed to TourListAdapter.
     */
    public ArrayList<TourListItem> displayedTours;
    public String pendingSearchText;
    /**
     * Memo of findViewCached lookups keyed by view ID; cleared in onDestroyView so views from a
     * destroyed hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache;
    /**
     * Must be assigned before onCreateView, which builds the view model with it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public TourListFragment() {
        this.toursCache = new ArrayList();
        this.displayedTours = new ArrayList();
        this.pendingSearchText = "";
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onItemAction(int requestCode) {
        UiHelper.INSTANCE.requestLocation(getActivity());
    }

    @Override
    public void onItemSelected(int index) {
        MediaListener mediaListener = listener;
        mediaListener.dismissPopups();
        Bundle bundle = new Bundle();
        Tour tourObject = this.displayedTours.get(index).getData();
        bundle.putInt("tourID", tourObject.getTourId());
        Boolean isBoosterActive = tourObject.isBoosterActive();
        // A null booster flag throws NullPointerException here, before any analytics call or
        // navigation.
        Objects.requireNonNull(isBoosterActive);
        if (isBoosterActive.booleanValue()) {
            ReviewViewModel tourReviewViewModel = this.viewModel;
            int tourId = tourObject.getTourId();
            Analytics analyticsRequest = new Analytics();
            analyticsRequest.setActionId(tourId);
            analyticsRequest.setEngagementId(AnalyticsConstant.MORE_BUTTON_TAPPED_FOR_BOOSTED_EXPERIENCE.getEngagementId());
            // The analytics request runs on the IO dispatcher inside the view model's scope rather
            // than on the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(tourReviewViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MoreTappedBoostedPlaceDetailsAnalytics(tourReviewViewModel, analyticsRequest).invoke());
        } else {
            ReviewViewModel tourReviewViewModel2 = this.viewModel;
            int tourId2 = tourObject.getTourId();
            Analytics analyticsRequest2 = new Analytics();
            analyticsRequest2.setActionId(tourId2);
            // Tours without an active booster log the plain experience engagement instead.
            analyticsRequest2.setEngagementId(AnalyticsConstant.MORE_BUTTON_TAPPED_FOR_EXPERIENCE.getEngagementId());
            BuildersKt.launch(ViewModelKt.getViewModelScope(tourReviewViewModel2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MoreTappedBoostedPlaceDetailsAnalytics(tourReviewViewModel2, analyticsRequest2).invoke());
        }
        // Navigation is skipped when the fragment has no activity; the cast expects the host
        // activity to be a MainActivity.
        MainActivity mainActivity2 = (MainActivity) getActivity();
        if (mainActivity2 != null) {
            mainActivity2.navigateTo("TourDetailsFragment", bundle);
        }
    }

    // Only sortBy 4 with a place location loads tours with distances; otherwise all tours are loaded
    public final void fetchNearbyTours() {
        // With sortBy 4, both place coordinates must be non-null, because requireNonNull throws
        // otherwise, and a non-numeric value makes parseDouble throw NumberFormatException. An
        // empty coordinate falls through to fetchTours. Example: sortBy 4 with "10.5" and "20.25"
        // requests tours with distances from that point, observed with tag 2.
        if (this.sortBy != null && this.sortBy.intValue() == 4) {
            CharSequence charSequence = this.placeLatitude;
            Objects.requireNonNull(charSequence);
            if (!(charSequence.length() == 0)) {
                CharSequence charSequence2 = this.placeLongitude;
                Objects.requireNonNull(charSequence2);
                if (!(charSequence2.length() == 0)) {
                    ReviewViewModel tourReviewViewModel = this.viewModel;
                    int i = this.userId;
                    Context context = getContext();
                    Objects.requireNonNull(context);
                    String str = this.placeLatitude;
                    Objects.requireNonNull(str);
                    double parseDouble = Double.parseDouble(str);
                    String str2 = this.placeLongitude;
                    Objects.requireNonNull(str2);
                    AsyncLauncher.launch(Dispatchers.getIO(), 0L, new GetToursWithDistance(tourReviewViewModel, i, parseDouble, Double.parseDouble(str2)).invoke())
                            .observe(getViewLifecycleOwner(), new TourListObserver(this, 2));
                    return;
                }
            }
        }
        // Any other sortBy, including null, loads the plain tour list.
        fetchTours();
    }

    /**
     * Starts an IO-dispatcher load of the tours for userId and observes it with tag 0 for the
     * view's lifetime; swipe-to-refresh reaches it through fetchNearbyTours.
     */
    public final void fetchTours() {
        ReviewViewModel tourReviewViewModel = this.viewModel;
        int i = this.userId;
        AsyncLauncher.launch(Dispatchers.getIO(), 0L, new GetTours(tourReviewViewModel, i).invoke())
                .observe(getViewLifecycleOwner(), new TourListObserver(this, 0));
    }

    /**
     * Rebuilds displayedTours from sourceList: it keeps tours whose category ID appears in
     * categoryIds, orders them by sortBy, binds a new TourListAdapter and toggles the empty-state
     * views. The boosted orderings write each tour's boosterValue and the distance sorts write its
     * distance, so the items in sourceList are changed in place.
     */
    public final void sortAndFilterTours(ArrayList<TourListItem> sourceList) {
        this.displayedTours.clear();
        String sizeMessage = "sortDbList Size " + sourceList.size();
        ArrayList<TourListItem> categoryFiltered;
        ArrayList tempList = new ArrayList();
        ArrayList<TourListItem> mergedList = new ArrayList<>();
        // Example: categoryIds "3, 7" splits to "3" and " 7", which are trimmed to "3" and "7"; a
        // tour with category ID 7 is kept and one with 5 is dropped.
        Iterable<String> catList = StringsKt.split(categoryIds, new String[]{","}, false, 0);
        ArrayList<String> trimmedCatIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catList, 10));
        Iterator<String> catIterator = catList.iterator();
        while (catIterator.hasNext()) {
            String str = catIterator.next();
            trimmedCatIds.add(StringsKt.trim(str).toString());
        }
        // "0" skips filtering and reuses sourceList itself rather than a copy.
        if (!(!trimmedCatIds.isEmpty()) || Objects.equals(categoryIds, "0")) {
            categoryFiltered = sourceList;
        } else {
            mergedList.clear();
            for (TourListItem tourItem : sourceList) {
                if (trimmedCatIds.contains(String.valueOf(tourItem.getData().getCategoryId()))) {
                    mergedList.add(tourItem);
                }
            }
            categoryFiltered = mergedList;
        }
        int i = 0;
        ArrayList<TourListItem> categoryFiltereds = categoryFiltered;
        ArrayList<TourListItem> moreFilter = new ArrayList<>(); // Use a new list for sorted results

        // Modes are tested in the order 1, 2, 3, 4; a null sortBy fails every test and falls
        // through to the name sort.
        if (this.sortBy == null || this.sortBy != 1) {
            if (this.sortBy == null || this.sortBy != 2) {
                if (this.sortBy == null || this.sortBy != 3) {
                    if (this.sortBy == null || this.sortBy != 4) {
                        // Default sorting by tour name
                        ArrayList<TourListItem> sortedList = new ArrayList<>(CollectionsKt.sortedWith(categoryFiltereds, new TourNameComparator()));
                        for (TourListItem tourItem : sortedList) {
                            moreFilter.add(tourItem);
                            System.out.println(tourItem.getData().getTourName());
                        }
                    } else { // sortBy is 4 (Sorting by boosted and distance)
                        ArrayList<TourListItem> sortedList = sortBoostedThenByDistance(categoryFiltereds);
                        System.out.println("------");
                        for (TourListItem tourItem : sortedList) {
                            moreFilter.add(tourItem);
                            System.out.println(tourItem.getData().getTourName());
                        }
                    }
                } else { // sortBy is 3 (Sorting by boosted and distance)
                    ArrayList<TourListItem> sortedList = sortBoostedThenByDistance(categoryFiltereds);
                    System.out.println("------");
                    for (TourListItem tourItem : sortedList) {
                        moreFilter.add(tourItem);
                        System.out.println(tourItem.getData().getTourName());
                    }
                }
            } else { // sortBy is 2 (Sorting by active booster value, then by tour name)
                // Divide into boosted and non-boosted
                ArrayList<TourListItem> boostedTourList = new ArrayList<>();
                ArrayList<TourListItem> nonBoostedTourList = new ArrayList<>();
                ArrayList<TourListItem> tourFeatures = new ArrayList<>();

                // Tours whose booster flag is false go straight to the name-sorted group, while
                // flagged tours are checked for a current feature first. A null flag throws
                // NullPointerException.
                for (TourListItem tourItem : categoryFiltereds) {
                    Boolean boosterActive = tourItem.getData().isBoosterActive();
                    Objects.requireNonNull(boosterActive);
                    if (boosterActive) {
                        tourFeatures.add(tourItem);
                    } else {
                        nonBoostedTourList.add(tourItem);
                    }
                }

                // Process features
                if (tourFeatures.size() > 0) {
                    for (TourListItem tourItem : tourFeatures) {
                        boolean featureFound = false;
                        List<Feature> features = tourItem.getFeature();

                        if (features != null) {
                            for (Feature feature : features) {
                                // The first feature whose dates DateUtils judges current sets
                                // boosterValue to that feature's booster ID; any later features
                                // are not examined.
                                if (DateUtils.Companion.isNowBetween(feature.getFromDate(), feature.getToDate())) {
                                    tourItem.setBoosterValue(feature.getBoosterId());
                                    boostedTourList.add(tourItem);
                                    featureFound = true; // Feature found within active period
                                    break; // Exit feature loop
                                }
                            }
                        }

                        if (!featureFound) {
                            nonBoostedTourList.add(tourItem); // Add to non-boosted if no active feature
                        }
                    }
                }

                // Sort boosted and non-boosted lists
                List<TourListItem> sortedBoostedTourList = CollectionsKt.sortedWith(boostedTourList, new BoosterValueComparator());
                List<TourListItem> sortedNonBoostedTourList = CollectionsKt.sortedWith(nonBoostedTourList, new TourNameSortComparator());

                ArrayList<TourListItem> combinedList = new ArrayList<>();
                combinedList.addAll(sortedBoostedTourList);
                combinedList.addAll(sortedNonBoostedTourList);

                System.out.println("------");
                for (TourListItem tourItem : combinedList) {
                    moreFilter.add(tourItem);
                    System.out.println(tourItem.getData().getTourName());
                }
            }

            tempList.clear(); // Clear temp list
            // In modes 2 to 4 and the default, the sorted copy always replaces the filtered list.
            categoryFiltereds = moreFilter;
        } else { // sortBy is 1: sort by distance from the given location
            // The user coordinates must be non-null. When either one is empty, no distances are
            // set and the list keeps its category-filter order.
            boolean locationAvailable = this.userLatitude.length() > 0 && this.userLongitude.length() > 0;

            if (locationAvailable) {
                for (TourListItem tourItem : categoryFiltereds) {
                    try {
                        // Parse failures on either side are caught for each tour separately, so
                        // one bad meeting point does not stop the loop.
                        double userLatitude = Double.parseDouble(this.userLatitude);
                        double userLongitude = Double.parseDouble(this.userLongitude);
                        double tourLatitude = Double.parseDouble(tourItem.getData().getMeetingPointLatitude());
                        double tourLongitude = Double.parseDouble(tourItem.getData().getMeetingPointLongitude());

                        float distance = DistanceUtils.distance(userLatitude, userLongitude, tourLatitude, tourLongitude);
                        tourItem.getData().setDistance(distance);
                    } catch (Exception e) {
                        // Float.MAX_VALUE sends tours with unparseable coordinates to the end of
                        // the ascending sort.
                        tourItem.getData().setDistance(Float.MAX_VALUE); // Set a high distance for errors
                    }

                    moreFilter.add(tourItem);
                }

                if (moreFilter.size() > 1) {
                    // Sorts in place; tours at equal distance keep their category-filter order
                    // because Kotlin's sortWith is a stable sort.
                    CollectionsKt.sortWith(moreFilter, new DistanceComparator());
                }

                tempList.clear(); // Clear temp list

                for (TourListItem tourItem : moreFilter) {
                    String obj = "Distance : " + tourItem.getData().getDistance() + " Latitude :" + tourItem.getData().getMeetingPointLatitude() + " Longitude : " + tourItem.getData().getMeetingPointLongitude() + "  TourName : " + tourItem.getData().getTourName();
                    ArgumentChecker.checkParams(obj, "message", "ALIV", "tag", obj, "message");
                }
                categoryFiltereds = moreFilter;
            }
        }

        // Assigns the list reference without copying it, so the adapter built below and
        // onItemSelected work on the same list.
        this.displayedTours = categoryFiltereds;

        // The views are shown first and adjusted after the adapter is bound; tvNoData ends up
        // hidden on every path.
        this.tourListRecyclerView.setVisibility(View.VISIBLE);
        ((TextView) findViewCached(R.id.tvNoData)).setVisibility(View.GONE);
        ((RelativeLayout) findViewCached(R.id.search_result_not_found)).setVisibility(View.GONE);
        // A new adapter is created on every call, with this fragment as its item listener.
        this.tourListRecyclerView.setAdapter(new TourListAdapter(Objects.requireNonNull(getContext()), this.displayedTours, this));
        // The count check keeps repeated reloads from stacking one divider per call.
        if (this.tourListRecyclerView.getItemDecorationCount() == 0) {
            this.tourListRecyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getContext()), i, i));
        }
        if (this.displayedTours.size() > 0) {
            this.tourListRecyclerView.setVisibility(View.VISIBLE);
            ((TextView) findViewCached(R.id.tvNoData)).setVisibility(View.GONE);
            ((RelativeLayout) findViewCached(R.id.search_result_not_found)).setVisibility(View.GONE);
            return;
        }
        // An empty result hides the list and shows the not-found layout.
        this.tourListRecyclerView.setVisibility(View.GONE);
        ((TextView) findViewCached(R.id.tvNoData)).setVisibility(View.GONE);
        ((RelativeLayout) findViewCached(R.id.search_result_not_found)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments leave the place coordinates and sortBy null.
        Bundle bundle2 = getArguments();
        placeLatitude = bundle2 == null ? null : bundle2.getString("place_latitude");
        placeLongitude = bundle2 == null ? null : bundle2.getString("place_longitude");
        Bundle bundle3 = this.getArguments();
        // getInt returns 0 for a missing "sortBy" key, and 0 falls through to the name sort.
        this.sortBy = bundle3 == null ? null : Integer.valueOf(bundle3.getInt("sortBy"));
        Bundle bundle4 = this.getArguments();
        Integer num = null;
        if (bundle4 != null) {
            num = Integer.valueOf(bundle4.getInt("reviewTpe"));
        }
        // Arguments are required: without a bundle num stays null and requireNonNull throws, while
        // a missing "reviewTpe" key yields 0. DateStyles.timeStyle is static, so every reader of
        // it sees this value, not just this fragment.
        Objects.requireNonNull(num);
        DateStyles.timeStyle = num;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // The view model must exist before fetchNearbyTours runs, because that method passes it to
        // the load request.
        this.viewModel = new ViewModelProvider(this, factory).get(ReviewViewModel.class);
        View view = inflater.inflate(R.layout.fragment_tours_list, viewGroup, false);
        View findViewById = view.findViewById(R.id.tour_list_rv);
        this.tourListRecyclerView = (RecyclerView) findViewById;
        // The first load starts here, before onViewCreated has set the user coordinates.
        fetchNearbyTours();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that findViewCached looks them up again in the next view
        // hierarchy.
        clearViews();
    }

    /**
     * POSTING delivers the event on the poster's thread. Every event records its search text, but
     * only mode 0 applies the query, categories and sort mode and reloads; that reload always uses
     * GetTours, even for sortBy 4, and is observed with tag 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onResultReceived(SearchRequest searchRequest) {
        this.pendingSearchText = searchRequest.searchText;
        if (searchRequest.mode == 0) {
            this.searchQuery = this.pendingSearchText;
            // An empty category string means all categories.
            this.categoryIds = searchRequest.categoryIds.length() == 0 ? "0" : searchRequest.categoryIds;
            this.sortBy = searchRequest.sortBy;
            this.pageNumber = 1;
            ReviewViewModel tourReviewViewModel = this.viewModel;
            int i = this.userId;
            AsyncLauncher.launch(Dispatchers.getIO(), 0L, new GetTours(tourReviewViewModel, i).invoke())
                    .observe(getViewLifecycleOwner(), new TourListObserver(this, 1));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The user coordinates copy the place coordinates, so sort modes 1, 3 and 4 measure
        // distance from the place given in the arguments.
        this.userLatitude = this.placeLatitude;
        this.userLongitude = this.placeLongitude;
        // Re-reads userId from PrefsRegistry so that later loads use the current stored
        // destination.
        this.userId = PrefsRegistry.stateHolder.getDestinationId();
        RecyclerView recyclerView = this.tourListRecyclerView;
        Objects.requireNonNull(getContext());
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((SwipeRefreshLayout) findViewCached(R.id.swipe_refresh)).setOnRefreshListener(this::fetchNearbyTours);
        ReviewViewModel tourReviewViewModel = this.viewModel;
        // toursLiveData and nearbyToursLiveData are observed with tags 3 and 4, tied to the view's
        // lifecycle.
        tourReviewViewModel.repository.toursLiveData.observe(getViewLifecycleOwner(), new TourListObserver(this, 3));
        ReviewViewModel tourReviewViewModel2 = this.viewModel;
        tourReviewViewModel2.repository.nearbyToursLiveData.observe(getViewLifecycleOwner(), new TourListObserver(this, 4));
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public View findViewById(int id) {
        // Routes every lookup through the view cache.
        return findViewCached(id);
    }

    public final void hideLoading() {
        // Delegates to the inherited dismissDialog.
        dismissDialog();
    }

    /**
     * Returns the cached view, or else looks it up in the current view and caches it. A null
     * result is not cached, so a call made after the view exists retries the lookup; before
     * onCreateView or after onDestroyView the method returns null.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View it = map.get(id);
        if (it == null) {
            View view = getView();
            it = view == null ? null : view.findViewById(id);
            if (it != null) {
                map.put(id, it);
            }
        }
        return it;
    }

    /**
     * Returns tours that have an active booster and a current feature, highest booster value
     * first, followed by every other tour ordered by distance from the user coordinates. The other
     * tours are name-sorted before the stable distance sort, so equal distances fall back to name
     * order. Example: if the user coordinates are empty or null, every parse throws, each tour
     * gets Float.MAX_VALUE, and the distance part stays in name order.
     */
    public final ArrayList<TourListItem> sortBoostedThenByDistance(ArrayList<TourListItem> dataList) {
        ArrayList result = new ArrayList();
        ArrayList<TourListItem> boostedFilter = new ArrayList<>();
        ArrayList<TourListItem> listBooster = new ArrayList<>();
        ArrayList listDistance = new ArrayList();
        ArrayList<TourListItem> boostedSpecial = new ArrayList<>();
        for (TourListItem tourListItem : dataList) {
            Boolean isBoosterActive = tourListItem.getData().isBoosterActive();
            // A null booster flag throws NullPointerException.
            Objects.requireNonNull(isBoosterActive);
            if (isBoosterActive.booleanValue()) {
                boostedFilter.add(tourListItem);
            } else {
                listBooster.add(tourListItem);
            }
        }
        if (boostedFilter.size() > 0) {
            for (TourListItem tourListItem : boostedFilter) {
                boolean hasActiveFeature = false;
                List<Feature> allFeaturs = tourListItem.getFeature();
                if (allFeaturs != null) {
                    for (Feature feature : allFeaturs) {
                        // The first current feature sets boosterValue; flagged tours without a
                        // current feature join the distance group.
                        if (DateUtils.Companion.isNowBetween(feature.getFromDate(), feature.getToDate())) {
                            hasActiveFeature = true;
                            tourListItem.setBoosterValue(feature.getBoosterId());
                            break;
                        }
                    }
                }
                if (hasActiveFeature) {
                    boostedSpecial.add(tourListItem);
                } else {
                    listBooster.add(tourListItem);
                }
            }
        }
        List sortedBoostedList = CollectionsKt.sortedWith(boostedSpecial, new BoosterValueDescComparator());
        for (TourListItem tourListItem : (List<TourListItem>) CollectionsKt.sortedWith(listBooster, new TourNameOrderComparator())) {
            try {
                double lat1 = Double.parseDouble(this.userLatitude);
                double lng1 = Double.parseDouble(this.userLongitude);
                double lat2 = Double.parseDouble(tourListItem.getData().getMeetingPointLatitude());
                double lng2 = Double.parseDouble(tourListItem.getData().getMeetingPointLongitude());
                float dist = DistanceUtils.distance(lat1, lng1, lat2, lng2);
                tourListItem.getData().setDistance(dist);
            } catch (Exception e) {
                // Unparseable coordinates, on the user's side or the tour's, place the tour last.
                tourListItem.getData().setDistance(Float.MAX_VALUE);
            }
            listDistance.add(tourListItem);
        }
        if (listDistance.size() > 1) {
            CollectionsKt.sortWith(listDistance, new DistanceOrderComparator());
        }
        result.addAll(sortedBoostedList);
        result.addAll(listDistance);
        return result;
    }

    /**
     * Keeps tours whose name, retailer name, short description or long description contains
     * searchText, ignoring case. The fields are tested in that order, and each tour is added at
     * most once with list order kept. An empty searchText returns fullList itself. A null field
     * reached in the chain throws NullPointerException, but a tour matched by an earlier field
     * never has its later fields read.
     */
    public final ArrayList<TourListItem> filterBySearchText(String searchText, ArrayList<TourListItem> fullList) {
        ArrayList array = fullList;
        if (!(searchText.length() == 0)) {
            ArrayList tempArrayList = new ArrayList();
            tempArrayList.clear();
            for (TourListItem offer : fullList) {
                String tourName = offer.getData().getTourName();
                Objects.requireNonNull(tourName);
                if (StringsKt.contains(tourName, searchText, true)) {
                    tempArrayList.add(offer);
                } else {
                    String retailerName = offer.getData().getRetailerName();
                    Objects.requireNonNull(retailerName);
                    if (StringsKt.contains(retailerName, searchText, true)) {
                        tempArrayList.add(offer);
                    } else {
                        String tourShortDescription = offer.getData().getShortDescription();
                        Objects.requireNonNull(tourShortDescription);
                        if (StringsKt.contains(tourShortDescription, searchText, true)) {
                            tempArrayList.add(offer);
                        } else {
                            String tourLongDescription = offer.getData().getLongDescription();
                            Objects.requireNonNull(tourLongDescription);
                            if (StringsKt.contains(tourLongDescription, searchText, true)) {
                                tempArrayList.add(offer);
                            }
                        }
                    }
                }
            }
            array = tempArrayList;
        }
        return array;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onPause() {
        // Search events are received only while the fragment is resumed; events posted while it is
        // paused are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume, paired with the unregister in onPause, so each resume adds
        // exactly one registration.
        EventBus.getDefault().register(this);
    }
}
