/*
 * One row in a notification list: either a header that carries a name or an entry that wraps a
 * Notification, chosen by the isheader flag.
 */
package com.bririza.discovermaps.ui.notification.model;

import com.bririza.discovermaps.db.entity.Notification;

public final class NotificationsItem {
    /**
     * Starts as an empty string, so an entry row returns "" here rather than null.
     */
    private String headerName = "";
    private boolean isheader;
    private Notification notification;

    public final String getHeaderName() {
        return this.headerName;
    }

    public final boolean getIsheader() {
        return this.isheader;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    public final void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public final void setIsheader(boolean isheader) {
        this.isheader = isheader;
    }

    public final void setNotification(Notification notification) {
        this.notification = notification;
    }
}
