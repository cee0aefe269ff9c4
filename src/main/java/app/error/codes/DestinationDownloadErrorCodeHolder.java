/*
 * Carries one public, reassignable reference to a destination download error code manager, stored
 * as passed to the constructor.
 */
package app.error.codes;

import com.bririza.discovermaps.network.errorHandling.DestinationDownloadErrorCodeManager;

public final class DestinationDownloadErrorCodeHolder {
    public DestinationDownloadErrorCodeManager manager;

    public DestinationDownloadErrorCodeHolder(DestinationDownloadErrorCodeManager manager) {
        this.manager = manager;
    }
}
