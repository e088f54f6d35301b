/*
 * Maps one country's fields from a Gson response, along with that country's states, each held as a
 * BottomSheetModel.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Properties are nullable and read-only. The defaults (an empty list, empty strings) cover only
 * keys the JSON omits; an explicit null still arrives as null.
 */
data class StateResponse(
    @SerializedName("get_state_list")
    val getStateList: ArrayList<BottomSheetModel>? = arrayListOf(),
    @SerializedName("mc_country_id")
    val mcCountryId: String? = "",
    @SerializedName("mc_country_code")
    val mcCountryCode: String? = "",
    @SerializedName("mc_country_code_iso3")
    val mcCountryCodeIso3: String? = "",
    @SerializedName("mc_country")
    val mcCountry: String? = "",
    @SerializedName("mc_status")
    val mcStatus: String? = ""
)
