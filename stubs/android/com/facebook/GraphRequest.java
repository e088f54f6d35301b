// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), not the SDK: only
// the members this app calls, written from its callers. It signs in the account named by the system
// properties "stub.facebook.id", "stub.facebook.email" and "stub.facebook.name" (read by
// FacebookActivity at the time of each login) and cancels when "stub.facebook.id" is not set.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/** The Graph "me" request, answered from the signed-in account of the access token. */
public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread with the requested "fields" (default id,name) the account has. */
    public void executeAsync() {
        JSONObject me = new JSONObject();
        String name = accessToken.name;
        int space = name.indexOf(' ');
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                switch (field.trim()) {
                    case "id": me.put("id", accessToken.userId); break;
                    case "name": me.put("name", name); break;
                    case "first_name": me.put("first_name", space < 0 ? name : name.substring(0, space)); break;
                    case "last_name": me.put("last_name", space < 0 ? "" : name.substring(space + 1)); break;
                    case "email": if (accessToken.email != null) me.put("email", accessToken.email); break;
                    default: break;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
