/*
 * Holds one tag attached to an event, filled by Gson from the snake_case keys named in each
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * nested Creator work as a pair: the Creator reads back, in the same order, the int and the five
 * strings that were written, producing a new tag with the same values. Every field starts as an
 * empty string, so a key missing from the JSON leaves "" rather than null.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EventTag implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild tags from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<EventTag> CREATOR = new Creator();

    @SerializedName("event_tag_id")
    private String eventTagId = "";

    @SerializedName("tag_event_master_id")
    private String tagEventMasterId = "";

    @SerializedName("tag_id")
    private String tagId = "";

    @SerializedName("tag_name")
    private String tagName = "";

    @SerializedName("tag_status")
    private String tagStatus = "";

    public final String getEventTagId() {
        return this.eventTagId;
    }

    public final String getTagEventMasterId() {
        return this.tagEventMasterId;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final String getTagStatus() {
        return this.tagStatus;
    }

    public final void setEventTagId(String eventTagId) {
        this.eventTagId = eventTagId;
    }

    public final void setTagEventMasterId(String tagEventMasterId) {
        this.tagEventMasterId = tagEventMasterId;
    }

    public final void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public final void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public final void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading int goes into the parcel, followed by each of the tag's fields.
        parcel.writeInt(1);
        parcel.writeString(this.eventTagId);
        parcel.writeString(this.tagEventMasterId);
        parcel.writeString(this.tagId);
        parcel.writeString(this.tagName);
        parcel.writeString(this.tagStatus);
    }

    public static final class Creator implements Parcelable.Creator<EventTag> {
        @Override // android.os.Parcelable.Creator
        public final EventTag createFromParcel(Parcel parcel) {
            // This must read exactly what writeToParcel wrote, in the same order. The tag it
            // returns holds the fields read from the parcel.
            parcel.readInt();
            // The no-arg constructor runs the field initialisers, but each value is overwritten
            // below; a field written as null comes back as null, not "".
            EventTag tag = new EventTag();
            tag.eventTagId = parcel.readString();
            tag.tagEventMasterId = parcel.readString();
            tag.tagId = parcel.readString();
            tag.tagName = parcel.readString();
            tag.tagStatus = parcel.readString();
            return tag;
        }

        @Override // android.os.Parcelable.Creator
        public final EventTag[] newArray(int size) {
            // Lets Parcel build a typed array when it reads a list or array of tags; each slot
            // starts null.
            return new EventTag[size];
        }
    }
}
