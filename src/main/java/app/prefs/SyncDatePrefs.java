/*
 * Stores the last sync dates for notifications, destinations, categories and FAQ as strings in
 * shared preferences, each through its own PreferenceDelegate with an empty-string default. Each
 * getter and setter pairs its delegate with a fixed slot of the properties array: 0 for
 * notifications, 1 for destinations, 2 for categories and 3 for FAQ. Reads return the default
 * until a date is set, and a null argument to any setter makes the delegate throw
 * IllegalArgumentException instead of storing it.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import java.util.Objects;

/**
 * App Sync Timestamps
 */
public final class SyncDatePrefs {

    /**
     * The String default makes reads use getString; the trailing 4 is the flags argument, which
     * the delegate ignores.
     */
    public final PreferenceDelegate notificationLastSyncDate = new PreferenceDelegate<>(
            "notification_last_sync_date",
            "",
            null,
            4
    );
    public final PreferenceDelegate destinationsLastSyncDate = new PreferenceDelegate<>(
            "destinations_last_sync_date",
            "",
            null,
            4
    );
    public final PreferenceDelegate categoriesLastSyncDate = new PreferenceDelegate<>(
            "categories_last_sync_date",
            "",
            null,
            4
    );
    public final PreferenceDelegate faqLastSyncDate = new PreferenceDelegate<>(
            "faq_last_sync_date",
            "",
            null,
            4
    );

    /**
     * @return last sync date of notifications
     */
    public final String getNotificationLastSyncDate() {
        // getString returns the stored text or the empty default; the cast is needed because the
        // delegate field is a raw type.
        return (String) notificationLastSyncDate.getValue(this, properties[0]);
    }

    public final String getDestinationsLastSyncDate() {
        return (String) destinationsLastSyncDate.getValue(this, properties[1]);
    }

    /**
     * The delegate dispatches on the argument's runtime type, so only a non-null String reaches
     * putString.
     */
    public final void setDestinationsLastSyncDate(String str) {
        destinationsLastSyncDate.setValue(this, properties[1], str);
    }

    public final void setNotificationLastSyncDate(String str) {
        notificationLastSyncDate.setValue(this, properties[0], str);
    }

    public final void setCategoriesLastSyncDate(String str) {
        categoriesLastSyncDate.setValue(this, properties[2], str);
    }

    /**
     * Slot 3 must match the one used by getFaqLastSyncDate, or the two accessors would pass
     * different references to the same delegate.
     */
    public final void setFaqLastSyncDate(String str) {
        faqLastSyncDate.setValue(this, properties[3], str);
    }

    /**
     * @return last sync date of Faq
     */
    public final String getFaqLastSyncDate() {
        return (String) faqLastSyncDate.getValue(this, properties[3]);
    }

    /**
     * @return last sync date of categories
     */
    public final String getCategoriesLastSyncDate() {
        return (String) categoriesLastSyncDate.getValue(this, properties[2]);
    }

    /**
     * Slot order must match the indices the accessors use; the delegate stores by its own key, so
     * a mismatch would only change the property name in its error text.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] propertyRefs = new KProperty[4];
        propertyRefs[0] = new MutablePropertyReference1Impl(SyncDatePrefs.class, "notificationLastSyncDate", "getNotificationLastSyncDate()Ljava/lang/String;", 0);
        propertyRefs[1] = new MutablePropertyReference1Impl(SyncDatePrefs.class, "destinationsLastSyncDate", "getDestinationsLastSyncDate()Ljava/lang/String;", 0);
        propertyRefs[2] = new MutablePropertyReference1Impl(SyncDatePrefs.class, "categoriesLastSyncDate", "getCategoriesLastSyncDate()Ljava/lang/String;", 0);
        propertyRefs[3] = new MutablePropertyReference1Impl(SyncDatePrefs.class, "faqLastSyncDate", "getFaqLastSyncDate()Ljava/lang/String;", 0);
        properties = propertyRefs;
    }

}
