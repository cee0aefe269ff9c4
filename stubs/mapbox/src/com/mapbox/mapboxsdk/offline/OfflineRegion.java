// Stand-in for com.mapbox.mapboxsdk.offline.OfflineRegion (Mapbox Maps SDK 9.2.1): a region kept in the
// offline manager's list, with its definition and metadata. No tiles are fetched: setting the state to
// active walks the region's resource count to completion, reporting each step to the observer.
package com.mapbox.mapboxsdk.offline;

import android.os.Handler;
import android.os.Looper;

/**
 * Progress is simulated. Each posted step adds one resource, counted as 1024 bytes, until all 10
 * are done. Steps stop after delete or once the state is no longer active. The observer's onError
 * and mapboxTileCountLimitExceeded are never called.
 */
public class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;
    /** Resources a region reports as required; the walk to completion reports one step per tenth. */
    static final long REQUIRED_RESOURCES = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private byte[] metadata;
    private int state = STATE_INACTIVE;
    private long completed;
    private OfflineRegionObserver observer;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getID() { return id; }

    public OfflineRegionDefinition getDefinition() { return definition; }

    public byte[] getMetadata() { return metadata; }

    public boolean isDeliveringInactiveMessages() { return false; }

    /**
     * The flag is dropped here, and isDeliveringInactiveMessages always gives false.
     */
    public void setDeliverInactiveMessages(boolean deliverInactiveMessages) {
    }

    public void setObserver(OfflineRegionObserver observer) { this.observer = observer; }

    public void setDownloadState(int state) {
        this.state = state;
        if (state == STATE_ACTIVE) handler.post(this::step);
    }

    private void step() {
        if (deleted || state != STATE_ACTIVE) return;
        if (completed < REQUIRED_RESOURCES) completed++;
        OfflineRegionStatus status = getStatus();
        if (observer != null) observer.onStatusChanged(status);
        if (!status.isComplete()) handler.post(this::step);
    }

    private OfflineRegionStatus getStatus() {
        return new OfflineRegionStatus(state, completed, completed * 1024, REQUIRED_RESOURCES);
    }

    public void getStatus(OfflineRegionStatusCallback callback) {
        callback.onStatus(getStatus());
    }

    public void updateMetadata(byte[] bytes, OfflineRegionUpdateMetadataCallback callback) {
        this.metadata = bytes;
        callback.onUpdate(bytes);
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        deleted = true;
        state = STATE_INACTIVE;
        manager.remove(this);
        callback.onDelete();
    }

    /**
     * Only the callback runs; no cached resources are invalidated, unlike in the SDK.
     */
    public void invalidate(OfflineRegionInvalidateCallback callback) {
        callback.onInvalidate();
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionInvalidateCallback {
        void onInvalidate();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }
}
