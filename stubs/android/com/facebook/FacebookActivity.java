// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), not the SDK: only
// the members this app calls, written from its callers. It signs in the account named by the system
// properties "stub.facebook.id", "stub.facebook.email" and "stub.facebook.name" (read by
// FacebookActivity at the time of each login) and cancels when "stub.facebook.id" is not set.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The login dialog: signs in the account of the stub.facebook.* properties (its email only when
 * the "email" permission is asked) or cancels when stub.facebook.id is not set. Its name defaults
 * to the email's local part, else the id.
 */
public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "com.facebook.permissions";
    public static final String EXTRA_ID = "com.facebook.id";
    public static final String EXTRA_EMAIL = "com.facebook.email";
    public static final String EXTRA_NAME = "com.facebook.name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = System.getProperty("stub.facebook.id", "").trim();
        if (id.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        String email = System.getProperty("stub.facebook.email", "").trim();
        String name = System.getProperty("stub.facebook.name", "").trim();
        if (name.isEmpty()) name = email.isEmpty() ? id : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        Intent result = new Intent().putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, name);
        if (!email.isEmpty() && permissions != null && permissions.contains("email")) {
            result.putExtra(EXTRA_EMAIL, email);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
