// Stand-in for com.mapbox.mapboxsdk.plugins.offline.offline.OfflinePlugin (Mapbox offline plugin 0.7.0),
// whose download service needs the native tile store. A download creates its region in the OfflineManager
// stand-in with the app's metadata, and reports progress to completion to the listeners.
package com.mapbox.mapboxsdk.plugins.offline.offline;

import android.content.Context;

import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflinePlugin {
    private static OfflinePlugin instance;
    private final Context context;
    private final List<OfflineDownloadOptions> offlineDownloads = new ArrayList<>();
    private final List<OfflineDownloadChangeListener> listeners = new CopyOnWriteArrayList<>();

    private OfflinePlugin(Context context) {
        this.context = context;
    }

    public static synchronized OfflinePlugin getInstance(Context context) {
        if (instance == null) instance = new OfflinePlugin(context.getApplicationContext());
        return instance;
    }

    public List<OfflineDownloadOptions> getActiveDownloads() {
        return new ArrayList<>(offlineDownloads);
    }

    /**
     * The options' notificationOptions are never read here, so no notification is shown, unlike
     * the plugin, whose download service runs in the foreground with a notification.
     */
    public void startDownload(final OfflineDownloadOptions options) {
        offlineDownloads.add(options);
        for (OfflineDownloadChangeListener l : listeners) l.onCreate(options);
        OfflineManager.getInstance(context).createOfflineRegion(options.definition(), options.metadata(),
                new OfflineManager.CreateOfflineRegionCallback() {
                    @Override
                    public void onCreate(OfflineRegion offlineRegion) {
                        offlineRegion.setObserver(new OfflineRegion.OfflineRegionObserver() {
                            @Override
                            public void onStatusChanged(OfflineRegionStatus status) {
                                if (!offlineDownloads.contains(options)) return;
                                int percent = (int) (100.0 * status.getCompletedResourceCount()
                                        / Math.max(1, status.getRequiredResourceCount()));
                                for (OfflineDownloadChangeListener l : listeners) l.onProgress(options, percent);
                                if (status.isComplete()) {
                                    offlineDownloads.remove(options);
                                    offlineRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
                                    for (OfflineDownloadChangeListener l : listeners) l.onSuccess(options);
                                }
                            }

                            @Override
                            public void onError(OfflineRegionError error) {
                                offlineDownloads.remove(options);
                                for (OfflineDownloadChangeListener l : listeners) l.onError(options, error.getReason(), error.getMessage());
                            }

                            @Override
                            public void mapboxTileCountLimitExceeded(long limit) {
                            }
                        });
                        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
                    }

                    @Override
                    public void onError(String error) {
                        offlineDownloads.remove(options);
                        for (OfflineDownloadChangeListener l : listeners) l.onError(options, error, error);
                    }
                });
    }

    /**
     * Here only the list entry is dropped and onCancel is fired; the region already created in
     * OfflineManager keeps its observer and stays active, whereas the plugin's service stops that
     * region's download.
     */
    public void cancelDownload(OfflineDownloadOptions options) {
        if (offlineDownloads.remove(options)) {
            for (OfflineDownloadChangeListener l : listeners) l.onCancel(options);
        }
    }

    public void addOfflineDownloadStateChangeListener(OfflineDownloadChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOfflineDownloadStateChangeListener(OfflineDownloadChangeListener listener) {
        listeners.remove(listener);
    }
}
