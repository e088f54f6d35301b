/*
 * Holds one offer or event-offer record as returned by the server and carries it between Android
 * components. Gson fills the fields from JSON by their @SerializedName keys, and a few of those
 * keys also accept an alternate name. Because the class has a no-argument constructor, every
 * String field starts as "" and every list starts as null when its key is absent. Getters return
 * the stored values unchanged, String setters refuse null while list setters accept it, and
 * isFavorite turns the raw favourite flag into a boolean. For parceling, writeToParcel turns the
 * whole object back into JSON and the nested Creator parses that JSON, so both sides depend on the
 * same key names.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EventOffers implements Parcelable {
    /**
     * Android looks this static field up by name when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<EventOffers> CREATOR = new EventOffers.Creator();

    /**
     * These are the offer keys from the server. An absent key leaves the "" initializer in place,
     * but a key sent with JSON null stores null, so getters can still return null even though the
     * setters reject it. A JSON number or boolean sent for any of these String fields is stored as
     * its text, so 5 becomes "5" and true becomes "true".
     */
    @SerializedName("enc_offer_id")
    private String     encOfferId             = "";
    @SerializedName("offer_category_id")
    private String     offerCategoryId        = "";
    @SerializedName("offers_affiliate_id")
    private String     offersAffiliateId      = "";
    @SerializedName("offer_name")
    private String     offerName              = "";
    @SerializedName("offer_code")
    private String     offerCode              = "";
    @SerializedName("offer_discount_type")
    private String     offerDiscountType      = "";
    /**
     * offerDiscount and offerDiscountType are both kept as raw text, so any arithmetic on the
     * discount first needs the text parsed.
     */
    @SerializedName("offer_discount")
    private String     offerDiscount          = "";
    @SerializedName("offer_description")
    private String     offerDescription       = "";
    @SerializedName("offer_terms")
    private String     offerTerms             = "";
    @SerializedName("offer_approx_benefit")
    private String     offerApproxBenefit     = "";
    /**
     * Offer, event and plain start and end dates are all kept as the text the server sent, and
     * nothing in this class parses or compares them.
     */
    @SerializedName("offer_start_date")
    private String     offerStartDate         = "";
    @SerializedName("offer_end_date")
    private String     offerEndDate           = "";
    /**
     * Usage limits arrive as text like every other scalar here, so a limit of 10 sent as a JSON
     * number is stored as "10".
     */
    @SerializedName("offer_max_usage")
    private String     offerMaxUsage          = "";
    @SerializedName("offer_max_usage_per_user")
    private String     offerMaxUsagePerUser   = "";
    @SerializedName("offer_added_date")
    private String     offerAddedDate         = "";

    /**
     * These are the event and affiliate keys of the same record. A response that carries only one
     * group leaves every field of the other group at "".
     */
    @SerializedName("event_title")
    private String     eventTitle             = "";
    @SerializedName("banner_image")
    private String     bannerImage            = "";
    @SerializedName("event_description")
    private String     eventDescription       = "";
    @SerializedName("event_location")
    private String     eventLocation          = "";
    @SerializedName("event_start_date")
    private String     eventStartDate         = "";
    @SerializedName("event_end_date")
    private String     eventEndDate           = "";
    @SerializedName("event_code")
    private String     eventCode              = "";
    /**
     * The affiliate name, email, user name, first name, last name and phone code are independent
     * keys, and none of them is composed from the others.
     */
    @SerializedName("offer_affiliate_name")
    private String     offerAffiliateName     = "";
    @SerializedName("offer_affiliate_email")
    private String     offerAffiliateEmail    = "";
    @SerializedName("offer_affiliate_user_name")
    private String     offerAffiliateUserName = "";
    @SerializedName("offer_affiliate_first_name")
    private String     offerAffiliateFirstName ="";
    @SerializedName("offer_affiliate_last_name")
    private String     offerAffiliateLastName = "";
    @SerializedName("offer_affiliate_phone_code")
    private String     offerAffiliatePhoneCode = "";
    @SerializedName("offer_category_name")
    private String     offerCategoryName      = "";

    /**
     * membership is a list of OfferMemberShip objects, while membershipText, memberships and
     * offerMemberShips are separate keys, and nothing here copies one into another.
     */
    @SerializedName("membership")
    private List<OfferMemberShip> membership    = null;
    @SerializedName("membership_text")
    private String                membershipText = "";
    /**
     * Coordinates are kept as text exactly as sent, and nothing here parses or range-checks them.
     */
    @SerializedName("event_lat")
    private String                event_lat      = "";
    @SerializedName("event_long")
    private String                event_long     = "";
    /**
     * This field is filled from either "offer_lat" or "lat". Serialization writes only
     * "offer_lat", so after a parcel round trip the value sits under the primary key.
     */
    @SerializedName(alternate = {"lat"}, value = "offer_lat")
    private String                offer_lat      = "";
    /**
     * This field is filled from either "offer_long" or "long", and like offer_lat it is written
     * back only under the primary key.
     */
    @SerializedName(alternate = {"long"}, value = "offer_long")
    private String                offer_long     = "";
    @SerializedName("store_location")
    private String                storeLocation  = "";
    /**
     * outOfStock and is_sold_out are two independent raw flags, and unlike is_favourite neither
     * has a boolean helper here.
     */
    @SerializedName("out_of_stock")
    private String                outOfStock     = "";
    @SerializedName("is_sold_out")
    private String                is_sold_out    = "";
    @SerializedName("affiliate_store_name")
    private String                affiliateStoreName = "";
    @SerializedName("offer_id")
    private String                offerId            = "";
    @SerializedName("offer_type")
    private String                offerType          = "";
    @SerializedName("event_id")
    private String                eventId            = "";
    /**
     * event_master_id is a separate key from event_id, and the class never derives one from the
     * other.
     */
    @SerializedName("event_master_id")
    private String                event_master_id    = "";
    /**
     * offerImage, event_offer_image, bannerImage and the offerImages list are separate image keys,
     * and no getter falls back from one to another.
     */
    @SerializedName(alternate = {""}, value = "offer_image")
    private String                offerImage         = "";
    @SerializedName("event_offer_image")
    private String                event_offer_image  = "";
    @SerializedName("offer_status")
    private String                offerStatus        = "";
    @SerializedName("event_type")
    private String                eventType          = "";
    @SerializedName("event_affiliate_id")
    private String                eventAffiliateId   = "";
    /**
     * This holds the raw favourite flag, which isFavorite interprets.
     */
    @SerializedName("is_favourite")
    private String                isFavourite        = "";
    @SerializedName("affiliate_state")
    private String                affiliateState     = "";
    @SerializedName("store_city")
    private String                storeCity          = "";
    @SerializedName("event_status")
    private String                eventStatus        = "";
    /**
     * This is the generic "id" key, kept apart from offerId, eventId and encOfferId.
     */
    @SerializedName("id")
    private String                id                 = "";
    /**
     * The JSON key is "val", while the field and its accessors are named offer.
     */
    @SerializedName("val")
    private String                offer              = "";
    @SerializedName("affiliate_name")
    private String                affiliateName      = "";

    @SerializedName("user_category")
    private String                userCategory       = "";
    /**
     * The count is kept as text, so a JSON 3 is stored as "3".
     */
    @SerializedName("tagCount")
    private String                tagCount           = "";
    /**
     * offerTags comes from "offer_tags" and offerTag from "offer_tag". The list starts null, while
     * the String starts as "".
     */
    @SerializedName("offer_tags")
    private ArrayList<OfferTag> offerTags         = null;
    /**
     * This list is filled from "offer_member_ships" or "offer_membership". It stays null when
     * neither key is present, so callers must handle null rather than an empty list.
     */
    @SerializedName(alternate = {"offer_membership"}, value = "offer_member_ships")
    private ArrayList<OfferMemberShip> offerMemberShips   = null;
    @SerializedName("offer_tag")
    private String                offerTag           = "";
    /**
     * This list stays null unless "offer_images" was present in the JSON.
     */
    @SerializedName("offer_images")
    private List<OfferImage>   offerImages = null;
    @SerializedName("memberships")
    private String                memberships      = "";
    @SerializedName("store_name")
    private String                storeName        = "";
    /**
     * The keys from here down (discount, start_date, store_name and so on) sit beside similarly
     * named offer_ and event_ keys. Each getter returns only its own key with no fallback, so
     * getDiscount returns "" when the server sent only offer_discount.
     */
    @SerializedName("discount_type")
    private String                discountType     = "";
    @SerializedName("discount")
    private String                discount         = "";
    @SerializedName("start_date")
    private String                startDate        = "";
    @SerializedName("end_date")
    private String                endDate          = "";
    @SerializedName("store_country")
    private String                storeCountry     = "";
    @SerializedName("store_state")
    private String                storeState       = "";
    @SerializedName("category_name")
    private String                categoryName     = "";
    @SerializedName("offer_location")
    private String                offerLocation    = "";

    /**
     * Gson instantiates through this constructor, so the field initializers run before any JSON
     * value is assigned.
     */
    public EventOffers() {
    }

    /**
     * Each getter returns the stored field as it is, with no trimming or defaulting, so it can be
     * null as described at the fields.
     */
    public final String getAffiliateName() {
        return this.affiliateName;
    }

    public final String getAffiliateState() {
        return this.affiliateState;
    }

    public final String getAffiliateStoreName() {
        return this.affiliateStoreName;
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final String getEncOfferId() {
        return this.encOfferId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEventAffiliateId() {
        return this.eventAffiliateId;
    }

    public final String getEventCode() {
        return this.eventCode;
    }

    public final String getEventDescription() {
        return this.eventDescription;
    }

    public final String getEventEndDate() {
        return this.eventEndDate;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getEventLocation() {
        return this.eventLocation;
    }

    public final String getEventStartDate() {
        return this.eventStartDate;
    }

    public final String getEventStatus() {
        return this.eventStatus;
    }

    public final String getEventTitle() {
        return this.eventTitle;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getEvent_lat() {
        return this.event_lat;
    }

    public final String getEvent_long() {
        return this.event_long;
    }

    public final String getEvent_master_id() {
        return this.event_master_id;
    }

    public final String getEvent_offer_image() {
        return this.event_offer_image;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * This returns the stored list itself rather than a copy, so edits made through it change this
     * object. It is null when the key was absent.
     */
    public final List<OfferMemberShip> getMembership() {
        return this.membership;
    }

    public final String getMembershipText() {
        return this.membershipText;
    }

    public final String getMemberships() {
        return this.memberships;
    }

    public final String getOffer() {
        return this.offer;
    }

    public final String getOfferAddedDate() {
        return this.offerAddedDate;
    }

    public final String getOfferAffiliateEmail() {
        return this.offerAffiliateEmail;
    }

    public final String getOfferAffiliateFirstName() {
        return this.offerAffiliateFirstName;
    }

    public final String getOfferAffiliateLastName() {
        return this.offerAffiliateLastName;
    }

    public final String getOfferAffiliateName() {
        return this.offerAffiliateName;
    }

    public final String getOfferAffiliatePhoneCode() {
        return this.offerAffiliatePhoneCode;
    }

    public final String getOfferAffiliateUserName() {
        return this.offerAffiliateUserName;
    }

    public final String getOfferApproxBenefit() {
        return this.offerApproxBenefit;
    }

    public final String getOfferCategoryId() {
        return this.offerCategoryId;
    }

    public final String getOfferCategoryName() {
        return this.offerCategoryName;
    }

    public final String getOfferCode() {
        return this.offerCode;
    }

    public final String getOfferDescription() {
        return this.offerDescription;
    }

    public final String getOfferDiscount() {
        return this.offerDiscount;
    }

    public final String getOfferDiscountType() {
        return this.offerDiscountType;
    }

    public final String getOfferEndDate() {
        return this.offerEndDate;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getOfferImage() {
        return this.offerImage;
    }

    /**
     * This has the same reference behaviour as getMembership, and it returns null unless
     * offer_images was present.
     */
    public final List<OfferImage> getOfferImages() {
        return this.offerImages;
    }

    public final String getOfferLocation() {
        return this.offerLocation;
    }

    public final String getOfferMaxUsage() {
        return this.offerMaxUsage;
    }

    public final String getOfferMaxUsagePerUser() {
        return this.offerMaxUsagePerUser;
    }

    /**
     * It returns null when neither "offer_member_ships" nor "offer_membership" was present.
     */
    public final ArrayList<OfferMemberShip> getOfferMemberShips() {
        return this.offerMemberShips;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final String getOfferStartDate() {
        return this.offerStartDate;
    }

    public final String getOfferStatus() {
        return this.offerStatus;
    }

    public final String getOfferTag() {
        return this.offerTag;
    }

    /**
     * It returns the stored list itself, or null when "offer_tags" was absent.
     */
    public final ArrayList<OfferTag> getOfferTags() {
        return this.offerTags;
    }

    public final String getOfferTerms() {
        return this.offerTerms;
    }

    public final String getOfferType() {
        return this.offerType;
    }

    public final String getOffer_lat() {
        return this.offer_lat;
    }

    public final String getOffer_long() {
        return this.offer_long;
    }

    public final String getOffersAffiliateId() {
        return this.offersAffiliateId;
    }

    public final String getOutOfStock() {
        return this.outOfStock;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStoreCity() {
        return this.storeCity;
    }

    public final String getStoreCountry() {
        return this.storeCountry;
    }

    public final String getStoreLocation() {
        return this.storeLocation;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getStoreState() {
        return this.storeState;
    }

    public final String getTagCount() {
        return this.tagCount;
    }

    public final String getUserCategory() {
        return this.userCategory;
    }

    /**
     * This is true only for the exact strings "1" or "Yes", and Intrinsics.areEqual tolerates
     * null, so a null flag gives false. For example, "1" gives true, while "yes" and "0" give
     * false. A JSON true read into this String field becomes "true", which also gives false.
     */
    public final boolean isFavorite() {
        String favourite = this.isFavourite;
        return Intrinsics.areEqual(favourite, "1") || Intrinsics.areEqual(favourite, "Yes");
    }

    /**
     * This returns the flag's raw text, whereas isFavorite reduces it to a boolean.
     */
    public final String isFavourite() {
        return this.isFavourite;
    }

    /**
     * This returns the raw sold-out text, and no interpretation is applied.
     */
    public final String is_sold_out() {
        return this.is_sold_out;
    }

    /**
     * Each String setter throws if it is passed null, through Intrinsics.checkNotNullParameter,
     * before storing the value. The check covers only calls through setters and not values written
     * by Gson.
     */
    public final void setAffiliateName(String affiliateName) {
        Intrinsics.checkNotNullParameter(affiliateName, "<set-?>");
        this.affiliateName = affiliateName;
    }

    public final void setAffiliateState(String affiliateState) {
        Intrinsics.checkNotNullParameter(affiliateState, "<set-?>");
        this.affiliateState = affiliateState;
    }

    public final void setAffiliateStoreName(String affiliateStoreName) {
        Intrinsics.checkNotNullParameter(affiliateStoreName, "<set-?>");
        this.affiliateStoreName = affiliateStoreName;
    }

    public final void setBannerImage(String bannerImage) {
        Intrinsics.checkNotNullParameter(bannerImage, "<set-?>");
        this.bannerImage = bannerImage;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setDiscount(String discount) {
        Intrinsics.checkNotNullParameter(discount, "<set-?>");
        this.discount = discount;
    }

    public final void setDiscountType(String discountType) {
        Intrinsics.checkNotNullParameter(discountType, "<set-?>");
        this.discountType = discountType;
    }

    public final void setEncOfferId(String encOfferId) {
        Intrinsics.checkNotNullParameter(encOfferId, "<set-?>");
        this.encOfferId = encOfferId;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setEventAffiliateId(String eventAffiliateId) {
        Intrinsics.checkNotNullParameter(eventAffiliateId, "<set-?>");
        this.eventAffiliateId = eventAffiliateId;
    }

    public final void setEventCode(String eventCode) {
        Intrinsics.checkNotNullParameter(eventCode, "<set-?>");
        this.eventCode = eventCode;
    }

    public final void setEventDescription(String eventDescription) {
        Intrinsics.checkNotNullParameter(eventDescription, "<set-?>");
        this.eventDescription = eventDescription;
    }

    public final void setEventEndDate(String eventEndDate) {
        Intrinsics.checkNotNullParameter(eventEndDate, "<set-?>");
        this.eventEndDate = eventEndDate;
    }

    public final void setEventId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "<set-?>");
        this.eventId = eventId;
    }

    public final void setEventLocation(String eventLocation) {
        Intrinsics.checkNotNullParameter(eventLocation, "<set-?>");
        this.eventLocation = eventLocation;
    }

    public final void setEventStartDate(String eventStartDate) {
        Intrinsics.checkNotNullParameter(eventStartDate, "<set-?>");
        this.eventStartDate = eventStartDate;
    }

    public final void setEventStatus(String eventStatus) {
        Intrinsics.checkNotNullParameter(eventStatus, "<set-?>");
        this.eventStatus = eventStatus;
    }

    public final void setEventTitle(String eventTitle) {
        Intrinsics.checkNotNullParameter(eventTitle, "<set-?>");
        this.eventTitle = eventTitle;
    }

    public final void setEventType(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "<set-?>");
        this.eventType = eventType;
    }

    public final void setEvent_lat(String event_lat) {
        Intrinsics.checkNotNullParameter(event_lat, "<set-?>");
        this.event_lat = event_lat;
    }

    public final void setEvent_long(String event_long) {
        Intrinsics.checkNotNullParameter(event_long, "<set-?>");
        this.event_long = event_long;
    }

    public final void setEvent_master_id(String event_master_id) {
        Intrinsics.checkNotNullParameter(event_master_id, "<set-?>");
        this.event_master_id = event_master_id;
    }

    public final void setEvent_offer_image(String event_offer_image) {
        Intrinsics.checkNotNullParameter(event_offer_image, "<set-?>");
        this.event_offer_image = event_offer_image;
    }

    /**
     * Setting this changes what isFavorite reports, and only "1" or "Yes" make it true.
     */
    public final void setFavourite(String isFavourite) {
        Intrinsics.checkNotNullParameter(isFavourite, "<set-?>");
        this.isFavourite = isFavourite;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    /**
     * List setters have no null check and store the caller's list reference, so later edits to
     * that list show up in this object and in any later parcel.
     */
    public final void setMembership(List<OfferMemberShip> membership) {
        this.membership = membership;
    }

    public final void setMembershipText(String membershipText) {
        Intrinsics.checkNotNullParameter(membershipText, "<set-?>");
        this.membershipText = membershipText;
    }

    public final void setMemberships(String memberships) {
        Intrinsics.checkNotNullParameter(memberships, "<set-?>");
        this.memberships = memberships;
    }

    public final void setOffer(String offer) {
        Intrinsics.checkNotNullParameter(offer, "<set-?>");
        this.offer = offer;
    }

    public final void setOfferAddedDate(String offerAddedDate) {
        Intrinsics.checkNotNullParameter(offerAddedDate, "<set-?>");
        this.offerAddedDate = offerAddedDate;
    }

    public final void setOfferAffiliateEmail(String offerAffiliateEmail) {
        Intrinsics.checkNotNullParameter(offerAffiliateEmail, "<set-?>");
        this.offerAffiliateEmail = offerAffiliateEmail;
    }

    public final void setOfferAffiliateFirstName(String offerAffiliateFirstName) {
        Intrinsics.checkNotNullParameter(offerAffiliateFirstName, "<set-?>");
        this.offerAffiliateFirstName = offerAffiliateFirstName;
    }

    public final void setOfferAffiliateLastName(String offerAffiliateLastName) {
        Intrinsics.checkNotNullParameter(offerAffiliateLastName, "<set-?>");
        this.offerAffiliateLastName = offerAffiliateLastName;
    }

    public final void setOfferAffiliateName(String offerAffiliateName) {
        Intrinsics.checkNotNullParameter(offerAffiliateName, "<set-?>");
        this.offerAffiliateName = offerAffiliateName;
    }

    public final void setOfferAffiliatePhoneCode(String offerAffiliatePhoneCode) {
        Intrinsics.checkNotNullParameter(offerAffiliatePhoneCode, "<set-?>");
        this.offerAffiliatePhoneCode = offerAffiliatePhoneCode;
    }

    public final void setOfferAffiliateUserName(String offerAffiliateUserName) {
        Intrinsics.checkNotNullParameter(offerAffiliateUserName, "<set-?>");
        this.offerAffiliateUserName = offerAffiliateUserName;
    }

    public final void setOfferApproxBenefit(String offerApproxBenefit) {
        Intrinsics.checkNotNullParameter(offerApproxBenefit, "<set-?>");
        this.offerApproxBenefit = offerApproxBenefit;
    }

    public final void setOfferCategoryId(String offerCategoryId) {
        Intrinsics.checkNotNullParameter(offerCategoryId, "<set-?>");
        this.offerCategoryId = offerCategoryId;
    }

    public final void setOfferCategoryName(String offerCategoryName) {
        Intrinsics.checkNotNullParameter(offerCategoryName, "<set-?>");
        this.offerCategoryName = offerCategoryName;
    }

    public final void setOfferCode(String offerCode) {
        Intrinsics.checkNotNullParameter(offerCode, "<set-?>");
        this.offerCode = offerCode;
    }

    public final void setOfferDescription(String offerDescription) {
        Intrinsics.checkNotNullParameter(offerDescription, "<set-?>");
        this.offerDescription = offerDescription;
    }

    public final void setOfferDiscount(String offerDiscount) {
        Intrinsics.checkNotNullParameter(offerDiscount, "<set-?>");
        this.offerDiscount = offerDiscount;
    }

    public final void setOfferDiscountType(String offerDiscountType) {
        Intrinsics.checkNotNullParameter(offerDiscountType, "<set-?>");
        this.offerDiscountType = offerDiscountType;
    }

    public final void setOfferEndDate(String offerEndDate) {
        Intrinsics.checkNotNullParameter(offerEndDate, "<set-?>");
        this.offerEndDate = offerEndDate;
    }

    public final void setOfferId(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "<set-?>");
        this.offerId = offerId;
    }

    public final void setOfferImage(String offerImage) {
        Intrinsics.checkNotNullParameter(offerImage, "<set-?>");
        this.offerImage = offerImage;
    }

    /**
     * This accepts null and stores the given list reference without copying it.
     */
    public final void setOfferImages(List<OfferImage> offerImages) {
        this.offerImages = offerImages;
    }

    public final void setOfferLocation(String offerLocation) {
        Intrinsics.checkNotNullParameter(offerLocation, "<set-?>");
        this.offerLocation = offerLocation;
    }

    public final void setOfferMaxUsage(String offerMaxUsage) {
        Intrinsics.checkNotNullParameter(offerMaxUsage, "<set-?>");
        this.offerMaxUsage = offerMaxUsage;
    }

    public final void setOfferMaxUsagePerUser(String offerMaxUsagePerUser) {
        Intrinsics.checkNotNullParameter(offerMaxUsagePerUser, "<set-?>");
        this.offerMaxUsagePerUser = offerMaxUsagePerUser;
    }

    /**
     * This accepts null and stores the caller's reference, the same as the other list setters.
     */
    public final void setOfferMemberShips(ArrayList<OfferMemberShip> offerMemberShips) {
        this.offerMemberShips = offerMemberShips;
    }

    public final void setOfferName(String offerName) {
        Intrinsics.checkNotNullParameter(offerName, "<set-?>");
        this.offerName = offerName;
    }

    public final void setOfferStartDate(String offerStartDate) {
        Intrinsics.checkNotNullParameter(offerStartDate, "<set-?>");
        this.offerStartDate = offerStartDate;
    }

    public final void setOfferStatus(String offerStatus) {
        Intrinsics.checkNotNullParameter(offerStatus, "<set-?>");
        this.offerStatus = offerStatus;
    }

    public final void setOfferTag(String offerTag) {
        Intrinsics.checkNotNullParameter(offerTag, "<set-?>");
        this.offerTag = offerTag;
    }

    /**
     * This accepts null and stores the given list reference as is.
     */
    public final void setOfferTags(ArrayList<OfferTag> offerTags) {
        this.offerTags = offerTags;
    }

    public final void setOfferTerms(String offerTerms) {
        Intrinsics.checkNotNullParameter(offerTerms, "<set-?>");
        this.offerTerms = offerTerms;
    }

    public final void setOfferType(String offerType) {
        Intrinsics.checkNotNullParameter(offerType, "<set-?>");
        this.offerType = offerType;
    }

    public final void setOffer_lat(String offer_lat) {
        Intrinsics.checkNotNullParameter(offer_lat, "<set-?>");
        this.offer_lat = offer_lat;
    }

    public final void setOffer_long(String offer_long) {
        Intrinsics.checkNotNullParameter(offer_long, "<set-?>");
        this.offer_long = offer_long;
    }

    public final void setOffersAffiliateId(String offersAffiliateId) {
        Intrinsics.checkNotNullParameter(offersAffiliateId, "<set-?>");
        this.offersAffiliateId = offersAffiliateId;
    }

    public final void setOutOfStock(String outOfStock) {
        Intrinsics.checkNotNullParameter(outOfStock, "<set-?>");
        this.outOfStock = outOfStock;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setStoreCity(String storeCity) {
        Intrinsics.checkNotNullParameter(storeCity, "<set-?>");
        this.storeCity = storeCity;
    }

    public final void setStoreCountry(String storeCountry) {
        Intrinsics.checkNotNullParameter(storeCountry, "<set-?>");
        this.storeCountry = storeCountry;
    }

    public final void setStoreLocation(String storeLocation) {
        Intrinsics.checkNotNullParameter(storeLocation, "<set-?>");
        this.storeLocation = storeLocation;
    }

    public final void setStoreName(String storeName) {
        Intrinsics.checkNotNullParameter(storeName, "<set-?>");
        this.storeName = storeName;
    }

    public final void setStoreState(String storeState) {
        Intrinsics.checkNotNullParameter(storeState, "<set-?>");
        this.storeState = storeState;
    }

    public final void setTagCount(String tagCount) {
        Intrinsics.checkNotNullParameter(tagCount, "<set-?>");
        this.tagCount = tagCount;
    }

    public final void setUserCategory(String userCategory) {
        Intrinsics.checkNotNullParameter(userCategory, "<set-?>");
        this.userCategory = userCategory;
    }

    /**
     * It writes the field that is_sold_out() reads.
     */
    public final void set_sold_out(String is_sold_out) {
        Intrinsics.checkNotNullParameter(is_sold_out, "<set-?>");
        this.is_sold_out = is_sold_out;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries the int 1 followed by the field values as one JSON string.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        // serializeNulls writes null fields as explicit JSON null, so fields that were null come
        // back null instead of reverting to their "" initializers. Keys are written under their
        // primary @SerializedName names, and the nested OfferTag, OfferImage and OfferMemberShip
        // lists are serialized along with the rest.
        out.writeString(new GsonBuilder().serializeNulls().create().toJson(this));
    }

    /**
     * Parsing uses a plain Gson, because reading already applies explicit JSON nulls without any
     * special setting.
     */
    public static final class Creator implements Parcelable.Creator<EventOffers> {
        @Override
        public final EventOffers createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int and the JSON string written by writeToParcel so that reading stays
            // aligned with writing. A change to one side must be mirrored on the other.
            parcel.readInt();
            // The returned object holds the field values read from the JSON string.
            return new Gson().fromJson(parcel.readString(), EventOffers.class);
        }

        /**
         * Parcel calls this to allocate typed arrays, and every slot starts null.
         */
        @Override
        public final EventOffers[] newArray(int size) {
            return new EventOffers[size];
        }
    }
}
