/*
 * Holds one selectable list entry that Gson can fill from several differently keyed JSON records,
 * such as country, state, tag or food rows. It is then passed between Android components as a
 * Parcelable, with isSelected carrying on-screen selection state that the primary and alternate
 * keys never set.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Alternate keys apply only when decoding, so both mc_country_id and food_id land in id, while
 * encoding writes the primary key, here mc_country_id. Every parameter has a default, so a key
 * missing from the JSON leaves an empty string or false.
 */
@Parcelize
data class BottomSheetModel(
    @SerializedName(
        value = "mc_country",
        alternate = ["ms_state", "tag_name", "occupation_name", "food", "drink", "activity", "reason"]
    ) var name: String = "",

    @SerializedName(
        value = "mc_country_code",
        alternate = ["ms_state_code"]
    ) var code: String = "",

    @SerializedName(
        value = "mc_country_id",
        alternate = ["ms_state_id", "tag_id", "occupation_id", "food_id", "drink_id", "activity_id", "reason_id"]
    ) var id: String = "",

    @SerializedName(
        value = "mc_status",
        alternate = ["ms_status", "tag_status", "status"]
    ) var status: String = "",

    @SerializedName("mc_phone_code") var mobileCode: String = "",

    @SerializedName(
        value = "is_user_tag",
        alternate = ["is_user_food", "is_user_drink", "is_user_activity"]
    ) var isUserItem: String = "",

    var isSelected: Boolean = false
) : Parcelable
