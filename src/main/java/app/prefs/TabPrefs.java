/*
 * Persists the selected tab index as an int under a single key through PreferenceDelegate,
 * writable through setTabState or its alias select.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import java.util.Objects;

/**
 * Tabs datas
 */
public final class TabPrefs {
    /**
     * The Integer default 0 makes reads use getInt, and the int passed to setValue is boxed to
     * Integer, so writes use putInt.
     */
    public final PreferenceDelegate tabState = new PreferenceDelegate<>(
            "tab_selected",
            0,
            null,
            4
    );

    public final void setTabState(int i) {
        tabState.setValue(this, properties[0], i);
    }

    public final void select(int i) {
        setTabState(i);
    }


    public static final KProperty[] properties;

    static {
        KProperty[] propertyRefs = new KProperty[1];
        propertyRefs[0] = new MutablePropertyReference1Impl(TabPrefs.class, "tabState", "getTabState()I", 0);
        properties = propertyRefs;
    }
}
