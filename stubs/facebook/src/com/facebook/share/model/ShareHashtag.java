// Stand-in for com.facebook.share.model.ShareHashtag (Facebook Android SDK 16.0.0).
package com.facebook.share.model;

public final class ShareHashtag {
    private final String hashtag;

    private ShareHashtag(Builder builder) {
        this.hashtag = builder.hashtag;
    }

    public String getHashtag() { return hashtag; }

    public static class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) { this.hashtag = hashtag; return this; }

        public ShareHashtag build() { return new ShareHashtag(this); }
    }
}
