// Settings of the Facebook sign-in stand-in (stubs/facebook): the account that a login hands back and that
// the Graph "me" request answers with. Read from system properties (README's start command can pass them):
// facebook.userId (no login without it: the login is then cancelled), facebook.email, facebook.firstName,
// facebook.lastName, facebook.pictureUrl, facebook.token.
package com.facebook;

public final class StandInAccount {
    private StandInAccount() {
    }

    public static String userId() { return System.getProperty("facebook.userId"); }

    public static String email() { return System.getProperty("facebook.email"); }

    public static String firstName() { return System.getProperty("facebook.firstName"); }

    public static String lastName() { return System.getProperty("facebook.lastName"); }

    public static String pictureUrl() { return System.getProperty("facebook.pictureUrl"); }

    public static String token() { return System.getProperty("facebook.token", "standin-token-" + userId()); }
}
