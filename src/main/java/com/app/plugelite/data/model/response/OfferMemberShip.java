/*
 * Holds one membership option tied to an offer: its benefits, name, monthly and yearly amounts and
 * several id strings. Gson maps each JSON key to a field that starts as an empty string. As a
 * Parcelable, writeToParcel writes a leading int 1 and the eight strings, and
 * Creator.createFromParcel skips the int and reads the eight strings back into the fields in the
 * same order. Amounts stay as text; nothing here parses them.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferMemberShip implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<OfferMemberShip> CREATOR = new Creator();
    @SerializedName("benefits")
    private String benefits = "";
    @SerializedName("membership_id")
    private String membershipId = "";
    @SerializedName("membership_name")
    private String membershipName = "";
    /**
     * Both amounts are kept as the server's strings, so no currency or decimal handling happens in
     * this class.
     */
    @SerializedName("monthly_amount")
    private String monthlyAmount = "";
    @SerializedName("offer_id")
    private String offerId = "";
    @SerializedName("offer_membership_id")
    private String offerMembershipId = "";
    /**
     * omOfferId and offerId come from separate JSON keys and are stored independently; nothing
     * here checks that they match.
     */
    @SerializedName("om_offer_id")
    private String omOfferId = "";
    @SerializedName("yearly_amount")
    private String yearlyAmount = "";

    public static final class Creator implements Parcelable.Creator<OfferMemberShip> {
        @Override
        public final OfferMemberShip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int and the eight strings written by writeToParcel; the reads here must
            // match the writes in count and order.
            parcel.readInt();
            // A fresh instance starts with empty strings, but the reads below overwrite all eight
            // fields.
            OfferMemberShip offerMemberShip = new OfferMemberShip();
            // Writing the fields directly bypasses the setters' null checks, so a field whose
            // string was null when written reads back as null.
            offerMemberShip.benefits = parcel.readString();
            offerMemberShip.membershipId = parcel.readString();
            offerMemberShip.membershipName = parcel.readString();
            offerMemberShip.monthlyAmount = parcel.readString();
            offerMemberShip.offerId = parcel.readString();
            offerMemberShip.offerMembershipId = parcel.readString();
            offerMemberShip.omOfferId = parcel.readString();
            offerMemberShip.yearlyAmount = parcel.readString();
            return offerMemberShip;
        }

        @Override
        public final OfferMemberShip[] newArray(int size) {
            return new OfferMemberShip[size];
        }
    }

    public final String getBenefits() {
        return this.benefits;
    }

    public final String getMembershipId() {
        return this.membershipId;
    }

    public final String getMembershipName() {
        return this.membershipName;
    }

    public final String getMonthlyAmount() {
        return this.monthlyAmount;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferMembershipId() {
        return this.offerMembershipId;
    }

    public final String getOmOfferId() {
        return this.omOfferId;
    }

    public final String getYearlyAmount() {
        return this.yearlyAmount;
    }

    public final void setBenefits(String benefits) {
        Intrinsics.checkNotNullParameter(benefits, "<set-?>");
        this.benefits = benefits;
    }

    public final void setMembershipId(String membershipId) {
        Intrinsics.checkNotNullParameter(membershipId, "<set-?>");
        this.membershipId = membershipId;
    }

    public final void setMembershipName(String membershipName) {
        Intrinsics.checkNotNullParameter(membershipName, "<set-?>");
        this.membershipName = membershipName;
    }

    public final void setMonthlyAmount(String monthlyAmount) {
        Intrinsics.checkNotNullParameter(monthlyAmount, "<set-?>");
        this.monthlyAmount = monthlyAmount;
    }

    public final void setOfferId(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "<set-?>");
        this.offerId = offerId;
    }

    public final void setOfferMembershipId(String offerMembershipId) {
        Intrinsics.checkNotNullParameter(offerMembershipId, "<set-?>");
        this.offerMembershipId = offerMembershipId;
    }

    public final void setOmOfferId(String omOfferId) {
        Intrinsics.checkNotNullParameter(omOfferId, "<set-?>");
        this.omOfferId = omOfferId;
    }

    public final void setYearlyAmount(String yearlyAmount) {
        Intrinsics.checkNotNullParameter(yearlyAmount, "<set-?>");
        this.yearlyAmount = yearlyAmount;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is what this flag
     * would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Paired with the reads in Creator.createFromParcel.
        parcel.writeInt(1);
        // The order is benefits, membershipId, membershipName, monthlyAmount, offerId,
        // offerMembershipId, omOfferId, yearlyAmount. A Parcel keeps no names, so swapping two
        // writes would silently swap those two values on read.
        parcel.writeString(this.benefits);
        parcel.writeString(this.membershipId);
        parcel.writeString(this.membershipName);
        parcel.writeString(this.monthlyAmount);
        parcel.writeString(this.offerId);
        parcel.writeString(this.offerMembershipId);
        parcel.writeString(this.omOfferId);
        parcel.writeString(this.yearlyAmount);
    }
}
