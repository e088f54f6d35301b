/*
 * Gson maps three JSON arrays, each by its serialized key, onto list fields that default to empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor, so absent keys stay
 * empty lists.
 */
data class MembershipDeliveryLocations(
    @SerializedName("get_knutsford_delivery_locations")
    var getKnutsfordDeliveryLocations: List<GetKnutsfordDeliveryLocation> = emptyList(),
    @SerializedName("select_affiliates_locations")
    var selectAffiliatesLocations: List<SelectAffiliatesLocation> = emptyList(),
    @SerializedName("func_get_delivery_price")
    var getAffiliatePrices : List<GetAffiliatePrices> = emptyList()
)
