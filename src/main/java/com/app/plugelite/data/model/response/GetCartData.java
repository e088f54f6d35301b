/*
 * Carries a cart's header data from a JSON response, mapped by Gson through each @SerializedName:
 * the cart and user ids, the guest flag, the date added, the event and any applied offer. It is a
 * plain holder with no Parcelable support. Each field starts as an empty string, so a missing key
 * reads as "", while an explicit JSON null still arrives as null.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class GetCartData {

    @SerializedName("added_date")
    private String addedDate = "";

    /**
     * This field keeps the snake_case name, so callers use getC_offer_code and setC_offer_code.
     */
    @SerializedName("c_offer_code")
    private String c_offer_code = "";

    /**
     * The Java name drops the underscore after the c prefix, which gives the accessors
     * getCUserOfferId and setCUserOfferId.
     */
    @SerializedName("c_user_offer_id")
    private String cUserOfferId = "";

    @SerializedName("cart_id")
    private String cartId = "";

    @SerializedName("enc_offer_id")
    private String encOfferId = "";

    @SerializedName("event_master_id")
    private String eventMasterId = "";

    /**
     * Stored as text like every other field here; this class does no boolean conversion.
     */
    @SerializedName("guest_user")
    private String guestUser = "";

    @SerializedName("offer_id")
    private String offerId = "";

    @SerializedName("users_id")
    private String usersId = "";

    public final String getAddedDate() {
        return this.addedDate;
    }

    public final String getCUserOfferId() {
        return this.cUserOfferId;
    }

    public final String getC_offer_code() {
        return this.c_offer_code;
    }

    public final String getCartId() {
        return this.cartId;
    }

    public final String getEncOfferId() {
        return this.encOfferId;
    }

    public final String getEventMasterId() {
        return this.eventMasterId;
    }

    public final String getGuestUser() {
        return this.guestUser;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getUsersId() {
        return this.usersId;
    }

    public final void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public final void setCUserOfferId(String cUserOfferId) {
        this.cUserOfferId = cUserOfferId;
    }

    public final void setC_offer_code(String c_offer_code) {
        this.c_offer_code = c_offer_code;
    }

    public final void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public final void setEncOfferId(String encOfferId) {
        this.encOfferId = encOfferId;
    }

    public final void setEventMasterId(String eventMasterId) {
        this.eventMasterId = eventMasterId;
    }

    public final void setGuestUser(String guestUser) {
        this.guestUser = guestUser;
    }

    public final void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public final void setUsersId(String usersId) {
        this.usersId = usersId;
    }
}
