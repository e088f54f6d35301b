// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), not the
// library: only the members this app calls, written from its callers. Sign-in returns the account
// named by the system properties "stub.google.id", "stub.google.email" and "stub.google.name"
// (read by SignInHubActivity at the time of each sign-in) and cancels when "stub.google.id" is not
// set; the hint picker returns "stub.google.email" or "stub.google.phone", or cancels.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class CredentialsApi {

    /** Starts SignInHubActivity as the hint picker for the kinds of identifier the request asks for. */
    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Intent intent = new Intent(client.getContext(), SignInHubActivity.class)
                .setAction(SignInHubActivity.ACTION_HINT)
                .putExtra(SignInHubActivity.EXTRA_HINT_EMAIL, request.emailAddressIdentifierSupported)
                .putExtra(SignInHubActivity.EXTRA_HINT_PHONE, request.phoneNumberIdentifierSupported);
        int requestCode = (request.emailAddressIdentifierSupported ? 1 : 0) | (request.phoneNumberIdentifierSupported ? 2 : 0);
        return PendingIntent.getActivity(client.getContext(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
