/*
 * Delayed main-thread callback that runs DestinationDownloadTask's idle check, unregistering the
 * task from EventBus once its listener has no items; every token value takes the same path.
 */
package app.destination.task;

public final class UnregisterRunnable implements Runnable {
    public final DestinationDownloadTask task;
    public final int token;

    @Override
    public final void run() {
        switch (token) {
            default:
                DestinationDownloadTask.checkAndUnregister(task);
                return;
        }
    }

    public UnregisterRunnable(DestinationDownloadTask task, int token) {
        this.token = token;
        this.task = task;

    }
}
