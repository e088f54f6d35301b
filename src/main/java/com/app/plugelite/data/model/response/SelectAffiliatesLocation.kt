/*
 * Gson fills one affiliate store location from JSON, matching each field by its SerializedName
 * key.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * is_selected stays a string rather than a boolean; each field defaults to an empty string.
 */
data class SelectAffiliatesLocation(

    @SerializedName("affiliate_id")
    var affiliateId: String = "",
    @SerializedName("affiliate_url")
    var affiliateUrl: String = "",
    @SerializedName("enc_affiliate_id")
    var encAffiliateId: String = "",
    @SerializedName("is_selected")
    var isSelected: String = "",
    @SerializedName("store_location")
    var storeLocation: String = "",
    @SerializedName("store_name")
    var storeName: String = ""

)
