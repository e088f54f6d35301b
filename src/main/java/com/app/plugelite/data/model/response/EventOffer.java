/*
 * Describes one offer attached to an event, filled by Gson from the snake_case JSON keys and
 * passed between Android components as a Parcelable. Every value, including flags, counts,
 * discounts and dates, is kept as a raw String. Nothing here parses or checks them, so callers
 * must convert the text themselves. Fields start as "", and because Gson uses the implicit
 * no-argument constructor, keys absent from the response stay empty rather than null.
 * writeToParcel emits an int marker and then all 25 strings in declaration order. createFromParcel
 * reads them back in that exact sequence by assigning the private fields directly.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class EventOffer implements Parcelable {

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild EventOffer
     * objects. The logic lives in the nested Creator class.
     */
    public static final Parcelable.Creator<EventOffer> CREATOR = new Creator();
    @SerializedName("is_apply")
    private String isApply = "";
    @SerializedName("is_user_offer")
    private String isUserOffer = "";
    @SerializedName("encrypted_offer_id")
    private String encryptedOfferId = "";
    @SerializedName("membership_ids")
    private String membershipIds = "";
    @SerializedName("membership_names")
    private String membershipNames = "";
    @SerializedName("offer_event_master_id")
    private String offerEventMasterId = "";
    /**
     * offerUsedCount, oMaxUsage and oMaxUsagePerUser are all strings, so comparing a used count
     * with a usage limit requires the caller to parse both values first.
     */
    @SerializedName("offer_used_count")
    private String offerUsedCount = "";
    @SerializedName("o_affiliate_id")
    private String oAffiliateId = "";
    @SerializedName("o_category_id")
    private String oCategoryId = "";
    @SerializedName("o_code")
    private String oCode = "";
    @SerializedName("o_description")
    private String oDescription = "";
    /**
     * oDiscount and oDiscountType are stored as given. No arithmetic is done here, so how a
     * discount is applied depends entirely on the calling code.
     */
    @SerializedName("o_discount")
    private String oDiscount = "";
    @SerializedName("o_discount_type")
    private String oDiscountType = "";
    /**
     * oEndDate and oStartDate keep the server's text unchanged. No date parsing or validation
     * happens in this class.
     */
    @SerializedName("o_end_date")
    private String oEndDate = "";
    @SerializedName("o_image")
    private String oImage = "";
    @SerializedName("o_max_usage")
    private String oMaxUsage = "";
    @SerializedName("o_max_usage_per_user")
    private String oMaxUsagePerUser = "";
    @SerializedName("o_offer_id")
    private String oOfferId = "";
    @SerializedName("o_offer_name")
    private String oOfferName = "";
    @SerializedName("o_offer_type")
    private String oOfferType = "";
    @SerializedName("o_start_date")
    private String oStartDate = "";
    @SerializedName("o_status")
    private String oStatus = "";
    @SerializedName("o_terms")
    private String oTerms = "";
    @SerializedName("user_membership_id")
    private String userMembershipId = "";
    @SerializedName("user_offer_code")
    private String userOfferCode = "";

    public final String getEncryptedOfferId() {
        return this.encryptedOfferId;
    }

    public final String getMembershipIds() {
        return this.membershipIds;
    }

    public final String getMembershipNames() {
        return this.membershipNames;
    }

    public final String getOAffiliateId() {
        return this.oAffiliateId;
    }

    public final String getOCategoryId() {
        return this.oCategoryId;
    }

    public final String getOCode() {
        return this.oCode;
    }

    public final String getODescription() {
        return this.oDescription;
    }

    public final String getODiscount() {
        return this.oDiscount;
    }

    public final String getODiscountType() {
        return this.oDiscountType;
    }

    public final String getOEndDate() {
        return this.oEndDate;
    }

    public final String getOImage() {
        return this.oImage;
    }

    public final String getOMaxUsage() {
        return this.oMaxUsage;
    }

    public final String getOMaxUsagePerUser() {
        return this.oMaxUsagePerUser;
    }

    public final String getOOfferId() {
        return this.oOfferId;
    }

    public final String getOOfferName() {
        return this.oOfferName;
    }

    public final String getOOfferType() {
        return this.oOfferType;
    }

    public final String getOStartDate() {
        return this.oStartDate;
    }

    public final String getOStatus() {
        return this.oStatus;
    }

    public final String getOTerms() {
        return this.oTerms;
    }

    public final String getOfferEventMasterId() {
        return this.offerEventMasterId;
    }

    public final String getOfferUsedCount() {
        return this.offerUsedCount;
    }

    public final String getUserMembershipId() {
        return this.userMembershipId;
    }

    public final String getUserOfferCode() {
        return this.userOfferCode;
    }

    /**
     * Returns the stored text, not a boolean, so a call such as if (offer.isApply()) will not
     * compile. Callers must compare the string.
     */
    public final String isApply() {
        return this.isApply;
    }

    public final String isUserOffer() {
        return this.isUserOffer;
    }

    /**
     * Writes the isApply field. The setter drops the "is" prefix, which matches the getter
     * isApply().
     */
    public final void setApply(String isApply) {
        this.isApply = isApply;
    }

    public final void setEncryptedOfferId(String encryptedOfferId) {
        this.encryptedOfferId = encryptedOfferId;
    }

    public final void setMembershipIds(String membershipIds) {
        this.membershipIds = membershipIds;
    }

    public final void setMembershipNames(String membershipNames) {
        this.membershipNames = membershipNames;
    }

    public final void setOAffiliateId(String oAffiliateId) {
        this.oAffiliateId = oAffiliateId;
    }

    public final void setOCategoryId(String oCategoryId) {
        this.oCategoryId = oCategoryId;
    }

    public final void setOCode(String oCode) {
        this.oCode = oCode;
    }

    public final void setODescription(String oDescription) {
        this.oDescription = oDescription;
    }

    public final void setODiscount(String oDiscount) {
        this.oDiscount = oDiscount;
    }

    public final void setODiscountType(String oDiscountType) {
        this.oDiscountType = oDiscountType;
    }

    public final void setOEndDate(String oEndDate) {
        this.oEndDate = oEndDate;
    }

    public final void setOImage(String oImage) {
        this.oImage = oImage;
    }

    public final void setOMaxUsage(String oMaxUsage) {
        this.oMaxUsage = oMaxUsage;
    }

    public final void setOMaxUsagePerUser(String oMaxUsagePerUser) {
        this.oMaxUsagePerUser = oMaxUsagePerUser;
    }

    public final void setOOfferId(String oOfferId) {
        this.oOfferId = oOfferId;
    }

    public final void setOOfferName(String oOfferName) {
        this.oOfferName = oOfferName;
    }

    public final void setOOfferType(String oOfferType) {
        this.oOfferType = oOfferType;
    }

    public final void setOStartDate(String oStartDate) {
        this.oStartDate = oStartDate;
    }

    public final void setOStatus(String oStatus) {
        this.oStatus = oStatus;
    }

    public final void setOTerms(String oTerms) {
        this.oTerms = oTerms;
    }

    public final void setOfferEventMasterId(String offerEventMasterId) {
        this.offerEventMasterId = offerEventMasterId;
    }

    public final void setOfferUsedCount(String offerUsedCount) {
        this.offerUsedCount = offerUsedCount;
    }

    public final void setUserMembershipId(String userMembershipId) {
        this.userMembershipId = userMembershipId;
    }

    /**
     * Writes the isUserOffer field, following the same naming pattern as setApply.
     */
    public final void setUserOffer(String isUserOffer) {
        this.isUserOffer = isUserOffer;
    }

    public final void setUserOfferCode(String userOfferCode) {
        this.userOfferCode = userOfferCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }

    // A marker is written first, followed by every field in declaration order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The reader consumes this int and ignores it, but it fixes where the 25 strings that
        // follow begin. It must stay in step with the readInt in createFromParcel.
        parcel.writeInt(1);
        parcel.writeString(this.isApply);
        parcel.writeString(this.isUserOffer);
        parcel.writeString(this.encryptedOfferId);
        parcel.writeString(this.membershipIds);
        parcel.writeString(this.membershipNames);
        parcel.writeString(this.offerEventMasterId);
        parcel.writeString(this.offerUsedCount);
        parcel.writeString(this.oAffiliateId);
        parcel.writeString(this.oCategoryId);
        parcel.writeString(this.oCode);
        parcel.writeString(this.oDescription);
        parcel.writeString(this.oDiscount);
        parcel.writeString(this.oDiscountType);
        parcel.writeString(this.oEndDate);
        parcel.writeString(this.oImage);
        parcel.writeString(this.oMaxUsage);
        parcel.writeString(this.oMaxUsagePerUser);
        parcel.writeString(this.oOfferId);
        parcel.writeString(this.oOfferName);
        parcel.writeString(this.oOfferType);
        parcel.writeString(this.oStartDate);
        parcel.writeString(this.oStatus);
        parcel.writeString(this.oTerms);
        parcel.writeString(this.userMembershipId);
        parcel.writeString(this.userOfferCode);
    }

    public static final class Creator implements Parcelable.Creator<EventOffer> {
        @Override
        public final EventOffer createFromParcel(Parcel parcel) {
            // The marker is read only to move past it. Dropping this read would shift every string
            // by one position, so isApply would take the marker bytes.
            parcel.readInt();
            // Fields are restored in the same order writeToParcel wrote them.
            EventOffer offer = new EventOffer();
            // Fields are assigned directly instead of through setters, which a nested class may do
            // with private members. Because every field is a String, swapping two reads would not
            // fail. For example, reading oDescription before oCode would silently store each value
            // in the other's field.
            offer.isApply = parcel.readString();
            offer.isUserOffer = parcel.readString();
            offer.encryptedOfferId = parcel.readString();
            offer.membershipIds = parcel.readString();
            offer.membershipNames = parcel.readString();
            offer.offerEventMasterId = parcel.readString();
            offer.offerUsedCount = parcel.readString();
            offer.oAffiliateId = parcel.readString();
            offer.oCategoryId = parcel.readString();
            offer.oCode = parcel.readString();
            offer.oDescription = parcel.readString();
            offer.oDiscount = parcel.readString();
            offer.oDiscountType = parcel.readString();
            offer.oEndDate = parcel.readString();
            offer.oImage = parcel.readString();
            offer.oMaxUsage = parcel.readString();
            offer.oMaxUsagePerUser = parcel.readString();
            offer.oOfferId = parcel.readString();
            offer.oOfferName = parcel.readString();
            offer.oOfferType = parcel.readString();
            offer.oStartDate = parcel.readString();
            offer.oStatus = parcel.readString();
            offer.oTerms = parcel.readString();
            offer.userMembershipId = parcel.readString();
            // A null that was parceled comes back as null from readString, so round-tripped fields
            // are not guaranteed to hold the "" default.
            offer.userOfferCode = parcel.readString();
            return offer;
        }

        @Override
        public final EventOffer[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, for the platform
            // to fill when it unparcels an array of EventOffer.
            return new EventOffer[size];
        }
    }
}
