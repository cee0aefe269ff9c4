// Stand-in for com.mapbox.mapboxsdk.maps.UiSettings (Mapbox Maps SDK 9.2.1): keeps the switches the app sets.
package com.mapbox.mapboxsdk.maps;

/**
 * Only stores the flags, each starting as true. No compass, logo or attribution view is shown or
 * hidden, and no gesture handling changes, as it does in the SDK.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean logoEnabled = true;
    private boolean attributionEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean doubleTapGesturesEnabled = true;
    private boolean quickZoomGesturesEnabled = true;
    private boolean horizontalScrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setLogoEnabled(boolean enabled) { logoEnabled = enabled; }
    public boolean isLogoEnabled() { return logoEnabled; }
    public void setAttributionEnabled(boolean enabled) { attributionEnabled = enabled; }
    public boolean isAttributionEnabled() { return attributionEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setDoubleTapGesturesEnabled(boolean enabled) { doubleTapGesturesEnabled = enabled; }
    public boolean isDoubleTapGesturesEnabled() { return doubleTapGesturesEnabled; }
    public void setQuickZoomGesturesEnabled(boolean enabled) { quickZoomGesturesEnabled = enabled; }
    public boolean isQuickZoomGesturesEnabled() { return quickZoomGesturesEnabled; }
    public void setHorizontalScrollGesturesEnabled(boolean enabled) { horizontalScrollGesturesEnabled = enabled; }
    public boolean isHorizontalScrollGesturesEnabled() { return horizontalScrollGesturesEnabled; }

    /**
     * The compass, logo, attribution and horizontal-scroll flags are left unchanged.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        doubleTapGesturesEnabled = enabled;
        quickZoomGesturesEnabled = enabled;
    }
}
