/*
 * Holds one ticket record read from a JSON response, with Gson binding each property to the
 * snake_case key named in its SerializedName annotation.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call; any key missing from the JSON then leaves its property as an empty string. Dates, ids and
 * the scanned flag are all kept as raw strings, so callers must parse them themselves. Because
 * every property is a var, the values can be changed after parsing.
 */
data class OrderEventTicket(
    @SerializedName("em_event_code_1")
    var emEventCode1: String = "",
    @SerializedName("em_event_title_1")
    var emEventTitle1: String = "",
    @SerializedName("em_event_type_1")
    var emEventType1: String = "",
    @SerializedName("em_location")
    var emLocation: String = "",
    @SerializedName("ut_added_date")
    var utAddedDate: String = "",
    @SerializedName("ut_combined_image")
    var utCombinedImage: String = "",
    @SerializedName("ut_event_end_date")
    var utEventEndDate: String = "",
    @SerializedName("ut_event_master_id")
    var utEventMasterId: String = "",
    @SerializedName("ut_event_order_item_id")
    var utEventOrderItemId: String = "",
    @SerializedName("ut_event_start_date")
    var utEventStartDate: String = "",
    @SerializedName("ut_event_ticket_id")
    var utEventTicketId: String = "",
    @SerializedName("ut_scanned")
    var utScanned: String = "",
    @SerializedName("ut_scanned_by_id")
    var utScannedById: String = "",
    @SerializedName("ut_scanned_date")
    var utScannedDate: String = "",
    @SerializedName("ut_status")
    var utStatus: String = "",
    @SerializedName("ut_ticket_code")
    var utTicketCode: String = "",
    @SerializedName("ut_ticket_day_type")
    var utTicketDayType: String = "",
    @SerializedName("ut_ticket_image")
    var utTicketImage: String = "",
    @SerializedName("ut_ticket_type")
    var utTicketType: String = "",
    @SerializedName("ut_user_tickets_id")
    var utUserTicketsId: String = "",
    @SerializedName("ut_users_id")
    var utUsersId: String = ""
)
