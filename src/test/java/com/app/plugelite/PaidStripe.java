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
 * Tests only: sets the Stripe stand-in to paid. Applied with
 * {@code @Config(shadows = PaidStripe.class, instrumentedPackages = "com.stripe.android")}, the
 * payment a screen had Stripe confirm or authenticate comes back succeeded, where the stand-in
 * declines it.
 */
@Implements(Stripe.class)
public class PaidStripe {

    @Implementation
    protected boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<? super PaymentIntentResult> callback) {
        String secret = data == null ? null : data.getStringExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET);
        if (requestCode != Stripe.PAYMENT_REQUEST_CODE || secret == null) {
            return false;
        }
        callback.onSuccess(new PaymentIntentResult(
                new PaymentIntent(secret.split("_secret")[0], StripeIntent.Status.Succeeded, null)));
        return true;
    }
}
