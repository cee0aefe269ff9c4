/*
 * Shows a list of offers, either for one place or for the whole destination, and lets a signed-out
 * user pick mode, port and date when the review type is 2. Loading starts in onCreateView.
 * loadOffers picks a loader from sortBy and AppConstant.offerListMode, runs it on the IO
 * dispatcher and hands the result to an OffersObserver bound to the view lifecycle.
 * updateOfferList takes a list of items, filters it by categoryFilter, orders it by sortBy and
 * installs a new adapter over displayedOffers. EventBus events are received only between onResume
 * and onPause; a search event changes filter and sort and reloads, while port choices come back
 * through onPortSelected and ask the view model for offers. Views are found through a cache that
 * is emptied with the view, and the static navigator must be set before any popup or loading call.
 */
package app.offer.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.db.entity.OfferFeatureEntity;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.offer.model.OfferListItem;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.constants.AppConstant;
import app.dialogs.ErrorDialogFragment;
import kotlinx.coroutines.Dispatchers;
import app.events.ProfileUpdatedEvent;
import app.events.SearchRequest;
import geo.DistanceUtils;
import listeners.AccountsItemListener;
import callback.MediaListener;
import android.util.Log;
import callback.ModeAndPortListener;
import offers.OfferItemActions;
import offer.list.OfferListAdapter;
import app.offer.analytics.OfferListedUnderNearbyAnalyticsInsert;
import app.offer.analytics.OfferViewModel;
import app.offer.analytics.OffersByDistanceLoader;
import app.offer.analytics.OffersByPlaceLoader;
import app.offer.analytics.OffersLoader;
import app.events.FilterEvent;
import app.prefs.PrefsRegistry;
import app.profile.CalendarDialogFragment;
import kotlin.text.StringsKt;
import app.ui.AlertDialogUtils;
import app.ui.DialogUtils;
import app.ui.EngagementTracker;
import kotlinx.coroutines.BuildersKt;
import app.util2.DateUtils;
import app.util2.UiHelper;
import util.AsyncLauncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class OfferListFragment extends ErrorDialogFragment
        implements AccountsItemListener, ModeAndPortListener, OfferItemActions, View.OnClickListener {
    /**
     * Holds the text of the last mode-1 search and is shared by every instance, because it is
     * static.
     */
    public static String sharedMessage = "";
    /**
     * Static navigator used for popups and the loading state; it is assigned outside this class
     * and read through getNavigator.
     */
    public static MediaListener offerNavigator;
    public OfferViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public RecyclerView offerListRecyclerView;
    public int placeId;
    /**
     * Coordinates as strings from the fragment arguments; they are null when there are no
     * arguments and empty when unknown.
     */
    public String placeLatitude;
    public String placeLongitude;
    /**
     * Reference point for distance sorting, copied from the place coordinates in onViewCreated and
     * again on each mode-1 search.
     */
    public String searchLatitude;
    public String searchLongitude;
    /**
     * Holds the chosen mode id rather than a port id; 0 means no mode has been picked yet.
     */
    public int portId;
    public ArrayList<OfferItem> offers = new ArrayList<>();
    public ArrayList<OfferListItem> offerListItems = new ArrayList<>();
    public ArrayList<OfferListItem> displayedOffers = new ArrayList<>();
    /**
     * Comma-separated category ids; "0" means no category filter.
     */
    public String categoryFilter = "0";
    public int userProfileId;
    public int page;
    public int pageSize;
    /**
     * Sort codes: 1 nearest, 2 running boosters by BoosterComparator, 3 boosters first then
     * distance, 4 the same as 3 plus analytics, and any other value including null sorts by name.
     */
    public Integer sortBy;
    public String portName;
    public String lastResultTag;
    /**
     * Maps view ids to views already found under the current root view, so repeated lookups skip
     * findViewById.
     */
    public Map<Integer, View> viewCache;

    /**
     * Reads the destination id from preferences when the fragment is built; the default sortBy of
     * 1 is replaced in onCreate whenever arguments exist.
     */
    public OfferListFragment() {
        userProfileId = PrefsRegistry.prefs.getDestinationId();
        page = 1;
        pageSize = 50;
        sortBy = 1;
        portName = "";
        lastResultTag = "";
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Chooses the data source. Distance sort with known place coordinates uses the distance
     * loader; a place list (mode other than 100) uses the place loader; otherwise all offers for
     * the profile are loaded.
     */
    public final void loadOffers() {
        Integer sortBy = this.sortBy;
        if (sortBy != null && sortBy == 4) {
            // Without both place coordinates a distance query is impossible, so the full list is
            // loaded instead.
            if (placeLatitude.length() == 0 || placeLongitude.length() == 0) {
                fetchOffers();
                return;
            }
            double latitude = Double.parseDouble(placeLatitude);
            double longitude = Double.parseDouble(placeLongitude);
            // Each source gets its own observer number, and observing through
            // getViewLifecycleOwner stops delivery once the view is destroyed.
            AsyncLauncher.launch(Dispatchers.getIO(), 0L,
                    new OffersByDistanceLoader(viewModel, userProfileId, latitude, longitude))
                    .observe(getViewLifecycleOwner(), new OffersObserver(this, 0));
            return;
        }
        if (AppConstant.offerListMode != 100) {
            Objects.requireNonNull(getContext());
            AsyncLauncher.launch(Dispatchers.getIO(), 0L,
                    new OffersByPlaceLoader(viewModel, placeId, userProfileId))
                    .observe(getViewLifecycleOwner(), new OffersObserver(this, 3));
            return;
        }
        fetchOffers();
    }

    /**
     * Loads every offer for userProfileId with observer number 1; loadOffers falls back to it.
     */
    public final void fetchOffers() {
        AsyncLauncher.launch(Dispatchers.getIO(), 0L, new OffersLoader(viewModel, userProfileId))
                .observe(getViewLifecycleOwner(), new OffersObserver(this, 1));
    }

    /**
     * Rebuilds displayedOffers from data in three steps, category filter, then ordering by sortBy,
     * then a fresh adapter and the empty or non-empty views.
     */
    public final void updateOfferList(ArrayList<OfferListItem> data) {
        displayedOffers.clear();
        ArrayList<OfferListItem> buffer = new ArrayList<>();
        ArrayList<OfferListItem> filterTemp = new ArrayList<>();
        // Splits the filter on commas and trims each part, so "3, 7" becomes ["3", "7"].
        List<String> parts = StringsKt.split(categoryFilter, new String[]{","}, false, 0);
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            ids.add(StringsKt.trim(part).toString());
        }
        // Kotlin's split always returns at least one part, so ids is never empty here and the real
        // test is whether the filter is "0".
        if (!ids.isEmpty() && !categoryFilter.equals("0")) {
            filterTemp.clear();
            for (OfferListItem item : data) {
                // Category ids are compared as strings, so category 7 matches the part "7".
                if (ids.contains(String.valueOf(item.getData().getCategoryId()))) {
                    filterTemp.add(item);
                }
            }
        } else {
            // With no filter the caller's list is used itself, not a copy, so displayedOffers can
            // end up being that same list.
            filterTemp = data;
        }
        ArrayList<OfferListItem> temp = new ArrayList<>();
        if (sortBy != null && sortBy == 1) { // nearest
            // With no search point the distance step is skipped and the filtered order is kept.
            if (searchLatitude.length() != 0 && searchLongitude.length() != 0) {
                for (OfferListItem item : filterTemp) {
                    // Coordinates are parsed with parseDouble, which throws on a non-numeric
                    // string; the result is divided by 1000 before being stored, so 2500 becomes
                    // 2.5.
                    float distance = DistanceUtils.distance(
                            Double.parseDouble(item.getData().getLatitude()),
                            Double.parseDouble(item.getData().getLongitude()),
                            Double.parseDouble(searchLatitude),
                            Double.parseDouble(searchLongitude)) / 1000f;
                    // Stores the distance on the shared item data, which DistanceComparator then
                    // reads.
                    item.getData().setDistance(distance);
                    temp.add(item);
                }
                if (temp.size() > 1) {
                    CollectionsKt.sortWith(temp, new DistanceComparator());
                }
                buffer.clear();
                // Only writes each item's distance, coordinates and name to the debug log; the
                // order is left unchanged.
                for (OfferListItem item : temp) {
                    String message = new StringBuilder("Distance : ")
                            .append(item.getData().getDistance()).append("  Latitude : ")
                            .append((Object) item.getData().getLatitude()).append(" Longitude : ")
                            .append((Object) item.getData().getLongitude()).append(" Offer Name : ")
                            .append((Object) item.getData().getOfferName()).toString();
                    Log.d("ALIV", message);
                }
                filterTemp = temp;
            }
        } else {
            // Same ordering as sort code 3, and each listed offer is also recorded for analytics.
            if (sortBy != null && sortBy == 4) {
                ArrayList<OfferListItem> sorted = sortBoosterFirst(filterTemp);
                System.out.println("------");
                for (OfferListItem item : sorted) {
                    temp.add(item);
                    System.out.println(item.getData().getOfferName());
                    OfferViewModel viewModel = this.viewModel;
                    int placeId = this.placeId;
                    Integer offerId = item.getData().getOfferId();
                    // The offer id is unboxed here, so an offer with a null id throws.
                    int actionId = offerId;
                    Analytics analytics = new Analytics();
                    analytics.setActionId(actionId);
                    // Starts one IO coroutine per listed offer that records
                    // OFFER_LISTED_UNDER_NEARBY with the offer id and the current placeId; the
                    // list is built without waiting for them.
                    BuildersKt.launch(
                            EngagementTracker.trackEngagement(AnalyticsConstant.OFFER_LISTED_UNDER_NEARBY, analytics,
                                    placeId, viewModel),
                            Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new OfferListedUnderNearbyAnalyticsInsert(viewModel, analytics));
                }
            } else if (sortBy != null && sortBy == 2) {
                ArrayList<OfferListItem> combined = new ArrayList<>();
                ArrayList<OfferListItem> large = new ArrayList<>();
                ArrayList<OfferListItem> small = new ArrayList<>();
                ArrayList<OfferListItem> small_with_no_prices = new ArrayList<>();
                // Splits items on the booster flag; non-boosted items keep their input order in
                // small.
                for (OfferListItem item : filterTemp) {
                    if (item.getData().isBoosterActive()) {
                        large.add(item);
                    } else {
                        small.add(item);
                    }
                }
                if (large.size() > 0) {
                    for (OfferListItem item : large) {
                        boolean isMatchFound = false;
                        Iterable<OfferFeatureEntity> feature = item.getFeature();
                        if (feature != null) {
                            for (OfferFeatureEntity entity : feature) {
                                // The first feature whose date range includes the current time
                                // wins, and its booster id becomes the item's booster value; a
                                // missing from or to date throws.
                                if (DateUtils.Companion.isNowBetween(Objects.requireNonNull(entity.getFromDate()),
                                        Objects.requireNonNull(entity.getToDate()))) {
                                    item.setBoosterValue(entity.getBoosterId());
                                    isMatchFound = true;
                                    break;
                                }
                            }
                        }
                        // Boosted items with no running feature are appended to small after the
                        // non-boosted ones.
                        if (isMatchFound) {
                            small_with_no_prices.add(item);
                        } else {
                            small.add(item);
                        }
                    }
                }
                // Running-boosted items come first in BoosterComparator order and the rest follow
                // unsorted, so with one running boost among A, B, C, that item leads and the
                // others keep their input order.
                combined.addAll(CollectionsKt.sortedWith(small_with_no_prices, new BoosterComparator<>()));
                combined.addAll(small);
                System.out.println("------");
                for (OfferListItem item : combined) {
                    temp.add(item);
                    System.out.println(item.getData().getOfferName());
                }
            } else if (sortBy != null && sortBy == 3) {
                ArrayList<OfferListItem> sorted = sortBoosterFirst(filterTemp);
                System.out.println("------");
                for (OfferListItem item : sorted) {
                    temp.add(item);
                    System.out.println(item.getData().getOfferName());
                }
            } else {
                // Reached for any other code, including 0 when the argument is missing, and sorts
                // alphabetically.
                for (OfferListItem item : CollectionsKt.sortedWith(filterTemp, new OfferNameComparator())) {
                    temp.add(item);
                    System.out.println(item.getData().getOfferName());
                }
            }
            buffer.clear();
            filterTemp = temp;
        }
        // Adapter positions match displayedOffers, which onItemAction and onItemSelected index by
        // position.
        displayedOffers = filterTemp;
        Context context = Objects.requireNonNull(getContext());
        offerListRecyclerView.setAdapter(new OfferListAdapter(context, displayedOffers, this));
        // tvNoData is hidden in both cases; an empty result shows search_result_not_found instead
        // of the list.
        if (displayedOffers.size() > 0) {
            offerListRecyclerView.setVisibility(View.VISIBLE);
            findCachedViewById(R.id.tvNoData).setVisibility(View.GONE);
            findCachedViewById(R.id.search_result_not_found).setVisibility(View.GONE);
        } else {
            offerListRecyclerView.setVisibility(View.GONE);
            findCachedViewById(R.id.tvNoData).setVisibility(View.GONE);
            findCachedViewById(R.id.search_result_not_found).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only for a signed-out user with review type 2; otherwise the mode, port and date views
     * are left as they are.
     */
    public final void updateModeAndPortViews() {
        if (!PrefsRegistry.prefs.isLoggedIn() && AppConstant.reviewTpe == 2) {
            String lastSearchDate = PrefsRegistry.prefs.getLastSearchDate();
            String lastPort = PrefsRegistry.prefs.getLastPort();
            // With a stored date and port the picker row is hidden; tvPort is set again below from
            // the same preference.
            if (lastSearchDate != null && lastSearchDate.length() != 0 && lastPort != null && lastPort.length() != 0) {
                findCachedViewById(R.id.layoutDobPort).setVisibility(View.GONE);
                ((CustomRegularTextView) findCachedViewById(R.id.tvPort)).setText("");
            } else {
                findCachedViewById(R.id.layoutDobPort).setVisibility(View.VISIBLE);
            }
            // Stores the last mode id in portId, which later decides whether the port picker may
            // open.
            portId = PrefsRegistry.prefs.getLastModeId();
            portName = PrefsRegistry.prefs.getLastPort();
            String searchDate = PrefsRegistry.prefs.getLastSearchDate();
            if (searchDate != null && searchDate.length() != 0) {
                ((TextView) findCachedViewById(R.id.tvDob)).setText(PrefsRegistry.prefs.getLastSearchDate());
            } else {
                ((TextView) findCachedViewById(R.id.tvDob)).setText(null);
            }
            String port = PrefsRegistry.prefs.getLastPort();
            if (port != null && port.length() != 0) {
                ((CustomRegularTextView) findCachedViewById(R.id.tvPort)).setText(PrefsRegistry.prefs.getLastPort());
            } else {
                ((CustomRegularTextView) findCachedViewById(R.id.tvPort)).setText("");
            }
            // Mode id 1 shows the air label, 2 shows the sea label, and any other id shows
            // nothing.
            switch (PrefsRegistry.prefs.getLastModeId()) {
                case 1:
                    ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).setText(getString(R.string.air_label));
                    break;
                case 2:
                    ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).setText(getString(R.string.sea_label));
                    break;
                default:
                    ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).setText("");
                    break;
            }
            // These listeners lead to onClick, which needs the navigator to be set.
            findCachedViewById(R.id.layoutDate).setOnClickListener(this);
            findCachedViewById(R.id.layoutPort).setOnClickListener(this);
            findCachedViewById(R.id.layoutMode).setOnClickListener(this);
            findCachedViewById(R.id.tvPort).setOnClickListener(this);
            findCachedViewById(R.id.tvMode).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the mode row or its text does the same thing, and so does tapping the port row
        // or its text.
        switch (v.getId()) {
            case R.id.layoutDate: {
                getNavigator().dismissPopups();
                String dob = ((TextView) findCachedViewById(R.id.tvDob)).getText().toString();
                CalendarDialogFragment fragment = new CalendarDialogFragment();
                fragment.setMode(1);
                // An existing date is passed in so the calendar opens on it.
                if (dob.length() != 0) {
                    fragment.setDateText(dob);
                }
                fragment.show(getChildFragmentManager(), "Test");
                return;
            }
            case R.id.layoutMode: {
                getNavigator().dismissPopups();
                getNavigator().setLoading(true);
                String currentMode = ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).getText().toString();
                ViewModelProvider.Factory factory = getViewModelFactory();
                PortSelectionFragment modePopup = new PortSelectionFragment();
                modePopup.currentPortName = currentMode;
                // Mode 0 asks the popup for modes; a result with mode 0 is handled in
                // onPortSelected as a mode choice.
                modePopup.setMode(0);
                modePopup.listener = this;
                modePopup.viewModelFactory = factory;
                modePopup.show(getChildFragmentManager(), "ModeAndPortsDialogTestFragment");
                return;
            }
            case R.id.layoutPort: {
                getNavigator().dismissPopups();
                // A port cannot be picked before a mode, so the user only gets an alert.
                if (portId == 0) {
                    FragmentActivity activity = Objects.requireNonNull(getActivity());
                    String message = getString(R.string.alert_missing_mode_of_entry);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    DialogUtils.setupDialog(activity, R.string.app_name, builder, R.string.ok_label, null);
                    AlertDialogUtils.showMessage(builder, message);
                    UiHelper.isAlertShowing = false;
                    return;
                }
                // Loading is turned on here and turned off by hideLoading at the end of
                // onPortSelected.
                getNavigator().setLoading(true);
                String currentPort = Objects.requireNonNull(portName);
                int mode = portId;
                ViewModelProvider.Factory factory = getViewModelFactory();
                PortSelectionFragment portPopup = new PortSelectionFragment();
                portPopup.currentPortName = currentPort;
                // Opens the popup with the chosen mode id, for example 2 for sea, so a non-zero
                // mode coming back is handled as a port choice.
                portPopup.setMode(mode);
                portPopup.listener = this;
                portPopup.viewModelFactory = factory;
                portPopup.show(getChildFragmentManager(), "ModeAndPortsDialogTestFragment");
                return;
            }
            case R.id.tvMode: {
                getNavigator().dismissPopups();
                getNavigator().setLoading(true);
                String currentMode = ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).getText().toString();
                ViewModelProvider.Factory factory = getViewModelFactory();
                PortSelectionFragment modePopup = new PortSelectionFragment();
                modePopup.currentPortName = currentMode;
                modePopup.setMode(0);
                modePopup.listener = this;
                modePopup.viewModelFactory = factory;
                modePopup.show(getChildFragmentManager(), "ModeAndPortsDialogTestFragment");
                return;
            }
            // Same steps as the port row, including the alert when no mode is set.
            case R.id.tvPort: {
                getNavigator().dismissPopups();
                if (portId == 0) {
                    FragmentActivity activity = Objects.requireNonNull(getActivity());
                    String message = getString(R.string.alert_missing_mode_of_entry);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    DialogUtils.setupDialog(activity, R.string.app_name, builder, R.string.ok_label, null);
                    AlertDialogUtils.showMessage(builder, message);
                    UiHelper.isAlertShowing = false;
                    return;
                }
                getNavigator().setLoading(true);
                String currentPort = Objects.requireNonNull(portName);
                int mode = portId;
                ViewModelProvider.Factory factory = getViewModelFactory();
                PortSelectionFragment portPopup = new PortSelectionFragment();
                portPopup.currentPortName = currentPort;
                portPopup.setMode(mode);
                portPopup.listener = this;
                portPopup.viewModelFactory = factory;
                portPopup.show(getChildFragmentManager(), "ModeAndPortsDialogTestFragment");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments leave these null, and loadOffers and updateOfferList then call
        // length() on them.
        placeLatitude = arguments == null ? null : arguments.getString("place_latitude");
        placeLongitude = arguments == null ? null : arguments.getString("place_longitude");
        // Bundle.getInt returns 0 for a missing key, so a list without a place id ends up with
        // placeId 0.
        Integer id = arguments == null ? null : arguments.getInt("placeId");
        placeId = id;
        // A list with no place (the Home tab's placeId 0) is the destination's whole list, mode 100.
        AppConstant.offerListMode = id == null || id == 0 ? 100 : 0;
        // A missing sortBy argument gives 0, which sorts by name.
        sortBy = arguments == null ? null : Integer.valueOf(arguments.getInt("sortBy"));
        Integer reviewType = arguments == null ? null : arguments.getInt("reviewTpe");
        // The review type decides whether updateModeAndPortViews does anything.
        AppConstant.reviewTpe = reviewType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view tree, so keeping them would hand stale views
        // to the next view.
        viewCache.clear();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onResultReceived(SearchRequest result) {
        String tag = result.searchText;
        lastResultTag = tag;
        if (result.mode == 1) {
            sharedMessage = tag;
            // An empty id list becomes "0", which means no category filter.
            categoryFilter = result.categoryIds.length() == 0 ? "0" : result.categoryIds;
            sortBy = result.sortBy;
            // Resets the search point to the place, so distances are measured from it again.
            searchLatitude = placeLatitude;
            searchLongitude = placeLongitude;
            page = 1;
            showDialog();
            // Always reloads the full list with observer number 2, whatever sortBy was received.
            AsyncLauncher.launch(Dispatchers.getIO(), 0L, new OffersLoader(viewModel, userProfileId))
                    .observe(getViewLifecycleOwner(), new OffersObserver(this, 2));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateModeAndPortViews();
        searchLatitude = placeLatitude;
        searchLongitude = placeLongitude;
        Context context = Objects.requireNonNull(getContext());
        offerListRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((SwipeRefreshLayout) findCachedViewById(R.id.swipe_refresh))
                .setOnRefreshListener(this::loadOffers);
        ((MutableLiveData) viewModel.repository.loanOfferResult)
                .observe(getViewLifecycleOwner(), new OffersObserver(this, 4));
        ((MutableLiveData) viewModel.repository.refreshTokenResult)
                .observe(getViewLifecycleOwner(), new OffersObserver(this, 5));
        ((MutableLiveData) viewModel.repository.errorLiveData)
                .observe(getViewLifecycleOwner(), new OffersObserver(this, 6));
        ((MutableLiveData) viewModel.repository.updatePortResult)
                .observe(getViewLifecycleOwner(), new OffersObserver(this, 7));
    }

    @Override
    public void onPortSelected(PortModel portModel, int mode) {
        String queryString = "";
        if (mode == 0) {
            // The id is parsed with parseInt, which throws on a non-numeric id; a new mode clears
            // the port text because that port belonged to the old mode.
            if (portId != Integer.parseInt(portModel.getId())) {
                portId = Integer.parseInt(portModel.getId());
                ((CustomRegularTextView) findCachedViewById(R.id.tvPort)).setText("");
            }
            ((CustomRegularTextView) findCachedViewById(R.id.tvMode)).setText(portModel.getName());
        } else {
            // Port name is required; a null name throws before anything is shown.
            portName = Objects.requireNonNull(portModel.getName());
            ((CustomRegularTextView) findCachedViewById(R.id.tvPort)).setText(portModel.getName());
            UiHelper.Helper helper = UiHelper.helper;
            FragmentActivity activity = Objects.requireNonNull(getActivity());
            // Without a network only the alert is shown and no fetch starts.
            if (!helper.isNetworkAvailable(activity)) {
                helper.showNoInternetAlert(getActivity());
            } else {
                // The mode id goes out as text, for example portId 2 gives "2"; it stays empty
                // when no mode is set.
                if (portId != 0) {
                    queryString = String.valueOf(portId);
                }
                helper.showProgress(Objects.requireNonNull(getActivity()));
                // The request uses the port and date exactly as currently shown in the views.
                viewModel.fetchOffers(((CustomRegularTextView) findCachedViewById(R.id.tvPort)).getText().toString(),
                        ((TextView) findCachedViewById(R.id.tvDob)).getText().toString(), queryString);
            }
        }
        // Runs on every path, ending the loading state that onClick turned on.
        hideLoading();
    }

    @Override
    public void onItemAction(int position) {
        Context context = Objects.requireNonNull(getContext());
        String latitude = displayedOffers.get(position).getData().getLatitude();
        String longitude = displayedOffers.get(position).getData().getLongitude();
        try {
            Uri uri = Uri.parse("google.navigation:q=" + latitude + ", " + longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the intent to Google Maps, and the resolveActivity check skips the
            // launch when nothing can handle it.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mapIntent);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onResultReceived(FilterEvent result) {
        hideLoading();
    }

    /**
     * Callers use the result without a null check, so offerNavigator must be assigned first.
     */
    public static final MediaListener getNavigator() {
        return offerNavigator;
    }

    /**
     * Closes the inherited progress dialog and then clears the navigator's loading flag.
     */
    public final void hideLoading() {
        dismissDialog();
        getNavigator().setLoading(false);
    }

    /** Reloads the stored offers once a fresh list has arrived. */
    public final void refreshView() {
        // Goes through loadOffers, so the source again depends on sortBy and offerListMode.
        loadOffers();
    }

    public final void handleError(com.bririza.discovermaps.network.errorHandling.ErrorCodeManager errorCodeManager) {
        // Passes the error to the inherited showError.
        showError(errorCodeManager);
    }

    @Override
    public void onItemSelected(int position) {
        getNavigator().dismissPopups();
        Bundle bundle = new Bundle();
        Integer offerId = displayedOffers.get(position).getData().getOfferId();
        if (offerId != null) {
            bundle.putInt("offerID", offerId);
        }
        // The host must be MainActivity or the cast throws; with no activity attached nothing
        // happens.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.navigateTo("OfferDetailsFragment", bundle);
        }
    }

    @Override
    public void clearViews() {
        // Called through an interface method and empties the view cache.
        viewCache.clear();
    }

    /**
     * Returns the cached view, or looks it up under getView() and caches it; only hits are cached,
     * and null comes back when there is no view or no match.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Boosted offers with a running feature come first (highest booster value first), the rest by distance.
    public final ArrayList<OfferListItem> sortBoosterFirst(ArrayList<OfferListItem> data) {
        // Mutates the items it sorts, setting booster values and distances on them.
        ArrayList<OfferListItem> listFirst = new ArrayList<>();
        ArrayList<OfferListItem> large = new ArrayList<>();
        ArrayList<OfferListItem> small = new ArrayList<>();
        ArrayList<OfferListItem> byDistance = new ArrayList<>();
        ArrayList<OfferListItem> small_temp = new ArrayList<>();
        // Non-boosted items go to small in input order; boosted items are checked for a running
        // feature below.
        for (OfferListItem item : data) {
            if (item.getData().isBoosterActive()) {
                large.add(item);
            } else {
                small.add(item);
            }
        }
        if (large.size() > 0) {
            for (OfferListItem item : large) {
                boolean isMatchFound = false;
                Iterable<OfferFeatureEntity> feature = item.getFeature();
                if (feature != null) {
                    for (OfferFeatureEntity entity : feature) {
                        // The first feature running now sets the booster value; a missing from or
                        // to date throws.
                        if (DateUtils.Companion.isNowBetween(Objects.requireNonNull(entity.getFromDate()),
                                Objects.requireNonNull(entity.getToDate()))) {
                            item.setBoosterValue(entity.getBoosterId());
                            isMatchFound = true;
                            break;
                        }
                    }
                }
                if (isMatchFound) {
                    small_temp.add(item);
                } else {
                    // Boosted items with no running feature join the non-boosted ones after them.
                    small.add(item);
                }
            }
        }
        // Running-boosted items are ordered by booster value, highest first.
        List<OfferListItem> tempLarge = CollectionsKt.sortedWith(small_temp, new BoosterValueComparator());
        // The rest are ordered by name first, so the stable distance sort below keeps name order
        // on ties; Apple and Bakery both at 1.2 keep that order.
        for (OfferListItem item : CollectionsKt.sortedWith(small, new OfferNameComparator())) {
            // Without a search point no distance is set, and the list stays in name order.
            if (searchLatitude.length() != 0 && searchLongitude.length() != 0) {
                float distance = DistanceUtils.distance(
                        Double.parseDouble(item.getData().getLatitude()),
                        Double.parseDouble(item.getData().getLongitude()),
                        Double.parseDouble(searchLatitude),
                        Double.parseDouble(searchLongitude)) / 1000f;
                item.getData().setDistance(distance);
            }
            byDistance.add(item);
        }
        if (byDistance.size() > 1 && searchLatitude.length() != 0 && searchLongitude.length() != 0) {
            CollectionsKt.sortWith(byDistance, new DistanceComparator());
        }
        // The result is always a new list: boosted items first, then the rest.
        listFirst.addAll(tempLarge);
        listFirst.addAll(byDistance);
        return listFirst;
    }

    // Keeps offers whose name, retailer or description contains the query, ignoring case.
    public final ArrayList<OfferListItem> filterOffers(String query, ArrayList<OfferListItem> list) {
        ArrayList<OfferListItem> result = new ArrayList<>();
        // An empty query returns the list passed in, not a copy; otherwise a new list is returned.
        if (query.length() != 0) {
            result.clear();
            for (OfferListItem item : list) {
                // Name, retailer and description must be non-null when reached; each is read only
                // if the fields before it did not match, so "cafe" matches "Cafe Luna".
                String offerName = Objects.requireNonNull(item.getData().getOfferName());
                if (!StringsKt.contains(offerName, query, true)) {
                    String retailerName = Objects.requireNonNull(item.getData().getRetailerName());
                    if (!StringsKt.contains(retailerName, query, true)) {
                        String description = Objects.requireNonNull(item.getData().getDescription());
                        if (!StringsKt.contains(description, query, true)) {
                            continue;
                        }
                    }
                }
                result.add(item);
            }
            list = result;
        }
        return list;
    }

    /**
     * onCreateView reads this, so viewModelFactory must be assigned before the view is created.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void showDatePicker() {
        hideLoading();
    }

    @Override
    public void onReviewSubmitted(double rating, String Comment) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(OfferViewModel.class);
        View layoutView = inflater.inflate(R.layout.fragment_offer_list, container, false);
        // getView() is still null during onCreateView, so the cache cannot be used yet and the
        // view is found directly.
        offerListRecyclerView = layoutView.findViewById(R.id.offer_list_rv);
        // Starts loading before the view is returned; the results are bound to the view lifecycle
        // owner.
        loadOffers();
        return layoutView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the registration in onResume, so the fragment never
        // registers twice, which EventBus refuses.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onProfileUpdated(ProfileUpdatedEvent result) {
        updateModeAndPortViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events reach this fragment only while it is resumed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
}
