package app.prefs;

import collection.k_2;
import collection.x_2;
import collection.y_2;

import hh.h_2;

import java.util.Objects;

import x3.g_2;

/**
 * Contains destinations availability and fresh downloads state
 */
public final class DestinationPrefs {

    public static final h_2[] properties;

    static {
        // Array order fixes each property's index: 0 is the downloaded state, 1 the available
        // state, 2 the saved flag.
        h_2[] propertyRefs = new h_2[3];
        propertyRefs[0] = new k_2(DestinationPrefs.class, "destinationDownloadedState", "getDestinationDownloadedState()Ljava/lang/String;", 0);
        y_2 reflectionFactory = x_2.a;
        Objects.requireNonNull(reflectionFactory);
        propertyRefs[1] = new k_2(DestinationPrefs.class, "destinationAvailableState", "getDestinationAvailableState()Ljava/lang/String;", 0);
        Objects.requireNonNull(reflectionFactory);
        propertyRefs[2] = new k_2(DestinationPrefs.class, "isDestinationSaved", "isDestinationSaved()Z", 0);
        Objects.requireNonNull(reflectionFactory);
        properties = propertyRefs;
    }

    /**
     * Holds no fields and creates no delegates; the three key names appear only in these calls.
     */
    public DestinationPrefs() {
        // keys of the destination state preferences
        g_2.j("destinations_downloaded", "key");
        g_2.j("destinations_available", "key");
        g_2.j("is_destinationsaved", "key");
    }


}
