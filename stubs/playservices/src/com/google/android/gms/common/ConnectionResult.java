// Stand-in for com.google.android.gms.common.ConnectionResult (play-services-basement 18.3.0): result codes.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
