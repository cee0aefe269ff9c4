// Part of the Facebook sign-in stand-in (stubs/facebook): makes the AccessToken of a stand-in login (valid for
// 60 days, like a long-lived token).
package com.facebook;

import java.util.Date;
import java.util.Set;

public final class AccessTokenFactory {
    private AccessTokenFactory() {
    }

    public static AccessToken create(String token, String userId, Set<String> permissions) {
        return new AccessToken(token, "standin-app", userId, permissions,
                new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000));
    }
}
