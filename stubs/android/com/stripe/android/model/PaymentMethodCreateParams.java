// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android.model;

/** The card entered in a CardInputWidget. */
public class PaymentMethodCreateParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public PaymentMethodCreateParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
