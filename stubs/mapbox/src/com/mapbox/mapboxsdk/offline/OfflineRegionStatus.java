// Stand-in for com.mapbox.mapboxsdk.offline.OfflineRegionStatus (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.offline;

/**
 * An immutable snapshot of download progress.
 */
public class OfflineRegionStatus {
    private final int downloadState;
    private final long completedResourceCount;
    private final long completedResourceSize;
    private final long requiredResourceCount;

    OfflineRegionStatus(int downloadState, long completedResourceCount, long completedResourceSize, long requiredResourceCount) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.requiredResourceCount = requiredResourceCount;
    }

    public boolean isComplete() { return completedResourceCount >= requiredResourceCount; }
    public int getDownloadState() { return downloadState; }
    public long getCompletedResourceCount() { return completedResourceCount; }
    public long getCompletedResourceSize() { return completedResourceSize; }
    public long getRequiredResourceCount() { return requiredResourceCount; }
    /**
     * Always true here; the SDK reports whether the required count is still an estimate.
     */
    public boolean isRequiredResourceCountPrecise() { return true; }
}
