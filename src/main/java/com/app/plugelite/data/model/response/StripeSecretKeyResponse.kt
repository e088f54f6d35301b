/*
 * Carries a Gson-parsed reply holding a client secret, a message and success, all kept as strings.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class StripeSecretKeyResponse(
    @SerializedName("client_secret")
    var clientSecret: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: String = ""
)
