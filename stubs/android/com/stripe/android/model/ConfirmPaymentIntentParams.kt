// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android.model

/** What Stripe.confirmPayment confirms: the PaymentIntent of a client secret (the card is not kept). */
class ConfirmPaymentIntentParams private constructor(val clientSecret: String) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
            returnUrl: String? = null,
            savePaymentMethod: Boolean? = null,
            extraParams: Map<String, Any>? = null
        ) = ConfirmPaymentIntentParams(clientSecret)

        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(clientSecret)
    }
}
