// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), not the SDK: only
// the members this app calls, written from its callers. It signs in the account named by the system
// properties "stub.facebook.id", "stub.facebook.email" and "stub.facebook.name" (read by
// FacebookActivity at the time of each login) and cancels when "stub.facebook.id" is not set.
package com.facebook;

/** A signed-in account; GraphRequest answers "me" from it. */
public class AccessToken {
    final String token;
    final String userId;
    final String email;
    final String name;

    public AccessToken(String token, String userId, String email, String name) {
        this.token = token;
        this.userId = userId;
        this.email = email;
        this.name = name;
    }
}
