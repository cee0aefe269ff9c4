/*
 * Feeds a RecyclerView of slides in which each page shows either an image or a video. Images are
 * loaded through Glide from a local file path, or else from a server URL. Videos play on one
 * ExoPlayer instance that all pages share. onBindViewHolder picks the path by media type and
 * pauses the shared player for image pages. For a video page it reuses the player when currentUrl
 * already names this slide's media, and otherwise releases it and builds a new one. Each video
 * bind attaches a SlidePlayerListener tied to that page, so playback state drives its play icon
 * and progress view.
 */
package app.home.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;

import app.location.tasks.PlaceholderUtils;

import app.ui.FileUriUtils;

import navigation.BackNavigable;

public final class SlideAdapter extends RecyclerView.Adapter {
    /**
     * Rebuilt each time a new player is created and read right afterwards to build mediaSource;
     * both stay null until the first video bind that creates a player.
     */
    public DefaultDataSourceFactory dataSourceFactory;
    public MediaSource mediaSource;

    /**
     * Indexed directly by adapter position, and its size is the item count.
     */
    public ArrayList<SlideItem> slides;
    /**
     * Receives onMediaStarted calls from SlidePlayerListener.
     */
    public final BackNavigable callback;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; binds rely on it for Glide and for building the player.
     */
    public Context context;
    /**
     * Stays -1 until the first video page is bound; that bind records its position and starts
     * playback, and later binds leave it unchanged.
     */
    public int currentPosition = -1;

    /**
     * Names the media the shared player was last prepared with: the file URI for a slide with a
     * local path, otherwise its server URL. Each video bind compares it with both values to decide
     * whether the player can be reused.
     */
    public String currentUrl = "";
    /**
     * Handed to every new player as its track selector.
     */
    public final DefaultTrackSelector bandwidthMeter = new DefaultTrackSelector();
    /**
     * Passed to each DefaultDataSourceFactory as its transfer listener.
     */
    public final DefaultBandwidthMeter transferListener = new DefaultBandwidthMeter();

    /**
     * Shared by every ProgressiveMediaSource the adapter creates.
     */
    public final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    /**
     * Single player for all video pages. It is released only when a different media is bound, and
     * pausePlayer only pauses it.
     */
    public SimpleExoPlayer player;
    /**
     * The listener currently registered on player, kept so the next video bind can remove it
     * before adding its own.
     */
    private SlidePlayerListener slideListener;
    /**
     * Shown as text over image slides.
     */
    public String offerName;

    /**
     * Caches no child views, so every bind looks them up with findViewById.
     */
    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        public SlideViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SlideAdapter(ArrayList<SlideItem> slides, String offerName, BackNavigable callback) {
        this.slides = slides;
        this.offerName = offerName;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, because RecyclerView attaches holders itself, and refreshes
        // the shared context from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_item, parent, false);
        this.context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new app.home.ui.SlideAdapter.SlideViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Runs for every page that comes into view. Holders are reused between image and video pages,
     * so each branch sets the visibility of every view it depends on.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        app.home.ui.SlideAdapter.SlideViewHolder viewHolder = (SlideViewHolder) holder;
        Context context2;
        // Media type 1 takes the image path; any other value takes the video path.
        if (this.slides.get(position).getMediaType() == 1) {
            // An image page stops the shared video but keeps it prepared, so binding the same
            // video again can resume it through the reuse branch.
            this.pausePlayer();
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
            ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.iv_play)).bringToFront();
            ((ConstraintLayout) ((SlideViewHolder) holder).itemView.findViewById(R.id.video_view)).setVisibility(8);
            ((RelativeLayout) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageLayout)).setVisibility(0);
            ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageView_slide)).setVisibility(0);
            ((TextView) ((SlideViewHolder) holder).itemView.findViewById(R.id.tvOfferName)).setVisibility(View.VISIBLE);
            ((TextView) ((SlideViewHolder) holder).itemView.findViewById(R.id.tvOfferName)).setText(this.offerName);
            String localUrl = this.slides.get(position).getLocalUrl();

            // A non-empty local path wins over the server URL, and the file is turned into a URI
            // string before Glide loads it. Both sources use the same placeholder drawable.
            if (localUrl != null && localUrl.length() != 0) {
                context2 = this.context;
                File file = new File(this.slides.get(position).getLocalUrl());
                String uri = FileUriUtils.toFileUri(file, "fromFile(File(feedList[p…].localUrl!!)).toString()");
                RequestBuilder load = Glide.with(context2).load(uri);
                PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map,load).into(((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageView_slide)));
            } else {
                Context context = this.context;
                RequestBuilder requestBuilder = Glide.with(context).load(this.slides.get(position).getServerUrl());
                PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map,requestBuilder).into(((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageView_slide)));
            }
        } else {
            // The local path is converted up front because the resulting URI is compared with
            // currentUrl below, even when the server URL ends up being played.
            File file2 = new File(this.slides.get(position).getLocalUrl());
            String uri = FileUriUtils.toFileUri(file2, "fromFile(File(feedList[p…].localUrl!!)).toString()");
            // Type 2 also hides the speaker icon; other video types leave it as the layout or an
            // earlier bind set it.
            if (this.slides.get(position).getMediaType() == 2) {
                ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.iv_speaker)).setVisibility(View.GONE);
            }
            ((ConstraintLayout) ((SlideViewHolder) holder).itemView.findViewById(R.id.video_view)).setVisibility(View.VISIBLE);
            ((PlayerView) ((SlideViewHolder) holder).itemView.findViewById(R.id.vv_player)).setVisibility(View.VISIBLE);
            ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageView_slide)).setVisibility(View.GONE);
            ((TextView) ((SlideViewHolder) holder).itemView.findViewById(R.id.tvOfferName)).setVisibility(View.GONE);
            ((RelativeLayout) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageLayout)).setVisibility(View.GONE);
            // The file URI and the server URL are both compared with currentUrl, and a mismatch
            // with both leads to pausePlayer.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentUrl, this.slides.get(position).getServerUrl()) && !kotlin.jvm.internal.Intrinsics.areEqual(this.currentUrl, uri)) {
                this.pausePlayer();
            }

            // The existing player is reused only when it was set up for this very media
            if (this.player==null || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentUrl, this.slides.get(position).getServerUrl()) && !kotlin.jvm.internal.Intrinsics.areEqual(this.currentUrl, uri)) {
                // The previous player is released before a new one replaces it.
                if (this.player != null) {
                    this.player.release();
                }
                SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(this.context).setTrackSelector(bandwidthMeter).build();
                this.player = newPlayer;
                Context context4 = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context4);
                context2 = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                // The app name feeds the user agent string for the data source factory.
                String string = context2.getString(R.string.app_name);

                dataSourceFactory = new DefaultDataSourceFactory(context4, Util.getUserAgent(context4, string), this.transferListener);
                // Slides with a local path play the file URI. The others stream the server URL,
                // and uri is switched to that URL so currentUrl records the source actually
                // played.
                if (this.slides.get(position).getLocalUrl() != null && ((CharSequence) this.slides.get(position).getLocalUrl()).length() != 0) {
                    Uri videoUri = Uri.parse(uri);
                    DefaultDataSourceFactory dataSourceFactory = this.dataSourceFactory;
                    if (dataSourceFactory != null) {
                        this.mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, this.extractorsFactory).createMediaSource(videoUri);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaDataSourceFactory");
                    }
                } else {
                    Uri videoUri = Uri.parse(this.slides.get(position).getServerUrl());
                    DefaultDataSourceFactory dataSourceFactory = this.dataSourceFactory;
                    if (dataSourceFactory != null) {
                        this.mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, this.extractorsFactory).createMediaSource(videoUri);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaDataSourceFactory");
                    }
                    uri = this.slides.get(position).getServerUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                }

                // Recording the source here is what lets a later bind of the same slide take the
                // reuse branch instead of rebuilding the player.
                this.currentUrl = uri;
                PlayerView playerView = (PlayerView) ((SlideViewHolder) holder).itemView.findViewById(R.id.vv_player);
                if (playerView != null) {
                    playerView.setPlayer(this.player);
                }
                final SimpleExoPlayer vvPlayer2 = this.player;
                if (vvPlayer2 != null) {
                    MediaSource source = this.mediaSource;
                    if (source != null) {
                        // Prepares with resetPosition and resetState both true, so the new media
                        // starts from its beginning with no carried-over state.
                        vvPlayer2.prepare(source, true, true);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaSource");
                    }
                }

                SimpleExoPlayer vvPlayer = this.player;
                SimpleExoPlayer aPlayer2 = vvPlayer;
                if (vvPlayer != null) {
                    aPlayer2.setPlayWhenReady(true);
                }
            } else {
                // In the reuse branch an empty file URI falls back to the server URL before
                // currentUrl is updated.
                if (uri.length() == 0) {
                    uri = this.slides.get(position).getServerUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                }
                this.currentUrl = uri;
                ((PlayerView) ((SlideViewHolder) holder).itemView.findViewById(R.id.vv_player)).setPlayer(this.player);
                SimpleExoPlayer currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(true);
                }
            }

            ((PlayerView) ((SlideViewHolder) holder).itemView.findViewById(R.id.vv_player)).setUseController(false);
            SimpleExoPlayer player = this.player;
            SimpleExoPlayer aPlayer = player;
            if (player != null) {
                // A new listener tied to this holder is registered on every video bind, replacing the
                // previous one, so player state changes update this page's play icon and progress view.
                SlidePlayerListener listener = new SlidePlayerListener(this, (SlideViewHolder) holder);
                if (this.slideListener != null) {
                    aPlayer.removeListener(this.slideListener);
                }
                this.slideListener = listener;
                aPlayer.addListener(listener);
            }
            // Only the first video bound ever records currentPosition. Its extra play request
            // repeats the one the branches above already made.
            if (this.currentPosition == -1) {
                this.currentPosition = position;
                SimpleExoPlayer player2 = this.player;
                if (player2 != null) {
                    player2.setPlayWhenReady(true);
                }
            }

        }

        ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.imageView_slide)).setOnClickListener(new ItemClickHandler(this, position,0));
        ((ConstraintLayout) ((SlideViewHolder) holder).itemView.findViewById(R.id.video_view)).setOnClickListener(new ItemClickHandler(this, position,1));
        ((PlayerView) ((SlideViewHolder) holder).itemView.findViewById(R.id.vv_player)).setOnClickListener(new ItemClickHandler(this, position,2));
        ((ImageView) ((SlideViewHolder) holder).itemView.findViewById(R.id.iv_play)).setOnClickListener(new ItemClickHandler(this, position,3));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        SlideViewHolder viewHolder = (SlideViewHolder) holder;
    }

    /**
     * Stops playback without releasing or resetting, so the player keeps its media and position.
     * Does nothing before the first player exists.
     */
    public final void pausePlayer() {
        SimpleExoPlayer player = this.player;
        if (player != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(player);
            player.setPlayWhenReady(false);
        }
    }
}
