/*
 * Holds one membership subscription plan as decoded by Gson from the JSON keys in its
 * SerializedName annotations, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens all seventeen string fields in constructor order, and CREATOR reads them
 * back by position in that same order, so the two lists must always change together.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to an empty string, so prices, counts and flags
 * stay as text and callers must parse them; a value can still be null, for example when a null was
 * written to the parcel.
 */
data class Subscription(
    @SerializedName("ms_membership_id")
    var msMembershipId: String? = "",

    @SerializedName("ms_membership_subscriptions_id")
    var msMembershipSubscriptionsId: String? = "",

    @SerializedName("ms_paypal_plan_id")
    var msPaypalPlanId: String? = "",

    @SerializedName("ms_paypal_product_id")
    var msPaypalProductId: String? = "",

    @SerializedName("ms_subscription_type")
    var msSubscriptionType: String? = "",

    @SerializedName("ms_description")
    var msDescription: String? = "",

    @SerializedName("ms_paypal_plan_status")
    var msPaypalPlanStatus: String? = "",

    @SerializedName("ms_status")
    var msStatus: String? = "",

    @SerializedName("ms_setup_fee")
    var msSetupFee: String? = "",

    @SerializedName("ms_free_trail_enable")
    var msFreeTrailEnable: String? = "",

    @SerializedName("ms_free_trail_sequence")
    var msFreeTrailSequence: String? = "",

    @SerializedName("ms_free_trail_interval_unit")
    var msFreeTrailIntervalUnit: String? = "",

    @SerializedName("ms_free_trail_interval_count")
    var msFreeTrailIntervalCount: String? = "",

    @SerializedName("ms_free_trail_price")
    var msFreeTrailPrice: String? = "",

    @SerializedName("ms_membership_price")
    var msMembershipPrice: String? = "",

    @SerializedName("ms_membership_sequence")
    var msMembershipSequence: String? = "",

    @SerializedName("enc_subscription_id")
    var encSubscriptionId: String? = "") : Parcelable {

    /**
     * Writes fields in exactly the order of the constructor parameters; flags is not consulted,
     * and a null field is written as a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msMembershipId)
        parcel.writeString(msMembershipSubscriptionsId)
        parcel.writeString(msPaypalPlanId)
        parcel.writeString(msPaypalProductId)
        parcel.writeString(msSubscriptionType)
        parcel.writeString(msDescription)
        parcel.writeString(msPaypalPlanStatus)
        parcel.writeString(msStatus)
        parcel.writeString(msSetupFee)
        parcel.writeString(msFreeTrailEnable)
        parcel.writeString(msFreeTrailSequence)
        parcel.writeString(msFreeTrailIntervalUnit)
        parcel.writeString(msFreeTrailIntervalCount)
        parcel.writeString(msFreeTrailPrice)
        parcel.writeString(msMembershipPrice)
        parcel.writeString(msMembershipSequence)
        parcel.writeString(encSubscriptionId)
    }

    /**
     * Zero reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Arguments bind by position, so a new field needs its readString here at the same
            // index as its writeString above; any mismatch shifts every later value, for example
            // putting msDescription into msSubscriptionType.
            return Subscription(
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
         * Supplies an empty array of the requested size for unparcelling arrays of Subscription;
         * each slot starts as null.
         */
        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
