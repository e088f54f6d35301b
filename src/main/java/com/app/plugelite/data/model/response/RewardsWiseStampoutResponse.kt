/*
 * Gson-mapped summary of one reward's stamp-out count, with every field, the count included, held
 * as a String that defaults to empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class RewardsWiseStampoutResponse(
    @SerializedName("reward_id")
    var rewardId: String = "",
    @SerializedName("reward_title")
    var rewardTitle: String = "",
    @SerializedName("stamp_out_count")
    var stampOutCount: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("thumbnail")
    var thumbnail: String = "",
)
