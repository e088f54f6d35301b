/*
 * Holds one image or video entry of an event, filled by Gson from the JSON keys named in the
 * SerializedName annotations and passed between Android components as a Parcelable. Gson builds it
 * through the implicit no-argument constructor, so the empty-string initializers run first and any
 * key missing from the JSON leaves its field as "". writeToParcel and Creator.createFromParcel are
 * the two halves of one format: an int marker followed by the eight strings in a fixed order. Both
 * halves must change together.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EventImage implements Parcelable {

    /**
     * The platform finds this public static field by its name, CREATOR, and uses it to rebuild
     * instances from a Parcel. The nested Creator class below supplies the logic.
     */
    public static final Parcelable.Creator<EventImage> CREATOR = new Creator();
    @SerializedName("ei_event_image")
    private String eiEventImage = "";
    @SerializedName("ei_event_image_id")
    private String eiEventImageId = "";
    @SerializedName("ei_event_image_old")
    private String eiEventImageOld = "";
    @SerializedName("ei_event_master_id")
    private String eiEventMasterId = "";
    @SerializedName("ei_type")
    private String eiType = "";
    @SerializedName("ei_video_link_url")
    private String eiVideoLinkUrl = "";
    @SerializedName("ei_video_type")
    private String eiVideoType = "";
    @SerializedName("thumb_image")
    private String thumbImage = "";

    public final String getEiEventImage() {
        return this.eiEventImage;
    }

    public final String getEiEventImageId() {
        return this.eiEventImageId;
    }

    public final String getEiEventImageOld() {
        return this.eiEventImageOld;
    }

    public final String getEiEventMasterId() {
        return this.eiEventMasterId;
    }

    public final String getEiType() {
        return this.eiType;
    }

    public final String getEiVideoLinkUrl() {
        return this.eiVideoLinkUrl;
    }

    public final String getEiVideoType() {
        return this.eiVideoType;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    public final void setEiEventImage(String eiEventImage) {
        this.eiEventImage = eiEventImage;
    }

    public final void setEiEventImageId(String eiEventImageId) {
        this.eiEventImageId = eiEventImageId;
    }

    public final void setEiEventImageOld(String eiEventImageOld) {
        this.eiEventImageOld = eiEventImageOld;
    }

    public final void setEiEventMasterId(String eiEventMasterId) {
        this.eiEventMasterId = eiEventMasterId;
    }

    public final void setEiType(String eiType) {
        this.eiType = eiType;
    }

    public final void setEiVideoLinkUrl(String eiVideoLinkUrl) {
        this.eiVideoLinkUrl = eiVideoLinkUrl;
    }

    public final void setEiVideoType(String eiVideoType) {
        this.eiVideoType = eiVideoType;
    }

    public final void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }

    // A marker is written, followed by every field in declaration order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // createFromParcel reads this int back and discards it. Its only effect is to sit in front
        // of the strings, so the writer and reader must both keep it or both drop it.
        parcel.writeInt(1);
        parcel.writeString(this.eiEventImage);
        parcel.writeString(this.eiEventImageId);
        parcel.writeString(this.eiEventImageOld);
        parcel.writeString(this.eiEventMasterId);
        parcel.writeString(this.eiType);
        parcel.writeString(this.eiVideoLinkUrl);
        parcel.writeString(this.eiVideoType);
        parcel.writeString(this.thumbImage);
    }

    /**
     * Reverses writeToParcel field by field and returns a fresh EventImage.
     */
    public static final class Creator implements Parcelable.Creator<EventImage> {
        @Override
        public final EventImage createFromParcel(Parcel parcel) {
            // The marker is read only to advance the Parcel past it. Without this read,
            // eiEventImage would take the marker bytes and every later field would be off by one.
            parcel.readInt();
            // The fields are read back in the order writeToParcel wrote them.
            EventImage eventImage = new EventImage();
            // readString returns null when null was written, so a field set to null before
            // parceling comes back as null, not as the "" default.
            eventImage.setEiEventImage(parcel.readString());
            eventImage.setEiEventImageId(parcel.readString());
            eventImage.setEiEventImageOld(parcel.readString());
            eventImage.setEiEventMasterId(parcel.readString());
            eventImage.setEiType(parcel.readString());
            eventImage.setEiVideoLinkUrl(parcel.readString());
            eventImage.setEiVideoType(parcel.readString());
            eventImage.setThumbImage(parcel.readString());
            return eventImage;
        }

        @Override
        public final EventImage[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, for the platform
            // to fill when it unparcels an array of EventImage.
            return new EventImage[size];
        }
    }
}
