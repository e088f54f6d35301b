/*
 * Gson-mapped pair of cart and user-offer identifiers, held as strings that default to empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class RequiredDetail(
    @SerializedName("cart_id")
    var cartId: String = "",
    @SerializedName("user_offer_id")
    var userOfferId: String = ""
)
