/*
 * Groups the saved event order, its order items and required details as three lists, each empty
 * when its JSON key is absent.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class SaveEventOrderResponse(
    @SerializedName("event_order")
    var eventOrder: List<EventOrder> = emptyList(),
    @SerializedName("order_items")
    var orderItems: List<OrderItem> = emptyList(),
    @SerializedName("required_details")
    var requiredDetails: List<RequiredDetail> = emptyList()
)
