/*
 * Holds one affiliate's profile as twenty-one strings that Gson fills from the JSON keys named in
 * SerializedName. Gson builds the object through the implicit no-argument constructor, so the
 * empty-string defaults stay in place for any key the JSON omits. As a Parcelable, writeToParcel
 * writes an int and then every field in a fixed order, and CREATOR reads the int and the fields
 * back in that same order into a fresh instance. Getters and setters only read and replace single
 * fields; none of them checks or reformats values.
 */
package com.app.plugelite.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class Affiliate implements Parcelable {
    @NotNull
    @SerializedName("affiliate_id")
    private String affiliateId = "";
    @NotNull
    @SerializedName("first_name")
    private String firstName = "";
    @NotNull
    @SerializedName("last_name")
    private String lastName = "";
    /**
     * Kept apart from phonenumber; nothing here joins the code and the number, so code that shows
     * them must combine them.
     */
    @NotNull
    @SerializedName("phone_code")
    private String phoneCode = "";
    @NotNull
    @SerializedName("phonenumber")
    private String phonenumber = "";
    @NotNull
    @SerializedName("email")
    private String email = "";
    @NotNull
    @SerializedName("affiliate_logo")
    private String affiliateLogo = "";
    @NotNull
    @SerializedName("state_id")
    private String stateId = "";
    @NotNull
    @SerializedName("country_id")
    private String countryId = "";
    @NotNull
    @SerializedName("store_name")
    private String storeName = "";
    @NotNull
    @SerializedName("affiliate_type")
    private String affiliateType = "";
    @NotNull
    @SerializedName("role")
    private String role = "";
    /**
     * A second code-and-number pair, separate from phoneCode and phonenumber; setting one pair
     * never touches the other.
     */
    @NotNull
    @SerializedName("store_phone_code")
    private String storePhoneCode = "";
    @NotNull
    @SerializedName("store_phone_number")
    private String storePhoneNumber = "";
    /**
     * These three counts arrive as text, for example "4", and are stored unparsed, so a
     * non-numeric value is kept as is.
     */
    @NotNull
    @SerializedName("events_count")
    private String eventsCount = "";
    @NotNull
    @SerializedName("offers_count")
    private String offersCount = "";
    @NotNull
    @SerializedName("category_count")
    private String categoryCount = "";
    /**
     * Read from the key id, separate from affiliate_id; the class keeps both and never copies one
     * into the other.
     */
    @NotNull
    @SerializedName("id")
    private String id = "";
    /**
     * Filled from the JSON key val; the field and its getter and setter use the name vanue.
     */
    @NotNull
    @SerializedName("val")
    private String vanue = "";
    /**
     * Stored exactly as received; no decoding or encryption happens in this class.
     */
    @NotNull
    @SerializedName("encrypted_affiliate_id")
    private String encryptedAffiliateId = "";
    @NotNull
    @SerializedName("affiliate_url")
    private String affiliateUrl = "";

    /**
     * Reads the int and the fields that writeToParcel writes, in the same order, into a new
     * Affiliate.
     */
    public static final Parcelable.Creator<Affiliate> CREATOR = new Parcelable.Creator<Affiliate>() {

        @Override
        public Affiliate createFromParcel(@NotNull Parcel parcel) {
            // Skips the leading int that writeToParcel writes first; its value is not checked, so
            // the reads that follow assume the layout written there.
            parcel.readInt();
            // The new instance starts with every field empty, and each read below then overwrites
            // one field. The anonymous class can assign the private fields directly because it is
            // nested inside Affiliate.
            Affiliate affiliate = new Affiliate();
            // Each read takes the next string in the parcel, so position, not field name, decides
            // where a value lands; this first read gets whatever writeToParcel wrote first after
            // the int.
            affiliate.affiliateId = parcel.readString();
            affiliate.firstName = parcel.readString();
            affiliate.lastName = parcel.readString();
            affiliate.phoneCode = parcel.readString();
            affiliate.phonenumber = parcel.readString();
            affiliate.email = parcel.readString();
            affiliate.affiliateLogo = parcel.readString();
            affiliate.stateId = parcel.readString();
            affiliate.countryId = parcel.readString();
            affiliate.storeName = parcel.readString();
            affiliate.affiliateType = parcel.readString();
            affiliate.role = parcel.readString();
            affiliate.storePhoneCode = parcel.readString();
            affiliate.storePhoneNumber = parcel.readString();
            affiliate.eventsCount = parcel.readString();
            affiliate.offersCount = parcel.readString();
            affiliate.categoryCount = parcel.readString();
            // The eighteenth string read, matching the eighteenth write; adding a field anywhere
            // before this point shifts every later read unless the write moves with it.
            affiliate.id = parcel.readString();
            affiliate.vanue = parcel.readString();
            affiliate.encryptedAffiliateId = parcel.readString();
            affiliate.affiliateUrl = parcel.readString();
            return affiliate;
        }

        @NotNull
        @Override
        public Affiliate[] newArray(int size) {
            // Creates an array of size slots, all null; the Parcel API uses it when reading arrays
            // of Affiliate.
            return new Affiliate[size];
        }
    };

    @NotNull
    public final String getAffiliateId() {
        return this.affiliateId;
    }

    @NotNull
    public final String getAffiliateLogo() {
        return this.affiliateLogo;
    }

    @NotNull
    public final String getAffiliateType() {
        return this.affiliateType;
    }

    @NotNull
    public final String getAffiliateUrl() {
        return this.affiliateUrl;
    }

    @NotNull
    public final String getCategoryCount() {
        return this.categoryCount;
    }

    @NotNull
    public final String getCountryId() {
        return this.countryId;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getEncryptedAffiliateId() {
        return this.encryptedAffiliateId;
    }

    @NotNull
    public final String getEventsCount() {
        return this.eventsCount;
    }

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getLastName() {
        return this.lastName;
    }

    @NotNull
    public final String getOffersCount() {
        return this.offersCount;
    }

    @NotNull
    public final String getPhoneCode() {
        return this.phoneCode;
    }

    @NotNull
    public final String getPhonenumber() {
        return this.phonenumber;
    }

    @NotNull
    public final String getRole() {
        return this.role;
    }

    @NotNull
    public final String getStateId() {
        return this.stateId;
    }

    @NotNull
    public final String getStoreName() {
        return this.storeName;
    }

    @NotNull
    public final String getStorePhoneCode() {
        return this.storePhoneCode;
    }

    @NotNull
    public final String getStorePhoneNumber() {
        return this.storePhoneNumber;
    }

    @NotNull
    public final String getVanue() {
        return this.vanue;
    }

    public final void setAffiliateId(@NotNull String affiliateId) {
        this.affiliateId = affiliateId;
    }

    public final void setAffiliateLogo(@NotNull String affiliateLogo) {
        this.affiliateLogo = affiliateLogo;
    }

    public final void setAffiliateType(@NotNull String affiliateType) {
        this.affiliateType = affiliateType;
    }

    public final void setAffiliateUrl(@NotNull String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    public final void setCategoryCount(@NotNull String categoryCount) {
        this.categoryCount = categoryCount;
    }

    public final void setCountryId(@NotNull String countryId) {
        this.countryId = countryId;
    }

    public final void setEmail(@NotNull String email) {
        this.email = email;
    }

    public final void setEncryptedAffiliateId(@NotNull String encryptedAffiliateId) {
        this.encryptedAffiliateId = encryptedAffiliateId;
    }

    public final void setEventsCount(@NotNull String eventsCount) {
        this.eventsCount = eventsCount;
    }

    public final void setFirstName(@NotNull String firstName) {
        this.firstName = firstName;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setLastName(@NotNull String lastName) {
        this.lastName = lastName;
    }

    public final void setOffersCount(@NotNull String offersCount) {
        this.offersCount = offersCount;
    }

    public final void setPhoneCode(@NotNull String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setPhonenumber(@NotNull String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public final void setRole(@NotNull String role) {
        this.role = role;
    }

    public final void setStateId(@NotNull String stateId) {
        this.stateId = stateId;
    }

    public final void setStoreName(@NotNull String storeName) {
        this.storeName = storeName;
    }

    public final void setStorePhoneCode(@NotNull String storePhoneCode) {
        this.storePhoneCode = storePhoneCode;
    }

    public final void setStorePhoneNumber(@NotNull String storePhoneNumber) {
        this.storePhoneNumber = storePhoneNumber;
    }

    public final void setVanue(@NotNull String vanue) {
        this.vanue = vanue;
    }

    /**
     * Zero because the parcel holds only an int and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Pairs with the reads in CREATOR; every write here needs a matching read there, in the
        // same order.
        out.writeInt(1);
        // Twenty-one string writes follow, in the order CREATOR reads them. Since all of them are
        // strings, a swap raises no error: writing lastName before firstName would leave the
        // unparcelled copy with each name in the other's field.
        out.writeString(this.affiliateId);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.phoneCode);
        out.writeString(this.phonenumber);
        out.writeString(this.email);
        out.writeString(this.affiliateLogo);
        out.writeString(this.stateId);
        out.writeString(this.countryId);
        out.writeString(this.storeName);
        out.writeString(this.affiliateType);
        out.writeString(this.role);
        out.writeString(this.storePhoneCode);
        out.writeString(this.storePhoneNumber);
        out.writeString(this.eventsCount);
        out.writeString(this.offersCount);
        out.writeString(this.categoryCount);
        out.writeString(this.id);
        out.writeString(this.vanue);
        out.writeString(this.encryptedAffiliateId);
        // Last write. A new field needs its write added after this line and its read added after
        // affiliateUrl's read in CREATOR, so the counts stay equal.
        out.writeString(this.affiliateUrl);
    }
}
