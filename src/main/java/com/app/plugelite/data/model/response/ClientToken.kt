/*
 * Wraps the single token string Gson reads from a response.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class ClientToken(
    @SerializedName("token")var token:String=""
)
