/*
 * Carries an affiliate store account and its group details parsed from JSON by Gson, plus an
 * isSelected flag, and makes it Parcelable. writeToParcel writes sixteen nullable strings and then
 * the flag, and the nested Creator rebuilds the object by reading the same values back in the same
 * order. Because Parcel values are positional, any change to the field list must be made in the
 * constructor, in writeToParcel and in createFromParcel alike. CREATOR in the companion object is
 * the entry point Android uses to unparcel it.
 */
package com.app.plugelite.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AffiliateStore(
    @SerializedName("ma_admin_id")
    val maAdminId: String? = "",
    @SerializedName("ma_name")
    val maName: String? = "",
    @SerializedName("ma_email")
    val maEmail: String? = "",
    @SerializedName("ma_user_name")
    val maUserName: String? = "",
    @SerializedName("ma_phonenumber")
    val maPhonenumber: String? = "",
    @SerializedName("ma_group_id")
    val maGroupId: String? = "",
    @SerializedName("ma_first_name")
    val maFirstName: String? = "",
    @SerializedName("ma_last_name")
    val maLastName: String? = "",
    @SerializedName("ma_phone_code")
    val maPhoneCode: String? = "",
    @SerializedName("ma_role")
    val maRole: String? = "",
    @SerializedName("ma_affiliate_type")
    val maAffiliateType: String? = "",
    @SerializedName("ma_status")
    val maStatus: String? = "",
    @SerializedName("mgm_group_name")
    val mgmGroupName: String? = "",
    @SerializedName("mgm_group_code")
    val mgmGroupCode: String? = "",
    @SerializedName("mgm_status")
    val mgmStatus: String? = "",
    @SerializedName("ma_store_name")
    val maStoreName: String? = "",
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * The boolean is written as an int, 1 for true and 0 for false, and must stay last because
     * createFromParcel decodes it after the sixteenth string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maAdminId)
        parcel.writeString(maName)
        parcel.writeString(maEmail)
        parcel.writeString(maUserName)
        parcel.writeString(maPhonenumber)
        parcel.writeString(maGroupId)
        parcel.writeString(maFirstName)
        parcel.writeString(maLastName)
        parcel.writeString(maPhoneCode)
        parcel.writeString(maRole)
        parcel.writeString(maAffiliateType)
        parcel.writeString(maStatus)
        parcel.writeString(mgmGroupName)
        parcel.writeString(mgmGroupCode)
        parcel.writeString(mgmStatus)
        parcel.writeString(maStoreName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AffiliateStore> {
        /**
         * Strings are read without !!, so a null field survives the round trip as null. For
         * example, a null maName is written as null and comes back as null rather than the default
         * "", because defaults apply only when an argument is omitted.
         */
        override fun createFromParcel(parcel: Parcel): AffiliateStore {
            return AffiliateStore(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns nulls that the caller fills in when it reads an array of these objects.
         */
        override fun newArray(size: Int): Array<AffiliateStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AffiliateStore> = Creator()
    }
}
