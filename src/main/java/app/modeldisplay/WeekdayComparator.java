/*
 * Comparator that orders WeekSchedules by the index OverviewFragment.dayOfWeekIndex returns for
 * each weekday string; ScheduleObserver uses it to sort schedules into day order before building
 * rows.
 */
package app.modeldisplay;

import com.bririza.discovermaps.db.entity.WeekSchedules;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class WeekdayComparator implements Comparator {
    public final OverviewFragment fragment;

    public WeekdayComparator(OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        OverviewFragment this$0 = this.fragment;
        WeekSchedules weekSchedules = (WeekSchedules) obj;
        WeekSchedules weekSchedules2 = (WeekSchedules) obj2;
        int i = OverviewFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Intrinsics.compare returns -1, 0 or 1. For example, indices 4 and 1 give 1, so the first
        // schedule sorts after the second.
        return Intrinsics.compare(this$0.dayOfWeekIndex(weekSchedules.getWeekday()), this$0.dayOfWeekIndex(weekSchedules2.getWeekday()));
    }
}
