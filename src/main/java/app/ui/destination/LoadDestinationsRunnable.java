package app.ui.destination;

/**
 * Run in the background when the picker resumes with no download active: destinations still
 * marked in progress are marked failed (as ManageDestinationFragment's ForegroundRefreshRunnable type 1).
 */
public final class LoadDestinationsRunnable implements Runnable {
    public final DestinationSelectionFragment owner;

    public LoadDestinationsRunnable(DestinationSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.getDestinationViewModel().getDestinationRepository().database.destinationDao().updateAllInProgressDestinationWithFailure();
    }
}
