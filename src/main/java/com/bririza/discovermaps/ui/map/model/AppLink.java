/*
 * Pairs an app name with an Intent; both are set once in the constructor and only read afterwards.
 */
package com.bririza.discovermaps.ui.map.model;

import android.content.Intent;

public class AppLink {
    private String appName;
    private Intent intent;

    public AppLink(String appName, Intent intent) {
        this.appName = appName;
        this.intent = intent;
    }

    public String getAppName() {
        return appName;
    }

    public Intent getIntent() {
        return intent;
    }
}
