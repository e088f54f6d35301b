// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), not the SDK: only
// the members this app calls, written from its callers. It signs in the account named by the system
// properties "stub.facebook.id", "stub.facebook.email" and "stub.facebook.name" (read by
// FacebookActivity at the time of each login) and cancels when "stub.facebook.id" is not set.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
