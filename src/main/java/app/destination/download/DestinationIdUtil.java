/*
 * Returns a destination's id as a plain int, and fails at once when the id is missing.
 */
package app.destination.download;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationIdUtil {
    public static int requireDestinationId(DestinationObservableBuilder destination) {
        Integer destinationId = destination.getDestinationId();
        // Throws a NullPointerException when the id is null, before unboxing can happen.
        Intrinsics.checkNotNull(destinationId);
        return destinationId;
    }
}
