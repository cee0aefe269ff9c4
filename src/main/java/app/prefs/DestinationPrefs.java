/*
 * Names the three destination-state preferences but creates no preference delegates, so nothing
 * here reads or writes stored values. The static block builds three property references, and the
 * constructor only runs non-null checks on its three key literals, which are constants and never
 * fail.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains destinations availability and fresh downloads state
 */
public final class DestinationPrefs {

    /**
     * Filled once at class initialisation; the slots hold the downloaded, available and saved
     * references in that order.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] propertyRefs = new KProperty[3];
        propertyRefs[0] = new MutablePropertyReference1Impl(DestinationPrefs.class, "destinationDownloadedState", "getDestinationDownloadedState()Ljava/lang/String;", 0);
        propertyRefs[1] = new MutablePropertyReference1Impl(DestinationPrefs.class, "destinationAvailableState", "getDestinationAvailableState()Ljava/lang/String;", 0);
        propertyRefs[2] = new MutablePropertyReference1Impl(DestinationPrefs.class, "isDestinationSaved", "isDestinationSaved()Z", 0);
        properties = propertyRefs;
    }

    public DestinationPrefs() {
        // keys of the destination state preferences
        Intrinsics.checkNotNullParameter("destinations_downloaded", "key");
        Intrinsics.checkNotNullParameter("destinations_available", "key");
        Intrinsics.checkNotNullParameter("is_destinationsaved", "key");
    }


}
