/*
 * Maps a flat JSON object of offer data onto String fields, binding each JSON key through its
 * @SerializedName annotation rather than the Java field name. Every field starts as an empty
 * string, so a key missing from the response leaves "" instead of null when Gson fills the object.
 * Values are kept as raw text, including numbers, dates and yes/no flags, and the getters and
 * setters only read or overwrite them without parsing or checks. Callers read the fields after
 * deserialisation, and setters let them change single values later.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

public final class GetOfferDetail {
    /**
     * Gson matches the quoted key, not the field name, so a Java field can be renamed freely, but
     * changing this string stops the value from being read from the response.
     */
    @SerializedName("offer_type")
    private String offerType = "";
    @SerializedName("offer_name")
    private String offerName = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("discount_type")
    private String discountType = "";
    /**
     * The discount arrives as text, so any arithmetic needs a parse first; a blank default such as
     * "" would fail a plain Integer.parseInt call.
     */
    @SerializedName("discount")
    private String discount = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("terms")
    private String terms = "";
    /**
     * The benefit value is kept exactly as the response sent it, with no number format applied.
     */
    @SerializedName("approx_benefit")
    private String approxBenefit = "";
    @SerializedName("start_date")
    private String startDate = "";
    @SerializedName("end_date")
    private String endDate = "";
    /**
     * This flag is a String and not a boolean, so callers must compare the text; the empty default
     * means neither a true nor a false value was received.
     */
    @SerializedName("is_add_button")
    private String isAddButton = "";
    @SerializedName("max_usage_per_user")
    private String maxUsagePerUser = "";
    /**
     * The count is held as text, so a check such as "any left" has to parse it and must also
     * handle the "" default.
     */
    @SerializedName("remaining_count")
    private String remainingCount = "";
    @SerializedName("mem_text")
    private String memText = "";
    /**
     * The value is stored as received; the class does nothing to encode or decode it.
     */
    @SerializedName("encrypted_offer_id")
    private String encryptedOfferId = "";
    @SerializedName("is_favourite")
    private String isFavourite = "";
    @SerializedName("max_usage")
    private String maxUsage = "";
    /**
     * Field names follow the JSON keys, so this prefix differs from the one on the state field
     * below, and the two must not be unified without editing both annotations.
     */
    @SerializedName("ma_store_city")
    private String maStoreCity = "";
    @SerializedName("ms_state")
    private String msState = "";
    @SerializedName("store_location")
    private String storeLocation = "";
    @SerializedName("website_url")
    private String websiteUrl = "";
    @SerializedName("offer_location")
    private String offerLocation = "";
    @SerializedName("offer_status")
    private String offerStatus = "";
    /**
     * This flag is stored as text, like the other flags, and read back unchanged through
     * getOutOfStock.
     */
    @SerializedName("out_of_stock")
    private String outOfStock = "";
    @SerializedName("offer_id")
    private String offerId = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("offer_venue")
    private String offerVenue = "";
    /**
     * The snake_case fields keep the JSON spelling, and their accessors repeat the underscore
     * form, as in getAffiliate_name.
     */
    @SerializedName("affiliate_name")
    private String affiliate_name = "";
    @SerializedName("location_url")
    private String location_url = "";
    @SerializedName("store_name")
    private String store_name = "";
    @SerializedName("affiliate_id")
    private String affiliate_id = "";
    @SerializedName("global_offer_processed")
    private String global_offer_processed = "";
    @SerializedName("user_membership_allowed")
    private String user_membership_allowed = "";
    /**
     * It is the last mapped key, and like the others it falls back to "" when absent from the
     * response.
     */
    @SerializedName("coupon_type")
    private String coupon_type = "";

    /**
     * Returns the field as stored, which is "" if the key was absent and a setter was never
     * called.
     */
    public final String getAffiliate_id() {
        return this.affiliate_id;
    }

    /**
     * Stores the argument as given, with no null or blank check, so a later getter can return
     * null.
     */
    public final void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public final String getAffiliate_name() {
        return this.affiliate_name;
    }

    public final void setAffiliate_name(String affiliate_name) {
        this.affiliate_name = affiliate_name;
    }

    public final String getApproxBenefit() {
        return this.approxBenefit;
    }

    public final void setApproxBenefit(String approxBenefit) {
        this.approxBenefit = approxBenefit;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getCoupon_type() {
        return this.coupon_type;
    }

    public final void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the raw discount text; how to read it in terms of the discount type value is left to
     * the caller.
     */
    public final String getDiscount() {
        return this.discount;
    }

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public final String getEncryptedOfferId() {
        return this.encryptedOfferId;
    }

    public final void setEncryptedOfferId(String encryptedOfferId) {
        this.encryptedOfferId = encryptedOfferId;
    }

    /**
     * Dates are plain strings with no parsing or validation, so comparing two of them orders them
     * by text and not by time.
     */
    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final String getGlobal_offer_processed() {
        return this.global_offer_processed;
    }

    public final void setGlobal_offer_processed(String global_offer_processed) {
        this.global_offer_processed = global_offer_processed;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getLocation_url() {
        return this.location_url;
    }

    public final void setLocation_url(String location_url) {
        this.location_url = location_url;
    }

    public final String getMaStoreCity() {
        return this.maStoreCity;
    }

    public final void setMaStoreCity(String maStoreCity) {
        this.maStoreCity = maStoreCity;
    }

    /**
     * This gives the overall usage limit as text, separate from the per-user limit below; the two
     * are not checked against each other.
     */
    public final String getMaxUsage() {
        return this.maxUsage;
    }

    public final void setMaxUsage(String maxUsage) {
        this.maxUsage = maxUsage;
    }

    public final String getMaxUsagePerUser() {
        return this.maxUsagePerUser;
    }

    public final void setMaxUsagePerUser(String maxUsagePerUser) {
        this.maxUsagePerUser = maxUsagePerUser;
    }

    public final String getMemText() {
        return this.memText;
    }

    public final void setMemText(String memText) {
        this.memText = memText;
    }

    public final String getMsState() {
        return this.msState;
    }

    public final void setMsState(String msState) {
        this.msState = msState;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public final String getOfferLocation() {
        return this.offerLocation;
    }

    public final void setOfferLocation(String offerLocation) {
        this.offerLocation = offerLocation;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public final String getOfferStatus() {
        return this.offerStatus;
    }

    public final void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public final String getOfferType() {
        return this.offerType;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public final String getOfferVenue() {
        return this.offerVenue;
    }

    public final void setOfferVenue(String offerVenue) {
        this.offerVenue = offerVenue;
    }

    public final String getOutOfStock() {
        return this.outOfStock;
    }

    public final void setOutOfStock(String outOfStock) {
        this.outOfStock = outOfStock;
    }

    /**
     * This returns the stored text unchanged; it is not updated when offers are used unless a
     * setter is called.
     */
    public final String getRemainingCount() {
        return this.remainingCount;
    }

    public final void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final String getStoreLocation() {
        return this.storeLocation;
    }

    public final void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public final String getStore_name() {
        return this.store_name;
    }

    public final void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public final String getTerms() {
        return this.terms;
    }

    public final void setTerms(String terms) {
        this.terms = terms;
    }

    public final String getUser_membership_allowed() {
        return this.user_membership_allowed;
    }

    public final void setUser_membership_allowed(String user_membership_allowed) {
        this.user_membership_allowed = user_membership_allowed;
    }

    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public final void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Despite the "is" prefix this returns a String, so code that expects a boolean getter will
     * not treat it as one.
     */
    public final String isAddButton() {
        return this.isAddButton;
    }

    /**
     * The setter name drops the "is" prefix used by the getter, so the accessors do not form a
     * matching bean pair.
     */
    public final void setAddButton(String isAddButton) {
        this.isAddButton = isAddButton;
    }

    /**
     * This returns the favourite flag as raw text from the response or as last set.
     */
    public final String isFavourite() {
        return this.isFavourite;
    }

    /**
     * Overwrites the favourite flag in memory only; nothing else is updated.
     */
    public final void setFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }
}
