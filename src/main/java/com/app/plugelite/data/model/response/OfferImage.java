/*
 * Holds one offer image's id and URL, filled by Gson from JSON and passed between Android
 * components as a Parcelable through the public CREATOR. writeToParcel writes a leading int 1 and
 * then the two strings. Creator.createFromParcel discards that int and reads the strings back, in
 * the same order, straight into the fields.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferImage implements Parcelable {
    /**
     * Android rebuilds a Parcelable from a Parcel through a public static field named CREATOR, so
     * this field must keep that name and type.
     */
    public static final Parcelable.Creator<OfferImage> CREATOR = new Creator();
    @SerializedName("image_id")
    private String imageId = "";
    @SerializedName("image_url")
    private String imageUrl = "";

    public static final class Creator implements Parcelable.Creator<OfferImage> {
        @Override
        public final OfferImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int and the two strings written by writeToParcel; reads and writes
            // must stay matched.
            parcel.readInt();
            OfferImage image = new OfferImage();
            // Assigning the fields directly skips the setters' null checks, so a null string
            // written to the parcel comes back as null.
            image.imageId = parcel.readString();
            image.imageUrl = parcel.readString();
            return image;
        }

        @Override
        public final OfferImage[] newArray(int size) {
            return new OfferImage[size];
        }
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageId(String imageId) {
        Intrinsics.checkNotNullParameter(imageId, "<set-?>");
        this.imageId = imageId;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeString(this.imageId);
        parcel.writeString(this.imageUrl);
    }
}
