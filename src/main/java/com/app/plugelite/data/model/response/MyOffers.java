/*
 * Holds one offer record from a JSON response, with Gson mapping each key named in @SerializedName
 * onto a private field. Every value except the tag list is kept as a String, so dates, amounts and
 * the scanned flag arrive unparsed. The public constructor and every setter reject null. The
 * no-argument constructor goes through the bit-mask constructor so every string starts empty and
 * the tag list starts as an empty list. Gson uses that no-argument constructor and then writes
 * fields by reflection, so the null checks cover only code that calls the constructor or setters
 * directly.
 */
package com.app.plugelite.data.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MyOffers {
    @SerializedName("affiliate_id")
    private String affiliateId;
    @SerializedName("affiliate_name")
    private String affiliateName;
    @SerializedName("description")
    private String description;
    /**
     * discount and discountType are separate strings, and this class neither combines nor
     * validates them.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("discount_type")
    private String discountType;
    @SerializedName("end_date")
    private String endDate;
    /**
     * location_url comes 23rd in the constructor's parameters, after userOffersId, not in its
     * declaration position.
     */
    @SerializedName("location_url")
    private String location_url;
    /**
     * The scanned flag is stored as the raw String from the JSON, not a boolean. Its getter is
     * isOfferScanned and its setter is setOfferScanned.
     */
    @SerializedName("is_offer_scanned")
    private String isOfferScanned;
    @SerializedName("offer_code")
    private String offerCode;
    @SerializedName("offer_id")
    private String offerId;
    @SerializedName("offer_image")
    private String offerImage;
    /**
     * offer_thumb_image is the 24th and last constructor argument, so in the mask constructor it
     * maps to bit 8388608.
     */
    @SerializedName("offer_thumb_image")
    private String offer_thumb_image;
    @SerializedName("offer_location")
    private String offerLocation;
    @SerializedName("offer_name")
    private String offerName;
    @SerializedName("offer_scanned_date")
    private String offerScannedDate;
    @SerializedName("offer_status")
    private String offerStatus;
    /**
     * Each element is an OfferTag1 holding a tag id and name. Gson builds each one through
     * OfferTag1's no-argument constructor, so a tag missing a key keeps an empty string for it.
     */
    @SerializedName("offer_tags")
    private List<OfferTag1> offerTags;
    @SerializedName("offer_type")
    private String offerType;
    /**
     * startDate, endDate and offerScannedDate stay as the server's strings; nothing in this class
     * parses or compares them.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("store_location")
    private String storeLocation;
    @SerializedName("store_name")
    private String storeName;
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("user_offers_id")
    private String userOffersId;

    /**
     * Parameter order differs from field order. isOfferScanned is seventh, right after endDate,
     * and location_url and offer_thumb_image come last, so positional callers and the mask
     * constructor must follow this list, not the fields.
     */
    public MyOffers(String affiliateId, String affiliateName, String description, String discount, String discountType, String endDate, String isOfferScanned, String offerCode, String offerId, String offerImage, String offerLocation, String offerName, String offerScannedDate, String offerStatus, List<OfferTag1> offerTags, String offerType, String startDate, String storeLocation, String storeName, String tagId, String tagName, String userOffersId, String location_url, String offer_thumb_image) {
        // All 24 checks run before any assignment, so a single null argument throws and no object
        // is built; an empty string passes.
        Intrinsics.checkNotNullParameter(affiliateId, "affiliateId");
        Intrinsics.checkNotNullParameter(affiliateName, "affiliateName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(discountType, "discountType");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(isOfferScanned, "isOfferScanned");
        Intrinsics.checkNotNullParameter(offerCode, "offerCode");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(offerImage, "offerImage");
        Intrinsics.checkNotNullParameter(offerLocation, "offerLocation");
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(offerScannedDate, "offerScannedDate");
        Intrinsics.checkNotNullParameter(offerStatus, "offerStatus");
        Intrinsics.checkNotNullParameter(offerTags, "offerTags");
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(storeLocation, "storeLocation");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(userOffersId, "userOffersId");
        Intrinsics.checkNotNullParameter(location_url, "location_url");
        Intrinsics.checkNotNullParameter(offer_thumb_image, "offer_thumb_image");
        this.affiliateId = affiliateId;
        this.affiliateName = affiliateName;
        this.description = description;
        this.discount = discount;
        this.discountType = discountType;
        this.endDate = endDate;
        this.isOfferScanned = isOfferScanned;
        this.offerCode = offerCode;
        this.offerId = offerId;
        this.offerImage = offerImage;
        this.offerLocation = offerLocation;
        this.offerName = offerName;
        this.offerScannedDate = offerScannedDate;
        this.offerStatus = offerStatus;
        // The caller's list is stored as given, not copied, so later changes to that list show
        // through getOfferTags.
        this.offerTags = offerTags;
        this.offerType = offerType;
        this.startDate = startDate;
        this.storeLocation = storeLocation;
        this.storeName = storeName;
        this.tagId = tagId;
        this.tagName = tagName;
        this.userOffersId = userOffersId;
        this.location_url = location_url;
        this.offer_thumb_image = offer_thumb_image;
    }

    public final String getAffiliateId() {
        return this.affiliateId;
    }

    public final String getAffiliateName() {
        return this.affiliateName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getLocation_url() {
        return this.location_url;
    }

    public final String getOfferCode() {
        return this.offerCode;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferImage() {
        return this.offerImage;
    }

    public final String getOfferLocation() {
        return this.offerLocation;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final String getOfferScannedDate() {
        return this.offerScannedDate;
    }

    public final String getOfferStatus() {
        return this.offerStatus;
    }

    /**
     * Returns the stored list itself. When it is the default from the no-argument constructor, it
     * is Kotlin's read-only empty list, which throws on add.
     */
    public final List<OfferTag1> getOfferTags() {
        return this.offerTags;
    }

    public final String getOfferType() {
        return this.offerType;
    }

    public final String getOffer_thumb_image() {
        return this.offer_thumb_image;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStoreLocation() {
        return this.storeLocation;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final String getUserOffersId() {
        return this.userOffersId;
    }

    /**
     * Returns the raw String value, so callers compare text rather than test a boolean.
     */
    public final String isOfferScanned() {
        return this.isOfferScanned;
    }

    public final void setAffiliateId(String affiliateId) {
        // Throws on null, with the placeholder name <set-?> in its message rather than the field
        // name; the same check guards every setter in this class.
        Intrinsics.checkNotNullParameter(affiliateId, "<set-?>");
        this.affiliateId = affiliateId;
    }

    public final void setAffiliateName(String affiliateName) {
        Intrinsics.checkNotNullParameter(affiliateName, "<set-?>");
        this.affiliateName = affiliateName;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDiscount(String discount) {
        Intrinsics.checkNotNullParameter(discount, "<set-?>");
        this.discount = discount;
    }

    public final void setDiscountType(String discountType) {
        Intrinsics.checkNotNullParameter(discountType, "<set-?>");
        this.discountType = discountType;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setLocation_url(String location_url) {
        Intrinsics.checkNotNullParameter(location_url, "<set-?>");
        this.location_url = location_url;
    }

    public final void setOfferCode(String offerCode) {
        Intrinsics.checkNotNullParameter(offerCode, "<set-?>");
        this.offerCode = offerCode;
    }

    public final void setOfferId(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "<set-?>");
        this.offerId = offerId;
    }

    public final void setOfferImage(String offerImage) {
        Intrinsics.checkNotNullParameter(offerImage, "<set-?>");
        this.offerImage = offerImage;
    }

    public final void setOfferLocation(String offerLocation) {
        Intrinsics.checkNotNullParameter(offerLocation, "<set-?>");
        this.offerLocation = offerLocation;
    }

    public final void setOfferName(String offerName) {
        Intrinsics.checkNotNullParameter(offerName, "<set-?>");
        this.offerName = offerName;
    }

    public final void setOfferScanned(String isOfferScanned) {
        Intrinsics.checkNotNullParameter(isOfferScanned, "<set-?>");
        this.isOfferScanned = isOfferScanned;
    }

    public final void setOfferScannedDate(String offerScannedDate) {
        Intrinsics.checkNotNullParameter(offerScannedDate, "<set-?>");
        this.offerScannedDate = offerScannedDate;
    }

    public final void setOfferStatus(String offerStatus) {
        Intrinsics.checkNotNullParameter(offerStatus, "<set-?>");
        this.offerStatus = offerStatus;
    }

    /**
     * Stores the caller's list reference directly, so a read-only list passed here stays
     * read-only.
     */
    public final void setOfferTags(List<OfferTag1> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.offerTags = list;
    }

    public final void setOfferType(String offerType) {
        Intrinsics.checkNotNullParameter(offerType, "<set-?>");
        this.offerType = offerType;
    }

    public final void setOffer_thumb_image(String offer_thumb_image) {
        Intrinsics.checkNotNullParameter(offer_thumb_image, "<set-?>");
        this.offer_thumb_image = offer_thumb_image;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setStoreLocation(String storeLocation) {
        Intrinsics.checkNotNullParameter(storeLocation, "<set-?>");
        this.storeLocation = storeLocation;
    }

    public final void setStoreName(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "<set-?>");
        this.storeName = storeName;
    }

    public final void setTagId(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "<set-?>");
        this.tagId = tagId;
    }

    public final void setTagName(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "<set-?>");
        this.tagName = tagName;
    }

    public final void setUserOffersId(String userOffersId) {
        Intrinsics.checkNotNullParameter(userOffersId, "<set-?>");
        this.userOffersId = userOffersId;
    }

    // Each set bit in i2 replaces the matching argument with its default value.
    public MyOffers(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, List list, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k-1 of i2 stands for argument k in constructor parameter order. For example, i2 =
        // 16384 (bit 14) defaults only the 15th argument, offerTags, to an empty list, and i2 =
        // 8388608 (bit 23) defaults only the 24th, offer_thumb_image, to an empty string. An
        // argument whose bit is clear passes through unchanged and then meets the null checks.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6, (i2 & 64) != 0 ? "" : str7, (i2 & 128) != 0 ? "" : str8, (i2 & 256) != 0 ? "" : str9, (i2 & 512) != 0 ? "" : str10, (i2 & 1024) != 0 ? "" : str11, (i2 & 2048) != 0 ? "" : str12, (i2 & 4096) != 0 ? "" : str13, (i2 & 8192) != 0 ? "" : str14, (i2 & 16384) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i2 & 32768) != 0 ? "" : str15, (65536 & i2) != 0 ? "" : str16, (131072 & i2) != 0 ? "" : str17, (262144 & i2) != 0 ? "" : str18, (524288 & i2) != 0 ? "" : str19, (1048576 & i2) != 0 ? "" : str20, (2097152 & i2) != 0 ? "" : str21, (4194304 & i2) != 0 ? "" : str22, (i2 & 8388608) != 0 ? "" : str23);
    }

    /**
     * Every argument is null, and the mask 16777215 is 2^24 - 1, setting bits 0 through 23. So all
     * 24 arguments are replaced by defaults and the null checks pass, which gives Gson empty
     * values for any key absent from the JSON.
     */
    public MyOffers() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 16777215, (DefaultConstructorMarker) null);
    }
}
