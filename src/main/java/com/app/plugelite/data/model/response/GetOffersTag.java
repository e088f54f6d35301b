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

    // A marker is written, followed by the fields.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeString(this.tag);
        parcel.writeString(this.tagId);
    }

    public static final class Creator implements Parcelable.Creator<GetOffersTag> {
        @Override
        public final GetOffersTag createFromParcel(Parcel parcel) {
            // This reads the marker int that writeToParcel wrote so the parcel stays aligned, then
            // tag and tagId in the order they were written.
            parcel.readInt();
            GetOffersTag offersTag = new GetOffersTag();
            offersTag.setTag(parcel.readString());
            offersTag.setTagId(parcel.readString());
            return offersTag;
        }

        @Override
        public final GetOffersTag[] newArray(int size) {
            return new GetOffersTag[size];
        }
    }
}
