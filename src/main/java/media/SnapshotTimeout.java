/*
 * Eight-second countdown with one-second ticks that do nothing. When it ends, it cancels the
 * holder's map snapshotter and reports failure through the holder's callback. The holder's
 * snapshotter must be set before the countdown ends, or checkNotNull throws.
 */
package media;

import android.os.CountDownTimer;

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotTimeout extends CountDownTimer {
        public final SnapshotterHolder holder;

        @Override
        public void onFinish() {
            MapSnapshotter mapSnapshotter = holder.snapshotter;
            Intrinsics.checkNotNull(mapSnapshotter);
            mapSnapshotter.cancel();
            holder.callback.onFailure();
        }

        public SnapshotTimeout(SnapshotterHolder snapshotterHolder) {
            super(8000L, 1000L);
            this.holder = snapshotterHolder;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
