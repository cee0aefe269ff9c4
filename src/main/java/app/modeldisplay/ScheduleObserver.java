/*
 * LiveData observer with two modes, fixed by the constructor used. With an OverviewFragment, it
 * turns a list of WeekSchedules into seven rows ordered by dayOfWeekIndex 0 to 6, each showing an
 * opening time range or Closed. It stores the rows in the shared holder and pushes them into the
 * fragment's schedule adapter, or hides the schedule table when the list is empty. With a
 * DigitalViewFragment, it wraps the emitted place list in a new PlaceListAdapter, stores it in the
 * holder, and attaches it to the bottom sheet RecyclerView with a vertical layout manager.
 */
package app.modeldisplay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.WeekSchedules;
import com.bririza.discovermaps.ui.map.model.WeekscheduleListItem;

import app.rennodor.DigitalViewFragment;
import app.home.coroutines.HomeViewModel;
import app.home.ui.PlaceListAdapter;
import app.home.ui.WeekScheduleAdapter;
import app.util2.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleObserver implements Observer {
    /**
     * Set to 0 by the OverviewFragment constructor and 1 by the DigitalViewFragment one; onChanged
     * treats any non-zero value as the second mode.
     */
    public final int kind;
    /**
     * Shared with the creator, so the rows or adapter written to element here are visible to it.
     */
    public final Ref.ObjectRef holder;
    /**
     * Cast back in onChanged to the fragment type that matches kind.
     */
    public final Object host;

    public ScheduleObserver(Ref.ObjectRef holder, OverviewFragment host) {
        kind = 0;
        this.holder = holder;
        this.host = host;
    }

    public ScheduleObserver(Ref.ObjectRef holder, DigitalViewFragment host) {
        kind = 1;
        this.holder = holder;
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Ref.ObjectRef sortedScheduledList = this.holder;
                OverviewFragment this$0 = (OverviewFragment) this.host;
                List<WeekSchedules> list = (List) value;
                Intrinsics.checkNotNullParameter(sortedScheduledList, "$sortedScheduledList");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "itemList");
                // An empty list skips building rows and hides the schedule table below.
                if (!list.isEmpty()) {
                    ArrayList arrayList = new ArrayList<>();
                    for (WeekSchedules weekSchedules : list) {
                        // The table is made visible inside the loop, once per schedule, so any
                        // non-empty list shows it.
                        ConstraintLayout constraintLayout = (ConstraintLayout) this$0.requireView().findViewById(R.id.table_constraint);
                        constraintLayout.setVisibility(View.VISIBLE);
                        // Each entry is copied field by field into a new WeekSchedules, and the
                        // rows are built from these copies.
                        WeekSchedules weekScheduleGb = new WeekSchedules();
                        weekScheduleGb.setWeekday(weekSchedules.getWeekday());
                        weekScheduleGb.setPlaceId(weekSchedules.getPlaceId());
                        weekScheduleGb.setDestinationId(weekSchedules.getDestinationId());
                        weekScheduleGb.setToTime(weekSchedules.getToTime());
                        weekScheduleGb.setFromTime(weekSchedules.getFromTime());
                        weekScheduleGb.setDeleted(weekSchedules.isDeleted());
                        arrayList.add(weekScheduleGb);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Sorted by the dayOfWeekIndex of each weekday, using WeekdayComparator.
                    List<WeekSchedules> listSchedules = CollectionsKt.sortedWith(arrayList, new WeekdayComparator(this$0));
                    for (int i = 0; i < 7; i++) {
                        WeekSchedules weekSchedules2 = null;
                        // The inner scan keeps the last schedule that matches day i. sortedWith is
                        // stable, so if a weekday appears twice, the entry later in the input
                        // wins.
                        for (WeekSchedules weekSchedules3 : listSchedules) {
                            Intrinsics.checkNotNull(weekSchedules3);
                            // A schedule whose weekday maps outside 0 to 6 never matches, so it is
                            // dropped, and a day with no match shows as Closed.
                            if (i == this$0.dayOfWeekIndex(weekSchedules3.getWeekday())) {
                                weekSchedules2 = weekSchedules3;
                            }
                        }
                        if (weekSchedules2 != null) {
                            String weekday = weekSchedules2.getWeekday();
                            DateUtils.Companion companion = DateUtils.Companion;
                            String fromTime = weekSchedules2.getFromTime();
                            // A matching schedule with a null from time or to time throws here.
                            Intrinsics.checkNotNull(fromTime);
                            String formattedFrom = companion.formatTimeOfDay(fromTime);
                            String toTime = weekSchedules2.getToTime();
                            Intrinsics.checkNotNull(toTime);
                            // The row text is the two formatted times joined by a spaced dash.
                            String stringPlus = formattedFrom + " - " + companion.formatTimeOfDay(toTime);
                            // The label keeps the schedule's own weekday string, and false marks
                            // the day as open.
                            arrayList2.add(new WeekscheduleListItem(weekday, stringPlus, false));
                        } else {
                            // A day with no schedule gets a fixed English name for index i, the
                            // text Closed and the flag true. For example, no entry for index 6
                            // gives a Sunday Closed row.
                            String str = "";
                            switch (i) {
                                case 0:
                                    str = "Monday";
                                    break;
                                case 1:
                                    str = "Tuesday";
                                    break;
                                case 2:
                                    str = "Wednesday";
                                    break;
                                case 3:
                                    str = "Thursday";
                                    break;
                                case 4:
                                    str = "Friday";
                                    break;
                                case 5:
                                    str = "Saturday";
                                    break;
                                case 6:
                                    str = "Sunday";
                                    break;
                            }
                            arrayList2.add(new WeekscheduleListItem(str, "Closed", true));
                        }
                    }
                    // The list always holds seven rows, one per index, however many schedules
                    // arrived.
                    sortedScheduledList.element = arrayList2;
                    WeekScheduleAdapter weekScheduleAdapter = this$0.scheduleadapter;
                    // Throws if the fragment has not set its schedule adapter before this data
                    // arrives.
                    if (weekScheduleAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scheduleadapter");
                        throw null;
                    }
                    weekScheduleAdapter.scheduleList = arrayList2;
                    // A full refresh, because the whole row list is replaced.
                    weekScheduleAdapter.notifyDataSetChanged();
                    return;
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) this$0.requireView().findViewById(R.id.table_constraint);
                constraintLayout2.setVisibility(View.GONE);
                return;
            default:
                Ref.ObjectRef mAdapter = this.holder;
                DigitalViewFragment this$02 = (DigitalViewFragment) this.host;
                List dbPlaceList = (List) value;
                int i2 = DigitalViewFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mAdapter, "$mAdapter");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Throws if the emitted place list is null.
                Intrinsics.checkNotNull(dbPlaceList);
                HomeViewModel viewModel = this$02.getViewModel();
                // A new adapter is built on each emission and replaces the previous one in the
                // holder.
                mAdapter.element = new PlaceListAdapter(dbPlaceList, this$02, viewModel);
                ((RecyclerView) this$02.requireView().findViewById(R.id.btm_sheet_recycler_view)).setHasFixedSize(true);
                RecyclerView recyclerView = (RecyclerView) this$02.requireView().findViewById(R.id.btm_sheet_recycler_view);
                // Only checks that mContext is set; the layout manager itself is built from
                // getContext().
                if (this$02.mContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // 1 is vertical orientation, and false means the layout is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(this$02.getContext(), 1, false));
                RecyclerView recyclerView2 = (RecyclerView) this$02.requireView().findViewById(R.id.btm_sheet_recycler_view);
                Object obj = mAdapter.element;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                recyclerView2.setAdapter((PlaceListAdapter) obj);
                return;
        }
    }
}
