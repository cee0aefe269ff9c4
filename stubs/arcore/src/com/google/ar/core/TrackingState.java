// Stand-in for com.google.ar.core.TrackingState (ARCore 1.56.0).
package com.google.ar.core;

public enum TrackingState {
    TRACKING, PAUSED, STOPPED
}
