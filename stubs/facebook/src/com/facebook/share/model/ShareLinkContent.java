// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook Android SDK 16.0.0).
package com.facebook.share.model;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {
    private final String quote;

    private ShareLinkContent(Builder builder) {
        super(builder);
        this.quote = builder.quote;
    }

    public String getQuote() { return quote; }

    @Override
    public String toString() {
        return "ShareLinkContent{url=" + getContentUrl() + ", quote=" + quote
                + (getShareHashtag() != null ? ", hashtag=" + getShareHashtag().getHashtag() : "") + "}";
    }

    public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {
        private String quote;

        public Builder setQuote(String quote) { this.quote = quote; return this; }

        @Override
        public ShareLinkContent build() { return new ShareLinkContent(this); }
    }
}
