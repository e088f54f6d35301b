/*
 * Holds one user-membership record read by Gson. Each JSON key maps through @SerializedName to a
 * mutable String property. The class does no parsing or arithmetic, so prices, totals and dates
 * stay as the text the response carries.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which leaves any key missing from the JSON at the empty string.
 */
data class SelectUserMembership(
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("membership_name")
    var membershipName: String = "",
    @SerializedName("membership_price")
    var membershipPrice: String = "",
    @SerializedName("next_billiing_date_formatted")
    var nextBilliingDateFormatted: String = "",
    @SerializedName("order_date")
    var orderDate: String = "",
    @SerializedName("order_total")
    var orderTotal: String = "",
    @SerializedName("service_charge")
    var serviceCharge: String = "",
    @SerializedName("total_payable")
    var totalPayable: String = "",
    @SerializedName("total_saved")
    var totalSaved: String = "",
    @SerializedName("transaction_id")
    var transactionId: String = "",
    @SerializedName("um_end_date")
    var umEndDate: String = "",
    @SerializedName("um_free_trail")
    var umFreeTrail: String = "",
    @SerializedName("um_next_billing_date")
    var umNextBillingDate: String = "",
    @SerializedName("um_payment_type")
    var umPaymentType: String = "",
    @SerializedName("um_start_date")
    var umStartDate: String = "",
    @SerializedName("um_status")
    var umStatus: String = "",
    @SerializedName("user_membership_id")
    var userMembershipId: String = ""
)
