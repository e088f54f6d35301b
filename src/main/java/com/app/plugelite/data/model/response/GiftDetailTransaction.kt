/*
 * Carries a gift-card response as two lists, gift card details and transactions, filled by Gson
 * from the named JSON keys and passed between Android components as a Parcelable. Writing stores
 * each list as its size followed by each item's own parcel data, and the Parcel constructor reads
 * that same layout back in the same order.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class GiftDetailTransaction(

	@field:SerializedName("gift_card_details")
	val giftCardDetails: ArrayList<GiftCardDetailsItem> = arrayListOf(),

	@field:SerializedName("transactions")
	val transactions: ArrayList<TransactionsItem> = arrayListOf()
) : Parcelable {
	/**
	 * Must mirror writeToParcel exactly: for 2 cards and 1 transaction it reads 2, then two card
	 * records, then 1, then one transaction record.
	 */
	constructor(parcel: Parcel) : this(
		mutableListOf<GiftCardDetailsItem>().apply {
			repeat(parcel.readInt()) {
				add(parcelableCreator<GiftCardDetailsItem>().createFromParcel(parcel))
			}
		} as ArrayList<GiftCardDetailsItem>,
		mutableListOf<TransactionsItem>().apply {
			repeat(parcel.readInt()) {
				add(TransactionsItem.CREATOR.createFromParcel(parcel))
			}
		} as ArrayList<TransactionsItem>
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(giftCardDetails.size)
		giftCardDetails.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeInt(transactions.size)
		transactions.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GiftDetailTransaction> {
		override fun createFromParcel(parcel: Parcel): GiftDetailTransaction {
			return GiftDetailTransaction(parcel)
		}

		override fun newArray(size: Int): Array<GiftDetailTransaction?> {
			return arrayOfNulls(size)
		}
	}

}
