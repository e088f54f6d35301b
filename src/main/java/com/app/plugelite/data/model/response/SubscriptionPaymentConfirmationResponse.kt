/*
 * Holds a subscription payment confirmation record that is built from JSON and passed between
 * Android components as a Parcelable. Gson maps each JSON key named in a SerializedName annotation
 * onto the matching property, and every property is a String that defaults to "". writeToParcel
 * writes the twenty strings in declaration order. CREATOR.createFromParcel passes the Parcel to
 * the secondary constructor, which reads them back in that same order.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings, not by the Kotlin names. A property can be
 * renamed freely, but changing an annotation string changes which JSON key fills that property.
 */
data class SubscriptionPaymentConfirmationResponse(
    @SerializedName("m_membership_name")
    var mMembershipName: String = "",
    @SerializedName("ms_paypal_plan_id")
    var msPaypalPlanId: String = "",
    @SerializedName("ms_paypal_product_id")
    var msPaypalProductId: String = "",
    @SerializedName("ms_subscription_period")
    var msSubscriptionPeriod: String = "",
    @SerializedName("ms_subscription_type")
    var msSubscriptionType: String = "",
    @SerializedName("um_end_date")
    var umEndDate: String = "",
    @SerializedName("um_free_membership")
    var umFreeMembership: String = "",
    @SerializedName("um_membership_id")
    var umMembershipId: String = "",
    @SerializedName("um_membership_price")
    var umMembershipPrice: String = "",
    @SerializedName("um_payment_type")
    var umPaymentType: String = "",
    @SerializedName("um_start_date")
    var umStartDate: String = "",
    @SerializedName("um_status")
    var umStatus: String = "",
    @SerializedName("um_transaction_id")
    var umTransactionId: String = "",
    @SerializedName("um_user_membership_code")
    var umUserMembershipCode: String = "",
    @SerializedName("um_user_membership_id")
    var umUserMembershipId: String = "",
    @SerializedName("um_users_id")
    var umUsersId: String = "",
    @SerializedName("um_order_date")
    var um_order_date: String = "",
    @SerializedName("client_secret")
    var client_secret: String = "",
    @SerializedName("payment_method")
    var payment_method: String = "",
    @SerializedName("stripe_subscription_id")
    var stripe_subscription_id: String = ""
) : Parcelable {
    // Arguments are positional, so the reads must follow the declaration order and the order
    // writeToParcel uses. A field added to one place and not the others shifts every later value.
    // A null read falls back to "".
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    // Writes each field exactly once, in declaration order, to match the constructor's reads. The
    // flags argument is not used because every value is a plain String.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mMembershipName)
        parcel.writeString(msPaypalPlanId)
        parcel.writeString(msPaypalProductId)
        parcel.writeString(msSubscriptionPeriod)
        parcel.writeString(msSubscriptionType)
        parcel.writeString(umEndDate)
        parcel.writeString(umFreeMembership)
        parcel.writeString(umMembershipId)
        parcel.writeString(umMembershipPrice)
        parcel.writeString(umPaymentType)
        parcel.writeString(umStartDate)
        parcel.writeString(umStatus)
        parcel.writeString(umTransactionId)
        parcel.writeString(umUserMembershipCode)
        parcel.writeString(umUserMembershipId)
        parcel.writeString(umUsersId)
        parcel.writeString(um_order_date)
        parcel.writeString(client_secret)
        parcel.writeString(payment_method)
        parcel.writeString(stripe_subscription_id)
    }

    // Returns 0 because no field holds a file descriptor, so there are no special contents to
    // report.
    override fun describeContents(): Int {
        return 0
    }


    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up when it rebuilds instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<SubscriptionPaymentConfirmationResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPaymentConfirmationResponse {
            return SubscriptionPaymentConfirmationResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for example three nulls for
         * size 3. The framework fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<SubscriptionPaymentConfirmationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
