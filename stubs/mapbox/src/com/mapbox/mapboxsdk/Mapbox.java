// Stand-in for com.mapbox.mapboxsdk.Mapbox (Mapbox Maps SDK for Android 9.2.1), whose native map renderer
// can't run on this machine. It keeps the access token and context the app gives it.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context context;
    private String accessToken;
    private Boolean connected;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    public static String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }

    public static void setAccessToken(String accessToken) {
        if (instance != null) instance.accessToken = accessToken;
    }

    public static Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }

    public static synchronized void setConnected(Boolean connected) {
        if (instance != null) instance.connected = connected;
    }

    public static synchronized Boolean isConnected() {
        return instance == null || instance.connected == null ? Boolean.TRUE : instance.connected;
    }
}
