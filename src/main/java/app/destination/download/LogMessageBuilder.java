/*
 * Checks that the destination and the repository are non-null, with caller-supplied names for the
 * error message, then returns a new StringBuilder that already holds res so the caller can append
 * to it.
 */
package app.destination.download;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LogMessageBuilder {
    public static StringBuilder buildLogMessage(DestinationObservableBuilder destObj, String arg, DataSyncManager repository, String arg1, String res) {
        Intrinsics.checkNotNullParameter(destObj, arg);
        Intrinsics.checkNotNullParameter(repository, arg1);
        return new StringBuilder().append(res);
    }
}
