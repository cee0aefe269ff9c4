package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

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

    // The narration flag under the other names callers read it by.
    public final boolean isMapOverviewNarrationOn2() {
        return isMapOverviewNarrationOn();
    }

    public final boolean isEnabled() {
        return isMapOverviewNarrationOn();
    }

    public final boolean isAudioEnabled() {
        return isMapOverviewNarrationOn();
    }




    public static final KProperty[] properties;

    static {
        KProperty[] propertyRefs = new KProperty[1];
        propertyRefs[0] = new MutablePropertyReference1Impl(MapPrefs.class, "isMapOverviewNarrationOn", "isMapOverviewNarrationOn()Z", 0);
        properties = propertyRefs;
    }


}
