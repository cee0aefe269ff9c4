/*
 * Binds values from an androidx lifecycle Observer into one place-list view holder, and the type
 * field chooses what it does. Type 0 receives a list of place images and uses Glide to load the
 * first image's local file into the holder's image view, showing a placeholder drawable while it
 * loads. Any other type receives a week schedule and writes an open-hours line. That line is a
 * duration from DateUtils when both times are non-empty, and "Closed Now" otherwise.
 */
package app.location.tasks;

import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util2.DateUtils;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.PlaceImage;
import com.bririza.discovermaps.db.entity.WeekSchedules;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BindingObserver implements Observer {
    public final int type;
    public final PlaceListAdapter.PlaceViewHolder holder;

    public BindingObserver(PlaceListAdapter.PlaceViewHolder placeViewHolder, int type) {
        this.type = type;
        this.holder = placeViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        int hasFromTime = 0;
        // Non-zero types treat the value as WeekSchedules. A null toTime or fromTime fails the
        // Kotlin null check with an exception rather than counting as closed.
        if (i != 0) {
            PlaceListAdapter.PlaceViewHolder placeViewHolder = this.holder;
            WeekSchedules weekSchedules = (WeekSchedules) obj;
            Intrinsics.checkNotNullParameter(placeViewHolder, "$vh");
            String toTime = weekSchedules.getToTime();
            Intrinsics.checkNotNull(toTime);
            if ((toTime.length() > 0 ? 1 : 0) != 0) {
                String fromTime = weekSchedules.getFromTime();
                Intrinsics.checkNotNull(fromTime);
                if (fromTime.length() > 0) {
                    hasFromTime = 1;
                }
                if (hasFromTime != 0) {
                    DateUtils.Companion companion = DateUtils.Companion;
                    String toTime2 = weekSchedules.getToTime();
                    Intrinsics.checkNotNull(toTime2);
                    String fromTime2 = weekSchedules.getFromTime();
                    Intrinsics.checkNotNull(fromTime2);
                    // For example, non-empty toTime and fromTime give "Open Now: Open " +
                    // getTimeDifference(toTime, fromTime) + " hours". Note that toTime is passed
                    // first.
                    placeViewHolder.openHoursView.setText("Open Now: Open " + companion.getTimeDifference(toTime2, fromTime2) + " hours");
                    return;
                }
                placeViewHolder.openHoursView.setText("Closed Now");
                return;
            }
            placeViewHolder.openHoursView.setText("Closed Now");
            return;
        }
        PlaceListAdapter.PlaceViewHolder placeViewHolder2 = this.holder;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(placeViewHolder2, "$vh");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty image list leaves the image view untouched. Only the first image of a non-empty
        // list is loaded.
        if (!list.isEmpty()) {
            Uri fromFile = Uri.fromFile(new File(((PlaceImage) list.get(0)).getLocalImageUrl()));
            Intrinsics.checkNotNull(fromFile);
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(placeViewHolder2.itemView.getContext()).asDrawable();
            requestBuilder = requestBuilder.load(fromFile);
            requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.img_placeholder)).into(placeViewHolder2.imageView);
        }
    }
}
