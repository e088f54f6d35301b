// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), not the
// library: only the members this app calls, written from its callers. Sign-in returns the account
// named by the system properties "stub.google.id", "stub.google.email" and "stub.google.name"
// (read by SignInHubActivity at the time of each sign-in) and cancels when "stub.google.id" is not
// set; the hint picker returns "stub.google.email" or "stub.google.phone", or cancels.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api CREDENTIALS_API = new Api();
    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
