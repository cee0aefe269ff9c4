/*
 * Observes LiveData emissions for two screens and picks its work by mode. Modes 0 and 1 form a
 * chain on a DigitalViewFragment. Mode 0 turns an emitted place list into category ids, then
 * observes category type 2 with a mode 1 instance. Mode 1 filters those categories into a
 * horizontal list and then either shows cached nearby places or starts observing them. Mode 2,
 * which the three-argument constructor sets, turns a TourDetailsFragment's emitted departures into
 * rows for its departure section. The lists each branch uses belong to the caller and are cleared
 * and refilled in place on every emission, so any other holder of them sees the new contents.
 */
package app.rennodor;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.coroutines.HomeViewModel;
import app.home.ui.CategoryListAdapter;
import app.location.tasks.BooleanHolder;
import kotlin.text.StringsKt;
import app.tour2.TourDetailsFragment;
import app.util2.DateUtils;

import kotlin.jvm.internal.Ref;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.DepartureDetails;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.Tour;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three untyped slots whose meaning depends on mode, and each branch of onChanged casts them
 * back. A mode must therefore be paired with a constructor that fills the slots with the types
 * that branch expects.
 */
public final class DiscoverDataObserver implements Observer {
    /**
     * 0 and 1 select the place and category branches; any other value runs the departure branch.
     */
    public final int mode;
    /**
     * The fragment in modes 0 and 1; the schedule list holder in mode 2.
     */
    public final Object owner;
    /**
     * The category id list in mode 0, the category filter list in mode 1, the tour fragment in
     * mode 2.
     */
    public final Object ids;
    /**
     * The category filter list in mode 0, the category id list in mode 1, the departure list
     * holder in mode 2.
     */
    public final Object extra;

    @Override
    public final void onChanged(Object o) {
        Integer num;
        // Passed as the last constructor argument of every DepartureDetails built in mode 2.
        Integer integer = 0;
        switch (this.mode) {
            case 0:
                // Mode 0: the emitted value is the list of places. A null fragment, list or
                // emission fails the checks before any list is touched.
                DigitalViewFragment this$0 = (DigitalViewFragment) this.owner;
                final List categoryIds = (List) this.ids;
                final List filterCategory = (List) this.extra;
                List<Place> placesList = (List) o;
                int i4 = DigitalViewFragment.classInit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(categoryIds, "$categoryIds");
                Intrinsics.checkNotNullParameter(filterCategory, "$filterCategory");
                Intrinsics.checkNotNullExpressionValue(placesList, "placesList");
                // Every place must have a category id, or checkNotNull throws. The list given at
                // construction is cleared, then ids are appended to it, duplicates included.
                categoryIds.clear();
                for (Place place : placesList) {
                    Integer categoryId = place.getCategoryId();
                    Intrinsics.checkNotNull(categoryId);
                    categoryIds.add(categoryId);
                }
                // The new observer gets filterCategory in its ids slot and categoryIds in its
                // extra slot, which is the order mode 1 casts them in; swapping them would filter
                // against the wrong list. It is bound to the view lifecycle, so it stops receiving
                // when the view is destroyed.
                this$0.getViewModel().getCategoryByType(2).observe(this$0.getViewLifecycleOwner(), new DiscoverDataObserver(this$0, filterCategory, categoryIds, 1));
                return;
            case 1:
                DigitalViewFragment this$02 = (DigitalViewFragment) this.owner;
                List filterCategory2 = (List) this.ids;
                List categoryIds2 = (List) this.extra;
                Iterable<Category> categoryList = (List) o;
                int i5 = DigitalViewFragment.classInit;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(filterCategory2, "$filterCategory");
                Intrinsics.checkNotNullParameter(categoryIds2, "$categoryIds");
                Intrinsics.checkNotNullExpressionValue(categoryList, "categoryList");
                // Refilled with the emitted categories whose id appears among the place ids, in
                // emission order, and a category appears once however many places share its id.
                // Example: place ids [3, 3, 7] with categories 3, 5 and 7 give [3, 7].
                filterCategory2.clear();
                for (Category category : categoryList) {
                    Integer categoryId2 = category.getCategoryId();
                    // A category without an id throws here instead of being skipped.
                    Intrinsics.checkNotNull(categoryId2);
                    if (categoryIds2.contains(categoryId2)) {
                        filterCategory2.add(category);
                    }
                }
                // Throws if the fragment is no longer attached to a context.
                Context context = this$02.getContext();
                Intrinsics.checkNotNull(context);
                HomeViewModel viewModel2 = this$02.getViewModel();
                // A new adapter and layout manager are built on every category emission.
                CategoryListAdapter mAdapter = new CategoryListAdapter(context, filterCategory2, this$02, viewModel2);
                ((RecyclerView) this$02.findCachedView(R.id.categoryRecyclerView)).setHasFixedSize(true);
                RecyclerView recyclerView = (RecyclerView) this$02.findCachedView(R.id.categoryRecyclerView);
                Intrinsics.checkNotNull(this$02.getContext());
                // Orientation 0 with reverseLayout false gives a horizontal, left-to-right
                // category strip.
                recyclerView.setLayoutManager(new LinearLayoutManager(this$02.getContext(), 0, false));
                ((RecyclerView) this$02.findCachedView(R.id.categoryRecyclerView)).setAdapter(mAdapter);
                // With no cached nearby places, a fetch starts only when the bottom sheet is in
                // state 5 and there are place ids. In that case the sheet moves to state 6 and a
                // BooleanHolder(false) event is posted before observing starts; in any other state
                // nothing more happens.
                if (this$02.getViewModel().nearbyPlaces.isEmpty()) {
                    if (this$02.getBottomSheetBehavior().getState() == 5 && this$02.getViewModel().placeIds.size() > 0) {
                        this$02.getBottomSheetBehavior().setState(6);
                        EventBus.getDefault().post(new BooleanHolder(false));
                        // toList hands over a snapshot of placeIds, so later changes to the view
                        // model's collection do not alter this request.
                        this$02.observeNearbyPlaces(CollectionsKt.toList(this$02.getViewModel().placeIds));
                        return;
                    }
                    return;
                }
                // Cached nearby places are shown from a copy, without a new query.
                this$02.showPlaces(CollectionsKt.toList(this$02.getViewModel().nearbyPlaces));
                return;
            default:
                // Mode 2: both holders wrap ArrayLists created by the caller. departureList gets
                // one row per departure day with formatted, merged times, and scheduleList gets
                // one raw row per item.
                Ref.ObjectRef scheduleList = (Ref.ObjectRef) this.owner;
                TourDetailsFragment this$03 = (TourDetailsFragment) this.ids;
                final Ref.ObjectRef departureList = (Ref.ObjectRef) this.extra;
                List<DepartureDetails> itemList = (List) o;
                Tour tour = TourDetailsFragment.currentTour;
                Intrinsics.checkNotNullParameter(scheduleList, "$scheduleList");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(departureList, "$departureList");
                Intrinsics.checkNotNullExpressionValue(itemList, "itemList");
                ((ArrayList) departureList.element).clear();
                ((ArrayList) scheduleList.element).clear();
                // Days are matched with Intrinsics.areEqual, so two null departure days count as
                // the same day.
                for (final DepartureDetails departureDetails : itemList) {
                    Iterable f = (Iterable) departureList.element;
                    // look for an entry already holding this departure day
                    num = null;
                    if (!(f instanceof Collection) || !((Collection) f).isEmpty()) {
                        Iterator iterator = f.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((DepartureDetails) iterator.next()).getDepartureDay(), departureDetails.getDepartureDay())) {
                                num = 1;
                                break;
                            }
                        }
                    }
                    if (num == null) {
                        // First time this day is seen: a row with the formatted time is appended.
                        // The departure time must not be null, or checkNotNull throws.
                        ArrayList f1 = (ArrayList) departureList.element;
                        int size = f1.size();
                        int id = departureDetails.getId();
                        int tourId = departureDetails.getTourId();
                        int placeId = departureDetails.getPlaceId();
                        int destinationId = departureDetails.getDestinationId();
                        boolean isDeleted = departureDetails.isDeleted();
                        String departureDay = departureDetails.getDepartureDay();
                        DateUtils.Companion companion = DateUtils.Companion;
                        String departureTime = departureDetails.getDepartureTime();
                        Intrinsics.checkNotNull(departureTime);
                        String formatTimeOfDay = companion.formatTimeOfDay(departureTime);
                        f1.add(size, new DepartureDetails(id, tourId, placeId, destinationId, isDeleted, departureDay, formatTimeOfDay, integer));
                    } else {
                        // same day again: append this time to the last entry
                        ArrayList f1 = (ArrayList) departureList.element;
                        // The merged row replaces the last row, not the row whose day matched, so
                        // merging relies on a day's departures arriving next to each other.
                        // Example: Mon 09:00, Mon 14:00, Tue 09:00 give two rows: Mon with both
                        // formatted times joined by a comma and space, and Tue with one.
                        int lastIndex = f1.size() - 1;
                        int id = departureDetails.getId();
                        int tourId = departureDetails.getTourId();
                        int placeId = departureDetails.getPlaceId();
                        int destinationId = departureDetails.getDestinationId();
                        boolean isDeleted = departureDetails.isDeleted();
                        String departureDay = departureDetails.getDepartureDay();
                        ArrayList f2 = (ArrayList) departureList.element;
                        // The earlier times are already formatted, so each new time is formatted
                        // once and the string grows by one entry per departure.
                        String previousTimes = String.valueOf(((DepartureDetails) f2.get(f2.size() - 1)).getDepartureTime());
                        DateUtils.Companion companion = DateUtils.Companion;
                        String departureTime = departureDetails.getDepartureTime();
                        Intrinsics.checkNotNull(departureTime);
                        String times = previousTimes + ", " + companion.formatTimeOfDay(departureTime);
                        f1.set(lastIndex, new DepartureDetails(id, tourId, placeId, destinationId, isDeleted, departureDay, times, integer));
                    }
                }
                // scheduleList receives a raw copy of each item: times stay unformatted and id is
                // left unset. Both holders are cleared at the start of each emission.
                boolean flagAll = false;
                // An empty emission leaves both lists empty and hides the departure label with
                // View.GONE. Otherwise the label is made visible with View.VISIBLE and rows are
                // added.
                if (!itemList.isEmpty()) {
                    String firstDepartureTime = itemList.get(0).getDepartureTime();
                    int i7 = 0;
                    for (Object next : itemList) {
                        int index = i7 + 1;
                        // Guards the running index against int overflow.
                        if (i7 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DepartureDetails departureDetails2 = (DepartureDetails) next;
                        // flagAll stays true only while every day has the first day's time
                        if (i7 == 0) {
                            // Item 0 is compared with itself, so flagAll starts true. The
                            // comparison is case-sensitive and null-safe.
                            flagAll = StringsKt.equals(firstDepartureTime, itemList.get(i7).getDepartureTime(), false);
                        } else if (!StringsKt.equals(firstDepartureTime, departureDetails2.getDepartureTime(), false) || !flagAll) {
                            flagAll = false;
                        }
                        ArrayList f3 = (ArrayList) scheduleList.element;
                        DepartureDetails departureDetails3 = new DepartureDetails();
                        departureDetails3.setTourId(departureDetails2.getTourId());
                        departureDetails3.setDepartureDay(departureDetails2.getDepartureDay());
                        departureDetails3.setPlaceId(departureDetails2.getPlaceId());
                        departureDetails3.setDestinationId(departureDetails2.getDestinationId());
                        departureDetails3.setDepartureTime(departureDetails2.getDepartureTime());
                        departureDetails3.setDeleted(departureDetails2.isDeleted());
                        f3.add(departureDetails3);
                        i7 = index;
                    }
                    // Exactly seven items switch to scheduleList. Seven equal times collapse into
                    // a single "All Days" row carrying the first item's formatted time; otherwise
                    // the seven raw rows are shown. Any other count shows the merged
                    // departureList, so three items give their per-day rows.
                    if (itemList.size() == 7) {
                        if (flagAll) {
                            ((ArrayList) scheduleList.element).clear();
                            ArrayList f4 = (ArrayList) scheduleList.element;
                            int id2 = itemList.get(0).getId();
                            int tourId2 = itemList.get(0).getTourId();
                            int placeId2 = itemList.get(0).getPlaceId();
                            int destinationId2 = itemList.get(0).getDestinationId();
                            boolean isDeleted2 = itemList.get(0).isDeleted();
                            DateUtils.Companion companion2 = DateUtils.Companion;
                            String departureTime2 = itemList.get(0).getDepartureTime();
                            Intrinsics.checkNotNull(departureTime2);
                            String formatTimeOfDay2 = companion2.formatTimeOfDay(departureTime2);
                            f4.add(new DepartureDetails(id2, tourId2, placeId2, destinationId2, isDeleted2, "All Days", formatTimeOfDay2, integer));
                        }
                        ((TextView) this$03.findCachedView(R.id.departure_label)).setVisibility(0);
                        this$03.addDepartureTimes((ArrayList) scheduleList.element);
                        return;
                    }
                    ((TextView) this$03.findCachedView(R.id.departure_label)).setVisibility(0);
                    this$03.addDepartureTimes((ArrayList) departureList.element);
                    return;
                }
                ((TextView) this$03.findCachedView(R.id.departure_label)).setVisibility(8);
                return;
        }
    }

    /**
     * Used for modes 0 and 1. first always goes to ids and second to extra, whatever the mode.
     */
    public DiscoverDataObserver(DigitalViewFragment fragment, List first, List second, int mode) {
        this.mode = mode;
        owner = fragment;
        ids = first;
        extra = second;
    }

    /**
     * Always selects the departure branch.
     */
    public DiscoverDataObserver(Ref.ObjectRef scheduleList, TourDetailsFragment fragment, Ref.ObjectRef departureList) {
        mode = 2;
        owner = scheduleList;
        ids = fragment;
        extra = departureList;
    }
}
