/*
 * RecyclerView adapter for a list of slides taken from feedList, each inflated from
 * ad_slider_item. Each item fills the parent's height and is 1.3 times that height wide. Image
 * items (types 1 and 4) load their picture with Glide from the local file or the server URL and
 * hide the play icon and the video container. Other types show the server image as a thumbnail
 * with the play icon on top. Each bind attaches SlideClickListeners carrying the position and an
 * action code 0 to 3, which route taps to the TabListener. context is only set in
 * onCreateViewHolder, so binding depends on it having run first.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import app.location.tasks.PlaceholderUtils;
import kotlin.text.StringsKt;
import app.ui.FileUriUtils;
import listeners.TabListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideViewHolder> {
    /**
     * Captured from the parent in onCreateViewHolder; it is null before that, and onBindViewHolder
     * requires it non-null.
     */
    public Context context;
    public ArrayList<SlideItem> feedList;
    /**
     * Receives the image and video click reports from SlideClickListener.
     */
    public final TabListener listener;
    public int selectedPosition;

    /**
     * Plain holder; its views are looked up by id on every bind.
     */
    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        public SlideViewHolder(View view) {
            super(view);
        }
    }

    public SlideAdapter(ArrayList<SlideItem> feedList, TabListener listener) {
        Intrinsics.checkNotNullParameter(feedList, "feedList");
        this.feedList = feedList;
        this.listener = listener;
        this.selectedPosition = -1;
        // Track selection defaults are touched here; neither value is kept.
        DefaultTrackSelector.Parameters defaultSettings = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
        new AtomicReference<>(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Types 1 and 4 are shown as still images.
        if (this.feedList.get(position).getMediaType() == 1 || this.feedList.get(position).getMediaType() == 4) {
            ((ImageView) holder.itemView.findViewById(R.id.iv_play)).setVisibility(8);
            ((ImageView) holder.itemView.findViewById(R.id.iv_play)).bringToFront();
            ((ConstraintLayout) holder.itemView.findViewById(R.id.video_view)).setVisibility(8);
            ((ImageView) holder.itemView.findViewById(R.id.imageView_slide)).setVisibility(0);
            String localUrl = this.feedList.get(position).getLocalUrl();
            RequestBuilder request;
            // A null or empty localUrl loads serverUrl; otherwise the local path is turned into a
            // file URI. Both use img_placeholder_map as the placeholder.
            if (localUrl == null || localUrl.length() == 0) {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                request = PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map, Glide.with(context).load(this.feedList.get(position).getServerUrl()));
            } else {
                String localPath = this.feedList.get(position).getLocalUrl();
                Intrinsics.checkNotNull(localPath);
                String uri = FileUriUtils.toFileUri(new File(localPath), "fromFile(File(feedList[p\u2026].localUrl!!)).toString()");
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                RequestBuilder builder = Glide.with(context).asDrawable().load(uri);
                request = PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map, builder);
            }
            request.into((ImageView) holder.itemView.findViewById(R.id.imageView_slide));
        } else {
            // Here a whitespace-only localUrl also counts as missing, unlike the empty check in
            // the image branch. Whichever way this goes, the thumbnail below always loads from
            // serverUrl.
            String localUrl = this.feedList.get(position).getLocalUrl();
            if (localUrl == null || StringsKt.isBlank(localUrl)) {
                this.feedList.get(position).getServerUrl();
            } else {
                String localPath = this.feedList.get(position).getLocalUrl();
                Intrinsics.checkNotNull(localPath);
                Uri.fromFile(new File(localPath)).toString();
            }
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map, Glide.with(context).load(this.feedList.get(position).getServerUrl())).into((ImageView) holder.itemView.findViewById(R.id.imageView_slide));
            ((ImageView) holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
            ((ImageView) holder.itemView.findViewById(R.id.iv_play)).bringToFront();
        }
        ((ImageView) holder.itemView.findViewById(R.id.imageView_slide)).setOnClickListener(new SlideClickListener(this, position, 0));
        ((ConstraintLayout) holder.itemView.findViewById(R.id.video_view)).setOnClickListener(new SlideClickListener(this, position, 1));
        ((SimpleExoPlayerView) holder.itemView.findViewById(R.id.vv_player)).setOnClickListener(new SlideClickListener(this, position, 2));
        ((ImageView) holder.itemView.findViewById(R.id.iv_play)).setOnClickListener(new SlideClickListener(this, position, 3));
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_slider_item, parent, false);
        this.context = parent.getContext();
        // Example: a parent height of 400 gives a width of (int) 520.0 = 520, and -1 is
        // MATCH_PARENT for the height. A parent not yet laid out (height 0) gives width 0.
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (((double) parent.getHeight()) * 1.3d), -1));
        return new SlideViewHolder(view);
    }

    @Override
    public void onViewRecycled(SlideViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return this.feedList.size();
    }
}
