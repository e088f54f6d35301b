/*
 * Holds a cart reply read by Gson: a summary, an overall-data object and four lists, each filled
 * from the JSON key named in SerializedName. Every field is nullable and starts null, and a key
 * missing from the JSON leaves it null, so callers must check each getter's result before use.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class CartResponse {
    @SerializedName("cart_summary_mobile")
    @Nullable
    private CartSummaryMobile cartSummary;
    /**
     * Getters return these list objects themselves, not copies, so adding or removing items
     * through a getter's result changes this response.
     */
    @Nullable
    @SerializedName("get_cart_data")
    private ArrayList<GetCartData> getCartData;
    @Nullable
    @SerializedName("get_cart_item")
    private ArrayList<GetCartItem> getCartItem;
    @Nullable
    @SerializedName("get_event_data")
    private ArrayList<Event> getEventData;
    @Nullable
    @SerializedName("get_offer")
    private ArrayList<GetOffer> getOffer;
    @Nullable
    @SerializedName("overall_data")
    private OverallData overallData;

    @Nullable
    public final CartSummaryMobile getCartSummary() {
        return this.cartSummary;
    }

    @Nullable
    public final ArrayList<GetCartData> getGetCartData() {
        return this.getCartData;
    }

    @Nullable
    public final ArrayList<GetCartItem> getGetCartItem() {
        return this.getCartItem;
    }

    @Nullable
    public final ArrayList<Event> getGetEventData() {
        return this.getEventData;
    }

    @Nullable
    public final ArrayList<GetOffer> getGetOffer() {
        return this.getOffer;
    }

    @Nullable
    public final OverallData getOverallData() {
        return this.overallData;
    }

    public final void setCartSummary(@Nullable CartSummaryMobile cartSummary) {
        this.cartSummary = cartSummary;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getGetCartData.
     */
    public final void setGetCartData(@Nullable ArrayList<GetCartData> getCartData) {
        this.getCartData = getCartData;
    }

    public final void setGetCartItem(@Nullable ArrayList<GetCartItem> getCartItem) {
        this.getCartItem = getCartItem;
    }

    public final void setGetEventData(@Nullable ArrayList<Event> getEventData) {
        this.getEventData = getEventData;
    }

    public final void setGetOffer(@Nullable ArrayList<GetOffer> getOffer) {
        this.getOffer = getOffer;
    }

    public final void setOverallData(@Nullable OverallData overallData) {
        this.overallData = overallData;
    }
}
