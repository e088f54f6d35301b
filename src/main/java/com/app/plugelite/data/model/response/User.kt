/*
 * Holds the user record that Gson reads from the backend and that screens pass to each other as a
 * Parcelable. Ids, flags and dates are all kept as strings, just as the JSON carries them. The
 * nested membership, active-report and savings-report objects are nullable and stay null when
 * their keys are absent. A JSON null still writes null into a non-null String field, because Gson
 * sets fields by reflection and skips Kotlin's null checks.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as login, sign-up and profile return it. Every field has a default, so Gson can
 * use the no-arg constructor and absent keys keep defaults.
 */
@Parcelize
data class User(
    @SerializedName("users_id")
    var usersId: String = "",
    @SerializedName("enc_user_id")
    var encUserId: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("original_profile_image")
    var originalProfileImage: String = "",
    @SerializedName("member_verified")
    var memberVerified: String = "",
    @SerializedName("phone_code")
    var phoneCode: String = "",
    @SerializedName("phone_number")
    var phoneNumber: String = "",
    @SerializedName("user_phone_verified")
    var userPhoneVerified: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("country_id")
    var countryId: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("state_id")
    var stateId: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("birth_date")
    var birthDate: String = "",
    @SerializedName("user_address")
    var userAddress: String = "",
    @SerializedName("organization")
    var organization: String = "",
    @SerializedName("occupation")
    var occupation: String = "",
    @SerializedName("occupation_id")
    var occupationId: String = "",
    @SerializedName("identity_proof_url")
    var identityProofUrl: String = "",
    @SerializedName("category_ids")
    var categoryIds: String = "",
    @SerializedName("tag_ids")
    var tagIds: String = "",
    @SerializedName("customer_qrcode_url")
    var customer_qrcode_url: String = "",
    @SerializedName("membership_data")
    var membershipData: MembershipData? = null,
    @SerializedName("active_report")
    private val activeReport: ActiveReport? = null,
    @SerializedName("savings_report")
    private val savingsReport: SavingsReport? = null
) : Parcelable {
    // The report properties are private vals, so Kotlin generates no public getter for them. This
    // explicit function gives Kotlin and Java callers read-only access. Parcelize and the
    // data-class methods still include the field.
    fun getActiveReport(): ActiveReport? = activeReport

    // Same pattern as getActiveReport: the field is private and immutable, and it is read only
    // through this function.
    fun getSavingsReport(): SavingsReport? = savingsReport
}
