// Stand-in for com.facebook.share.model.SharePhoto (Facebook Android SDK 16.0.0).
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Lacks the SDK's user-generated flag and extra media parameters, so readFrom copies only the
 * bitmap, url and caption.
 */
public final class SharePhoto {
    private final Bitmap bitmap;
    private final Uri imageUrl;
    private final String caption;

    private SharePhoto(Builder builder) {
        this.bitmap = builder.bitmap;
        this.imageUrl = builder.imageUrl;
        this.caption = builder.caption;
    }

    public Bitmap getBitmap() { return bitmap; }

    public Uri getImageUrl() { return imageUrl; }

    public String getCaption() { return caption; }

    @Override
    public String toString() {
        return "SharePhoto{imageUrl=" + imageUrl + ", bitmap=" + (bitmap != null) + ", caption=" + caption + "}";
    }

    public static final class Builder {
        private Bitmap bitmap;
        private Uri imageUrl;
        private String caption;

        public Builder setBitmap(Bitmap bitmap) { this.bitmap = bitmap; return this; }

        public Builder setImageUrl(Uri imageUrl) { this.imageUrl = imageUrl; return this; }

        public Builder setCaption(String caption) { this.caption = caption; return this; }

        public Builder readFrom(SharePhoto photo) {
            if (photo == null) return this;
            return setBitmap(photo.bitmap).setImageUrl(photo.imageUrl).setCaption(photo.caption);
        }

        public SharePhoto build() { return new SharePhoto(this); }
    }
}
