/*
 * Holds one loyalty-points transaction that Gson maps from the JSON keys in @SerializedName. All
 * nine fields are mutable strings defaulting to empty, so a key absent from the JSON yields an
 * empty string. Numeric values such as balance stay text.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class UserPointsTransactions(
    @SerializedName("affiliate_name")
    var affiliateName: String = "",
    @SerializedName("balance")
    var balance: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("expiry_date")
    var expiryDate: String = "",
    @SerializedName("loyalty_points")
    var loyaltyPoints: String = "",
    @SerializedName("transaction_date")
    var transactionDate: String = "",
    @SerializedName("transaction_id")
    var transactionId: String = "",
    @SerializedName("transaction_refer")
    var transactionRefer: String = "",
    @SerializedName("transaction_type")
    var transactionType: String = ""
)
