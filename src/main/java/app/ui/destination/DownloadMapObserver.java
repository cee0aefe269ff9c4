/*
 * LiveData observer that keeps download progress current on the selection screen's downloadable
 * list, with two roles chosen by which constructor built it. In role 0 it reacts to a one-shot
 * true signal. It starts a DestinationBackgroundTask on a new thread and subscribes a role 1
 * observer, sharing the same map, to the sync manager's destinations LiveData. Role 1 rebuilds the
 * map from destination id to download progress on each unhandled event. It then pushes each
 * matching value into the adapter row at that item's position. The role 0 setup runs under the
 * fragment lock.
 */
package app.ui.destination;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import java.util.Map;
import java.util.Objects;

import android.util.Log;
import androidx.lifecycle.Observer;
import app.destination.download.DataSyncManager;
import app.destination.download.DestinationBackgroundTask;
import app.destination.list.DownloadableDestinationAdapter;
import app.dialogs.OnceValue;
import kotlin.collections.CollectionsKt;

public final class DownloadMapObserver implements Observer {
    public final int type;
    public final Map mapValue;
    public final DestinationSelectionFragment owner;

    /**
     * Argument order alone selects the role: map first builds type 1, the progress updater.
     */
    public DownloadMapObserver(Map mapValue, DestinationSelectionFragment owner) {
        this.type = 1;
        this.mapValue = mapValue;
        this.owner = owner;
    }

    /**
     * Owner first builds type 0, the trigger that starts the sync and registers a type 1 observer.
     */
    public DownloadMapObserver(DestinationSelectionFragment owner, Map mapValue) {
        this.type = 0;
        this.owner = owner;
        this.mapValue = mapValue;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DestinationSelectionFragment owner = this.owner;
                    Map mapValue = this.mapValue;
                    OnceValue event = (OnceValue) obj;
                    // A null from getContentIfNotHandled skips the event. Otherwise content is
                    // read directly and must be a Boolean, and only true starts the sync.
                    if (event.getContentIfNotHandled() != null && (Boolean) event.content) {
                        owner.lock.lock();
                        try {
                            DataSyncManager manager = owner.getDestinationViewModel().dataSyncManager;
                            Objects.requireNonNull(manager);
                            // The task runs on its own thread, so onChanged returns without
                            // waiting for the sync to finish.
                            new Thread(new DestinationBackgroundTask(manager, 2)).start();
                            owner.getDestinationViewModel().dataSyncManager.destinationsLiveData
                                    .observe(owner.getViewLifecycleOwner(), new DownloadMapObserver(mapValue, owner));
                        } catch (Exception e) {
                            Log.e("DownloadMapObserver", "Failed to start destination sync", e);
                        } finally {
                            owner.lock.unlock();
                        }
                    }
                    return;
                }
            default:
                {
                    Map mapValue = this.mapValue;
                    DestinationSelectionFragment owner = this.owner;
                    OnceValue event = (OnceValue) obj;
                    if (event.getContentIfNotHandled() != null) {
                        // The map is cleared before refilling, so ids absent from this event lose
                        // their previous progress entry.
                        mapValue.clear();
                        for (Destination destination : (Iterable<Destination>) event.content) {
                            Integer destinationId = destination.getDestinationId();
                            Objects.requireNonNull(destinationId);
                            Integer downLoadProgress = destination.getDownLoadProgress();
                            Objects.requireNonNull(downLoadProgress);
                            mapValue.put(destinationId, downLoadProgress);
                        }
                        // position advances for every adapter item, matched or not, so it always
                        // equals the row index. Example: items with ids 7, 9 and 12 and a map
                        // holding 9 to 40 lead to updateProgress(1, 40) only.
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
