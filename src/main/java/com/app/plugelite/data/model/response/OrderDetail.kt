/*
 * Gson maps one order's five JSON string fields onto this class by their serialized keys.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, so an absent key yields an empty string.
 */
data class OrderDetail(
    @SerializedName("eo_event_master_id")
    var eoEventMasterId: String = "",
    @SerializedName("eo_event_order_id")
    var eoEventOrderId: String = "",
    @SerializedName("eo_order_id")
    var eoOrderId: String = "",
    @SerializedName("eo_order_status")
    var eoOrderStatus: String = "",
    @SerializedName("eo_users_id")
    var eoUsersId: String = ""
)
