/*
 * Gson-mapped model of one service entry, linking snake_case JSON keys to Kotlin properties
 * through SerializedName annotations.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to an empty string, so a key missing from the JSON leaves "" in place.
 */
data class OtherServices(
    @SerializedName("formatted_date")
    var formattedDate: String = "",
    @SerializedName("service_description")
    var serviceDescription: String = "",
    @SerializedName("service_id")
    var serviceId: String = "",
    @SerializedName("service_image")
    var serviceImage: String = "",
    @SerializedName("service_title")
    var serviceTitle: String = ""
)
