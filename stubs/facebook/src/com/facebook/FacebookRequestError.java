// Stand-in for com.facebook.FacebookRequestError (Facebook Android SDK 16.0.0).
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() { return errorMessage; }

    /**
     * Unlike the SDK, which returns one stored exception, this builds a fresh one on every call.
     */
    public FacebookException getException() { return new FacebookException(errorMessage); }
}
