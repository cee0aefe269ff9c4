/*
 * Runnable for the manage-destination screen with two jobs picked by the type passed in. Type 0
 * restarts onto the welcome screen when the fragment has a pending request. It flags the view
 * model as restarting, starts WelcomeActivity, finishes the current activity and clears the
 * pending flag. Any other type logs a message and calls the destination DAO's
 * updateAllInProgressDestinationWithFailure through the sync manager's database.
 */
package app.ui.destination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bririza.discovermaps.ui.WelcomeActivity;

import java.util.Objects;

public final class ForegroundRefreshRunnable implements Runnable {
    public final int type;
    public final ManageDestinationFragment owner;

    public ForegroundRefreshRunnable(ManageDestinationFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    ManageDestinationFragment owner = this.owner;
                    // Without a pending request, type 0 does nothing.
                    if (owner.openWelcomePending) {
                        owner.getDestinationViewModel().isRestarting = true;
                        Context activity = owner.getActivity();
                        Objects.requireNonNull(activity);
                        activity.startActivity(new Intent(activity, WelcomeActivity.class));
                        Activity currentActivity = owner.getActivity();
                        Objects.requireNonNull(currentActivity);
                        currentActivity.finish();
                        // The flag is cleared last, so a later run does nothing until something
                        // sets it again.
                        owner.openWelcomePending = false;
                    }
                    return;
                }
            default:
                {
                    ManageDestinationFragment owner = this.owner;
                    Log.e("Destination tables updated", "On foreground called");
                    // The DAO call runs on whichever thread executes this runnable.
                    owner.getDestinationViewModel().dataSyncManager.database.destinationDao().updateAllInProgressDestinationWithFailure();
                    return;
                }
        }
    }
}
