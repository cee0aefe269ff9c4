/*
 * Holds one account entry for display: an id, a caption and a bitmap image, each set and read
 * through plain accessors.
 */
package com.bririza.discovermaps.ui.profile.model;

import android.graphics.Bitmap;

public final class AccountsItem {
    /**
     * The caption defaults to an empty string, while imgsrc stays null until it is set.
     */
    private String caption = "";

    private int id;
    private Bitmap imgsrc;

    public final String getCaption() {
        return this.caption;
    }

    public final int getId() {
        return this.id;
    }

    public final Bitmap getImgsrc() {
        return this.imgsrc;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImgsrc(Bitmap bitmap) {
        this.imgsrc = bitmap;
    }
}
