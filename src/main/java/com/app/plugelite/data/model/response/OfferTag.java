/*
 * Holds one tag linked to an offer as five strings, which Gson fills from JSON keys and which
 * start empty. As a Parcelable it writes a leading int 1 and then offerId, offerTagId, otOfferId,
 * tagId and tagName. Creator.createFromParcel discards the int and reads the five strings back
 * into the fields in that order.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferTag implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name when it recreates an OfferTag from a
     * Parcel.
     */
    public static final Parcelable.Creator<OfferTag> CREATOR = new Creator();
    @SerializedName("offer_id")
    private String offerId = "";
    @SerializedName("offer_tag_id")
    private String offerTagId = "";
    @SerializedName("ot_offer_id")
    private String otOfferId = "";
    @SerializedName("tag_id")
    private String tagId = "";
    @SerializedName("tag_name")
    private String tagName = "";

    public static final class Creator implements Parcelable.Creator<OfferTag> {
        @Override
        public final OfferTag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int and fields written by writeToParcel; keep both sides in step.
            parcel.readInt();
            OfferTag offerTag = new OfferTag();
            // Direct field writes skip the setters' checks, so a null string written by
            // writeToParcel comes back as null here.
            offerTag.offerId = parcel.readString();
            offerTag.offerTagId = parcel.readString();
            offerTag.otOfferId = parcel.readString();
            offerTag.tagId = parcel.readString();
            offerTag.tagName = parcel.readString();
            return offerTag;
        }

        @Override
        public final OfferTag[] newArray(int size) {
            return new OfferTag[size];
        }
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferTagId() {
        return this.offerTagId;
    }

    public final String getOtOfferId() {
        return this.otOfferId;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final void setOfferId(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "<set-?>");
        this.offerId = offerId;
    }

    public final void setOfferTagId(String offerTagId) {
        Intrinsics.checkNotNullParameter(offerTagId, "<set-?>");
        this.offerTagId = offerTagId;
    }

    public final void setOtOfferId(String otOfferId) {
        Intrinsics.checkNotNullParameter(otOfferId, "<set-?>");
        this.otOfferId = otOfferId;
    }

    public final void setTagId(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "<set-?>");
        this.tagId = tagId;
    }

    public final void setTagName(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "<set-?>");
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor, which is the case this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // createFromParcel reads this int and throws it away. Removing this write without removing
        // that read would misalign every string read after it.
        parcel.writeInt(1);
        parcel.writeString(this.offerId);
        parcel.writeString(this.offerTagId);
        parcel.writeString(this.otOfferId);
        parcel.writeString(this.tagId);
        parcel.writeString(this.tagName);
    }
}
