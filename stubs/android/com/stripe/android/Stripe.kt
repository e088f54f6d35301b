// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentRelayActivity

/**
 * confirmPayment and handleNextActionForPayment start PaymentRelayActivity for result
 * ([PAYMENT_REQUEST_CODE]); the caller hands that result to [onPaymentResult], which reports the
 * PaymentIntent declined. [createPaymentMethod] declines the card. Nothing here can answer paid.
 */
class Stripe(private val context: Context, private val publishableKey: String) {

    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        fragment.startActivityForResult(relayIntent(confirmPaymentIntentParams.clientSecret), PAYMENT_REQUEST_CODE)
    }

    fun handleNextActionForPayment(activity: Activity, clientSecret: String) {
        activity.startActivityForResult(relayIntent(clientSecret), PAYMENT_REQUEST_CODE)
    }

    /** True when [data] is the result of a payment started here; the callback then gets its PaymentIntent. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) return false
        val clientSecret = data?.getStringExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET) ?: return false
        callback.onSuccess(
            PaymentIntentResult(
                PaymentIntent(
                    clientSecret.substringBefore("_secret"),
                    StripeIntent.Status.RequiresPaymentMethod,
                    PaymentIntent.Error("card_declined", DECLINED)
                )
            )
        )
        return true
    }

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        Handler(Looper.getMainLooper()).post { callback.onError(Exception(DECLINED)) }
    }

    private fun relayIntent(clientSecret: String) = Intent(context, PaymentRelayActivity::class.java)
        .putExtra(PaymentRelayActivity.EXTRA_CLIENT_SECRET, clientSecret)

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private const val DECLINED = "Your card was declined."
    }
}
