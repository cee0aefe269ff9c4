/*
 * Receives observed values for one PlaceListAdapter row and updates that row's views, with kind
 * choosing how the value is read. Kind 0 expects a list of place images and, if it is not empty,
 * loads the first image's local file into the row logo through Glide with a placeholder. Any other
 * kind expects a week schedule. It writes either an open-hours text, built from the hours between
 * the to and from times, or "Closed Now".
 */
package app.home.ui;

import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util2.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.PlaceImage;
import com.bririza.discovermaps.db.entity.WeekSchedules;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ListingObserver implements Observer {

    public final int kind;
    public final PlaceListAdapter.PlaceViewHolder holder;

    @Override
    public final void onChanged(Object o) {
        switch(kind){case 0:{
            // Unchecked cast, so kind 0 must only observe a source of List<PlaceImage>; an empty
            // list leaves the logo as it was.
            List<PlaceImage> listImages = (List<PlaceImage>) o;
            PlaceListAdapter.PlaceViewHolder vh = holder;
            Intrinsics.checkNotNullParameter(vh, "$vh");
            if (!listImages.isEmpty()) {
                String path = listImages.get(0).getLocalImageUrl();
                // The first image must have a local path; a null path throws NullPointerException.
                Intrinsics.checkNotNull(path);
                File imgFile = new File(path);
                Uri imgUri = Uri.fromFile(imgFile);
                Intrinsics.checkNotNull(imgUri);
                RequestBuilder request = Glide.with(vh.itemView.getContext()).asDrawable();
                request = request.load(imgUri);
                request.apply(new RequestOptions().placeholder(R.drawable.img_placeholder)).into(vh.logoImage);
            }
            return;
        }default:{
            // A null schedule throws on the first getter call, and a null to time, or a null from
            // time when to is non-empty, throws as well.
            WeekSchedules weekDaySchedule = (WeekSchedules) o;
            PlaceListAdapter.PlaceViewHolder upvh = holder;
            Intrinsics.checkNotNullParameter(upvh, "$vh");
            String str2;
            TextView textView;
            String toTime = weekDaySchedule.getToTime();
            Intrinsics.checkNotNull(toTime);
            boolean open = false;
            // The place counts as open only when both times are non-empty; when the to time is
            // empty, the from time is never read and the result is "Closed Now".
            if (toTime.length() > 0) {
                String fromTime = weekDaySchedule.getFromTime();
                Intrinsics.checkNotNull(fromTime);
                open = fromTime.length() > 0;
            }
            if (open) {
                DateUtils.Companion companion = DateUtils.Companion;
                String to = weekDaySchedule.getToTime();
                Intrinsics.checkNotNull(to);
                String from = weekDaySchedule.getFromTime();
                Intrinsics.checkNotNull(from);
                // The to time is passed first and the from time second; DateUtils decides how the
                // hours are counted.
                String hours = companion.hoursBetween(to, from);
                textView = upvh.openHoursText;
                // The text returned by hoursBetween goes between the words; for example, "8" gives
                // "Open Now: Open 8 hours".
                str2 = "Open Now: Open " + hours + " hours";
            } else {
                textView = upvh.openHoursText;
                str2 = "Closed Now";
            }
            textView.setText(str2);
        }}
    }

    public ListingObserver(PlaceListAdapter.PlaceViewHolder vh, int kind) {
        this.kind = kind;
        holder = vh;
    }
}
