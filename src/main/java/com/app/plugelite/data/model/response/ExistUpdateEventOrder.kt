/*
 * Pairs order detail records with process-user ticket records from one response; both lists
 * default to empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class ExistUpdateEventOrder(
    @SerializedName("order_details")
    var orderDetails: List<OrderDetail> = listOf(),
    @SerializedName("process_user_tickets")
    var processUserTickets: List<ProcessUserTicket> = listOf()
)
