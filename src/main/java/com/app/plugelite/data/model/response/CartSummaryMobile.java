/*
 * Holds a cart's price summary as Gson reads it from a JSON response. Each field is bound to one
 * JSON key by its @SerializedName, and each field has one getter and one setter. Every value,
 * including counts, amounts and flag-like entries, is kept as a String, so callers parse or
 * compare the text themselves. Fields start as empty strings, so a key missing from the JSON
 * leaves "" in place of null.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no explicit constructor, so Gson builds it through the implicit no-argument
 * constructor, which runs the field initialisers below. An explicit JSON null still overwrites
 * such a default with null.
 */
public final class CartSummaryMobile {
    @SerializedName("summary_sub_total")
    private String summarySubTotal = "";
    @SerializedName("summary_items_total")
    private String summaryItemsTotal = "";
    @SerializedName("summary_processing_fee")
    private String summaryProcessingFee = "";
    @SerializedName("summary_discount")
    private String summaryDiscount = "";
    /**
     * This flag is stored as raw text and is never turned into a boolean here, so callers must
     * compare the string.
     */
    @SerializedName("summary_is_promo_applicable")
    private String summaryIsPromoApplicable = "";
    @SerializedName("summary_waived_service_charges")
    private String summaryWaivedServiceCharges = "";
    @SerializedName("summary_offer_id")
    private String summaryOfferId = "";
    /**
     * This amount is kept exactly as the response sends it. Any arithmetic needs parsing first,
     * and the parsing must cope with "" when the key was absent.
     */
    @SerializedName("summary_net_payable")
    private String summaryNetPayable = "";
    @SerializedName("summary_total_items")
    private String summaryTotalItems = "";
    @SerializedName("summary_enable_sale")
    private String summaryEnableSale = "";
    @SerializedName("summary_service_charge_applicable")
    private String summary_service_charge_applicable = "";
    @SerializedName("summary_loyalty_points")
    private String summary_loyalty_points = "";
    @SerializedName("summary_loyalty_value")
    private String summary_loyalty_value = "";
    @SerializedName("summary_loyalty_worth")
    private String summary_loyalty_worth = "";
    @SerializedName("summary_redeemed_amount")
    private String summaryRedeemedAmount = "";
    @SerializedName("summary_gift_card_available")
    private String summaryGiftCardAvailable = "";
    @SerializedName("summary_voucher_code")
    private String summaryVoucherCode = "";

    /**
     * Each getter returns the stored reference unchanged. The result is "" if the field was never
     * filled, and null if the JSON held null or a setter was given null.
     */
    public final String getSummaryDiscount() {
        return this.summaryDiscount;
    }

    public final String getSummaryEnableSale() {
        return this.summaryEnableSale;
    }

    public final String getSummaryGiftCardAvailable() {
        return this.summaryGiftCardAvailable;
    }

    public final String getSummaryIsPromoApplicable() {
        return this.summaryIsPromoApplicable;
    }

    public final String getSummaryItemsTotal() {
        return this.summaryItemsTotal;
    }

    public final String getSummaryNetPayable() {
        return this.summaryNetPayable;
    }

    public final String getSummaryOfferId() {
        return this.summaryOfferId;
    }

    public final String getSummaryProcessingFee() {
        return this.summaryProcessingFee;
    }

    public final String getSummaryRedeemedAmount() {
        return this.summaryRedeemedAmount;
    }

    public final String getSummarySubTotal() {
        return this.summarySubTotal;
    }

    public final String getSummaryTotalItems() {
        return this.summaryTotalItems;
    }

    public final String getSummaryVoucherCode() {
        return this.summaryVoucherCode;
    }

    public final String getSummaryWaivedServiceCharges() {
        return this.summaryWaivedServiceCharges;
    }

    /**
     * The getter name mirrors the snake_case field name, so callers use getSummary_loyalty_points
     * rather than a camel-case form.
     */
    public final String getSummary_loyalty_points() {
        return this.summary_loyalty_points;
    }

    public final String getSummary_loyalty_value() {
        return this.summary_loyalty_value;
    }

    public final String getSummary_loyalty_worth() {
        return this.summary_loyalty_worth;
    }

    public final String getSummary_service_charge_applicable() {
        return this.summary_service_charge_applicable;
    }

    /**
     * Setters accept any String, including null, with no check. Nothing else is recomputed: for
     * example, changing summaryDiscount leaves summaryNetPayable and summarySubTotal as they were.
     */
    public final void setSummaryDiscount(String summaryDiscount) {
        this.summaryDiscount = summaryDiscount;
    }

    public final void setSummaryEnableSale(String summaryEnableSale) {
        this.summaryEnableSale = summaryEnableSale;
    }

    public final void setSummaryGiftCardAvailable(String summaryGiftCardAvailable) {
        this.summaryGiftCardAvailable = summaryGiftCardAvailable;
    }

    public final void setSummaryIsPromoApplicable(String summaryIsPromoApplicable) {
        this.summaryIsPromoApplicable = summaryIsPromoApplicable;
    }

    public final void setSummaryItemsTotal(String summaryItemsTotal) {
        this.summaryItemsTotal = summaryItemsTotal;
    }

    public final void setSummaryNetPayable(String summaryNetPayable) {
        this.summaryNetPayable = summaryNetPayable;
    }

    public final void setSummaryOfferId(String summaryOfferId) {
        this.summaryOfferId = summaryOfferId;
    }

    public final void setSummaryProcessingFee(String summaryProcessingFee) {
        this.summaryProcessingFee = summaryProcessingFee;
    }

    public final void setSummaryRedeemedAmount(String summaryRedeemedAmount) {
        this.summaryRedeemedAmount = summaryRedeemedAmount;
    }

    public final void setSummarySubTotal(String summarySubTotal) {
        this.summarySubTotal = summarySubTotal;
    }

    public final void setSummaryTotalItems(String summaryTotalItems) {
        this.summaryTotalItems = summaryTotalItems;
    }

    public final void setSummaryVoucherCode(String summaryVoucherCode) {
        this.summaryVoucherCode = summaryVoucherCode;
    }

    public final void setSummaryWaivedServiceCharges(String summaryWaivedServiceCharges) {
        this.summaryWaivedServiceCharges = summaryWaivedServiceCharges;
    }

    public final void setSummary_loyalty_points(String summary_loyalty_points) {
        this.summary_loyalty_points = summary_loyalty_points;
    }

    public final void setSummary_loyalty_value(String summary_loyalty_value) {
        this.summary_loyalty_value = summary_loyalty_value;
    }

    public final void setSummary_loyalty_worth(String summary_loyalty_worth) {
        this.summary_loyalty_worth = summary_loyalty_worth;
    }

    /**
     * Like every setter here, this only replaces one field on this object. No other field in the
     * class is derived from it.
     */
    public final void setSummary_service_charge_applicable(String summary_service_charge_applicable) {
        this.summary_service_charge_applicable = summary_service_charge_applicable;
    }
}
