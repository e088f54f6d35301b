/*
 * Carries the single publish key that Gson reads from the JSON field publish_key.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class StripePaymentPublishKeyResponse(
    @SerializedName("publish_key")
    var publishKey: String = ""
)
