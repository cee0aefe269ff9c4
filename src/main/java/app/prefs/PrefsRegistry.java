package app.prefs;

import app.location.tasks.NotificationPreferences;

/**
 * Registry for preferences
 */

public final class PrefsRegistry {

    public static final PrefsRegistry INSTANCE = new PrefsRegistry();
    public static final PrefsRegistry instance = INSTANCE;

    /**
     * User session managed Prefs
     */
    public static UserSessionPrefs stateHolder = new UserSessionPrefs();

    // The same session prefs under the other names callers use.
    public static final UserSessionPrefs prefs = stateHolder;
    public static final UserSessionPrefs state = stateHolder;
    public static final UserSessionPrefs userPrefs = stateHolder;
    public static final UserSessionPrefs sharedPrefs = stateHolder;
    public static final UserSessionPrefs userSessionPrefs = stateHolder;
    public static final UserSessionPrefs userSession = stateHolder;

    public static UserSessionPrefs getStateHolder() {
        return stateHolder;
    }

    /**
     * Tabs selected state
     */
    public static TabPrefs tabs = new TabPrefs();

    /*
     * Destinations current state; the instance is created but not kept
     */
    static {
        // Constructed only so that DestinationPrefs is loaded and its static initializer fills its
        // properties array; the object itself is discarded.
        new DestinationPrefs();
    }

    /**
     * Mapview Settings
     */
    public static MapPrefs mapPrefs = new MapPrefs();

    /**
     * Dates of all sync calls
     */
    public static SyncDatePrefs syncDates = new SyncDatePrefs();

    /**
     * All settings prefs
     */
    public static NotificationPreferences settings = new NotificationPreferences();

    // The same settings prefs under the name the notification list uses.
    public static final NotificationPreferences notificationPrefs = settings;

    public static NotificationPreferences getSettings() {
        return settings;
    }

    public static SyncDatePrefs getSyncDates() {
        return syncDates;
    }


}
