/*
 * Holds one user reward record parsed from JSON by Gson, with each snake_case key mapped to a
 * camelCase property through its annotation; the dates, ids, status and type all stay as raw
 * strings and are not parsed here.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, leaving any key missing from the JSON as an empty string.
 */
data class UserRewardResponse(

    @SerializedName("affiliate_id")
    var affiliateId: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("expiry_date")
    var expiryDate: String = "",

    @SerializedName("membership_name")
    var membershipName: String = "",

    @SerializedName("offer_image")
    var offerImage: String = "",

    @SerializedName("redeemed_date")
    var redeemedDate: String = "",

    @SerializedName("reward_id")
    var rewardId: String = "",

    @SerializedName("reward_status")
    var rewardStatus: String = "",

    @SerializedName("reward_title")
    var rewardTitle: String = "",

    @SerializedName("reward_transaction_id")
    var rewardTransactionId: String = "",

    @SerializedName("reward_type")
    var rewardType: String = "",

    @SerializedName("user_reward_id")
    var userRewardId: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = ""
)
