/*
 * Holds one gift voucher record from a JSON response, with every value, amounts and dates
 * included, kept as a nullable string under its serialized key. As a Parcelable, writeToParcel
 * writes the seventeen strings in declaration order, and the Parcel constructor reads them back by
 * position into the primary constructor, so both must keep that order.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Giftcards(

	@field:SerializedName("u_added_date")
	val uAddedDate: String? = null,

	@field:SerializedName("u_used_amount")
	val uUsedAmount: String? = null,

	@field:SerializedName("ma_affiliate_id")
	val maAffiliateId: String? = null,

	@field:SerializedName("u_qrcode_image")
	val uQrcodeImage: String? = null,

	@field:SerializedName("ma_store_location")
	val maStoreLocation: String? = null,

	@field:SerializedName("u_remaining_amount")
	val uRemainingAmount: String? = null,

	@field:SerializedName("u_amount")
	val uAmount: String? = null,

	@field:SerializedName("u_affiliate_id")
	val uAffiliateId: String? = null,

	@field:SerializedName("u_voucher_code")
	val uVoucherCode: String? = null,

	@field:SerializedName("ma_first_name")
	val maFirstName: String? = null,

	@field:SerializedName("u_gift_voucher_id")
	val uGiftVoucherId: String? = null,

	@field:SerializedName("u_status")
	val uStatus: String? = null,

	@field:SerializedName("u_expiry_date")
	val uExpiryDate: String? = null,

	@field:SerializedName("ma_store_name")
	val maStoreName: String? = null,

	@field:SerializedName("u_users_id")
	val uUsersId: String? = null,

	@field:SerializedName("u_last_used_date")
	val uLastUsedDate: String? = null,

	@field:SerializedName("u_bulk_gift_voucher_id")
	val uBulkGiftVoucherId: String? = null
) : Parcelable {
	/**
	 * Each readString fills the next constructor parameter, so this order must match the property
	 * declarations and writeToParcel; swapping two writes, such as uStatus and uExpiryDate, would
	 * restore each value into the other's property.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * writeString accepts null and readString returns it as null, so absent fields survive the
	 * round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uAddedDate)
		parcel.writeString(uUsedAmount)
		parcel.writeString(maAffiliateId)
		parcel.writeString(uQrcodeImage)
		parcel.writeString(maStoreLocation)
		parcel.writeString(uRemainingAmount)
		parcel.writeString(uAmount)
		parcel.writeString(uAffiliateId)
		parcel.writeString(uVoucherCode)
		parcel.writeString(maFirstName)
		parcel.writeString(uGiftVoucherId)
		parcel.writeString(uStatus)
		parcel.writeString(uExpiryDate)
		parcel.writeString(maStoreName)
		parcel.writeString(uUsersId)
		parcel.writeString(uLastUsedDate)
		parcel.writeString(uBulkGiftVoucherId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android can find it to rebuild instances; newArray returns an array of
	 * nulls of the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<Giftcards> {
		override fun createFromParcel(parcel: Parcel): Giftcards {
			return Giftcards(parcel)
		}

		override fun newArray(size: Int): Array<Giftcards?> {
			return arrayOfNulls(size)
		}
	}
}
