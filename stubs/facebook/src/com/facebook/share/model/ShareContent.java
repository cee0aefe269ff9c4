// Stand-in for com.facebook.share.model.ShareContent (Facebook Android SDK 16.0.0).
package com.facebook.share.model;

import android.net.Uri;

/**
 * Keeps only the url, hashtag and ref; the SDK's class also holds people ids, a place id and a
 * page id.
 */
public abstract class ShareContent<P extends ShareContent<P, E>, E extends ShareContent.Builder<P, E>> {
    private final Uri contentUrl;
    private final ShareHashtag shareHashtag;
    private final String ref;

    protected ShareContent(Builder<P, E> builder) {
        this.contentUrl = builder.contentUrl;
        this.shareHashtag = builder.hashtag;
        this.ref = builder.ref;
    }

    public Uri getContentUrl() { return contentUrl; }

    public ShareHashtag getShareHashtag() { return shareHashtag; }

    public String getRef() { return ref; }

    public abstract static class Builder<P extends ShareContent<P, E>, E extends Builder<P, E>> {
        private Uri contentUrl;
        private ShareHashtag hashtag;
        private String ref;

        @SuppressWarnings("unchecked")
        public E setContentUrl(Uri contentUrl) { this.contentUrl = contentUrl; return (E) this; }

        @SuppressWarnings("unchecked")
        public E setShareHashtag(ShareHashtag shareHashtag) { this.hashtag = shareHashtag; return (E) this; }

        @SuppressWarnings("unchecked")
        public E setRef(String ref) { this.ref = ref; return (E) this; }

        public abstract P build();
    }
}
