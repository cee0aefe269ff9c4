/*
 * Map-view settings backed by shared preferences through PreferenceDelegate: a narration flag that
 * defaults to true and a map-cleared flag that defaults to false. Each accessor passes the
 * delegate a property reference, which the delegate uses only for a null check and for the text of
 * its unsupported-type error. The three extra narration getters all return the same stored flag,
 * and screenOrientation is a plain field that is not persisted.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import java.util.Objects;

/**
 * MapView settings
 */
public final class MapPrefs {


    /**
     * Raw delegate type, so getValue returns Object and the getter casts it to Boolean; the
     * Boolean default makes reads go through getBoolean.
     */
    public final PreferenceDelegate mapOverviewNarrationOn = new PreferenceDelegate<>("is_map_overview_narration_on", Boolean.TRUE, null, 4);

    public final boolean isMapOverviewNarrationOn() {
        return (Boolean) mapOverviewNarrationOn.getValue(this, properties[0]);
    }

    public final void setMapOverviewNarrationOn(boolean z) {
        mapOverviewNarrationOn.setValue(this, properties[0], z);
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

    // The orientation the place's model screen was shown in (6 = sensor landscape).
    public int screenOrientation;

    // Set when the account screen clears the downloaded maps.
    private final PreferenceDelegate<Boolean> mapCleared = new PreferenceDelegate<>("is_map_cleared", Boolean.FALSE, null, 4);
    /**
     * Held as its own static reference rather than a slot in properties, so properties keeps a
     * single entry and index 0 is always the narration flag.
     */
    private static final KProperty<?> MAP_CLEARED = new MutablePropertyReference1Impl(MapPrefs.class, "isMapCleared", "isMapCleared()Z", 0);

    public final boolean isMapCleared() {
        return mapCleared.getValue(this, MAP_CLEARED);
    }

    public final void setMapCleared(boolean z) {
        mapCleared.setValue(this, MAP_CLEARED, z);
    }




    /**
     * Assigned in the static block, which runs at class initialisation before any instance exists,
     * so the accessors can always index it.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] propertyRefs = new KProperty[1];
        propertyRefs[0] = new MutablePropertyReference1Impl(MapPrefs.class, "isMapOverviewNarrationOn", "isMapOverviewNarrationOn()Z", 0);
        properties = propertyRefs;
    }


}
