/*
 * Value record for a destination area to download: its id, a centre point, a download distance and
 * whether the download has started. Equality, hashing and the text form cover all five fields.
 * Only startedDownload can change after construction.
 */
package app.location.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationDownloadItem {
    public final int destinationId;
    public final double centerLat;
    public final double centerLog;
    public final int downloadDistance;
    public boolean startedDownload;

    /**
     * The defaults bit mask lets callers omit startedDownload. For example, defaults 0x10 with
     * startedDownload true still stores false.
     */
    public DestinationDownloadItem(int destinationId, double centerLat, double centerLog, int downloadDistance, boolean startedDownload, int defaults) {
        // bit 0x10 of the defaults mask makes startedDownload fall back to false
        boolean started = (defaults & 0x10) != 0 ? false : startedDownload;
        this.destinationId = destinationId;
        this.centerLat = centerLat;
        this.centerLog = centerLog;
        this.downloadDistance = downloadDistance;
        this.startedDownload = started;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationDownloadItem)) {
            return false;
        }
        DestinationDownloadItem destinationDownloadItem = (DestinationDownloadItem) obj;
        // Coordinates are compared as boxed Double values, so NaN equals NaN while 0.0 and -0.0
        // count as different.
        return this.destinationId == destinationDownloadItem.destinationId && Intrinsics.areEqual(Double.valueOf(this.centerLat), Double.valueOf(destinationDownloadItem.centerLat)) && Intrinsics.areEqual(Double.valueOf(this.centerLog), Double.valueOf(destinationDownloadItem.centerLog)) && this.downloadDistance == destinationDownloadItem.downloadDistance && this.startedDownload == destinationDownloadItem.startedDownload;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31; the
        // flag adds 1 when true and 0 when false. startedDownload is mutable and included here, so
        // changing it on an item used as a hash set entry or map key changes its hash.
        int hashCode = Integer.valueOf(this.destinationId).hashCode() * 31;
        int hashCode2 = (Double.valueOf(this.centerLat).hashCode() + hashCode) * 31;
        int hashCode3 = (Double.valueOf(this.centerLog).hashCode() + hashCode2) * 31;
        int combined = (Integer.valueOf(this.downloadDistance).hashCode() + hashCode3) * 31;
        int started = this.startedDownload ? 1 : 0;
        return combined + (started != 0 ? 1 : started);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DestinationDownloadItem(destinationId=");
        sb.append(this.destinationId);
        sb.append(", centerLat=");
        sb.append(this.centerLat);
        sb.append(", centerLog=");
        sb.append(this.centerLog);
        sb.append(", downloadDistance=");
        sb.append(this.downloadDistance);
        sb.append(", isStartedDownload=");
        sb.append(this.startedDownload);
        sb.append(')');
        return sb.toString();
    }
}
