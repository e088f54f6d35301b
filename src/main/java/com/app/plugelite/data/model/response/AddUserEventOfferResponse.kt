/*
 * Holds five strings Gson fills from the SerializedName keys; defaults give a no-argument
 * constructor, so absent keys leave fields empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class AddUserEventOfferResponse(
    @SerializedName("encrypted_offer_id")
    var encryptedOfferId: String = "",
    @SerializedName("offer_code")
    var offerCode: String = "",
    @SerializedName("uo_event_master_id")
    var uoEventMasterId: String = "",
    @SerializedName("uo_offer_code")
    var uoOfferCode: String = "",
    @SerializedName("uo_offer_id")
    var uoOfferId: String = ""
)
