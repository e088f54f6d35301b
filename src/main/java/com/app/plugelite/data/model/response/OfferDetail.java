package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Gson model grouping the lists that make up one offer's detail. The lists have no initializer, so
 * a key missing from the JSON, or a list never set, leaves its getter returning null. The setters
 * also accept null.
 */
public final class OfferDetail implements Parcelable {
    public static final Parcelable.Creator<OfferDetail> CREATOR = new Creator();
    @SerializedName("get_offer_details")
    private ArrayList<GetOfferDetail> getOfferDetails;
    @SerializedName("get_offers_tags")
    private ArrayList<GetOffersTag> getOffersTags;
    @SerializedName("select_offer_images")
    private ArrayList<SelectOfferImage> selectOfferImages;
    @SerializedName("select_offer_memberships")
    private ArrayList<SelectOfferMembership> selectOfferMemberships;
    @SerializedName("social_links")
    private ArrayList<SocialLink> socialLink;

    /**
     * createFromParcel reads the int and the five lists, as one JSON string, that writeToParcel
     * writes. Anything added to one side must be added to the other in the same order.
     */
    public static final class Creator implements Parcelable.Creator<OfferDetail> {
        @Override
        public final OfferDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new Gson().fromJson(parcel.readString(), OfferDetail.class);
        }

        @Override
        public final OfferDetail[] newArray(int size) {
            return new OfferDetail[size];
        }
    }

    public final ArrayList<GetOfferDetail> getGetOfferDetails() {
        return this.getOfferDetails;
    }

    public final ArrayList<GetOffersTag> getGetOffersTags() {
        return this.getOffersTags;
    }

    public final ArrayList<SelectOfferImage> getSelectOfferImages() {
        return this.selectOfferImages;
    }

    public final ArrayList<SelectOfferMembership> getSelectOfferMemberships() {
        return this.selectOfferMemberships;
    }

    public final ArrayList<SocialLink> getSocialLink() {
        return this.socialLink;
    }

    public final void setGetOfferDetails(ArrayList<GetOfferDetail> arrayList) {
        this.getOfferDetails = arrayList;
    }

    public final void setGetOffersTags(ArrayList<GetOffersTag> arrayList) {
        this.getOffersTags = arrayList;
    }

    public final void setSelectOfferImages(ArrayList<SelectOfferImage> arrayList) {
        this.selectOfferImages = arrayList;
    }

    public final void setSelectOfferMemberships(ArrayList<SelectOfferMembership> arrayList) {
        this.selectOfferMemberships = arrayList;
    }

    public final void setSocialLink(ArrayList<SocialLink> arrayList) {
        this.socialLink = arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This int and the five lists, as one JSON string (not every list's item is Parcelable), go
        // into the parcel, and Creator.createFromParcel reads them back in the same order.
        parcel.writeInt(1);
        parcel.writeString(new Gson().toJson(this));
    }
}
