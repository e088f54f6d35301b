/*
 * Holds a parsed event order response as four Gson-named lists: details, items, tickets and
 * payments. Each list defaults to empty, so a missing JSON array gives an empty list.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class EventOrderDetails(
    @SerializedName("event_order_details")
    var eventOrderDetails: List<EventOrderDetail> = listOf(),
    @SerializedName("event_order_items")
    var eventOrderItems: List<EventOrderItem> = listOf(),
    @SerializedName("order_event_tickets")
    var orderEventTickets: List<OrderEventTicket> = listOf(),
    @SerializedName("order_payment")
    var orderPayment: List<OrderPayment> = listOf()
)
