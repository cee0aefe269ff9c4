/*
 * Runs after the server accepts a batch of notification status changes. The cleanup task receives
 * the same status list, and then the notification list is reloaded through the manager into the
 * builder.
 */
package notification;

import app.destination.download.DataSyncManager;
import app.destination.download.NotificationCleanupTask;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Once the server has taken the read and deleted statuses, the notifications the user deleted are
 * removed locally and the notification list is fetched.
 */
public final class NotificationStatusConsumer implements Consumer<WebServiceResponse.successMessageResponse> {
    public final DestinationObservableBuilder builder;
    public final DataSyncManager manager;
    public final ArrayList<WebServiceRequest.NotificationStatusRequest> statuses;

    public NotificationStatusConsumer(DestinationObservableBuilder builder, DataSyncManager manager, ArrayList<WebServiceRequest.NotificationStatusRequest> statuses) {
        this.builder = builder;
        this.manager = manager;
        this.statuses = statuses;
    }

    @Override
    public void accept(WebServiceResponse.successMessageResponse response) {
        // run() is called directly, so the local cleanup finishes on this thread before the reload
        // starts.
        new NotificationCleanupTask(statuses, manager).run();
        manager.loadNotifications(builder);
    }
}
