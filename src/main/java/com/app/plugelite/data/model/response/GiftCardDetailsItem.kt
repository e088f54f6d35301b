/*
 * Holds one gift voucher's details as parsed from JSON by Gson, and is Parcelable through
 * Parcelize so the item can be passed between screens in a Bundle or Intent.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field is a nullable String that defaults to null, so a key absent from the JSON stays null
 * and readers must handle it. Amounts and dates stay as raw text with no parsing or arithmetic.
 * For example, the used and remaining amounts are never checked against the total.
 */
@Parcelize
data class GiftCardDetailsItem(
    @SerializedName("gv_expiry_date")
    val gvExpiryDate: String? = null,
    @SerializedName("gv_qrcode_image")
    val gvQrcodeImage: String? = null,
    @SerializedName("gv_status")
    val gvStatus: String? = null,
    @SerializedName("gv_amount")
    val gvAmount: String? = null,
    @SerializedName("gv_affiliate_id")
    val gvAffiliateId: String? = null,
    @SerializedName("gv_voucher_code")
    val gvVoucherCode: String? = null,
    @SerializedName("gv_used_amount")
    val gvUsedAmount: String? = null,
    @SerializedName("gv_remaining_amount")
    val gvRemainingAmount: String? = null,
    @SerializedName("gv_users_id")
    val gvUsersId: String? = null,
    @SerializedName("gv_added_date")
    val gvAddedDate: String? = null,
    @SerializedName("gv_gift_voucher_id")
    val gvGiftVoucherId: String? = null,
    @SerializedName("gv_bulk_gift_voucher_id")
    val gvBulkGiftVoucherId: String? = null
) : Parcelable
