// Stand-in for com.facebook.share.Sharer (Facebook Android SDK 16.0.0).
package com.facebook.share;

public interface Sharer {
    boolean getShouldFailOnDataError();

    void setShouldFailOnDataError(boolean shouldFailOnDataError);

    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
