/*
 * Represents one line in a cart as Gson maps it from JSON through each @SerializedName: the chosen
 * ticket, its pass and ticket type, the event date, price and quantity, and loyalty points. All
 * values, prices and quantities included, are Strings, so any arithmetic needs parsing by the
 * caller. Fields default to "" for absent keys, while a JSON null becomes null. The class is also
 * Parcelable through its nested Creator.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GetCartItem implements Parcelable {
    /**
     * Android finds this field by name when reading a GetCartItem back from a parcel, so its name
     * and modifiers must not change.
     */
    public static final Parcelable.Creator<GetCartItem> CREATOR = new Creator();

    @SerializedName("cart_id")
    private String cartId = "";

    @SerializedName("cart_item_id")
    private String cartItemId = "";

    @SerializedName("ci_pass_type")
    private String ciPassType = "";

    @SerializedName("ci_ticket_type")
    private String ciTicketType = "";

    /**
     * Both the raw date and a separately formatted copy come from the server; this class never
     * converts one into the other.
     */
    @SerializedName("event_date")
    private String eventDate = "";

    @SerializedName("event_date_formatted")
    private String eventDateFormatted = "";

    @SerializedName("event_ticket_id")
    private String eventTicketId = "";

    /**
     * Holds the server's text for is_past_date. Its getter is named isPastDate() and its setter
     * setPastDate(), although the value is a String, not a boolean.
     */
    @SerializedName("is_past_date")
    private String isPastDate = "";

    /**
     * This field keeps the snake_case name, so its accessors are getLoyalty_points_receive and
     * setLoyalty_points_receive.
     */
    @SerializedName("loyalty_points_receive")
    private String loyalty_points_receive = "";

    /**
     * Per-day price and quantity sit alongside the plain price and qty; this class neither relates
     * them nor computes one from the other.
     */
    @SerializedName("per_day_price")
    private String perDayPrice = "";

    @SerializedName("per_day_qty")
    private String perDayQty = "";

    @SerializedName("price")
    private String price = "";

    @SerializedName("qty")
    private String qty = "";

    @SerializedName("ticket_category")
    private String ticketCategory = "";

    public final String getCartId() {
        return this.cartId;
    }

    public final String getCartItemId() {
        return this.cartItemId;
    }

    public final String getCiPassType() {
        return this.ciPassType;
    }

    public final String getCiTicketType() {
        return this.ciTicketType;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getEventDateFormatted() {
        return this.eventDateFormatted;
    }

    public final String getEventTicketId() {
        return this.eventTicketId;
    }

    public final String getLoyalty_points_receive() {
        return this.loyalty_points_receive;
    }

    public final String getPerDayPrice() {
        return this.perDayPrice;
    }

    public final String getPerDayQty() {
        return this.perDayQty;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getQty() {
        return this.qty;
    }

    public final String getTicketCategory() {
        return this.ticketCategory;
    }

    public final String isPastDate() {
        return this.isPastDate;
    }

    public final void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public final void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public final void setCiPassType(String ciPassType) {
        this.ciPassType = ciPassType;
    }

    public final void setCiTicketType(String ciTicketType) {
        this.ciTicketType = ciTicketType;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final void setEventDateFormatted(String eventDateFormatted) {
        this.eventDateFormatted = eventDateFormatted;
    }

    public final void setEventTicketId(String eventTicketId) {
        this.eventTicketId = eventTicketId;
    }

    public final void setLoyalty_points_receive(String loyalty_points_receive) {
        this.loyalty_points_receive = loyalty_points_receive;
    }

    public final void setPastDate(String isPastDate) {
        this.isPastDate = isPastDate;
    }

    public final void setPerDayPrice(String perDayPrice) {
        this.perDayPrice = perDayPrice;
    }

    public final void setPerDayQty(String perDayQty) {
        this.perDayQty = perDayQty;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setQty(String qty) {
        this.qty = qty;
    }

    public final void setTicketCategory(String ticketCategory) {
        this.ticketCategory = ticketCategory;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<GetCartItem> {
        @Override // android.os.Parcelable.Creator
        public final GetCartItem createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new GetCartItem();
        }

        @Override // android.os.Parcelable.Creator
        public final GetCartItem[] newArray(int size) {
            // Lets Parcel allocate a typed array when it reads several cart items; each slot
            // starts null.
            return new GetCartItem[size];
        }
    }
}
