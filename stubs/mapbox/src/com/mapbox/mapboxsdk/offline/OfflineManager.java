// Stand-in for com.mapbox.mapboxsdk.offline.OfflineManager (Mapbox Maps SDK 9.2.1): keeps the offline
// regions created and deleted in this process (no tile database); callbacks run on the main thread.
package com.mapbox.mapboxsdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The context passed to getInstance is ignored. Neither callback's onError is ever called.
 */
public class OfflineManager {
    private static OfflineManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long nextId = 1;

    private OfflineManager() {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        if (instance == null) instance = new OfflineManager();
        return instance;
    }

    public void listOfflineRegions(final ListOfflineRegionsCallback callback) {
        handler.post(() -> {
            OfflineRegion[] list;
            synchronized (regions) {
                list = regions.toArray(new OfflineRegion[0]);
            }
            callback.onList(list);
        });
    }

    public void createOfflineRegion(final OfflineRegionDefinition definition, final byte[] metadata,
                                    final CreateOfflineRegionCallback callback) {
        handler.post(() -> {
            OfflineRegion region;
            synchronized (regions) {
                region = new OfflineRegion(this, nextId++, definition, metadata);
                regions.add(region);
            }
            callback.onCreate(region);
        });
    }

    /**
     * The limit is discarded here, so mapboxTileCountLimitExceeded is never reported, unlike in
     * the SDK.
     */
    public void setOfflineMapboxTileCountLimit(long limit) {
    }

    void remove(OfflineRegion region) {
        synchronized (regions) {
            regions.remove(region);
        }
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }
}
