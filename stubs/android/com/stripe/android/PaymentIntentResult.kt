// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

/** The outcome of confirming or authenticating a PaymentIntent. */
class PaymentIntentResult(val intent: PaymentIntent)
