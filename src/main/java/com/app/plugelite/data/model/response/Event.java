/*
 * Holds one event record decoded from JSON by Gson, where each field's @SerializedName gives the
 * JSON key and the two coordinate fields also accept a shorter alternate key. Scalar values,
 * including yes/no flags, prices, dates, distances and coordinates, are kept as raw strings with
 * no parsing or checking. Nested data sits in typed lists and a SocialLink object. Each accessor
 * reads or replaces exactly one field, so there is no shared state or required call order inside
 * the class. The Parcelable part passes a single int marker through the Parcel and hands back a
 * freshly built instance.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so Java supplies a public no-arg one. Gson builds instances through
 * it, which is why the field initializers below run before decoding, and why a key missing from
 * the response leaves a field at its declared default.
 */
public final class Event implements Parcelable {
    /**
     * Android finds this public static field by name whenever an Event has to be rebuilt from a
     * Parcel, for example when one is read back out of an Intent extra or a Bundle; all the work
     * is delegated to the nested Creator class at the end of the file.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Event.Creator();
    /**
     * Declared with element type Object, so Gson decodes each element with its generic mapping
     * (objects become maps, arrays become lists, numbers become doubles) instead of a model class.
     * Like the other list fields here it has no initializer and stays null when the key is absent.
     */
    @SerializedName("available_tickets")
    private ArrayList<Object> availableTickets;
    @SerializedName("event_images")
    private ArrayList<EventImage> eventImages;
    @SerializedName("event_offers")
    private ArrayList<EventOffer> eventOffers;
    @SerializedName("event_staff")
    private ArrayList<EventStaff> eventStaff;
    @SerializedName("event_tags")
    private ArrayList<EventTag> eventTags;
    @SerializedName("event_tickets")
    private ArrayList<EventTicket> eventTickets;
    /**
     * The String fields from here on start as "", so an absent key yields an empty string rather
     * than null. A key sent explicitly as JSON null still overwrites that default with null, so
     * callers should not assume these getters return non-null values.
     */
    @SerializedName("event_master_id")
    private String eventMasterId = "";
    @SerializedName("event_title")
    private String eventTitle = "";
    @SerializedName("banner_image")
    private String bannerImage = "";
    @SerializedName("event_description")
    private String eventDescription = "";
    @SerializedName("event_category_id")
    private String eventCategoryId = "";
    @SerializedName("event_location")
    private String eventLocation = "";
    /**
     * When decoding, Gson fills this field from either "event_lat" or "lat": {"lat":"12.9"} and
     * {"event_lat":"12.9"} both give getEventLat() "12.9". When encoding, only the primary name
     * "event_lat" is written.
     */
    @SerializedName(
        alternate = {"lat"},
        value = "event_lat"
    )
    private String eventLat = "";
    /**
     * Same arrangement as the latitude field: "event_long" or "long" is accepted on input, and
     * only "event_long" is written on output.
     */
    @SerializedName(
        alternate = {"long"},
        value = "event_long"
    )
    private String eventLong = "";
    @SerializedName("event_access_type")
    private String eventAccessType = "";
    @SerializedName("em_event_type")
    private String emEventType = "";
    @SerializedName("event_commision_type")
    private String eventCommisionType = "";
    /**
     * The formatted and raw date strings are separate keys that are stored and set independently.
     * Nothing here derives one from the other, so calling setEventStartDate leaves
     * eventStartDateFormatted unchanged.
     */
    @SerializedName("event_start_date_formatted")
    private String eventStartDateFormatted = "";
    @SerializedName("event_start_date")
    private String eventStartDate = "";
    @SerializedName("event_end_date_formatted")
    private String eventEndDateFormatted = "";
    @SerializedName("event_end_date")
    private String eventEndDate = "";
    /**
     * Flag values are stored as whatever text the server sends. Gson's String handling turns a
     * JSON boolean true into "true" and a JSON number 1 into "1", so the same flag can reach
     * callers in different spellings.
     */
    @SerializedName("is_offline_scan")
    private String isOfflineScan = "";
    @SerializedName("is_plug_certified")
    private String isPlugCertified = "";
    @SerializedName("event_added_date_formatted")
    private String eventAddedDateFormatted = "";
    @SerializedName("event_added_date")
    private String eventAddedDate = "";
    @SerializedName("event_published_date")
    private String eventPublishedDate = "";
    @SerializedName("event_published_date_formatted")
    private String eventPublishedDateFormatted = "";
    @SerializedName("em_event_status")
    private String emEventStatus = "";
    @SerializedName("em_status")
    private String emStatus = "";
    @SerializedName("event_code")
    private String eventCode = "";
    @SerializedName("event_affiliate_id")
    private String eventAffiliateId = "";
    @SerializedName("event_affiliate_name")
    private String eventAffiliateName = "";
    @SerializedName("event_affiliate_email")
    private String eventAffiliateEmail = "";
    @SerializedName("event_category_name")
    private String eventCategoryName = "";
    @SerializedName("event_category_status")
    private String eventCategoryStatus = "";
    /**
     * The price is kept as text. A JSON number such as 25.5 is stored as "25.5", and any
     * arithmetic needs an explicit parse by the caller, which must also handle "" for an absent
     * key.
     */
    @SerializedName("lowest_price")
    private String lowestPrice = "";
    @SerializedName("is_favourite_event")
    private String isFavouriteEvent = "";
    @SerializedName("affiliate_first_name")
    private String affiliateFirstName = "";
    @SerializedName("affiliate_last_name")
    private String affiliateLastName = "";
    @SerializedName("affiliate_website_url")
    private String affiliateWebsiteUrl = "";
    @SerializedName("affiliate_facebook_url")
    private String affiliateFacebookUrl = "";
    @SerializedName("affiliate_instagram_url")
    private String affiliateInstagramUrl = "";
    @SerializedName("affiliate_twitter_url")
    private String affiliateTwitterUrl = "";
    @SerializedName("affiliate_you_tube_url")
    private String affiliateYouTubeUrl = "";
    /**
     * id, eventMasterId and encryptedEventId each come from their own key and are never
     * cross-filled, so one can be empty while another is set.
     */
    @SerializedName("id")
    private String id = "";
    @SerializedName("em_enable_sale")
    private String emEnableSale = "";
    @SerializedName("encrypted_event_id")
    private String encryptedEventId = "";
    /**
     * Bound to the JSON key "var", so searching the code for the key text will not find this field
     * by its Java name.
     */
    @SerializedName("var")
    private String varue = "";
    @SerializedName("affiliate_store_name")
    private String affiliateStoreName = "";
    @SerializedName("affiliate_comission")
    private String affiliateComission = "";
    @SerializedName("is_available")
    private String isAvailable = "";
    @SerializedName("affiliate_group_id")
    private String affiliateGroupId = "";
    @SerializedName("et_tag_id")
    private String etTagId = "";
    @SerializedName("event_banner_title")
    private String eventBannerTitle = "";
    @SerializedName("event_banner_sub_title")
    private String eventBannerSubTitle = "";
    @SerializedName("location_url")
    private String locationUrl = "";
    @SerializedName("distance")
    private String distance = "";
    @SerializedName("is_expired")
    private String isExpired = "";
    @SerializedName("affiliate_website_url_formatted")
    private String affiliateWebsiteUrlFormatted = "";
    @SerializedName("affiliate_url")
    private String affiliateUrl = "";
    @SerializedName("thumbnail_image")
    private String thumbnailImage = "";
    @SerializedName("event_venue")
    private String eventVenue = "";
    @SerializedName("event_per_day_price")
    private String eventPerDayPrice = "";
    /**
     * Starts as a new instance, so getSocialLink() returns non-null unless the response carries
     * "social_links": null or setSocialLink(null) is called.
     */
    @SerializedName("social_links")
    private SocialLink socialLink = new SocialLink();
    @SerializedName("allow_loyalty_points")
    private String allow_loyalty_points = "";
    @SerializedName("rpm_description")
    private String rpm_description = "";
    @SerializedName("rpm_refund_policy_id")
    private String rpm_refund_policy_id = "";
    @SerializedName("allow_giftcard_points")
    private String allowGiftcardPoints = "";

    /**
     * The getters from here to isPlugCertified return the stored value as is, with no defaulting
     * or copying, so a field nulled by the JSON or by a setter comes back as null.
     */
    public final String getAffiliateComission() {
        return this.affiliateComission;
    }

    public final String getAffiliateFacebookUrl() {
        return this.affiliateFacebookUrl;
    }

    public final String getAffiliateFirstName() {
        return this.affiliateFirstName;
    }

    public final String getAffiliateGroupId() {
        return this.affiliateGroupId;
    }

    public final String getAffiliateInstagramUrl() {
        return this.affiliateInstagramUrl;
    }

    public final String getAffiliateLastName() {
        return this.affiliateLastName;
    }

    public final String getAffiliateStoreName() {
        return this.affiliateStoreName;
    }

    public final String getAffiliateTwitterUrl() {
        return this.affiliateTwitterUrl;
    }

    public final String getAffiliateUrl() {
        return this.affiliateUrl;
    }

    public final String getAffiliateWebsiteUrl() {
        return this.affiliateWebsiteUrl;
    }

    public final String getAffiliateWebsiteUrlFormatted() {
        return this.affiliateWebsiteUrlFormatted;
    }

    public final String getAffiliateYouTubeUrl() {
        return this.affiliateYouTubeUrl;
    }

    public final String getAllowGiftcardPoints() {
        return this.allowGiftcardPoints;
    }

    public final String getAllow_loyalty_points() {
        return this.allow_loyalty_points;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this Event. The result is null if the key was absent and no setter has run since.
     */
    public final ArrayList<Object> getAvailableTickets() {
        return this.availableTickets;
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getEmEnableSale() {
        return this.emEnableSale;
    }

    public final String getEmEventStatus() {
        return this.emEventStatus;
    }

    public final String getEmEventType() {
        return this.emEventType;
    }

    public final String getEmStatus() {
        return this.emStatus;
    }

    public final String getEncryptedEventId() {
        return this.encryptedEventId;
    }

    public final String getEtTagId() {
        return this.etTagId;
    }

    public final String getEventAccessType() {
        return this.eventAccessType;
    }

    public final String getEventAddedDate() {
        return this.eventAddedDate;
    }

    public final String getEventAddedDateFormatted() {
        return this.eventAddedDateFormatted;
    }

    public final String getEventAffiliateEmail() {
        return this.eventAffiliateEmail;
    }

    public final String getEventAffiliateId() {
        return this.eventAffiliateId;
    }

    public final String getEventAffiliateName() {
        return this.eventAffiliateName;
    }

    public final String getEventBannerSubTitle() {
        return this.eventBannerSubTitle;
    }

    public final String getEventBannerTitle() {
        return this.eventBannerTitle;
    }

    public final String getEventCategoryId() {
        return this.eventCategoryId;
    }

    public final String getEventCategoryName() {
        return this.eventCategoryName;
    }

    public final String getEventCategoryStatus() {
        return this.eventCategoryStatus;
    }

    public final String getEventCode() {
        return this.eventCode;
    }

    public final String getEventCommisionType() {
        return this.eventCommisionType;
    }

    public final String getEventDescription() {
        return this.eventDescription;
    }

    public final String getEventEndDate() {
        return this.eventEndDate;
    }

    public final String getEventEndDateFormatted() {
        return this.eventEndDateFormatted;
    }

    /**
     * Same sharing rule as the other list getters: the caller receives the live list, or null when
     * "event_images" was missing from the response.
     */
    public final ArrayList<EventImage> getEventImages() {
        return this.eventImages;
    }

    public final String getEventLat() {
        return this.eventLat;
    }

    public final String getEventLocation() {
        return this.eventLocation;
    }

    public final String getEventLong() {
        return this.eventLong;
    }

    public final String getEventMasterId() {
        return this.eventMasterId;
    }

    public final ArrayList<EventOffer> getEventOffers() {
        return this.eventOffers;
    }

    public final String getEventPerDayPrice() {
        return this.eventPerDayPrice;
    }

    public final String getEventPublishedDate() {
        return this.eventPublishedDate;
    }

    public final String getEventPublishedDateFormatted() {
        return this.eventPublishedDateFormatted;
    }

    public final ArrayList<EventStaff> getEventStaff() {
        return this.eventStaff;
    }

    public final String getEventStartDate() {
        return this.eventStartDate;
    }

    public final String getEventStartDateFormatted() {
        return this.eventStartDateFormatted;
    }

    public final ArrayList<EventTag> getEventTags() {
        return this.eventTags;
    }

    /**
     * Callers iterating the tickets must check for null first, because the field has no
     * initializer and Gson leaves it unset when "event_tickets" is absent.
     */
    public final ArrayList<EventTicket> getEventTickets() {
        return this.eventTickets;
    }

    public final String getEventTitle() {
        return this.eventTitle;
    }

    public final String getEventVenue() {
        return this.eventVenue;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocationUrl() {
        return this.locationUrl;
    }

    public final String getLowestPrice() {
        return this.lowestPrice;
    }

    public final String getRpm_description() {
        return this.rpm_description;
    }

    public final String getRpm_refund_policy_id() {
        return this.rpm_refund_policy_id;
    }

    /**
     * Returns the shared SocialLink instance, so changes made through it are visible on this
     * Event.
     */
    public final SocialLink getSocialLink() {
        return this.socialLink;
    }

    public final String getThumbnailImage() {
        return this.thumbnailImage;
    }

    public final String getVarue() {
        return this.varue;
    }

    /**
     * Despite the is-prefix, these return the raw String, not a boolean, so callers must compare
     * text, and the spelling depends on how the server encoded the value (see the flag fields
     * above).
     */
    public final String isAvailable() {
        return this.isAvailable;
    }

    public final String isExpired() {
        return this.isExpired;
    }

    public final String isFavouriteEvent() {
        return this.isFavouriteEvent;
    }

    public final String isOfflineScan() {
        return this.isOfflineScan;
    }

    public final String isPlugCertified() {
        return this.isPlugCertified;
    }

    /**
     * Setters store the argument with no validation or trimming. null is accepted and then
     * returned by the matching getter.
     */
    public final void setAffiliateComission(String affiliateComission) {
        this.affiliateComission = affiliateComission;
    }

    public final void setAffiliateFacebookUrl(String affiliateFacebookUrl) {
        this.affiliateFacebookUrl = affiliateFacebookUrl;
    }

    public final void setAffiliateFirstName(String affiliateFirstName) {
        this.affiliateFirstName = affiliateFirstName;
    }

    public final void setAffiliateGroupId(String affiliateGroupId) {
        this.affiliateGroupId = affiliateGroupId;
    }

    public final void setAffiliateInstagramUrl(String affiliateInstagramUrl) {
        this.affiliateInstagramUrl = affiliateInstagramUrl;
    }

    public final void setAffiliateLastName(String affiliateLastName) {
        this.affiliateLastName = affiliateLastName;
    }

    public final void setAffiliateStoreName(String affiliateStoreName) {
        this.affiliateStoreName = affiliateStoreName;
    }

    public final void setAffiliateTwitterUrl(String affiliateTwitterUrl) {
        this.affiliateTwitterUrl = affiliateTwitterUrl;
    }

    public final void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    public final void setAffiliateWebsiteUrl(String affiliateWebsiteUrl) {
        this.affiliateWebsiteUrl = affiliateWebsiteUrl;
    }

    public final void setAffiliateWebsiteUrlFormatted(String affiliateWebsiteUrlFormatted) {
        this.affiliateWebsiteUrlFormatted = affiliateWebsiteUrlFormatted;
    }

    public final void setAffiliateYouTubeUrl(String affiliateYouTubeUrl) {
        this.affiliateYouTubeUrl = affiliateYouTubeUrl;
    }

    public final void setAllowGiftcardPoints(String allowGiftcardPoints) {
        this.allowGiftcardPoints = allowGiftcardPoints;
    }

    public final void setAllow_loyalty_points(String allow_loyalty_points) {
        this.allow_loyalty_points = allow_loyalty_points;
    }

    /**
     * The setters for the is-prefixed fields drop the prefix (setAvailable, setExpired,
     * setFavouriteEvent, setOfflineScan, setPlugCertified), while their getters keep it.
     */
    public final void setAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * appear in both places.
     */
    public final void setAvailableTickets(ArrayList<Object> availableTickets) {
        this.availableTickets = availableTickets;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final void setEmEnableSale(String emEnableSale) {
        this.emEnableSale = emEnableSale;
    }

    public final void setEmEventStatus(String emEventStatus) {
        this.emEventStatus = emEventStatus;
    }

    public final void setEmEventType(String emEventType) {
        this.emEventType = emEventType;
    }

    public final void setEmStatus(String emStatus) {
        this.emStatus = emStatus;
    }

    public final void setEncryptedEventId(String encryptedEventId) {
        this.encryptedEventId = encryptedEventId;
    }

    public final void setEtTagId(String etTagId) {
        this.etTagId = etTagId;
    }

    public final void setEventAccessType(String eventAccessType) {
        this.eventAccessType = eventAccessType;
    }

    public final void setEventAddedDate(String eventAddedDate) {
        this.eventAddedDate = eventAddedDate;
    }

    public final void setEventAddedDateFormatted(String eventAddedDateFormatted) {
        this.eventAddedDateFormatted = eventAddedDateFormatted;
    }

    public final void setEventAffiliateEmail(String eventAffiliateEmail) {
        this.eventAffiliateEmail = eventAffiliateEmail;
    }

    public final void setEventAffiliateId(String eventAffiliateId) {
        this.eventAffiliateId = eventAffiliateId;
    }

    public final void setEventAffiliateName(String eventAffiliateName) {
        this.eventAffiliateName = eventAffiliateName;
    }

    public final void setEventBannerSubTitle(String eventBannerSubTitle) {
        this.eventBannerSubTitle = eventBannerSubTitle;
    }

    public final void setEventBannerTitle(String eventBannerTitle) {
        this.eventBannerTitle = eventBannerTitle;
    }

    public final void setEventCategoryId(String eventCategoryId) {
        this.eventCategoryId = eventCategoryId;
    }

    public final void setEventCategoryName(String eventCategoryName) {
        this.eventCategoryName = eventCategoryName;
    }

    public final void setEventCategoryStatus(String eventCategoryStatus) {
        this.eventCategoryStatus = eventCategoryStatus;
    }

    public final void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public final void setEventCommisionType(String eventCommisionType) {
        this.eventCommisionType = eventCommisionType;
    }

    public final void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public final void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public final void setEventEndDateFormatted(String eventEndDateFormatted) {
        this.eventEndDateFormatted = eventEndDateFormatted;
    }

    /**
     * Replacing the list does not touch the other collections, so images, offers, staff, tags and
     * tickets can be swapped one at a time.
     */
    public final void setEventImages(ArrayList<EventImage> eventImages) {
        this.eventImages = eventImages;
    }

    public final void setEventLat(String eventLat) {
        this.eventLat = eventLat;
    }

    public final void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public final void setEventLong(String eventLong) {
        this.eventLong = eventLong;
    }

    public final void setEventMasterId(String eventMasterId) {
        this.eventMasterId = eventMasterId;
    }

    public final void setEventOffers(ArrayList<EventOffer> eventOffers) {
        this.eventOffers = eventOffers;
    }

    public final void setEventPerDayPrice(String eventPerDayPrice) {
        this.eventPerDayPrice = eventPerDayPrice;
    }

    public final void setEventPublishedDate(String eventPublishedDate) {
        this.eventPublishedDate = eventPublishedDate;
    }

    public final void setEventPublishedDateFormatted(String eventPublishedDateFormatted) {
        this.eventPublishedDateFormatted = eventPublishedDateFormatted;
    }

    public final void setEventStaff(ArrayList<EventStaff> eventStaff) {
        this.eventStaff = eventStaff;
    }

    public final void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public final void setEventStartDateFormatted(String eventStartDateFormatted) {
        this.eventStartDateFormatted = eventStartDateFormatted;
    }

    public final void setEventTags(ArrayList<EventTag> eventTags) {
        this.eventTags = eventTags;
    }

    public final void setEventTickets(ArrayList<EventTicket> eventTickets) {
        this.eventTickets = eventTickets;
    }

    public final void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public final void setEventVenue(String eventVenue) {
        this.eventVenue = eventVenue;
    }

    public final void setExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public final void setFavouriteEvent(String isFavouriteEvent) {
        this.isFavouriteEvent = isFavouriteEvent;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public final void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public final void setOfflineScan(String isOfflineScan) {
        this.isOfflineScan = isOfflineScan;
    }

    public final void setPlugCertified(String isPlugCertified) {
        this.isPlugCertified = isPlugCertified;
    }

    public final void setRpm_description(String rpm_description) {
        this.rpm_description = rpm_description;
    }

    public final void setRpm_refund_policy_id(String rpm_refund_policy_id) {
        this.rpm_refund_policy_id = rpm_refund_policy_id;
    }

    /**
     * Passing null here replaces the default instance, after which getSocialLink() returns null.
     */
    public final void setSocialLink(SocialLink socialLink) {
        this.socialLink = socialLink;
    }

    public final void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public final void setVarue(String varue) {
        this.varue = varue;
    }

    /**
     * A return value of 0 tells Android the parcelled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Only a marker is written; no field data is parcelled.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes exactly one int, and createFromParcel reads exactly one int back. Keeping the two
        // counts equal keeps the Parcel's read position in step, so values written after this
        // Event by the same writer are read from the correct offset.
        out.writeInt(1);
    }

    /**
     * Rebuilds Events for the CREATOR field. It keeps no state of its own, so one shared instance
     * serves every read.
     */
    public static final class Creator implements Parcelable.Creator<Event> {
        @Override
        public final Event createFromParcel(Parcel parcel) {
            // Reads the marker and discards it without checking the value, so any int in that slot
            // is accepted.
            parcel.readInt();
            // Returns a new Event holding only its declared defaults: Strings are "", lists are
            // null, and socialLink is a new SocialLink. For example, an Event titled "Gala" that
            // is written and read back gives getEventTitle() "".
            return new Event();
        }

        @Override
        public final Event[] newArray(int size) {
            // Returns an array of the requested length with every slot null; Android fills the
            // slots as it reads the elements.
            return new Event[size];
        }
    }
}
