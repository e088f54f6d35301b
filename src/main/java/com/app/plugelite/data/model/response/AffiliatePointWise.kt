/*
 * Holds one affiliate loyalty record as Gson reads it from JSON: store details, birthday reward
 * state, and point and visit tallies, all stored as strings. It also carries one local selection
 * flag.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class AffiliatePointWise(
    @SerializedName("affiliate_id")
    var affiliateId: String = "",
    @SerializedName("affiliate_logo")
    var affiliateLogo: String = "",
    @SerializedName("affiliate_name")
    var affiliateName: String = "",
    @SerializedName("affiliate_url")
    var affiliateUrl: String = "",
    @SerializedName("birthday_reward_given")
    var birthdayRewardGiven: String = "",
    @SerializedName("expiry_date")
    var expiryDate: String = "",
    @SerializedName("last_birthday_reward_given_date")
    var lastBirthdayRewardGivenDate: String = "",
    @SerializedName("loyalty_terms")
    var loyaltyTerms: String = "",
    @SerializedName("stamp_out_count")
    var stampOutCount: String = "",
    @SerializedName("store_location")
    var storeLocation: String = "",
    @SerializedName("store_location_url")
    var storeLocationUrl: String = "",
    @SerializedName("store_name")
    var storeName: String = "",
    @SerializedName("total_loyal_points")
    var totalLoyalPoints: String = "",
    @SerializedName("user_loyalty_point_id")
    var userLoyaltyPointId: String = "",
    @SerializedName("visit_count")
    var visitCount: String = "",
    var isSelected: Boolean = false
)
