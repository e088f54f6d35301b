/*
 * Carries a Gson-parsed payment reply: client secret, payment intent id, publish key and status
 * text.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON stay as empty strings.
 */
data class StripePaymentClientKeysResponse(
    @SerializedName("client_secret")
    var clientSecret: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("payment_intent_id")
    var paymentIntentId: String = "",
    @SerializedName("publish_key")
    var publishKey: String = "",
    @SerializedName("success")
    var success: String = ""
)
