/*
 * Posts a destination list to one of the DataSyncManager's observable holders, wrapped in
 * OnceValue, with the target picked by kind. Kind 0 goes to destinationsLiveData, kind 1 to
 * destinationIds2, and any other value to destinationIds.
 */
package app.destination.download;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.OnceValue;

import java.util.List;

public final class DestinationListPublisher implements Runnable {
    // Selects which live data receives the list
    public final int kind;
    public final DataSyncManager viewModel;
    public final List dests;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                DataSyncManager viewModel = this.viewModel;
                List dests = this.dests;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(dests, "$dests");
                // Reached for every kind other than 0 and 1, for example 2 or -1.
                viewModel.destinationIds.postValue(new OnceValue<>(dests));
                return;
            }
            case 0: {
                DataSyncManager viewModel = this.viewModel;
                List dests = this.dests;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(dests, "$dests");
                viewModel.destinationsLiveData.postValue(new OnceValue<>(dests));
                return;
            }
            // Kind 1 has no body, so it leaves the switch and runs the code after it, which posts
            // to destinationIds2.
            case 1: 
        }
        DataSyncManager viewModel = this.viewModel;
        List dests = this.dests;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(dests, "$dests");
        viewModel.destinationIds2.postValue(new OnceValue<>(dests));
    }

    /**
     * kind is taken from the last argument and is not range-checked, so any value outside 0 and 1
     * posts to destinationIds.
     */
    public DestinationListPublisher(DataSyncManager dataSyncManager, List list, int n) {
        this.kind = n;
        this.viewModel = dataSyncManager;
        this.dests = list;
    }
}
