// Stand-in for com.mapbox.android.core.location.LocationEngineResult (mapbox-android-core 2.0.1).
package com.mapbox.android.core.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationEngineResult {
    private final List<Location> locations;

    private LocationEngineResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    public static LocationEngineResult create(Location location) {
        List<Location> list = new ArrayList<>();
        if (location != null) list.add(location);
        return new LocationEngineResult(list);
    }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(0); }

    public List<Location> getLocations() { return locations; }
}
