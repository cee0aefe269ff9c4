package app.ui.destination;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.Observer;
import app.destination.download.DataSyncManager;
import app.destination.download.DestinationBackgroundTask;
import app.destination.list.DownloadableDestinationAdapter;
import app.dialogs.OnceValue;
import kotlin.collections.CollectionsKt;

/**
 * LiveData observer for the manage-destination screen that keeps its downloadable list's progress
 * in step with the database, with two roles chosen by constructor. Role 0 waits for a one-shot
 * true signal. Under the fragment lock it starts a DestinationBackgroundTask thread on the sync
 * manager and subscribes a role 1 observer, sharing this map, to the destinations LiveData. Role 1
 * refills the map from destination id to download progress on each unhandled event. It then
 * updates every adapter row whose id appears in the map.
 */
public final class DownloadProgressObserver implements Observer {
    public final int type;
    public final Map mapValue;
    public final ManageDestinationFragment owner;

    /**
     * Map before owner gives type 1, the progress updater used as the destinations observer.
     */
    public DownloadProgressObserver(Map mapValue, ManageDestinationFragment owner) {
        this.type = 1;
        this.mapValue = mapValue;
        this.owner = owner;
    }

    /**
     * Owner before map gives type 0, the trigger that launches the sync.
     */
    public DownloadProgressObserver(ManageDestinationFragment owner, Map mapValue) {
        this.type = 0;
        this.owner = owner;
        this.mapValue = mapValue;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ManageDestinationFragment owner = this.owner;
                    Map mapValue = this.mapValue;
                    OnceValue event = (OnceValue) obj;
                    // Events already consumed yield null and are skipped. The payload is then cast
                    // to Boolean, and only true continues.
                    if (event.getContentIfNotHandled() != null && (Boolean) event.content) {
                        owner.lock.lock();
                        try {
                            DataSyncManager manager = owner.getDestinationViewModel().dataSyncManager;
                            Objects.requireNonNull(manager);
                            // Running the task on a separate thread keeps the observer callback
                            // from blocking until the sync ends.
                            new Thread(new DestinationBackgroundTask(manager, 2)).start();
                            owner.getDestinationViewModel().dataSyncManager.destinationsLiveData
                                    .observe(owner.getViewLifecycleOwner(), new DownloadProgressObserver(mapValue, owner));
                        } catch (Exception e) {} finally {
                            // The lock is released in finally whatever happens inside the block.
                            owner.lock.unlock();
                        }
                    }
                    return;
                }
            default:
                {
                    Map mapValue = this.mapValue;
                    ManageDestinationFragment owner = this.owner;
                    OnceValue event = (OnceValue) obj;
                    if (event.getContentIfNotHandled() != null) {
                        // Clearing first makes the map mirror exactly the destinations in this
                        // event, with no stale ids kept.
                        mapValue.clear();
                        for (Destination destination : (Iterable<Destination>) event.content) {
                            Integer destinationId = destination.getDestinationId();
                            Objects.requireNonNull(destinationId);
                            Integer downLoadProgress = destination.getDownLoadProgress();
                            Objects.requireNonNull(downLoadProgress);
                            mapValue.put(destinationId, downLoadProgress);
                        }
                        // position counts all adapter items so it matches the row index. Example:
                        // ids 3, 5 and 8 with the map holding 8 to 75 call updateProgress(2, 75).
                        int position = 0;
                        DownloadableDestinationAdapter adapter = owner.downloadableAdapter;
                        Objects.requireNonNull(adapter);
                        for (DestinationModel model : adapter.items) {
                            if (CollectionsKt.contains(mapValue.keySet(), model.getDestinationId())) {
                                DownloadableDestinationAdapter currentAdapter = owner.downloadableAdapter;
                                Objects.requireNonNull(currentAdapter);
                                Object progress = mapValue.get(model.getDestinationId());
                                Objects.requireNonNull(progress);
                                currentAdapter.updateProgress(position, ((Number) progress).intValue());
                            }
                            position++;
                        }
                    }
                    return;
                }
        }
    }
}
