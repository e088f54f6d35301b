/*
 * Holds one reward entry parsed by Gson, mapping each snake_case JSON key to a property through
 * @SerializedName. Every field is a String that defaults to empty, so claim flags, ordinal and
 * validity days arrive as text.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep their empty defaults.
 */
data class RewardsResponse(
    @SerializedName("allow_claim")
    var allowClaim: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("eligible_value")
    var eligibleValue: String = "",
    @SerializedName("is_claimed")
    var isClaimed: String = "",
    @SerializedName("ordinal")
    var ordinal: String = "",
    @SerializedName("reward_id")
    var rewardId: String = "",
    @SerializedName("reward_title")
    var rewardTitle: String = "",
    @SerializedName("reward_type")
    var rewardType: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    @SerializedName("validity_days")
    var validityDays: String = "",
    @SerializedName("restrict_click")
    var restrict_click: String = "",
    @SerializedName("min_eligible_membership")
    var min_eligible_membership: String = ""
)
