/*
 * Main-thread step that shows a destination's progress on the task's MapStateListener and then has
 * the task continue with downloadFile for the same builder.
 */
package app.destination.task;

import kotlin.jvm.internal.Ref;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

public final class DestinationProgressRunnable implements Runnable {
    public final DestinationObservableBuilder destinationBuilder;
    public final DestinationDownloadTask task;
    public final Ref.IntRef destination;
    public final float progress;

    @Override
    public final void run() {
        int tempnotifyId = destination.element;
        // Progress is truncated to an int and the id is offset by 1000, e.g. 42.7 for destination
        // 5 gives setPadding(42, 1005).
        task.progressCallback.setPadding((int) progress, 1000 + tempnotifyId);
        task.downloadFile(destinationBuilder);
    }

    public DestinationProgressRunnable(Ref.IntRef destination, DestinationDownloadTask task, float progress, DestinationObservableBuilder destinationBuilder) {
        this.destination = destination;
        this.task = task;
        this.progress = progress;
        this.destinationBuilder = destinationBuilder;
    }
}
