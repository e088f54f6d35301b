/*
 * Holds an affiliate's profile as returned by the server and moves it between Android components
 * as a Parcelable. Gson fills the fields from JSON keys named in the annotations, and
 * writeToParcel and the Parcel constructor carry them across. Those two must keep one shared field
 * order: thirty-six strings, then the gallery block, then the banner string. CREATOR is the entry
 * point Android uses to rebuild instances from a parcel.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Any field
 * whose key is missing from the JSON therefore keeps "" or, for the gallery, an empty list.
 */
data class AffiliateDetailsResponse(
    @SerializedName("about")        var about: String = "",
    @SerializedName("address")      var address: String = "",
    @SerializedName("affiliate_address") var affiliateAddress: String = "",
    @SerializedName("affiliate_id") var affiliateId: String = "",
    @SerializedName("affiliate_logo") var affiliateLogo: String = "",
    @SerializedName("affiliate_reviews") var affiliateReviews: String = "",
    @SerializedName("affiliate_type") var affiliateType: String = "",
    @SerializedName("average_rating") var averageRating: String = "",
    @SerializedName("country_id")   var countryId: String = "",
    @SerializedName("email")        var email: String = "",
    @SerializedName("events_count") var eventsCount: String = "",
    @SerializedName("facebook_url") var facebookUrl: String = "",
    @SerializedName("first_name")   var firstName: String = "",
    @SerializedName("instagram_url") var instagramUrl: String = "",
    @SerializedName("last_name")    var lastName: String = "",
    @SerializedName("offers_count") var offersCount: String = "",
    @SerializedName("phone_code")   var phoneCode: String = "",
    @SerializedName("phonenumber")  var phonenumber: String = "",
    @SerializedName("review_count") var reviewCount: String = "",
    @SerializedName("role")         var role: String = "",
    @SerializedName("state_id")     var stateId: String = "",
    @SerializedName("store_city")   var storeCity: String = "",
    @SerializedName("store_country_id") var storeCountryId: String = "",
    @SerializedName("store_location") var storeLocation: String = "",
    @SerializedName("store_name")   var storeName: String = "",
    @SerializedName("store_phone_code") var storePhoneCode: String = "",
    @SerializedName("store_phone_number") var storePhoneNumber: String = "",
    @SerializedName("store_state_id") var storeStateId: String = "",
    @SerializedName("total_events") var totalEvents: String = "",
    @SerializedName("total_offers") var totalOffers: String = "",
    @SerializedName("total_reviews") var totalReviews: String = "",
    @SerializedName("twitter_url")  var twitterUrl: String = "",
    @SerializedName("website_url")  var websiteUrl: String = "",
    @SerializedName("you_tube_url") var youTubeUrl: String = "",
    @SerializedName("affiliate_menu_title") var affiliate_menu_title: String = "",
    @SerializedName("location_url") var location_url: String = "",
    @SerializedName("affiliate_gallery")  var affiliateGallery: List<AffiliateGallery>? = emptyList<AffiliateGallery>(),
    @SerializedName("affiliate_banner")  var affiliate_banner: String = "",

    ) : Parcelable {

    // Reads values back in exactly the order writeToParcel wrote them, passing them positionally,
    // so adding or reordering any field on one side without the other shifts every later value
    // into the wrong property. Each readString uses !!, so a null string in the parcel throws
    // here. writeToParcel only writes these non-null String fields.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!,
        // A presence flag, then the list size and each AffiliateGallery item
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcelableCreator<AffiliateGallery>().createFromParcel(parcel) },
        parcel.readString()!!,
    )

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each property in declaration order; the Parcel constructor depends on this exact
    // sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.about)
        dest.writeString(this.address)
        dest.writeString(this.affiliateAddress)
        dest.writeString(this.affiliateId)
        dest.writeString(this.affiliateLogo)
        dest.writeString(this.affiliateReviews)
        dest.writeString(this.affiliateType)
        dest.writeString(this.averageRating)
        dest.writeString(this.countryId)
        dest.writeString(this.email)
        dest.writeString(this.eventsCount)
        dest.writeString(this.facebookUrl)
        dest.writeString(this.firstName)
        dest.writeString(this.instagramUrl)
        dest.writeString(this.lastName)
        dest.writeString(this.offersCount)
        dest.writeString(this.phoneCode)
        dest.writeString(this.phonenumber)
        dest.writeString(this.reviewCount)
        dest.writeString(this.role)
        dest.writeString(this.stateId)
        dest.writeString(this.storeCity)
        dest.writeString(this.storeCountryId)
        dest.writeString(this.storeLocation)
        dest.writeString(this.storeName)
        dest.writeString(this.storePhoneCode)
        dest.writeString(this.storePhoneNumber)
        dest.writeString(this.storeStateId)
        dest.writeString(this.totalEvents)
        dest.writeString(this.totalOffers)
        dest.writeString(this.totalReviews)
        dest.writeString(this.twitterUrl)
        dest.writeString(this.websiteUrl)
        dest.writeString(this.youTubeUrl)
        dest.writeString(this.affiliate_menu_title)
        dest.writeString(this.location_url)
        // Write a presence flag, then the size of the list and its contents
        this.affiliateGallery?.let {
            // For a two-item gallery the parcel gets 1, 2, then both items. An empty list writes 1
            // and 0 with no items. The constructor reads the flag first and then the count, so
            // these two ints must stay in this order.
            dest.writeInt(1) // List exists
            dest.writeInt(it.size) // Write list size
            it.forEach { galleryItem ->
                galleryItem.writeToParcel(dest, flags) // Write each item
            }
        } ?: dest.writeInt(0) // Write 0 if the list is null
        // The banner comes after the gallery block, so the constructor can only reach it after
        // consuming every gallery item.
        dest.writeString(this.affiliate_banner)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when unparcelling.
    companion object CREATOR : Parcelable.Creator<AffiliateDetailsResponse> {
        /**
         * Delegates to the Parcel constructor, which reads the fields back in order.
         */
        override fun createFromParcel(parcel: Parcel): AffiliateDetailsResponse {
            return AffiliateDetailsResponse(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<AffiliateDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
