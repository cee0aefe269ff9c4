// Stand-in for com.facebook.AccessToken (Facebook Android SDK 16.0.0): the token of the signed-in account of
// the stand-in (see StandInAccount), set by a login and cleared by logOut.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    /**
     * The current token lives only in this field for the life of the process, unlike the SDK,
     * which saves it across restarts and broadcasts each change to AccessTokenTracker.
     */
    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    AccessToken(String token, String applicationId, String userId, Set<String> permissions, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
        this.expires = expires;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken token = getCurrentAccessToken();
        return token != null && !token.isExpired();
    }

    public String getToken() { return token; }

    public String getApplicationId() { return applicationId; }

    public String getUserId() { return userId; }

    public Set<String> getPermissions() { return permissions; }

    public Date getExpires() { return expires; }

    public boolean isExpired() { return new Date().after(expires); }
}
