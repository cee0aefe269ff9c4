// Stand-in for com.facebook.share.model.SharePhotoContent (Facebook Android SDK 16.0.0).
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SharePhotoContent extends ShareContent<SharePhotoContent, SharePhotoContent.Builder> {
    private final List<SharePhoto> photos;

    private SharePhotoContent(Builder builder) {
        super(builder);
        this.photos = Collections.unmodifiableList(new ArrayList<>(builder.photos));
    }

    public List<SharePhoto> getPhotos() { return photos; }

    @Override
    public String toString() {
        return "SharePhotoContent{photos=" + photos + "}";
    }

    public static final class Builder extends ShareContent.Builder<SharePhotoContent, Builder> {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            if (photo != null) photos.add(new SharePhoto.Builder().readFrom(photo).build());
            return this;
        }

        public Builder addPhotos(List<SharePhoto> photos) {
            if (photos != null) for (SharePhoto p : photos) addPhoto(p);
            return this;
        }

        public Builder setPhotos(List<SharePhoto> photos) {
            this.photos.clear();
            return addPhotos(photos);
        }

        @Override
        public SharePhotoContent build() { return new SharePhotoContent(this); }
    }
}
