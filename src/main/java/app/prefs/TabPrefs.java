package app.prefs;

import collection.k_2;
import collection.x_2;

import hh.h_2;

import java.util.Objects;

/**
 * Tabs datas
 */
public final class TabPrefs {
    /**
     * The Integer default 0 makes reads use getInt. setTabState boxes its int to Integer, so
     * writes use putInt.
     */
    public final PreferenceDelegate tabState = new PreferenceDelegate<>(
            "tab_selected",
            0,
            null,
            4
    );

    public final void setTabState(int i) {
        tabState.a(this, properties[0], i);
    }


    public static final h_2[] properties;

    static {
        h_2[] propertyRefs = new h_2[1];
        propertyRefs[0] = new k_2(TabPrefs.class, "tabState", "getTabState()I", 0);
        Objects.requireNonNull(x_2.a);
        properties = propertyRefs;
    }
}
