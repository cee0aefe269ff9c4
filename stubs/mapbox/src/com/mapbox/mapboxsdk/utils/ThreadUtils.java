// Stand-in for com.mapbox.mapboxsdk.utils.ThreadUtils (Mapbox Maps SDK 9.2.1): style calls belong on the
// main thread.
package com.mapbox.mapboxsdk.utils;

import android.os.Looper;

public class ThreadUtils {
    public static void checkThread(String origin) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(origin + " is called from a thread that is not the main thread");
        }
    }
}
