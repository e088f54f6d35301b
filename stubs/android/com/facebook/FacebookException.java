// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), not the SDK: only
// the members this app calls, written from its callers. It signs in the account named by the system
// properties "stub.facebook.id", "stub.facebook.email" and "stub.facebook.name" (read by
// FacebookActivity at the time of each login) and cancels when "stub.facebook.id" is not set.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
