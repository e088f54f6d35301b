package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GetOffersTag implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so renaming
     * or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<GetOffersTag> CREATOR = new Creator();
    @SerializedName("tag")
    private String tag = "";
    @SerializedName("tag_id")
    private String tagId = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final void setTagId(String tagId) {
        this.tagId = tagId;
    }

    // Only a marker is written; the fields are not parcelled.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<GetOffersTag> {
        @Override
        public final GetOffersTag createFromParcel(Parcel parcel) {
            // This reads the one int that writeToParcel wrote so the parcel stays aligned; tag and
            // tagId come back as empty strings.
            parcel.readInt();
            return new GetOffersTag();
        }

        @Override
        public final GetOffersTag[] newArray(int i) {
            return new GetOffersTag[i];
        }
    }
}
