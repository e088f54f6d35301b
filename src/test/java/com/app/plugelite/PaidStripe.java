/*
 * A Robolectric shadow that replaces Stripe.onPaymentResult. Given the payment request code and an
 * intent that carries a client secret, it reports a PaymentIntent with status Succeeded to the
 * callback and returns true. Otherwise it returns false and never calls back.
 */
package com.app.plugelite;

import android.content.Intent;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.PaymentRelayActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: sets the Stripe stand-in to paid. Use with
 * {@code @Config(shadows = PaidStripe.class, instrumentedPackages = "com.stripe.android")}; the
 * confirmed PaymentIntent then reports Succeeded.
 */
@Implements(Stripe.class)
public class PaidStripe {
    @Implementation
    protected boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        String secret = data == null ? null : data.getStringExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET);
        if (requestCode != Stripe.PAYMENT_REQUEST_CODE || secret == null) return false;
        // The intent id is the part of the secret before "_secret"; for example, pi_1_secret_abc
        // gives pi_1. A secret without that marker makes indexOf return -1, and substring throws.
        String id = secret.substring(0, secret.indexOf("_secret"));
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(id, StripeIntent.Status.Succeeded, null)));
        return true;
    }
}
