/*
 * Describes one ticket type offered for an event (prices, quantities, remaining free tickets and
 * sale switches) as Gson maps it from a JSON response. Every server value, flags and numbers
 * included, is kept as a String, so callers parse or compare the text themselves. Each field
 * defaults to "" when its key is absent, but an explicit JSON null still becomes null. isSelected
 * is the only boolean and the only field without @SerializedName; the shown code just stores and
 * returns it. The class also exposes a Parcelable CREATOR.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EventTicket implements Parcelable {
    /**
     * Must stay public, static and named CREATOR for Android to find it when reading an
     * EventTicket from a parcel.
     */
    public static final Parcelable.Creator<EventTicket> CREATOR = new Creator();

    @SerializedName("all_day_remaining_free_tickets")
    private String allDayRemainingFreeTickets = "";

    @SerializedName("all_day_remaining_qty")
    private String allDayRemainingQty = "";

    /**
     * Like the other sale switches here, this is a String rather than a boolean; this class does
     * not check which values are accepted.
     */
    @SerializedName("enable_multi_day_sale")
    private String enableMultiDaySale = "";

    @SerializedName("enable_sale")
    private String enableSale = "";

    @SerializedName("enable_single_day_sale")
    private String enableSingleDaySale = "";

    @SerializedName("et_description")
    private String etDescription = "";

    @SerializedName("et_event_ticket_id")
    private String etEventTicketId = "";

    /**
     * Unlike its neighbours, this field keeps the snake_case key in its Java name, so callers use
     * getEt_loyalty_points_receive and setEt_loyalty_points_receive.
     */
    @SerializedName("et_loyalty_points_receive")
    private String et_loyalty_points_receive = "";

    @SerializedName("event_available_qty")
    private String eventAvailableQty = "";

    @SerializedName("event_per_day_price")
    private String eventPerDayPrice = "";

    @SerializedName("event_per_day_qty")
    private String eventPerDayQty = "";

    @SerializedName("event_ticket_category")
    private String eventTicketCategory = "";

    @SerializedName("event_ticket_price")
    private String eventTicketPrice = "";

    @SerializedName("event_ticket_status")
    private String eventTicketStatus = "";

    /**
     * Gson fills this from is_free_ticket. Its getter is isFreeTicket() and its setter is
     * setFreeTicket(), so the String is read through an is-prefixed name even though it is not a
     * boolean.
     */
    @SerializedName("is_free_ticket")
    private String isFreeTicket = "";
    /**
     * It is neither annotated nor transient, so Gson still includes it under the key isSelected.
     * As a primitive boolean it starts false.
     */
    private boolean isSelected;

    @SerializedName("per_day_remaining_qty")
    private String perDayRemainingQty = "";

    @SerializedName("per_day_user_remaining_free_tickets")
    private String perDayUserRemainingFreeTickets = "";

    @SerializedName("ticket_event_master_id")
    private String ticketEventMasterId = "";

    /**
     * Kept as a String like the quantities above; no numeric range is enforced here.
     */
    @SerializedName("ticket_max_usage_per_user")
    private String ticketMaxUsagePerUser = "";

    public final String getAllDayRemainingFreeTickets() {
        return this.allDayRemainingFreeTickets;
    }

    public final String getAllDayRemainingQty() {
        return this.allDayRemainingQty;
    }

    public final String getEnableMultiDaySale() {
        return this.enableMultiDaySale;
    }

    public final String getEnableSale() {
        return this.enableSale;
    }

    public final String getEnableSingleDaySale() {
        return this.enableSingleDaySale;
    }

    public final String getEtDescription() {
        return this.etDescription;
    }

    public final String getEtEventTicketId() {
        return this.etEventTicketId;
    }

    public final String getEt_loyalty_points_receive() {
        return this.et_loyalty_points_receive;
    }

    public final String getEventAvailableQty() {
        return this.eventAvailableQty;
    }

    public final String getEventPerDayPrice() {
        return this.eventPerDayPrice;
    }

    public final String getEventPerDayQty() {
        return this.eventPerDayQty;
    }

    public final String getEventTicketCategory() {
        return this.eventTicketCategory;
    }

    public final String getEventTicketPrice() {
        return this.eventTicketPrice;
    }

    public final String getEventTicketStatus() {
        return this.eventTicketStatus;
    }

    public final String getPerDayRemainingQty() {
        return this.perDayRemainingQty;
    }

    public final String getPerDayUserRemainingFreeTickets() {
        return this.perDayUserRemainingFreeTickets;
    }

    public final String getTicketEventMasterId() {
        return this.ticketEventMasterId;
    }

    public final String getTicketMaxUsagePerUser() {
        return this.ticketMaxUsagePerUser;
    }

    /**
     * Returns the raw server text; deciding what counts as free is left to the caller.
     */
    public final String isFreeTicket() {
        return this.isFreeTicket;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAllDayRemainingFreeTickets(String allDayRemainingFreeTickets) {
        this.allDayRemainingFreeTickets = allDayRemainingFreeTickets;
    }

    public final void setAllDayRemainingQty(String allDayRemainingQty) {
        this.allDayRemainingQty = allDayRemainingQty;
    }

    public final void setEnableMultiDaySale(String enableMultiDaySale) {
        this.enableMultiDaySale = enableMultiDaySale;
    }

    public final void setEnableSale(String enableSale) {
        this.enableSale = enableSale;
    }

    public final void setEnableSingleDaySale(String enableSingleDaySale) {
        this.enableSingleDaySale = enableSingleDaySale;
    }

    public final void setEtDescription(String etDescription) {
        this.etDescription = etDescription;
    }

    public final void setEtEventTicketId(String etEventTicketId) {
        this.etEventTicketId = etEventTicketId;
    }

    public final void setEt_loyalty_points_receive(String et_loyalty_points_receive) {
        this.et_loyalty_points_receive = et_loyalty_points_receive;
    }

    public final void setEventAvailableQty(String eventAvailableQty) {
        this.eventAvailableQty = eventAvailableQty;
    }

    public final void setEventPerDayPrice(String eventPerDayPrice) {
        this.eventPerDayPrice = eventPerDayPrice;
    }

    public final void setEventPerDayQty(String eventPerDayQty) {
        this.eventPerDayQty = eventPerDayQty;
    }

    public final void setEventTicketCategory(String eventTicketCategory) {
        this.eventTicketCategory = eventTicketCategory;
    }

    public final void setEventTicketPrice(String eventTicketPrice) {
        this.eventTicketPrice = eventTicketPrice;
    }

    public final void setEventTicketStatus(String eventTicketStatus) {
        this.eventTicketStatus = eventTicketStatus;
    }

    public final void setFreeTicket(String isFreeTicket) {
        this.isFreeTicket = isFreeTicket;
    }

    public final void setPerDayRemainingQty(String perDayRemainingQty) {
        this.perDayRemainingQty = perDayRemainingQty;
    }

    public final void setPerDayUserRemainingFreeTickets(String perDayUserRemainingFreeTickets) {
        this.perDayUserRemainingFreeTickets = perDayUserRemainingFreeTickets;
    }

    /**
     * Setting this flag changes no other field.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTicketEventMasterId(String ticketEventMasterId) {
        this.ticketEventMasterId = ticketEventMasterId;
    }

    public final void setTicketMaxUsagePerUser(String ticketMaxUsagePerUser) {
        this.ticketMaxUsagePerUser = ticketMaxUsagePerUser;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors in the parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<EventTicket> {
        @Override // android.os.Parcelable.Creator
        public final EventTicket createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new EventTicket();
        }

        @Override // android.os.Parcelable.Creator
        public final EventTicket[] newArray(int size) {
            // Used by Parcel to allocate a typed array when it reads several tickets; the entries
            // start null.
            return new EventTicket[size];
        }
    }
}
