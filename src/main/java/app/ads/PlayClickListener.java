/*
 * Handles taps on a SlideAdapter2 slide, with the branch chosen by the action code. Action 0
 * handles ad items of media type 4 or 5: it reports the place and a skip to the adapter's
 * adTracker, hides the title and cancels the adapter's pending timer task. Any other action plays
 * the slide's media. If the slide equals the adapter's currentIndex, playback restarts; otherwise
 * the old player is released and a new one is built. The new player is fed from the local file or
 * server URL, attached to the holder's PlayerView and watched by a PlayerStateListenerAlt. The
 * adapter's player, currentUrl, mediaDataSourceFactory and mediaSource are overwritten in that
 * path.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;

import java.io.File;

import listeners.TabListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

public final class PlayClickListener implements View.OnClickListener {
    /**
     * 0 selects the ad-tap branch; every other value selects the play branch.
     */
    public final int action;
    public final SlideAdapter2 adapter;
    public final SlideAdapter2.SlideViewHolder holder;
    /**
     * Index into the adapter's slideItems, read at click time, so an item must still exist there
     * or get throws.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SlideAdapter2 slideAdapter = this.adapter;
                int position = this.position;
                SlideAdapter2.SlideViewHolder holder = this.holder;
                // Fails fast if the adapter or holder is null, before any list access.
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only media types 4 and 5 react; any other type returns with no effect.
                if (slideAdapter.slideItems.get(position).getMediaType() == 4 || slideAdapter.slideItems.get(position).getMediaType() == 5) {
                    TabListener tabListener = slideAdapter.adTracker;
                    tabListener.onPlaceSelected(slideAdapter.slideItems.get(position).getPlaceid());
                    // Type 5 also pauses the adapter's player before the skip is reported, so
                    // playback does not keep running behind the skip.
                    if (slideAdapter.slideItems.get(position).getMediaType() == 5) {
                        slideAdapter.pausePlayer();
                    }
                    slideAdapter.slideItems.get(position).getSkipTimeInSeconds();
                    TabListener skipListener = slideAdapter.adTracker;
                    SlideItem slideItem = slideAdapter.slideItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                    skipListener.onSkipClick(slideItem);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) holder.itemView.findViewById(R.id.itemTitle);
                    // 8 is View.GONE, so the title also gives up its layout space.
                    appCompatTextView.setVisibility(8);
                    // Removing the callback stops the adapter's scheduled timer run; any exception
                    // here is swallowed and the click just ends.
                    try {
                        Runnable runnable = slideAdapter.timerTask;
                        // With no timer task, or no handler to remove it from, there is nothing to
                        // cancel.
                        if (runnable != null) {
                            Handler handler = slideAdapter.handler;
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                SlideAdapter2 slideAdapter = this.adapter;
                int position = this.position;
                SlideAdapter2.SlideViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                SimpleExoPlayer basePlayer = slideAdapter.player;
                // If the adapter has no player yet, the tap does nothing at all; a player must be
                // created elsewhere first.
                if (basePlayer != null) {
                    // Tapping the slide that is already current rewinds to 0 and resumes on the
                    // existing player without rebuilding it.
                    if (slideAdapter.currentIndex == position) {
                        basePlayer.seekTo(0L);
                        SimpleExoPlayer mediaPlayer = slideAdapter.player;
                        if (mediaPlayer != null) {
                            mediaPlayer.setPlayWhenReady(true);
                            return;
                        }
                        return;
                    }
                    // Any other slide first pauses whatever is playing before the player is torn
                    // down.
                    slideAdapter.pausePlayer();
                    String localUrl = slideAdapter.slideItems.get(position).getLocalUrl();
                    String mediaUrl;
                    if (localUrl == null || localUrl.length() == 0) {
                        String serverUrl = slideAdapter.slideItems.get(position).getServerUrl();
                        Intrinsics.checkNotNull(serverUrl);
                        mediaUrl = serverUrl;
                    } else {
                        String localPath = slideAdapter.slideItems.get(position).getLocalUrl();
                        Intrinsics.checkNotNull(localPath);
                        String uri = Uri.fromFile(new File(localPath)).toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "{\n                      \u2026g()\n                    }");
                        mediaUrl = uri;
                    }
                    // Stored on the adapter because the media source below is parsed from
                    // currentUrl.
                    slideAdapter.currentUrl = mediaUrl;
                    // Each switch to another slide releases the old player and creates a new one.
                    basePlayer.release();
                    // The new player reuses the adapter's bandwidthMeter; the old instance was
                    // released just before, so no reference to it survives here.
                    slideAdapter.player = ExoPlayerFactory.newSimpleInstance(slideAdapter.context, slideAdapter.bandwidthMeter);
                    Context context = slideAdapter.context;
                    Intrinsics.checkNotNull(context);
                    // The user agent is built from the app name, and the factory wraps the
                    // adapter's dataSourceFactory.
                    slideAdapter.mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), slideAdapter.dataSourceFactory);
                    Uri parse = Uri.parse(slideAdapter.currentUrl);
                    DefaultDataSourceFactory dataSourceFactory = slideAdapter.mediaDataSourceFactory;
                    if (dataSourceFactory != null) {
                        slideAdapter.mediaSource = new ExtractorMediaSource(parse, dataSourceFactory, slideAdapter.drmSessionManager, null, null);
                        PlayerView playerView = (PlayerView) holder.itemView.findViewById(R.id.vv_player);
                        // If the holder has no vv_player view, the player is still prepared and
                        // started, just not shown.
                        if (playerView != null) {
                            playerView.setPlayer(slideAdapter.player);
                        }
                        SimpleExoPlayer playerToPrepare = slideAdapter.player;
                        if (playerToPrepare != null) {
                            MediaSource mediaSource = slideAdapter.mediaSource;
                            if (mediaSource != null) {
                                // Both flags true make the prepare reset position and state, so
                                // the new slide starts from the beginning.
                                playerToPrepare.prepare(mediaSource, true, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaSource");
                                throw null;
                            }
                        }
                        // Playback starts as soon as the player is ready, and the play icon is
                        // hidden right away; the state listener brings it back on idle, end or
                        // pause.
                        SimpleExoPlayer playerToStart = slideAdapter.player;
                        if (playerToStart != null) {
                            playerToStart.setPlayWhenReady(true);
                        }
                        ((ImageView) holder.itemView.findViewById(R.id.iv_play)).setVisibility(8);
                        SimpleExoPlayer playerToObserve = slideAdapter.player;
                        if (playerToObserve != null) {
                            // A fresh listener is bound to this holder for each new player, so
                            // state changes update the tapped slide's views.
                            PlayerStateListenerAlt stateListener = new PlayerStateListenerAlt(slideAdapter, holder);
                            playerToObserve.addListener(stateListener);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mediaDataSourceFactory");
                    throw null;
                }
                return;
            }
        }
    }

    public PlayClickListener(SlideAdapter2 adapter, int position, SlideAdapter2.SlideViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
