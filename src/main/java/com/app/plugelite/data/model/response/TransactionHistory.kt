/*
 * Holds one transaction history record parsed from a JSON response by Gson. Every amount,
 * quantity, date and identifier is kept as a String, so callers must parse numeric values
 * themselves.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its JSON key through SerializedName, so a property can be renamed
 * freely but editing an annotation string breaks the mapping. Because every parameter has a
 * default, Kotlin generates a no-arg constructor, so a key missing from the response leaves ""
 * instead of null.
 */
data class TransactionHistory(
    @SerializedName("amount_payable") var amountPayable: String= "",
    @SerializedName("code") var code: String= "",
    @SerializedName("discount") var discount: String= "",
    @SerializedName("eo_refund_amount") var eoRefundAmount: String= "",
    @SerializedName("event_order_id") var eventOrderId: String= "",
    @SerializedName("event_title") var eventTitle: String= "",
    @SerializedName("final_ticket_quantity") var finalTicketQuantity: String= "",
    @SerializedName("order_date") var orderDate: String= "",
    @SerializedName("order_total") var orderTotal: String= "",
    @SerializedName("payment_amount") var paymentAmount: String= "",
    @SerializedName("payment_transaction_id") var paymentTransactionId: String= "",
    @SerializedName("pt_transaction_quantity") var ptTransactionQuantity: String= "",
    @SerializedName("service_charge") var serviceCharge: String= "",
    @SerializedName("sub_total") var subTotal: String= "",
    @SerializedName("total_payable") var totalPayable: String= "",
    @SerializedName("total_qty") var totalQty: String= "",
    @SerializedName("total_saved") var totalSaved: String= "",
    @SerializedName("transaction_id") var transactionId: String= "",
    @SerializedName("type_of_transaction") var typeOfTransaction: String= "",
    @SerializedName("waived_charges") var waivedCharges: String= ""
)
