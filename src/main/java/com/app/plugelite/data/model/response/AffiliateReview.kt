/*
 * Holds one review record whose JSON keys Gson maps onto the eight string fields, and lets Android
 * pass it between components as a Parcelable. writeToParcel and the nested Creator must handle the
 * same fields in the same order, because a Parcel stores values by position and not by name. The
 * CREATOR companion field is where Android's parcel machinery finds the Creator.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AffiliateReview(
    @SerializedName("added_date")
    var addedDate: String = "",
    @SerializedName("affiliate_id")
    var affiliateId: String = "",
    @SerializedName("rate")
    var rate: String = "",
    @SerializedName("review")
    var review: String = "",
    @SerializedName("review_id")
    var reviewId: String = "",
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("user_profile_image")
    var userProfileImage: String = "",
    @SerializedName("users_id")
    var usersId: String = ""
): Parcelable{

    /**
     * Writes the strings in constructor order, since createFromParcel reads them back by position;
     * adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedDate)
        parcel.writeString(affiliateId)
        parcel.writeString(rate)
        parcel.writeString(review)
        parcel.writeString(reviewId)
        parcel.writeString(userName)
        parcel.writeString(userProfileImage)
        parcel.writeString(usersId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AffiliateReview> {
        /**
         * Each !! throws if a null string was written for that position, so a round trip only
         * works when every field holds a non-null value.
         */
        override fun createFromParcel(parcel: Parcel): AffiliateReview {
            return AffiliateReview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AffiliateReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AffiliateReview> = Creator()
    }
}
