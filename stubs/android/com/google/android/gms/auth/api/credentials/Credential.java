// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), not the
// library: only the members this app calls, written from its callers. Sign-in returns the account
// named by the system properties "stub.google.id", "stub.google.email" and "stub.google.name"
// (read by SignInHubActivity at the time of each sign-in) and cancels when "stub.google.id" is not
// set; the hint picker returns "stub.google.email" or "stub.google.phone", or cancels.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/** An identifier (email address or phone number) picked in the hint picker. */
public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;

    public Credential(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel source) {
            return new Credential(source.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
