/*
 * Holds an offer's name and discount as Gson maps them from JSON; both are Strings that default to
 * "" when their key is absent.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class GetOffer {

    @SerializedName("discount")
    private String discount = "";

    @SerializedName("offer_name")
    private String offerName = "";

    public final String getDiscount() {
        return this.discount;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setOfferName(String offerName) {
        this.offerName = offerName;
    }
}
