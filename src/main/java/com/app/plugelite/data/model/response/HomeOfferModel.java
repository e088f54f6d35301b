/*
 * Holds one record decoded from JSON, with every value kept as a string except two lists, and
 * carries it between Android components through a Parcel. Gson fills the fields using the
 * @SerializedName keys, and the no-arg constructor supplies empty defaults for any key the JSON
 * leaves out. The setters refuse null, but Gson can still store null where the JSON holds an
 * explicit null. writeToParcel turns the whole object into one JSON string with the same key
 * mapping, and the nested Creator parses it back, so the parcel format follows the serialized
 * names rather than the order of the fields.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeOfferModel implements Parcelable {
   @SerializedName("affiliate_state")
   private String affiliateState = "";
   @SerializedName("affiliate_store_name")
   private String affiliateStoreName = "";
   @SerializedName("banner_image")
   private String bannerImage = "";
   @SerializedName("category_selected")
   private String categorySelected = "";
   @SerializedName("distance")
   private String distance = "";
   @SerializedName("event_affiliate_id")
   private String eventAffiliateId = "";
   @SerializedName("event_code")
   private String eventCode = "";
   @SerializedName("event_description")
   private String eventDescription = "";
   @SerializedName("event_end_date")
   private String eventEndDate = "";
   @SerializedName("event_id")
   private String eventId = "";
   @SerializedName("event_location")
   private String eventLocation = "";
   @SerializedName("event_start_date")
   private String eventStartDate = "";
   @SerializedName("event_status")
   private String eventStatus = "";
   @SerializedName("event_title")
   private String eventTitle = "";
   @SerializedName("event_type")
   private String eventType = "";
   /**
    * Raw flag exactly as received; isFavorite turns it into a boolean and setFavourite replaces
    * it.
    */
   @SerializedName("is_favourite")
   private String isFavourite = "";
   @SerializedName("membership_text")
   private String membershipText = "";
   @SerializedName("offer_added_date")
   private String offerAddedDate = "";
   @SerializedName("offer_affiliate_email")
   private String offerAffiliateEmail = "";
   @SerializedName("offer_affiliate_first_name")
   private String offerAffiliateFirstName = "";
   @SerializedName("offer_affiliate_last_name")
   private String offerAffiliateLastName = "";
   @SerializedName("offer_affiliate_name")
   private String offerAffiliateName = "";
   @SerializedName("offer_affiliate_phone_code")
   private String offerAffiliatePhoneCode = "";
   @SerializedName("offer_affiliate_user_name")
   private String offerAffiliateUserName = "";
   @SerializedName("offer_approx_benefit")
   private String offerApproxBenefit = "";
   @SerializedName("offer_category_id")
   private String offerCategoryId = "";
   @SerializedName("offer_category_name")
   private String offerCategoryName = "";
   @SerializedName("offer_code")
   private String offerCode = "";
   @SerializedName("offer_description")
   private String offerDescription = "";
   @SerializedName("offer_discount")
   private String offerDiscount = "";
   @SerializedName("offer_discount_type")
   private String offerDiscountType = "";
   @SerializedName("offer_end_date")
   private String offerEndDate = "";
   @SerializedName("offer_id")
   private String offerId = "";
   /**
    * Read and written under its own key, separate from offerId; nothing in this class derives one
    * value from the other.
    */
   @SerializedName("enc_offer_id")
   private String enc_offer_id = "";
   @SerializedName("offer_image")
   private String offerImage = "";
   @SerializedName("offer_max_usage")
   private String offerMaxUsage = "";
   @SerializedName("offer_max_usage_per_user")
   private String offerMaxUsagePerUser = "";
   @SerializedName("offer_member_ships")
   private List<OfferMemberShip> offerMemberShips;
   @SerializedName("offer_name")
   private String offerName;
   @SerializedName("offer_start_date")
   private String offerStartDate;
   @SerializedName("offer_status")
   private String offerStatus;
   @SerializedName("offer_tags")
   private List<OfferTag> offerTags;
   @SerializedName("offer_terms")
   private String offerTerms;
   @SerializedName("offer_type")
   private String offerType;
   @SerializedName("offers_affiliate_id")
   private String offersAffiliateId;
   @SerializedName("out_of_stock")
   private String outOfStock;
   @SerializedName("store_city")
   private String storeCity;
   @SerializedName("store_location")
   private String storeLocation;
   @SerializedName("total_tag_count")
   private String totalTagCount;
   /**
    * The offer_lat, offer_long, event_lat and event_long values stay strings; no parsing or range
    * check happens in this class, so callers must handle empty or malformed text.
    */
   @SerializedName("offer_long")
    private String offer_long = "";
   @SerializedName("offer_lat")
   private String offer_lat = "";
    @SerializedName("event_lat")
    private String event_lat = "";
    @SerializedName("event_long")
    private String event_long = "";



    /**
     * Android finds this public static field by name when it unparcels the class; Gson skips it
     * because static fields are excluded from serialization by default.
     */
    public static final Parcelable.Creator<HomeOfferModel> CREATOR = new HomeOfferModel.Creator();

    /**
     * Gson calls this no-arg constructor when it decodes, so a field the JSON object leaves out
     * keeps the default set here or at its declaration.
     */
    public HomeOfferModel() {
        // Both lists start out as the same shared empty list.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // Kotlin's emptyList is read-only, so adding to either list throws
        // UnsupportedOperationException until a setter or Gson replaces it.
        this.offerMemberShips = emptyList;
        this.offerName = "";
        this.offerStartDate = "";
        this.offerStatus = "";
        this.offerTags = emptyList;
        this.offerTerms = "";
        this.offerType = "";
        this.offersAffiliateId = "";
        this.outOfStock = "";
        this.storeCity = "";
        this.storeLocation = "";
        this.totalTagCount = "";

    }

   /**
    * The getters return the stored value as is, and that value can be null if the JSON or a parcel
    * carried null, despite the non-null defaults.
    */
   public final String getAffiliateState() {
      return this.affiliateState;
   }

   public final String getAffiliateStoreName() {
      return this.affiliateStoreName;
   }

   public final String getBannerImage() {
      return this.bannerImage;
   }

   public final String getCategorySelected() {
      return this.categorySelected;
   }

   /**
    * Returned as raw text; this class does no unit or number conversion.
    */
   public final String getDistance() {
      return this.distance;
   }

   public final String getEnc_offer_id() {
      return this.enc_offer_id;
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


   public final String getMembershipText() {
      return this.membershipText;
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

   public final String getOfferMaxUsage() {
      return this.offerMaxUsage;
   }

   public final String getOfferMaxUsagePerUser() {
      return this.offerMaxUsagePerUser;
   }

   /**
    * Returns the stored list itself rather than a copy, so a caller's changes to a mutable list
    * built by Gson show up in this object and in the next parcel.
    */
   public final List<OfferMemberShip> getOfferMemberShips() {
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

   /**
    * Same sharing rule as getOfferMemberShips: this is the live list, read-only only while it is
    * still the constructor's empty default.
    */
   public final List<OfferTag> getOfferTags() {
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

   public final String getStoreCity() {
      return this.storeCity;
   }

   public final String getStoreLocation() {
      return this.storeLocation;
   }

   public final String getTotalTagCount() {
      return this.totalTagCount;
   }

   /**
    * Only the exact strings "1" and "Yes" count. "yes", "0", "" and null all give false, because
    * areEqual is a case-sensitive equals that treats null as unequal to a non-null string.
    */
   public final boolean isFavorite() {
      return Intrinsics.areEqual(this.isFavourite, "1") || Intrinsics.areEqual(this.isFavourite, "Yes");
   }

   /**
    * Returns the raw flag string, not a boolean; isFavorite gives the true/false reading.
    */
   public final String isFavourite() {
      return this.isFavourite;
   }

   /**
    * Like every setter here, this throws through checkNotNullParameter when given null, so null
    * reaches a field through Gson decoding and never through these setters.
    */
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

   public final void setCategorySelected(String categorySelected) {
      Intrinsics.checkNotNullParameter(categorySelected, "<set-?>");
      this.categorySelected = categorySelected;
   }

   public final void setDistance(String distance) {
      Intrinsics.checkNotNullParameter(distance, "<set-?>");
      this.distance = distance;
   }

   public final void setEnc_offer_id(String enc_offer_id) {
      Intrinsics.checkNotNullParameter(enc_offer_id, "<set-?>");
      this.enc_offer_id = enc_offer_id;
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


    /**
     * Stores the raw flag. Pass "1" or "Yes" for isFavorite to report true; any other string reads
     * as not favourite.
     */
    public final void setFavourite(String isFavourite) {
      Intrinsics.checkNotNullParameter(isFavourite, "<set-?>");
      this.isFavourite = isFavourite;
   }

   public final void setMembershipText(String membershipText) {
      Intrinsics.checkNotNullParameter(membershipText, "<set-?>");
      this.membershipText = membershipText;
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

   public final void setOfferMaxUsage(String offerMaxUsage) {
      Intrinsics.checkNotNullParameter(offerMaxUsage, "<set-?>");
      this.offerMaxUsage = offerMaxUsage;
   }

   public final void setOfferMaxUsagePerUser(String offerMaxUsagePerUser) {
      Intrinsics.checkNotNullParameter(offerMaxUsagePerUser, "<set-?>");
      this.offerMaxUsagePerUser = offerMaxUsagePerUser;
   }

   /**
    * Stores the given list without copying, so later changes the caller makes to it show through
    * getOfferMemberShips and are serialized by writeToParcel.
    */
   public final void setOfferMemberShips(List<OfferMemberShip> offerMemberShips) {
      Intrinsics.checkNotNullParameter(offerMemberShips, "<set-?>");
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

   /**
    * Keeps the caller's list itself, exactly as setOfferMemberShips does.
    */
   public final void setOfferTags(List<OfferTag> offerTags) {
      Intrinsics.checkNotNullParameter(offerTags, "<set-?>");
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

   public final void setStoreCity(String storeCity) {
      Intrinsics.checkNotNullParameter(storeCity, "<set-?>");
      this.storeCity = storeCity;
   }

   public final void setStoreLocation(String storeLocation) {
      Intrinsics.checkNotNullParameter(storeLocation, "<set-?>");
      this.storeLocation = storeLocation;
   }

   public final void setTotalTagCount(String totalTagCount) {
      Intrinsics.checkNotNullParameter(totalTagCount, "<set-?>");
      this.totalTagCount = totalTagCount;
   }

   @Override
   public int describeContents() {
      // Zero, because the parcel holds only an int and a string and no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // One int and then the model as one JSON string are written here, and createFromParcel reads
      // them back in the same order. The two must stay in step, or values written after this
      // object in the same Parcel are read from the wrong position.
      out.writeInt(1);
      // serializeNulls writes null fields as explicit JSON nulls, so they come back as null;
      // without it they would be left out and return as the constructor's empty defaults. A new
      // Gson is built on every call, and the JSON uses the @SerializedName keys.
      out.writeString(new GsonBuilder().serializeNulls().create().toJson(this));
   }

   /**
    * Reads what writeToParcel wrote, in order: first the int, then the JSON string.
    */
   public static final class Creator implements Parcelable.Creator<HomeOfferModel> {
      @Override
      public final HomeOfferModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Discards the leading int written by writeToParcel; its value is never checked.
         parcel.readInt();
         // Gson builds a fresh instance through the no-arg constructor and fills it from the JSON,
         // so the result is a new object with new lists, not the instance that was parceled.
         return new Gson().fromJson(parcel.readString(), HomeOfferModel.class);
      }

      @Override
      public final HomeOfferModel[] newArray(int size) {
         // Array of the requested size for the Parcelable.Creator contract; every slot starts as
         // null.
         return new HomeOfferModel[size];
      }
   }
}
