// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory of ExoPlayer 2.9, which is gone from the served
// ExoPlayer 2.14.2: each call builds the real SimpleExoPlayer through SimpleExoPlayer.Builder. The context is
// marked @Nullable only because 2.9 declared no nullness here (Kotlin callers pass Context?); it must be set.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(@Nullable Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }

    public static SimpleExoPlayer newSimpleInstance(@Nullable Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }

    public static SimpleExoPlayer newSimpleInstance(@Nullable Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    }

    public static SimpleExoPlayer newSimpleInstance(@Nullable Context context, RenderersFactory renderersFactory, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
    }
}
