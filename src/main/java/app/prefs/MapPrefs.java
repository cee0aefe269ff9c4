package app.prefs;

import collection.k_2;
import collection.x_2;

import hh.h_2;

import java.util.Objects;

/**
 * MapView settings
 */
public final class MapPrefs {


    /**
     * The Boolean.TRUE default makes narration read as on until it is set, and makes reads use
     * getBoolean.
     */
    public final PreferenceDelegate mapOverviewNarrationOn = new PreferenceDelegate<>("is_map_overview_narration_on", Boolean.TRUE, null, 4);

    public final boolean isMapOverviewNarrationOn() {
        return (Boolean) mapOverviewNarrationOn.b(this, properties[0]);
    }

    /**
     * The boolean is boxed to Boolean, so the delegate stores it with putBoolean.
     */
    public final void setMapOverviewNarrationOn(boolean z) {
        mapOverviewNarrationOn.a(this, properties[0], z);
    }




    public static final h_2[] properties;

    static {
        h_2[] propertyRefs = new h_2[1];
        propertyRefs[0] = new k_2(MapPrefs.class, "isMapOverviewNarrationOn", "isMapOverviewNarrationOn()Z", 0);
        Objects.requireNonNull(x_2.a);
        properties = propertyRefs;
    }


}
