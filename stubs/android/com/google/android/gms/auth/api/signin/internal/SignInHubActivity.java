// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), not the
// library: only the members this app calls, written from its callers. Sign-in returns the account
// named by the system properties "stub.google.id", "stub.google.email" and "stub.google.name"
// (read by SignInHubActivity at the time of each sign-in) and cancels when "stub.google.id" is not
// set; the hint picker returns "stub.google.email" or "stub.google.phone", or cancels.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * The account chooser (ACTION_SIGN_IN) and the hint picker (ACTION_HINT). A signed-in account
 * carries its email only when the email was requested; its name defaults to the email's local
 * part, else the id.
 */
public class SignInHubActivity extends Activity {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    public static final String ACTION_HINT = "com.google.android.gms.auth.HINT";
    public static final String EXTRA_REQUEST_EMAIL = "request_email";
    public static final String EXTRA_HINT_EMAIL = "hint_email";
    public static final String EXTRA_HINT_PHONE = "hint_phone";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("stub.google.email", "").trim();
        Intent result = null;
        if (ACTION_HINT.equals(getIntent().getAction())) {
            String phone = System.getProperty("stub.google.phone", "").trim();
            if (getIntent().getBooleanExtra(EXTRA_HINT_EMAIL, false) && !email.isEmpty()) {
                result = new Intent().putExtra(Credential.EXTRA_KEY, new Credential(email));
            } else if (getIntent().getBooleanExtra(EXTRA_HINT_PHONE, false) && !phone.isEmpty()) {
                result = new Intent().putExtra(Credential.EXTRA_KEY, new Credential(phone));
            }
        } else {
            String id = System.getProperty("stub.google.id", "").trim();
            if (!id.isEmpty()) {
                String name = System.getProperty("stub.google.name", "").trim();
                if (name.isEmpty()) name = email.isEmpty() ? id : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
                result = new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, name);
                if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false) && !email.isEmpty()) {
                    result.putExtra(EXTRA_EMAIL, email);
                }
            }
        }
        setResult(result == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
