/*
 * Holds one staff entry of an event as a Gson-mapped record and carries it between Android
 * components. Gson fills the six String fields from their JSON keys, and the setters reject null.
 * writeToParcel and the nested Creator write and read the fields one by one in the same order.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventStaff implements Parcelable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Parcelable.Creator<EventStaff> CREATOR = new EventStaff.Creator();

    /**
     * Each field starts as "" and keeps that value when its key is absent, while an explicit JSON
     * null stores null.
     */
    @SerializedName("event_staff_id")
    private String eventStaffId     = "";
    @SerializedName("staff_event_master_id")
    private String staffEventMasterId = "";
    @SerializedName("staff_id")
    private String staffId          = "";
    @SerializedName("staff_name")
    private String staffName        = "";
    @SerializedName("staff_email")
    private String staffEmail       = "";
    @SerializedName("staff_status")
    private String staffStatus      = "";

    /**
     * Gson uses this constructor, so the "" initializers apply before the JSON values are
     * assigned.
     */
    public EventStaff() {
    }

    public final String getEventStaffId() {
        return this.eventStaffId;
    }

    public final String getStaffEmail() {
        return this.staffEmail;
    }

    public final String getStaffEventMasterId() {
        return this.staffEventMasterId;
    }

    public final String getStaffId() {
        return this.staffId;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final String getStaffStatus() {
        return this.staffStatus;
    }

    /**
     * The setters throw when passed null, but the Creator bypasses them by assigning fields
     * directly.
     */
    public final void setEventStaffId(String eventStaffId) {
        Intrinsics.checkNotNullParameter(eventStaffId, "<set-?>");
        this.eventStaffId = eventStaffId;
    }

    public final void setStaffEmail(String staffEmail) {
        Intrinsics.checkNotNullParameter(staffEmail, "<set-?>");
        this.staffEmail = staffEmail;
    }

    public final void setStaffEventMasterId(String staffEventMasterId) {
        Intrinsics.checkNotNullParameter(staffEventMasterId, "<set-?>");
        this.staffEventMasterId = staffEventMasterId;
    }

    public final void setStaffId(String staffId) {
        Intrinsics.checkNotNullParameter(staffId, "<set-?>");
        this.staffId = staffId;
    }

    public final void setStaffName(String staffName) {
        Intrinsics.checkNotNullParameter(staffName, "<set-?>");
        this.staffName = staffName;
    }

    public final void setStaffStatus(String staffStatus) {
        Intrinsics.checkNotNullParameter(staffStatus, "<set-?>");
        this.staffStatus = staffStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int 1 is written, then each field in declaration order. createFromParcel reads them back
     * in the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        out.writeString(this.eventStaffId);
        out.writeString(this.staffEventMasterId);
        out.writeString(this.staffId);
        out.writeString(this.staffName);
        out.writeString(this.staffEmail);
        out.writeString(this.staffStatus);
    }

    public static final class Creator implements Parcelable.Creator<EventStaff> {

        @Override
        public final EventStaff createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This discards the leading 1, and dropping the read would shift every field by one
            // slot.
            parcel.readInt();
            EventStaff staff = new EventStaff();
            // readString returns null when null was written, and this direct assignment keeps that
            // null.
            staff.eventStaffId = parcel.readString();
            staff.staffEventMasterId = parcel.readString();
            staff.staffId = parcel.readString();
            staff.staffName = parcel.readString();
            staff.staffEmail = parcel.readString();
            staff.staffStatus = parcel.readString();
            return staff;
        }

        @Override
        public final EventStaff[] newArray(int size) {
            // Every slot in the new array starts null.
            return new EventStaff[size];
        }

    }
}
