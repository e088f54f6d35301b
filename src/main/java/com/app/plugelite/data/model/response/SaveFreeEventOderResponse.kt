/*
 * Gson maps the JSON reply to saving a free event order onto these fields; even success arrives as
 * a string.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class SaveFreeEventOderResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("order_id")
    var orderId: String = "",
    @SerializedName("success")
    var success: String = "",
    @SerializedName("dec_order_id")
    var dec_order_id: String = ""
)
