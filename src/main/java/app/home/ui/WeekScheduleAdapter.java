/*
 * Shows one row per schedule entry with its weekday and time text, colored red when the entry is
 * closed and grey otherwise. The context given at construction inflates the rows and supplies the
 * colors.
 */
package app.home.ui;

import ar.ViewInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.map.model.WeekscheduleListItem;

import java.util.List;

public final class WeekScheduleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by position on each bind, and its size is the row count. It is held by reference, so
     * changes to the list show only after the adapter is notified.
     */
    public List<WeekscheduleListItem> scheduleList;

    public static final class WeekScheduleViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;
        public final TextView timeText;

        public WeekScheduleViewHolder(View view) {
            super(view);
            // Child views are looked up once per holder and reused across binds.
            dayText = (TextView) view.findViewById(R.id.week_label);
            timeText = (TextView) view.findViewById(R.id.week_time);
        }

    }

    public WeekScheduleAdapter(Context context,  List<WeekscheduleListItem> scheduleList) {
        super();
        // Only the list is checked for null; a null context would fail at the first bind, when
        // colors are read from its resources.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleList, "scheduleList");
        this.context = context;
        this.scheduleList = scheduleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return new WeekScheduleAdapter.WeekScheduleViewHolder(ViewInflater.inflate2(this.context,R.layout.week_schedule_layout_item, parent,false,"from(context).inflate(R.…yout_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekScheduleViewHolder viewHolder = (WeekScheduleViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        WeekscheduleListItem item = (WeekscheduleListItem) this.scheduleList.get(position);
        viewHolder.dayText.setText(item.getWeekDay());
        viewHolder.timeText.setText(item.getTime());
        // Both branches set both colors because holders are reused: a row that last showed a
        // closed day would otherwise keep red text when rebound to an open one.
        if (item.isClosed()) {
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.select_red));
            viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.select_red));
        } else {
            viewHolder.timeText.setTextColor(context.getResources().getColor(R.color.grey));
            viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.grey));
        }
    }


    @Override
    public int getItemCount() {
        return this.scheduleList.size();
    }
}
