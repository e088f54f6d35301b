/*
 * Holds one gift-card transaction record that Gson fills from the JSON keys named in each
 * @SerializedName. Every field is an optional string that defaults to null, so a missing key
 * leaves that field null. Parcelable is implemented by hand. writeToParcel writes the seventeen
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order,
 * passing them by position to the constructor. The write and read sequences must stay aligned, and
 * CREATOR exposes the creator to Android's parcel machinery.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionsItem(

    @SerializedName("gct_transaction_date")
    val gctTransactionDate: String? = null,

    @SerializedName("gct_gift_card_transactions_id")
    val gctGiftCardTransactionsId: String? = null,

    @SerializedName("user_name")
    val userName: String? = null,

    @SerializedName("gct_transaction_id")
    val gctTransactionId: String? = null,

    @SerializedName("gct_txn_type")
    val gctTxnType: String? = null,

    @SerializedName("gct_order_type")
    val gctOrderType: String? = null,

    @SerializedName("gct_amount")
    val gctAmount: String? = null,

    @SerializedName("gct_gift_voucher_id")
    val gctGiftVoucherId: String? = null,

    @SerializedName("gct_user_type")
    val gctUserType: String? = null,

    @SerializedName("gct_transaction_by_id")
    val gctTransactionById: String? = null,

    @SerializedName("gct_balance")
    val gctBalance: String? = null,

    @SerializedName("gct_user_offers_id")
    val gctUserOffersId: String? = null,

    @SerializedName("em_event_title")
    val emEventTitle: String? = null,

    @SerializedName("eo_redeemed_amount")
    val eoRedeemedAmount: String? = null,

    @SerializedName("gct_comment")
    val gctComment: String? = null,

    @SerializedName("gct_users_id")
    val gctUsersId: String? = null,

    @SerializedName("gct_event_order_id")
    val gctEventOrderId: String? = null
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so absent fields round-trip as null. Adding a field means
     * adding a write here and a matching readString at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gctTransactionDate)
        parcel.writeString(gctGiftCardTransactionsId)
        parcel.writeString(userName)
        parcel.writeString(gctTransactionId)
        parcel.writeString(gctTxnType)
        parcel.writeString(gctOrderType)
        parcel.writeString(gctAmount)
        parcel.writeString(gctGiftVoucherId)
        parcel.writeString(gctUserType)
        parcel.writeString(gctTransactionById)
        parcel.writeString(gctBalance)
        parcel.writeString(gctUserOffersId)
        parcel.writeString(emEventTitle)
        parcel.writeString(eoRedeemedAmount)
        parcel.writeString(gctComment)
        parcel.writeString(gctUsersId)
        parcel.writeString(gctEventOrderId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionsItem> {
        /**
         * Arguments are positional, so the nth readString fills the nth constructor parameter. For
         * example, the third read becomes userName because userName was written third.
         */
        override fun createFromParcel(parcel: Parcel): TransactionsItem {
            return TransactionsItem(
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
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TransactionsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsItem> = Creator()
    }
}
