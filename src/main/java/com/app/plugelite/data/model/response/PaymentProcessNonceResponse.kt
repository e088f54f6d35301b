/*
 * Gson-mapped response that pairs an event-order update object with a list of formatted response
 * entries.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class PaymentProcessNonceResponse(
    @SerializedName("exist_update_event_order")
    var existUpdateEventOrder: ExistUpdateEventOrder = ExistUpdateEventOrder(),
    @SerializedName("format_response")
    var formatResponse: List<FormatResponse> = listOf()
)
