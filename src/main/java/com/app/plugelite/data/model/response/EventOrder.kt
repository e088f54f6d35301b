/*
 * Holds one event order record that Gson reads from JSON, with each property tied to its
 * snake_case key through @SerializedName.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * a key missing from the JSON leaves its property as an empty string. Ticket price and total
 * quantity are held as text, so they must be parsed before any arithmetic.
 */
data class EventOrder(
    @SerializedName("em_event_code")
    var emEventCode: String = "",
    @SerializedName("em_event_title")
    var emEventTitle: String = "",
    @SerializedName("em_event_type_1")
    var emEventType1: String = "",
    @SerializedName("em_status_1")
    var emStatus1: String = "",
    @SerializedName("eo_affiliate_id")
    var eoAffiliateId: String = "",
    @SerializedName("eo_event_master_id")
    var eoEventMasterId: String = "",
    @SerializedName("eo_event_order_id")
    var eoEventOrderId: String = "",
    @SerializedName("eo_order_id")
    var eoOrderId: String = "",
    @SerializedName("eo_order_status")
    var eoOrderStatus: String = "",
    @SerializedName("eo_ticket_price")
    var eoTicketPrice: String = "",
    @SerializedName("eo_total_qty")
    var eoTotalQty: String = "",
    @SerializedName("eo_users_id")
    var eoUsersId: String = ""
)
