// Stand-in for com.mapbox.mapboxsdk.plugins.offline.model.NotificationOptions (Mapbox offline plugin 0.7.0):
// keeps the notification settings of a download.
package com.mapbox.mapboxsdk.plugins.offline.model;

import android.content.Context;

/**
 * An immutable copy of the builder's settings.
 */
public class NotificationOptions {
    private final int smallIconRes;
    private final String returnActivity;
    private final String contentTitle;
    private final String contentText;
    private final String cancelText;
    private final boolean requestMapSnapshot;

    NotificationOptions(Builder b) {
        smallIconRes = b.smallIconRes;
        returnActivity = b.returnActivity;
        contentTitle = b.contentTitle;
        contentText = b.contentText;
        cancelText = b.cancelText;
        requestMapSnapshot = b.requestMapSnapshot;
    }

    /**
     * The context is ignored here, and the defaults are fixed English strings, whereas the plugin
     * reads them from the context's resources.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public int smallIconRes() { return smallIconRes; }
    public String returnActivity() { return returnActivity; }
    public String contentTitle() { return contentTitle; }
    public String contentText() { return contentText; }
    public String cancelText() { return cancelText; }
    public boolean requestMapSnapshot() { return requestMapSnapshot; }

    public static class Builder {
        private int smallIconRes;
        private String returnActivity;
        private String contentTitle = "Offline Download";
        private String contentText = "Downloading..";
        private String cancelText = "Cancel";
        private boolean requestMapSnapshot = true;

        public Builder smallIconRes(int smallIconRes) { this.smallIconRes = smallIconRes; return this; }
        public Builder returnActivity(String returnActivity) { this.returnActivity = returnActivity; return this; }
        public Builder contentTitle(String contentTitle) { this.contentTitle = contentTitle; return this; }
        public Builder contentText(String contentText) { this.contentText = contentText; return this; }
        public Builder cancelText(String cancelText) { this.cancelText = cancelText; return this; }
        public Builder requestMapSnapshot(boolean requestMapSnapshot) { this.requestMapSnapshot = requestMapSnapshot; return this; }
        /**
         * Nothing is required here, so an unset icon stays 0 and the return activity stays null,
         * where the plugin's builder throws for missing required values.
         */
        public NotificationOptions build() { return new NotificationOptions(this); }
    }
}
