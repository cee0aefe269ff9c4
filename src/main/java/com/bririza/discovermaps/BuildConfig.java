package com.bririza.discovermaps;

/** The build's constants (what the Android build would generate for this app). */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.bririza.discovermaps";
}
