/*
 * Writes one destination row's download progress to the database and, after a successful write,
 * posts a DestinationBackgroundTask to the main thread. Mode 0 resets the row to the given
 * progress and clears its downloaded and failed flags and its four sync dates. Any other mode
 * applies the value only when it raises the stored progress of a row that is still downloading and
 * has not failed, and it marks the row downloaded at 100. Both modes read and write the row while
 * holding the owner's lock, and both do nothing when no row exists.
 */
package app.destination.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bririza.discovermaps.db.entity.Destination;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressTask implements Runnable {

    // ── fields ──────────────────────────────────────────────────────────────────
    public final int                  mode;
    public final DataSyncManager      owner;
    public final int                  destinationId;
    public final float                progress;
    public final boolean              progressing;

    // ── constructor ─────────────────────────────────────────────────────────────
    public DownloadProgressTask(DataSyncManager owner, int destinationId, float progress, boolean progressing, int mode) {this.mode = mode;
        this.owner         = owner;
        this.destinationId = destinationId;
        this.progress      = progress;
        this.progressing   = progressing;
    }

    // ── run ─────────────────────────────────────────────────────────────────────
    @Override
    public final void run() {
        switch(mode) {
            case 0:
                DataSyncManager dsm = this.owner;
                int destId          = this.destinationId;
                float pct           = this.progress;
                boolean isProgress  = this.progressing;

                Intrinsics.checkNotNullParameter(dsm, "this$0");

                dsm.lock.lock();
                try {
                    // Fetch current record
                    Destination dest = dsm.database.destinationDao().getDestinationById(destId);
                    if (dest == null) {
                        // Returning inside the try still runs the finally, so the lock is released
                        // and nothing is posted.
                        return;
                    }

                    // Update fields
                    dest.setDownLoadProgress((int) pct);
                    dest.setProgressing(isProgress);
                    dest.setDownloaded(Boolean.FALSE);
                    dest.setHasDownLoadFailed(Boolean.FALSE);
                    dest.setOfferListLastSyncDate(null);
                    dest.setTourListLastSyncDate(null);
                    dest.setQrCodeLastSyncDate(null);
                    dest.setAdsLastSyncDate(null);

                    // Persist change
                    dsm.database.destinationDao().updateDestination(dest);

                    // Notify the main thread
                    Handler h = new Handler(Looper.getMainLooper());
                    // The task built with 5 is posted here, the same one the update branch posts
                    // for values below 100.
                    h.post(new DestinationBackgroundTask(dsm, 5));
                } catch (Exception e) {
                    Log.e("DownloadProgressTask", "Resetting destination " + destId + " failed", e);
                } finally {
                    dsm.lock.unlock();
                }    break;

            default:
                DataSyncManager dsm1 = this.owner;
                int destId1          = this.destinationId;
                float pct1           = this.progress;
                boolean isProgress1  = this.progressing;
        Intrinsics.checkNotNullParameter(dsm1, "this$0");

        // Progress tasks run in parallel: the read and the write of the row go together, so a lower
        // value read before 100 was written cannot overwrite it.
        dsm1.lock.lock();
        try {
            Destination dest = dsm1.database.destinationDao().getDestinationById(destId1);
            if (dest == null) {
                return;
            }

            // Truncation means 99.9 becomes 99, so only values from 100.0 up to just under 101
            // count as finished below.
            int newProgress = (int) pct1;

            Integer oldProgress = dest.getDownLoadProgress();
            Intrinsics.checkNotNull(oldProgress);
            // Only update if the new progress is greater, the download hasn't failed and is still in progress
            if (newProgress > oldProgress) {
                Boolean hasFailed = dest.getHasDownLoadFailed();
                Intrinsics.checkNotNull(hasFailed);
                if (!hasFailed) {
                    Boolean isStillDownloading = dest.isProgressing();
                    Intrinsics.checkNotNull(isStillDownloading);
                    if (isStillDownloading) {
                        dest.setDownLoadProgress(newProgress);
                        dest.setProgressing(isProgress1);
                        dest.setDownloaded(Boolean.FALSE);
                        dest.setHasDownLoadFailed(Boolean.FALSE);

                        // At 100 the row is marked downloaded and no longer progressing,
                        // overriding the flag passed in.
                        if (newProgress == 100) {
                            String message = "UpdateTable:progress " + destId1 + ":" + pct1;
                            Intrinsics.checkNotNullParameter(message, "message");
                            dest.setDownloaded(Boolean.TRUE);
                            dest.setProgressing(false);
                        }

                        dsm1.database.destinationDao().updateDestination(dest);

                        // Notify observers on the main thread
                        Handler h = new Handler(Looper.getMainLooper());
                        // Observers get the task built with 4 on completion and the one built with
                        // 5 otherwise.
                        if (newProgress == 100) {
                            h.post(new DestinationBackgroundTask(dsm1, 4));
                        } else {
                            h.post(new DestinationBackgroundTask(dsm1, 5));
                        }
                    }
                }
            }
        }
        catch(Exception e){
            // swallow
        } finally {
            dsm1.lock.unlock();
        }
    }
}
}
