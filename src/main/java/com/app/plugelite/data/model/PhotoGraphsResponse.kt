/*
 * Describes one user photograph record parsed by Gson, with its added date, delete flag,
 * dimensions, item id and type, photograph string and record id, and lets it travel between
 * Android components as a Parcelable. writeToParcel emits the six string fields in declaration
 * order, with the Dimensions fields written inline after allowDelete. Creator.createFromParcel
 * reads them back in exactly that order, so adding or reordering a field means changing both
 * methods.
 */
package com.app.plugelite.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoGraphsResponse(
    @SerializedName("added_date")
    var addedDate: String = "",
    @SerializedName("allow_delete")
    var allowDelete: String = "",
    @SerializedName("dimensions")
    var dimensions: Dimensions = Dimensions(),
    @SerializedName("item_id")
    var itemId: String = "",
    @SerializedName("item_type")
    var itemType: String = "",
    @SerializedName("photograph")
    var photograph: String = "",
    @SerializedName("user_photographs_id")
    var userPhotographsId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addedDate)
            writeString(allowDelete)
            // Dimensions are written inline, without a class name header
            dimensions.writeToParcel(this, flags)
            writeString(itemId)
            writeString(itemType)
            writeString(photograph)
            writeString(userPhotographsId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhotoGraphsResponse> {
        override fun createFromParcel(parcel: Parcel): PhotoGraphsResponse {
            // Arguments are read positionally in the same sequence writeToParcel used, and every
            // readString() is asserted non-null.
            return PhotoGraphsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                Dimensions.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhotoGraphsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoGraphsResponse> = Creator()
    }
}
