/*
 * Describes one ticket line of an event order, joining order-item fields with ticket fields. Every
 * value, including dates, quantities, prices and the free-ticket flag, is kept as text.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson starts from those
 * empty strings, and any key missing from the JSON stays empty. Numbers such as eoiQty or
 * eoiTotalPrice must be parsed by the reader.
 */
data class EventOrderItem(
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
    @SerializedName("eoi_order_day_type")
    var eoiOrderDayType: String = "",
    @SerializedName("eoi_qty")
    var eoiQty: String = "",
    @SerializedName("eoi_total_price")
    var eoiTotalPrice: String = "",
    @SerializedName("et_per_day_price")
    var etPerDayPrice: String = "",
    @SerializedName("et_price")
    var etPrice: String = "",
    @SerializedName("et_status")
    var etStatus: String = "",
    @SerializedName("et_ticket_category")
    var etTicketCategory: String = "",
    @SerializedName("is_free_ticket")
    var isFreeTicket: String = ""
)
