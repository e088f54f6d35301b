// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Hands the client secret of the payment it was started for back as its result. */
class PaymentRelayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CLIENT_SECRET, intent.getStringExtra(EXTRA_CLIENT_SECRET)))
        finish()
    }

    companion object {
        const val EXTRA_CLIENT_SECRET = "com.stripe.android.client_secret"
    }
}
