// Stand-in for com.mapbox.android.core.location.LocationEngineCallback (mapbox-android-core 2.0.1).
package com.mapbox.android.core.location;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
