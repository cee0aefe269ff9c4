/*
 * Holds the context, map and callback for one snapshot, and the snapshotter and timer fields are
 * assigned after construction. SnapshotTimeout reads the snapshotter and callback from here when
 * its countdown ends. The callback reports either a URI or a failure.
 */
package media;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

public final class SnapshotterHolder {

    public final Context context;
    public final MapboxMap mapView;
    public final SnapshotCallback callback;
    /**
     * Left null by the constructor, so it must be assigned before a SnapshotTimeout built on this
     * holder finishes.
     */
    public MapSnapshotter snapshotter;
    public CountDownTimer timer;

    public SnapshotterHolder(Context context, MapboxMap mapView, SnapshotCallback callback) {
        this.context = context;
        this.mapView = mapView;
        this.callback = callback;
    }
    public interface SnapshotCallback {
        void onSuccess(Uri uri);
        void onFailure();
    }

}
