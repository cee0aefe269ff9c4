/*
 * Holds a single public, reassignable error code manager reference, stored as given.
 */
package app.error.codes;

import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

public final class ErrorCodeHolder {
    public ErrorCodeManager manager;

    public ErrorCodeHolder(ErrorCodeManager manager) {
        this.manager = manager;
    }
}
