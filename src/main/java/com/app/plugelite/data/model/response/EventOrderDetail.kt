/*
 * Holds one event order record parsed by Gson from a JSON response, with each property filled from
 * the key in its annotation. Amounts, quantities, dates and flags all arrive as strings, so
 * callers must parse any numbers themselves. Every property defaults to an empty string, and only
 * the last two may be null, so only those need null checks.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the server's key exactly: a Kotlin property can be renamed
 * freely, but editing an annotation string leaves that property at its default.
 */
data class EventOrderDetail(

    @SerializedName("em_event_code")
    var emEventCode: String = "",

    @SerializedName("em_event_status")
    var emEventStatus: String = "",

    @SerializedName("em_event_title")
    var emEventTitle: String = "",

    @SerializedName("em_event_type")
    var emEventType: String = "",

    @SerializedName("eo_affiliate_id")
    var eoAffiliateId: String = "",

    @SerializedName("eo_discount")
    var eoDiscount: String = "",

    @SerializedName("eo_event_master_id")
    var eoEventMasterId: String = "",

    @SerializedName("eo_event_order_id")
    var eoEventOrderId: String = "",

    @SerializedName("eo_offer_id")
    var eoOfferId: String = "",

    @SerializedName("eo_order_date")
    var eoOrderDate: String = "",

    @SerializedName("eo_order_id")
    var eoOrderId: String = "",

    @SerializedName("eo_order_status")
    var eoOrderStatus: String = "",

    @SerializedName("eo_order_total")
    var eoOrderTotal: String = "",

    @SerializedName("eo_service_charge")
    var eoServiceCharge: String = "",

    @SerializedName("eo_sub_total")
    var eoSubTotal: String = "",

    @SerializedName("eo_ticket_price")
    var eoTicketPrice: String = "",

    @SerializedName("eo_total_payable")
    var eoTotalPayable: String = "",

    @SerializedName("eo_total_qty")
    var eoTotalQty: String = "",

    @SerializedName("eo_transaction_id")
    var eoTransactionId: String = "",

    @SerializedName("eo_users_id")
    var eoUsersId: String = "",

    @SerializedName("is_free_order")
    var isFreeOrder: String = "",

    @SerializedName("eo_paypal_charge")
    var eo_paypal_charge: String = "",

    @SerializedName("eo_redeemed_amount")
    var eoRedeemedAmount: String? = "",

    @SerializedName("eo_gift_voucher_code")
    var eoGiftVoucherCode: String?  = ""
)
