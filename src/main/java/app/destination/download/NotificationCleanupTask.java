/*
 * Applies one of two notification-related updates for a DataSyncManager, chosen by which
 * constructor built it. The (manager, list) constructor sets kind 0 and posts the list, wrapped in
 * OnceValue, to destinationModelsLiveData. The (list, manager) constructor sets kind 1 and deletes
 * from the notification DAO each stored record whose id the list marks as deleted.
 */
package app.destination.download;

import kotlin.jvm.internal.Intrinsics;

import com.bririza.discovermaps.network.WebServiceRequest;
import app.dialogs.OnceValue;

import java.util.ArrayList;

public final class NotificationCleanupTask implements Runnable {
    // 0 publishes the printed models, 1 removes locally the notifications the user deleted
    public final int kind;
    public final ArrayList items;
    public final DataSyncManager viewModel;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 1 lands here, since the constructors only ever set 0 or 1.
            default: {
                Iterable notificationStatus = this.items;
                DataSyncManager viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(notificationStatus, "$notificationStatus");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                ArrayList<String> deletedIds = new ArrayList<>();
                // Each item is cast to NotificationStatusRequest, so a list holding any other type
                // fails with ClassCastException.
                for (WebServiceRequest.NotificationStatusRequest notificationStatusRequest : (Iterable<WebServiceRequest.NotificationStatusRequest>) notificationStatus) {
                    // Only items with isdeleted equal to 1 count, and their ids become strings;
                    // requests with id 5 (deleted) and id 7 (not deleted) give the list ["5"].
                    if (notificationStatusRequest.getIsdeleted() == 1) {
                        deletedIds.add(String.valueOf(notificationStatusRequest.getNotificationId()));
                    }
                }
                // An empty list skips the DAO call entirely.
                if (!deletedIds.isEmpty()) {
                    viewModel.database.notificationDao().deleteAllUserDeletedRecordsPresentInList(deletedIds);
                    return;
                }
                return;
            }
            // Kind 0 leaves the switch and posts the list below.
            case 0: 
        }
        DataSyncManager viewModel = this.viewModel;
        ArrayList printedModel = this.items;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(printedModel, "$printedModel");
        viewModel.destinationModelsLiveData.postValue(new OnceValue<>(printedModel));
    }

    public NotificationCleanupTask(DataSyncManager dataSyncManager, ArrayList arrayList) {
        this.kind = 0;
        this.viewModel = dataSyncManager;
        this.items = arrayList;
    }

    public NotificationCleanupTask(ArrayList arrayList, DataSyncManager dataSyncManager) {
        this.kind = 1;
        this.items = arrayList;
        this.viewModel = dataSyncManager;
    }
}
