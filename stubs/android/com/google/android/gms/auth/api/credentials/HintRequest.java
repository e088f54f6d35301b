// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), not the
// library: only the members this app calls, written from its callers. Sign-in returns the account
// named by the system properties "stub.google.id", "stub.google.email" and "stub.google.name"
// (read by SignInHubActivity at the time of each sign-in) and cancels when "stub.google.id" is not
// set; the hint picker returns "stub.google.email" or "stub.google.phone", or cancels.
package com.google.android.gms.auth.api.credentials;

/** Which kinds of identifier the hint picker may return. */
public class HintRequest {
    final boolean emailAddressIdentifierSupported;
    final boolean phoneNumberIdentifierSupported;

    private HintRequest(Builder builder) {
        emailAddressIdentifierSupported = builder.emailAddressIdentifierSupported;
        phoneNumberIdentifierSupported = builder.phoneNumberIdentifierSupported;
    }

    public static class Builder {
        private boolean emailAddressIdentifierSupported;
        private boolean phoneNumberIdentifierSupported;

        public Builder setHintPickerConfig(CredentialPickerConfig hintPickerConfig) {
            return this;
        }

        public Builder setEmailAddressIdentifierSupported(boolean supported) {
            this.emailAddressIdentifierSupported = supported;
            return this;
        }

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            this.phoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(this);
        }
    }
}
