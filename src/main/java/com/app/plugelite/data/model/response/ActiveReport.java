/*
 * Holds six activity figures as strings that Gson fills from the JSON keys named in
 * SerializedName. The class has an implicit no-argument constructor, so Gson runs the field
 * initializers first. Any key absent from the JSON therefore leaves its field as an empty string.
 * The Parcelable part writes a single int and reads a single int back before returning a new
 * instance, and those two calls must stay paired.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ActiveReport implements Parcelable {
    @NotNull
    @SerializedName("attended_events")
    private String attendedEvents = "";
    @NotNull
    @SerializedName("total_events")
    private String totalEvents = "";
    /**
     * Read from a different JSON key than attendedEvents; the two are kept apart and nothing here
     * relates them.
     */
    @NotNull
    @SerializedName("event_attends")
    private String eventAttends = "";
    /**
     * Like every figure here, stored as text such as "3"; callers that need a number must parse
     * it.
     */
    @NotNull
    @SerializedName("tickets_purchased")
    private String ticketsPurchased = "";
    @NotNull
    @SerializedName("claimed_offers")
    private String claimedOffers = "";
    @NotNull
    @SerializedName("expired_offers")
    private String expiredOffers = "";

    public static final Parcelable.Creator<ActiveReport> CREATOR = new Parcelable.Creator<ActiveReport>() {

        @Override
        public ActiveReport createFromParcel(@NotNull Parcel parcel) {
            // Consumes the int that writeToParcel writes; its value is not checked.
            parcel.readInt();
            return new ActiveReport();
        }

        @NotNull
        @Override
        public ActiveReport[] newArray(int size) {
            return new ActiveReport[size];
        }
    };

    @NotNull
    public final String getAttendedEvents() {
        return this.attendedEvents;
    }

    @NotNull
    public final String getClaimedOffers() {
        return this.claimedOffers;
    }

    @NotNull
    public final String getEventAttends() {
        return this.eventAttends;
    }

    @NotNull
    public final String getExpiredOffers() {
        return this.expiredOffers;
    }

    @NotNull
    public final String getTicketsPurchased() {
        return this.ticketsPurchased;
    }

    @NotNull
    public final String getTotalEvents() {
        return this.totalEvents;
    }

    public final void setAttendedEvents(@NotNull String attendedEvents) {
        this.attendedEvents = attendedEvents;
    }

    public final void setClaimedOffers(@NotNull String claimedOffers) {
        this.claimedOffers = claimedOffers;
    }

    public final void setEventAttends(@NotNull String eventAttends) {
        this.eventAttends = eventAttends;
    }

    public final void setExpiredOffers(@NotNull String expiredOffers) {
        this.expiredOffers = expiredOffers;
    }

    public final void setTicketsPurchased(@NotNull String ticketsPurchased) {
        this.ticketsPurchased = ticketsPurchased;
    }

    public final void setTotalEvents(@NotNull String totalEvents) {
        this.totalEvents = totalEvents;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeInt(1);
    }
}
