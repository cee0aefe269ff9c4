// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base 18.1.0). There is no Play
// services on this machine; the location stand-in in this folder takes its place, so it reports success.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
