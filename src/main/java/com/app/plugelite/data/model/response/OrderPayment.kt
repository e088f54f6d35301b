/*
 * Holds one payment transaction record that Gson fills from JSON keys prefixed pt_, with amounts,
 * ids and dates all kept as Strings for callers to convert.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars with empty-string defaults, so an instance can be built with no
 * arguments and changed after parsing.
 */
data class OrderPayment(

    @SerializedName("pt_added_by")
    var ptAddedBy: String = "",

    @SerializedName("pt_added_date")
    var ptAddedDate: String = "",

    @SerializedName("pt_amount")
    var ptAmount: String = "",

    @SerializedName("pt_payment_transaction_id")
    var ptPaymentTransactionId: String = "",

    @SerializedName("pt_transaction_for")
    var ptTransactionFor: String = "",

    @SerializedName("pt_transaction_for_id")
    var ptTransactionForId: String = "",

    @SerializedName("pt_transaction_id")
    var ptTransactionId: String = "",

    @SerializedName("pt_type_of_transaction")
    var ptTypeOfTransaction: String = ""
)
