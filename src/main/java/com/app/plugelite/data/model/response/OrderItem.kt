/*
 * Holds one order line item that Gson fills from JSON, with @SerializedName mapping each
 * snake_case key onto a Kotlin property. Every field, quantity, price and dates included, is kept
 * as a String, so callers must parse numbers and dates themselves.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so a key
 * missing from the JSON leaves its property as an empty string.
 */
data class OrderItem(

    @SerializedName("eoi_added_date")
    var eoiAddedDate: String = "",

    @SerializedName("eoi_event_end_date")
    var eoiEventEndDate: String = "",

    @SerializedName("eoi_event_order_id")
    var eoiEventOrderId: String = "",

    @SerializedName("eoi_event_order_item_id")
    var eoiEventOrderItemId: String = "",

    @SerializedName("eoi_event_start_date")
    var eoiEventStartDate: String = "",

    @SerializedName("eoi_event_ticket_id")
    var eoiEventTicketId: String = "",

    @SerializedName("eoi_qty")
    var eoiQty: String = "",

    @SerializedName("eoi_total_price")
    var eoiTotalPrice: String = "",

    @SerializedName("et_available_qty")
    var etAvailableQty: String = "",

    @SerializedName("et_status")
    var etStatus: String = "",

    @SerializedName("et_ticket_category")
    var etTicketCategory: String = ""
)
